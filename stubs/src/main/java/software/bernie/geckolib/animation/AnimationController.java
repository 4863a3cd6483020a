// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import software.bernie.geckolib.animatable.GeoAnimatable;
public class AnimationController<T extends GeoAnimatable> {
	final String name;
	final AnimationStateHandler<T> stateHandler;
	RawAnimation currentAnimation;
	/**
	 * The animatable and transition time are ignored, so no blending between animations is
	 * modelled.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) { this.name = name; this.stateHandler = stateHandler; }
	public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
	public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
