// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.LivingEntity;
public class DamageSources {
	public DamageSource magic() { return new DamageSource("magic", null); }
	public DamageSource freeze() { return new DamageSource("freeze", null); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
}
