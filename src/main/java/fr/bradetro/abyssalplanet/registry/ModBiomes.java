/*
 * Key that code uses to look up or compare against the decay road biome; the biome itself is
 * defined in data, not in code.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public final class ModBiomes {

    /** Defined by data/abyssalplanet/worldgen/biome/decay_road.json. */
    public static final ResourceKey<Biome> DECAY_ROAD = ResourceKey.create(Registries.BIOME, AbyssalPlanet.id("decay_road"));

    private ModBiomes() {}
}
