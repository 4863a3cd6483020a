/*
 * Deferred register for every item in the mod. The banner item wraps both banner blocks, the four
 * armor pieces come from the armor helper with the abyssal material, the mask uses the
 * wanderer_mask material, and the cards come from the card helper. Several suppliers read
 * ModBlocks and ModArmorMaterials holders, so those registers also have to be on the bus before
 * these items are built.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.item.AbyssalArmorItem;
import fr.bradetro.abyssalplanet.item.AbyssalCultBannerItem;
import fr.bradetro.abyssalplanet.item.AbyssalTableauItem;
import fr.bradetro.abyssalplanet.item.AbyssalWandererMaskItem;
import fr.bradetro.abyssalplanet.item.BrokenAbyssalWhistleItem;
import fr.bradetro.abyssalplanet.item.SoulOfTheSeasItem;

import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AbyssalPlanet.MOD_ID);

    /**
     * Takes both the floor and the wall banner block and stacks to 16.
     */
    public static final DeferredItem<AbyssalCultBannerItem> ABYSSAL_CULT_BANNER = ITEMS.register("abyssal_cult_banner",
        () -> new AbyssalCultBannerItem(ModBlocks.ABYSSAL_CULT_BANNER.get(), ModBlocks.ABYSSAL_CULT_WALL_BANNER.get(),
            new Item.Properties().stacksTo(16)));

    public static final DeferredItem<AbyssalTableauItem> ABYSSAL_TABLEAU =
        ITEMS.register("abyssal_tableau", () -> new AbyssalTableauItem(new Item.Properties()));

    /**
     * The four pieces differ only in name and armor type.
     */
    public static final DeferredItem<AbyssalArmorItem> ABYSSAL_HELMET = armor("abyssal_helmet", ArmorItem.Type.HELMET);
    public static final DeferredItem<AbyssalArmorItem> ABYSSAL_CHESTPLATE = armor("abyssal_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<AbyssalArmorItem> ABYSSAL_LEGGINGS = armor("abyssal_leggings", ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<AbyssalArmorItem> ABYSSAL_BOOTS = armor("abyssal_boots", ArmorItem.Type.BOOTS);

    /**
     * Receives the material holder itself rather than a resolved material.
     */
    public static final DeferredItem<AbyssalWandererMaskItem> ABYSSAL_WANDERER_MASK = ITEMS.register("abyssal_wanderer_mask",
        () -> new AbyssalWandererMaskItem(ModArmorMaterials.WANDERER_MASK, new Item.Properties()));

    public static final DeferredItem<BrokenAbyssalWhistleItem> BROKEN_ABYSSAL_WHISTLE =
        ITEMS.register("broken_abyssal_whistle", () -> new BrokenAbyssalWhistleItem(new Item.Properties()));

    public static final DeferredItem<SoulOfTheSeasItem> SOUL_OF_THE_SEAS =
        ITEMS.register("soul_of_the_seas", () -> new SoulOfTheSeasItem(new Item.Properties()));

    /**
     * A plain item stacking to 1; the tests expect an empty bucket used on a water source in the
     * abyss to turn into this item.
     */
    public static final DeferredItem<Item> ABYSSAL_WATER_BUCKET =
        ITEMS.register("abyssal_water_bucket", () -> new Item(new Item.Properties().stacksTo(1)));

    /** One collectible card per creature of the mod; a qualifying death drops one of them at random. */
    public static final List<DeferredItem<Item>> ABYSSAL_CARDS = List.of(card("faceless_painter_card"), card("mini_kraken_card"));

    private ModItems() {}

    /**
     * For example, armor("abyssal_boots", BOOTS) registers abyssalplanet:abyssal_boots with the
     * ABYSSAL material.
     */
    private static DeferredItem<AbyssalArmorItem> armor(String name, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new AbyssalArmorItem(ModArmorMaterials.ABYSSAL, type, new Item.Properties()));
    }

    /**
     * Cards are plain items with default properties; the name becomes the registry path.
     */
    private static DeferredItem<Item> card(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
