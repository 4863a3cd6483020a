// Stand-in for Minecraft.
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.*;
public class SynchedEntityData {
	private static int nextId;
	private final Map<Integer, Object> items;
	private SynchedEntityData(Map<Integer, Object> items) { this.items = items; }
	/**
	 * Ids come from one global counter; Minecraft numbers them per entity class hierarchy.
	 */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++, serializer); }
	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!items.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown data accessor " + accessor);
		return (T) items.get(accessor.id());
	}
	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		get(accessor);
		items.put(accessor.id(), value);
	}
	public static class Builder {
		private final Map<Integer, Object> items = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			items.put(accessor.id(), value);
			return this;
		}
		public SynchedEntityData build() { return new SynchedEntityData(items); }
	}
}
