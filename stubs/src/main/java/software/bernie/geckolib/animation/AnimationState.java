// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import software.bernie.geckolib.animatable.GeoAnimatable;
public class AnimationState<T extends GeoAnimatable> {
	private AnimationController<T> controller;
	/**
	 * All arguments are dropped, so the getters GeckoLib offers for these values do not exist
	 * here.
	 */
	public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {}
	public void process(AnimationController<T> controller) { this.controller = controller; controller.stateHandler.handle(this); }
	public PlayState setAndContinue(RawAnimation animation) { controller.currentAnimation = animation; return PlayState.CONTINUE; }
}
