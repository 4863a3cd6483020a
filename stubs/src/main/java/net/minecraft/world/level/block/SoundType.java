// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.sounds.*;
public record SoundType(float volume, float pitch, SoundEvent stepSound) {
	/**
	 * Holds only a step sound, unlike Minecraft's five sounds per type.
	 */
	public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvents.STONE_STEP), WOOD = new SoundType(1.0F, 1.0F, SoundEvents.WOOD_STEP);
	public float getVolume() { return volume; }
	public float getPitch() { return pitch; }
	public SoundEvent getStepSound() { return stepSound; }
}
