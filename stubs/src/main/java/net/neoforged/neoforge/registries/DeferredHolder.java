// Stand-in for NeoForge: bound to its registry entry on first use; equal to any holder of its key.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registryKey, id)); }
	@SuppressWarnings("unchecked")
	public T value() {
		// Scans every registry on each call instead of keeping the bound holder, as NeoForge does.
		Optional<Registry<?>> registry = BuiltInRegistries.REGISTRIES.stream().filter(r -> r.key().location().equals(key.registry())).findFirst();
		return (T) registry.flatMap(r -> ((Registry<R>) r).getHolder(key)).orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key)).value();
	}
	public T get() { return value(); }
	public ResourceLocation getId() { return key.location(); }
	public boolean is(ResourceKey<R> other) { return key.equals(other); }
	public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
	public boolean equals(Object o) { return o instanceof Holder<?> h && h.unwrapKey().map(key::equals).orElse(false); }
	public int hashCode() { return key.hashCode(); }
}
