package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class ModBannerPatterns {

    /**
     * Data-driven (data/abyssalplanet/banner_pattern/abyssal_cult.json). The holder equals any holder of the same key,
     * so a layer carrying it is recognised as the cult layer.
     */
    public static final DeferredHolder<BannerPattern, BannerPattern> ABYSSAL_CULT =
        DeferredHolder.create(Registries.BANNER_PATTERN, AbyssalPlanet.id("abyssal_cult"));

    private ModBannerPatterns() {}
}
