// Stand-in for Minecraft's Holder.
package net.minecraft.core;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
public interface Holder<T> {
	T value();
	boolean is(ResourceKey<T> key);
	Optional<ResourceKey<T>> unwrapKey();
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		@Nullable private final T value;
		public Reference(ResourceKey<T> key, @Nullable T value) { this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		@Override public T value() { if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry"); return value; }
		@Override public boolean is(ResourceKey<T> other) { return key.equals(other); }
		@Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
	}
}
