// Stand-in for Minecraft.
package net.minecraft.core.component;
import java.util.*;
public interface DataComponentMap {
	<T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();
	default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }
}
