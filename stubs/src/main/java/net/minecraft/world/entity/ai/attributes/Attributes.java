// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public final class Attributes {
	public static final Holder<Attribute> ARMOR = register("armor", 0.0), ARMOR_TOUGHNESS = register("armor_toughness", 0.0), ATTACK_DAMAGE = register("attack_damage", 2.0);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = register("attack_knockback", 0.0), BLOCK_INTERACTION_RANGE = register("block_interaction_range", 4.5);
	public static final Holder<Attribute> FOLLOW_RANGE = register("follow_range", 32.0), KNOCKBACK_RESISTANCE = register("knockback_resistance", 0.0), MAX_HEALTH = register("max_health", 20.0);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7), STEP_HEIGHT = register("step_height", 0.6);
	/**
	 * Each attribute here carries only a default, with no minimum or maximum, unlike Minecraft's
	 * ranged attributes.
	 */
	private static Holder<Attribute> register(String id, double defaultValue) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(id), new Attribute(defaultValue) {}); }
}
