/*
 * Keeps the client-side state of the curse hallucination and swaps rendered block states for
 * blocks from a palette chosen by the curse seed. Server data arrives through receive, which
 * stores or drops one curse per painter, and the client tick counts each curse down and drops it
 * when it runs out. After any change, publishNewestCurse builds an immutable snapshot from the
 * newest curse and forces a full world re-render if the snapshot differs; replaceRenderedState
 * reads only that snapshot. Only the snapshot is volatile: the map and the counter have no
 * synchronization, so every update to them must come from one thread.
 */
package fr.bradetro.abyssalplanet.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client-only state for the Faceless Painter's curse hallucination.
 *
 * <p>While a curse is active, rendered blocks are swapped for blocks from a
 * palette chosen by the curse seed.  The replacement for each position is
 * derived from the position and the seed, so it stays stable while the curse
 * lasts.</p>
 */
@EventBusSubscriber(modid = "abyssalplanet", value = Dist.CLIENT)
public final class FacelessPainterHallucination {
    /**
     * Replacement palettes; a curse's seed picks one row.  Blocks listed more
     * than once in a row are picked more often.
     */
    private static final BlockState[][] THEMES = {
            {Blocks.NETHERRACK.defaultBlockState(), Blocks.NETHERRACK.defaultBlockState(),
                    Blocks.NETHERRACK.defaultBlockState(), Blocks.BLACKSTONE.defaultBlockState(),
                    Blocks.SOUL_SOIL.defaultBlockState(), Blocks.MAGMA_BLOCK.defaultBlockState()},
            {Blocks.END_STONE.defaultBlockState(), Blocks.END_STONE.defaultBlockState(),
                    Blocks.END_STONE.defaultBlockState(), Blocks.PURPUR_BLOCK.defaultBlockState(),
                    Blocks.OBSIDIAN.defaultBlockState(), Blocks.CRYING_OBSIDIAN.defaultBlockState()},
            {Blocks.PACKED_ICE.defaultBlockState(), Blocks.PACKED_ICE.defaultBlockState(),
                    Blocks.SNOW_BLOCK.defaultBlockState(), Blocks.CALCITE.defaultBlockState(),
                    Blocks.BLUE_ICE.defaultBlockState(), Blocks.DEEPSLATE.defaultBlockState()},
            {Blocks.MOSS_BLOCK.defaultBlockState(), Blocks.MOSS_BLOCK.defaultBlockState(),
                    Blocks.MUD.defaultBlockState(), Blocks.ROOTED_DIRT.defaultBlockState(),
                    Blocks.MOSSY_COBBLESTONE.defaultBlockState(), Blocks.SCULK.defaultBlockState()},
            {Blocks.RED_SANDSTONE.defaultBlockState(), Blocks.RED_SANDSTONE.defaultBlockState(),
                    Blocks.RED_NETHER_BRICKS.defaultBlockState(), Blocks.CRIMSON_NYLIUM.defaultBlockState(),
                    Blocks.BLACKSTONE.defaultBlockState(), Blocks.NETHER_WART_BLOCK.defaultBlockState()},
            {Blocks.OXIDIZED_COPPER.defaultBlockState(), Blocks.WEATHERED_COPPER.defaultBlockState(),
                    Blocks.PRISMARINE.defaultBlockState(), Blocks.DARK_PRISMARINE.defaultBlockState(),
                    Blocks.AMETHYST_BLOCK.defaultBlockState(), Blocks.SEA_LANTERN.defaultBlockState()},
            {Blocks.SCULK.defaultBlockState(), Blocks.SCULK.defaultBlockState(),
                    Blocks.OBSIDIAN.defaultBlockState(), Blocks.CRYING_OBSIDIAN.defaultBlockState(),
                    Blocks.BLACK_CONCRETE.defaultBlockState(), Blocks.AMETHYST_BLOCK.defaultBlockState()}
    };

    /**
     * Active curses keyed by painter id. A second curse from the same painter replaces the first,
     * so only its newer seed, duration and sequence remain.
     */
    private static final Map<UUID, Curse> CURSES = new HashMap<>();

    /**
     * Immutable render state read when replacing blocks, so readers never
     * touch the mutable curse map.
     */
    private static volatile Snapshot snapshot = Snapshot.INACTIVE;

    /**
     * Counter stamped on each stored curse so publishNewestCurse can tell which one arrived last.
     * The pre-increment in receive gives the first curse the value 1.
     */
    private static long sequence;

    private FacelessPainterHallucination() {
    }

    /**
     * Stores a curse only when it is active with a positive duration; anything else removes that
     * painter's curse, so active=true with durationTicks=0 acts as a removal. Either way the
     * snapshot is republished, and the world is redrawn only if the newest curse changed.
     */
    public static void receive(UUID painterId, long seed, int durationTicks, boolean active) {
        if (active && durationTicks > 0) {
            CURSES.put(painterId, new Curse(seed, durationTicks, ++sequence));
        } else {
            CURSES.remove(painterId);
        }
        publishNewestCurse();
    }

