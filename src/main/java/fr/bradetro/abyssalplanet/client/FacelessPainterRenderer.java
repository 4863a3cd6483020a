/*
 * Renders the painter with its custom model and one fixed texture, scaled up by 1.28 on every
 * axis; the 0.72 passed to the superclass is the shadow radius.
 */
package fr.bradetro.abyssalplanet.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.entity.FacelessPainterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public final class FacelessPainterRenderer
        extends HumanoidMobRenderer<FacelessPainterEntity, FacelessPainterModel> {
    private static final ResourceLocation TEXTURE =
            AbyssalPlanet.id("textures/entity/faceless_painter.png");

    public FacelessPainterRenderer(EntityRendererProvider.Context context) {
        super(context, new FacelessPainterModel(context.bakeLayer(FacelessPainterModel.LAYER_LOCATION)), 0.72F);
    }

    @Override
    public ResourceLocation getTextureLocation(FacelessPainterEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void scale(FacelessPainterEntity entity, PoseStack poseStack, float partialTick) {
        // The scale is applied in the pose stack, so only the drawn size grows by 28% and the
        // entity's collision box is unchanged.
        poseStack.scale(1.28F, 1.28F, 1.28F);
    }
}
