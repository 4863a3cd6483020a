/*
 * Deferred register for the mod's two armor materials: abyssal for the four-piece set and
 * wanderer_mask for the mask. Each supplier builds its material only when the bus fires
 * registration, which needs register to have attached the deferred register to the bus first.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModArmorMaterials {

    private static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
        DeferredRegister.create(Registries.ARMOR_MATERIAL, AbyssalPlanet.MOD_ID);

    /**
     * Defense 3, 8, 6 and 3 for helmet, chestplate, leggings and boots, enchantability 10, turtle
     * equip sound, no repair ingredient, one texture layer abyssalplanet:abyssal, toughness 2.0
     * and no knockback resistance.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ABYSSAL = ARMOR_MATERIALS.register("abyssal",
        () -> new ArmorMaterial(
            Map.of(ArmorItem.Type.HELMET, 3, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.BOOTS, 3),
            10, SoundEvents.ARMOR_EQUIP_TURTLE, () -> Ingredient.EMPTY,
            List.of(new ArmorMaterial.Layer(AbyssalPlanet.id("abyssal"))), 2.0F, 0.0F));

    /**
     * Only the helmet slot has a defense value, 2, and toughness is 0; ModItems builds the mask
     * item from this holder.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> WANDERER_MASK = ARMOR_MATERIALS.register("wanderer_mask",
        () -> new ArmorMaterial(
            Map.of(ArmorItem.Type.HELMET, 2), 10, SoundEvents.ARMOR_EQUIP_TURTLE, () -> Ingredient.EMPTY,
            List.of(new ArmorMaterial.Layer(AbyssalPlanet.id("wanderer_mask"))), 0.0F, 0.0F));

    private ModArmorMaterials() {}

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