    /**
     * Returns {@code original} unless the curse is active and the target is an
     * ordinary occluding model block.  Air, block entities, fluids and
     * non-model shapes are never replaced.
     */
    public static BlockState replaceRenderedState(BlockState original, BlockPos position) {
        // Reads the volatile field once, so every check and the palette lookup use the same seed
        // and theme even if a tick publishes a new snapshot in the meantime.
        Snapshot current = snapshot;
        if (!current.active || original.isAir() || original.hasBlockEntity()
                || !original.getFluidState().isEmpty() || original.getRenderShape() != RenderShape.MODEL
                || !original.canOcclude()) {
            return original;
        }
        // Mixing the packed position with the seed gives each block a fixed pseudo-random value,
        // so a position keeps its replacement until the seed changes.
        long mixed = mix64(position.asLong() ^ current.seed);
        BlockState[] palette = THEMES[current.theme];
        // Folds the high 32 bits into the low ones before the cast. floorMod keeps the index in
        // 0..length-1 even for a negative int: -7 with 6 entries gives 5.
        int index = Math.floorMod((int) (mixed ^ (mixed >>> 32)), palette.length);
        return palette[index];
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // With no curses there is nothing to count down, and nothing is cleared even when no level
        // is loaded.
        if (CURSES.isEmpty()) return;
        Minecraft minecraft = Minecraft.getInstance();
        // With no level or player, every curse is dropped at once instead of being left to expire.
        if (minecraft.level == null || minecraft.player == null) {
            clearAll();
            return;
        }

        boolean removed = false;
        Iterator<Map.Entry<UUID, Curse>> iterator = CURSES.entrySet().iterator();
        while (iterator.hasNext()) {
            Curse curse = iterator.next().getValue();
            // Each curse loses one tick per client tick, so a curse received with 3 ticks is
            // removed on the third tick.
            if (--curse.remainingTicks <= 0) {
                iterator.remove();
                removed = true;
            }
        }
        // Republishing only when a curse expired avoids rescanning the map and comparing snapshots
        // on every tick.
        if (removed) publishNewestCurse();
    }

    private static void clearAll() {
        // Returns early when no curse is stored and the snapshot is already inactive, so no
        // needless re-render is triggered.
        if (CURSES.isEmpty() && !snapshot.active) return;
        CURSES.clear();
        snapshot = Snapshot.INACTIVE;
        refreshWorldRenderer();
    }

    /**
     * The most recently received active curse decides what is rendered.
     */
    private static void publishNewestCurse() {
        // Picks the curse with the highest sequence, so the map's iteration order does not matter.
        Curse newest = null;
        for (Curse curse : CURSES.values()) {
            if (newest == null || curse.sequence > newest.sequence) newest = curse;
        }
        // The theme is the low 32 bits of the seed modulo the number of palettes: seed 9 with 7
        // palettes gives theme 2.
        Snapshot next = newest == null ? Snapshot.INACTIVE
                : new Snapshot(true, newest.seed, Math.floorMod((int) newest.seed, THEMES.length));
        Snapshot previous = snapshot;
        snapshot = next;
        // Record equality compares active, seed and theme, so republishing the same curse does not
        // trigger a full rebuild.
        if (!previous.equals(next)) refreshWorldRenderer();
    }

    private static void refreshWorldRenderer() {
        Minecraft minecraft = Minecraft.getInstance();
        // allChanged rebuilds the loaded chunk geometry, so blocks already drawn pick up or drop
        // their replacements. The null check skips the rebuild when no level renderer exists.
        if (minecraft.levelRenderer != null) minecraft.levelRenderer.allChanged();
    }

    /**
     * Scrambles all 64 bits, so neighbouring positions, whose packed longs differ in only a few
     * bits, get unrelated outputs.
     */
    private static long mix64(long value) {
        value = (value ^ (value >>> 30)) * 0xBF58476D1CE4E5B9L;
        value = (value ^ (value >>> 27)) * 0x94D049BB133111EBL;
        return value ^ (value >>> 31);
    }

    private static final class Curse {
        private final long seed;
        private final long sequence;
        /**
         * Only the tick handler's countdown changes this field; the seed and sequence stay fixed
         * from receipt.
         */
        private int remainingTicks;

        private Curse(long seed, int remainingTicks, long sequence) {
            this.seed = seed;
            this.remainingTicks = remainingTicks;
            this.sequence = sequence;
        }
    }

    /**
     * The theme index is computed once at publish time, so the render path needs only one array
     * lookup. INACTIVE's seed and theme are never read because active is false.
     */
    private record Snapshot(boolean active, long seed, int theme) {
        private static final Snapshot INACTIVE = new Snapshot(false, 0L, 0);
    }
}
