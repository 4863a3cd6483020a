// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.network.chat.Component;
/**
 * Color, overlay, darkening and fog are discarded; Minecraft keeps each setting.
 */
public abstract class BossEvent {
	protected Component name;
	protected float progress = 1.0F;
	public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; }
	public Component getName() { return name; }
	public void setName(Component name) { this.name = name; }
	public float getProgress() { return progress; }
	public void setProgress(float progress) { this.progress = progress; }
	public BossEvent setDarkenScreen(boolean darkenScreen) { return this; }
	public BossEvent setCreateWorldFog(boolean createWorldFog) { return this; }
	public enum BossBarColor { PURPLE }
	public enum BossBarOverlay { PROGRESS }
}
