/*
 * Holds a resource key naming a painting variant in the mod's namespace; a key only names a
 * registry entry and does not create one.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.decoration.PaintingVariant;

public final class ModPaintingVariants {

    public static final ResourceKey<PaintingVariant> ABYSSAL_TABLEAU = ResourceKey.create(
        Registries.PAINTING_VARIANT,
        AbyssalPlanet.id("abyssal_tableau")
    );

    private ModPaintingVariants() {
    }
}
