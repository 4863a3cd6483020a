// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.resources.*;
import net.minecraft.world.entity.decoration.*;
public class PaintingRenderer extends EntityRenderer<Painting> {
	public PaintingRenderer(EntityRendererProvider.Context context) { super(context); }
	/**
	 * Builds a per-variant texture path, while Minecraft returns the painting atlas.
	 */
	public ResourceLocation getTextureLocation(Painting painting) {
		ResourceLocation asset = painting.getVariant().value().assetId();
		return ResourceLocation.fromNamespaceAndPath(asset.getNamespace(), "textures/painting/" + asset.getPath() + ".png");
	}
}
