/*
 * Tells GeckoLib where the mini kraken's geometry, texture and animation files are. Every kraken
 * gets the same three fixed locations, whatever animatable is passed in.
 */
package fr.bradetro.abyssalplanet.client;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.entity.MiniKrakenEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MiniKrakenModel extends GeoModel<MiniKrakenEntity> {
    /**
     * Resolves to abyssalplanet:geo/mini_kraken.geo.json.
     */
    private static final ResourceLocation MODEL = AbyssalPlanet.id("geo/mini_kraken.geo.json");
    private static final ResourceLocation TEXTURE = AbyssalPlanet.id("textures/entity/mini_kraken.png");
    private static final ResourceLocation ANIMATION = AbyssalPlanet.id("animations/mini_kraken.animation.json");

    @Override
    public ResourceLocation getModelResource(MiniKrakenEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MiniKrakenEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(MiniKrakenEntity animatable) {
        return ANIMATION;
    }
}
