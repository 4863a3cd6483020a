// Stand-in for Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration, amplifier;
	private boolean ambient, visible, showIcon;
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon; }
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean isAmbient() { return ambient; }
	public boolean tickDownDuration() { return --duration > 0; }
	/**
	 * A weaker but longer effect that gets replaced is lost here; Minecraft keeps it as a hidden
	 * effect that resumes later.
	 */
	public boolean update(MobEffectInstance other) {
		boolean changed = other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration;
		if (changed) { amplifier = other.amplifier; duration = other.duration; }
		if (!other.ambient && ambient || changed) { ambient = other.ambient; changed = true; }
		if (other.visible != visible || other.showIcon != showIcon) { visible = other.visible; showIcon = other.showIcon; changed = true; }
		return changed;
	}
}
