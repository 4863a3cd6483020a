/*
 * Armor item whose client side draws a custom model. initializeClient picks the model layer for
 * the item's armor type, and the extension it registers bakes that layer into an AbyssalArmorModel
 * on the first request. That one instance is then reused for every wearer of the item, with the
 * parent model's properties copied in before each return.
 */
package fr.bradetro.abyssalplanet.item;

import fr.bradetro.abyssalplanet.client.AbyssalArmorModel;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public final class AbyssalArmorItem extends ArmorItem {

    public AbyssalArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The switch covers all four armor types; a chestplate, for example, uses
        // CHESTPLATE_LAYER.
        ModelLayerLocation layer = switch (getType()) {
            case HELMET -> AbyssalArmorModel.HELMET_LAYER;
            case CHESTPLATE -> AbyssalArmorModel.CHESTPLATE_LAYER;
            case LEGGINGS -> AbyssalArmorModel.LEGGINGS_LAYER;
            case BOOTS -> AbyssalArmorModel.BOOTS_LAYER;
        };
        consumer.accept(new IClientItemExtensions() {
            // Baked lazily on first render.
            private HumanoidModel<?> model;

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot equipmentSlot, HumanoidModel<?> parent) {
                if (model == null) {
                    model = new AbyssalArmorModel(Minecraft.getInstance().getEntityModels().bakeLayer(layer));
                }
                // The shared model still holds the previous wearer's pose.
                parent.copyPropertiesTo((HumanoidModel) model);
                // The same instance is returned for each entity and stack; only the properties
                // copied from parent differ between calls.
                return model;
            }
        });
    }
}
