// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putLong(String key, long value) { tags.put(key, value); }
	public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public void putString(String key, String value) { tags.put(key, value); }
	public void putUUID(String key, UUID value) { tags.put(key, value); }
	public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public long getLong(String key) { return tags.get(key) instanceof Number n ? n.longValue() : 0L; }
	public boolean getBoolean(String key) { return getInt(key) != 0; }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public UUID getUUID(String key) { return (UUID) tags.get(key); }
	public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
	public boolean contains(String key) { return tags.containsKey(key); }
}
