// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface RegistryAccess {
	<T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
}
