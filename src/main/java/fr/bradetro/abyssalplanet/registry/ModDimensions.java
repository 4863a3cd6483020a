/*
 * Key for the mod's dimension, used to fetch its level or to check a level's dimension, as the
 * tests do; the dimension itself is defined in data.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class ModDimensions {

    /** Defined by data/abyssalplanet/dimension/abyssal_planet.json. */
    public static final ResourceKey<Level> ABYSSAL_PLANET_LEVEL =
        ResourceKey.create(Registries.DIMENSION, AbyssalPlanet.id("abyssal_planet"));

    private ModDimensions() {}
}
