// Stand-in for Minecraft.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public final class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed"), MOVEMENT_SLOWDOWN = register("slowness"), DIG_SPEED = register("haste"), JUMP = register("jump_boost");
	public static final Holder<MobEffect> REGENERATION = register("regeneration"), WATER_BREATHING = register("water_breathing"), NIGHT_VISION = register("night_vision"), WEAKNESS = register("weakness");
	public static final Holder<MobEffect> POISON = register("poison"), LEVITATION = register("levitation"), SLOW_FALLING = register("slow_falling"), DOLPHINS_GRACE = register("dolphins_grace"), DARKNESS = register("darkness");
	/**
	 * Each effect is a plain MobEffect with no colour, category or attribute modifiers, unlike
	 * Minecraft's.
	 */
	private static Holder<MobEffect> register(String id) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), new MobEffect()); }
}
