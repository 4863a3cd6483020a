/*
 * Draws the tableau entity by handing rendering and texture lookup to a vanilla painting renderer
 * built from the same provider context.
 */
package fr.bradetro.abyssalplanet.client;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PaintingRenderer;
import net.minecraft.resources.ResourceLocation;

public final class AbyssalTableauRenderer extends EntityRenderer<AbyssalTableauEntity> {
    private final PaintingRenderer delegate;

    public AbyssalTableauRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The delegate is built once per renderer and reused on every frame.
        this.delegate = new PaintingRenderer(context);
    }

    @Override
    public void render(AbyssalTableauEntity tableau, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        // Passing the tableau straight to the painting renderer only compiles because
        // AbyssalTableauEntity is a painting subtype, so it is drawn exactly like a vanilla
        // painting.
        delegate.render(tableau, yaw, partialTick, poseStack, buffers, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(AbyssalTableauEntity tableau) {
        // The texture comes from the painting renderer, so the tableau uses the painting atlas.
        return delegate.getTextureLocation(tableau);
    }
}
