// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private int ticksUntilNextAttack;
	/**
	 * The speed and follow flags are ignored and no path is followed, unlike Minecraft.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; }
	public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }
	public boolean canContinueToUse() { return canUse(); }
	public void start() { mob.setAggressive(true); ticksUntilNextAttack = 0; }
	public void tick() {
		LivingEntity target = mob.getTarget();
		if (target == null) return;
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(target);
	}
	protected void checkAndPerformAttack(LivingEntity target) {
		if (canPerformAttack(target)) {
			resetAttackCooldown();
			mob.doHurtTarget(target);
		}
	}
	/**
	 * There is no line-of-sight check here, unlike Minecraft.
	 */
	protected boolean canPerformAttack(LivingEntity target) { return ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(target); }
	protected void resetAttackCooldown() { ticksUntilNextAttack = 20; }
}
