// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
public class AttributeInstance {
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;
	public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
	public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
	public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }
	public void addTransientModifier(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }
	private double sum(Operation operation) { return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum(); }
	/**
	 * Returns the raw computed value with no clamping to a range, unlike Minecraft, which passes
	 * the result through the attribute's sanitizeValue.
	 */
	public double getValue() {
		double value = baseValue + sum(Operation.ADD_VALUE);
		return modifiers.values().stream().filter(m -> m.operation() == Operation.ADD_MULTIPLIED_TOTAL).mapToDouble(m -> 1.0 + m.amount()).reduce(value * (1.0 + sum(Operation.ADD_MULTIPLIED_BASE)), (a, b) -> a * b);
	}
}
