// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
public interface Holder<T> {
	T value();
	boolean is(ResourceKey<T> key);
	Optional<ResourceKey<T>> unwrapKey();
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
		public T value() { return value; }
		public boolean is(ResourceKey<T> other) { return key.equals(other); }
		public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
