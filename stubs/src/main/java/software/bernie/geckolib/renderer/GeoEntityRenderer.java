// Stand-in for GeckoLib: runs the animation controllers, draws nothing.
package software.bernie.geckolib.renderer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.model.GeoModel;
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }
	public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Limb swing is fixed at zero, unlike GeckoLib, which reads it from the entity; moving
		// here means squared speed above 1.0E-6.
		AnimationState<T> state = new AnimationState<>(entity, 0.0F, 0.0F, partialTick, entity.getDeltaMovement().lengthSqr() > 1.0E-6);
		entity.getAnimatableInstanceCache().<T>getManagerForId(entity.getId()).getAnimationControllers().values().forEach(state::process);
	}
}
