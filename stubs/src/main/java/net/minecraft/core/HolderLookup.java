// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public interface HolderLookup<T> {
	Optional<Holder.Reference<T>> get(ResourceKey<T> key);
	/**
	 * A missing key throws NoSuchElementException, not Minecraft's IllegalStateException.
	 */
	default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
	interface RegistryLookup<T> extends HolderLookup<T> {}
}
