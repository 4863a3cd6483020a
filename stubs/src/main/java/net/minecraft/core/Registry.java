// Stand-in for Minecraft (Registry and MappedRegistry in one).
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) { registerForHolder(registry, name, value); return value; }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(registry.key, name), value);
		// A repeated name overwrites silently here; Minecraft's registry throws on a duplicate
		// key.
		registry.byLocation.put(name, holder);
		registry.byValue.put(value, name);
		return holder;
	}
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T get(ResourceLocation name) { Holder.Reference<T> h = byLocation.get(name); return h == null ? null : h.value(); }
	public ResourceLocation getKey(T value) { return byValue.get(value); }
	public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> id) { return Optional.ofNullable(byLocation.get(id.location())); }
	/**
	 * Order is unspecified here; Minecraft iterates in registration order.
	 */
	public Iterator<T> iterator() { return new ArrayList<>(byValue.keySet()).iterator(); }
}
