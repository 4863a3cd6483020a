/*
 * Draws the mini kraken through GeckoLib using MiniKrakenModel, with the shadow radius set to 1.4.
 */
package fr.bradetro.abyssalplanet.client;

import fr.bradetro.abyssalplanet.entity.MiniKrakenEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MiniKrakenRenderer extends GeoEntityRenderer<MiniKrakenEntity> {

    public MiniKrakenRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MiniKrakenModel());
        this.shadowRadius = 1.4f;
    }
}
