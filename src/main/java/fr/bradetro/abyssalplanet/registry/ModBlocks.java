/*
 * Deferred register for the two cult banner blocks, floor and wall, both built from
 * bannerProperties. The wall block's supplier reads the floor block through its holder, so it can
 * only run once the floor banner has been created.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.block.AbyssalCultBannerBlock;
import fr.bradetro.abyssalplanet.block.AbyssalCultWallBannerBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {

    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(AbyssalPlanet.MOD_ID);

    public static final DeferredBlock<AbyssalCultBannerBlock> ABYSSAL_CULT_BANNER =
        BLOCKS.register("abyssal_cult_banner", () -> new AbyssalCultBannerBlock(bannerProperties()));

    /** Drops like the floor banner, so both share its loot table. */
    public static final DeferredBlock<AbyssalCultWallBannerBlock> ABYSSAL_CULT_WALL_BANNER =
        BLOCKS.register("abyssal_cult_wall_banner",
            () -> new AbyssalCultWallBannerBlock(bannerProperties().dropsLike(ABYSSAL_CULT_BANNER.get())));

    private ModBlocks() {}

    /** Banner-like: no collision, quick to break, wooden sounds. */
    private static BlockBehaviour.Properties bannerProperties() {
        // A fresh Properties object on each call, so the dropsLike added for the wall banner does
        // not reach the floor banner.
        return BlockBehaviour.Properties.of().noCollission().strength(1.0F).sound(SoundType.WOOD);
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
