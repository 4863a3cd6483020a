// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;
import java.util.*;
import javax.annotation.*;
import net.minecraft.server.*;
public class GameRules {
	public static final Key<BooleanValue> RULE_DOENTITYDROPS = new Key<>("doEntityDrops");
	private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();
	public BooleanValue getRule(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
	public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
	public static final class Key<T> {
		private final String id;
		Key(String id) { this.id = id; }
		@Override public String toString() { return id; }
	}
	public static class BooleanValue {
		private boolean value = true;
		public boolean get() { return value; }
		public void set(boolean value, @Nullable MinecraftServer server) { this.value = value; }
	}
}
