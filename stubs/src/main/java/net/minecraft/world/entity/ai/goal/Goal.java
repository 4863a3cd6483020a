// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
public abstract class Goal {
	/**
	 * Minecraft declares canUse abstract, while here it returns false.
	 */
	public boolean canUse() { return false; }
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void tick() {}
}
