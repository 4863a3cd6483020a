/*
 * Registers the flat level source's codec as a chunk generator type in the abyssalplanet namespace
 * through a deferred register, which only takes effect once register has been given the mod event
 * bus.
 */
package fr.bradetro.abyssalplanet.registry;

import com.mojang.serialization.MapCodec;

import fr.bradetro.abyssalplanet.world.AbyssalFlatLevelSource;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModChunkGenerators {

    private static final DeferredRegister<MapCodec<? extends ChunkGenerator>> CHUNK_GENERATORS =
        DeferredRegister.create(Registries.CHUNK_GENERATOR, "abyssalplanet");

    /**
     * The supplier yields the codec only after registration has run for this entry.
     */
    public static final Supplier<MapCodec<? extends ChunkGenerator>> ABYSSAL_PLANET =
        CHUNK_GENERATORS.register("abyssal_planet", () -> AbyssalFlatLevelSource.CODEC);

    private ModChunkGenerators() {}

    /**
     * Attaches the deferred register to the bus so its entries are created when registration
     * fires.
     */
    public static void register(IEventBus eventBus) {
        CHUNK_GENERATORS.register(eventBus);
    }
}
