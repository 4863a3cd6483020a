/*
 * Declares a helmet whose client extension replaces the vanilla armor model with a custom mask
 * model. The mask model is baked once from the client's entity model set, then on every render
 * call takes on the parent model's pose before it is returned.
 */
package fr.bradetro.abyssalplanet.item;

import fr.bradetro.abyssalplanet.client.AbyssalWandererMaskModel;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/** Helmet rendered with the custom wanderer mask model. */
public final class AbyssalWandererMaskItem extends ArmorItem {

    public AbyssalWandererMaskItem(Holder<ArmorMaterial> material, Item.Properties properties) {
        // The armor type is always helmet, so the item only fits the head slot.
        super(material, ArmorItem.Type.HELMET, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // One extension object is created per item, so the cached model below is shared by every
        // wearer of this helmet.
        consumer.accept(new IClientItemExtensions() {
            // Baked lazily on first render.
            private HumanoidModel<?> model;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot equipmentSlot, HumanoidModel<?> parent) {
                // Only the first call bakes the layer; later calls reuse the same model.
                if (model == null) {
                    model = new AbyssalWandererMaskModel(Minecraft.getInstance().getEntityModels().bakeLayer(AbyssalWandererMaskModel.LAYER_LOCATION));
                }
                // Copying the parent's state on each call makes the mask follow the wearer's
                // current head pose and animation flags.
                copyModelProperties(parent, model);
                return model;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void copyModelProperties(HumanoidModel<?> source, HumanoidModel<?> target) {
                // The raw cast lets two wildcard-typed models be passed to copyPropertiesTo, whose
                // parameter is tied to the source's entity type.
                source.copyPropertiesTo((HumanoidModel) target);
            }
        });
    }
}
