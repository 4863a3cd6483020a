// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;
import java.util.*;
public final class RawAnimation {
	private final List<String> stages = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenLoop(String animationName) { stages.add(animationName); return this; }
	public String toString() { return "RawAnimation" + stages; }
}
