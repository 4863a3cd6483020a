// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
public enum PlayState { CONTINUE }
