// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;
import java.util.*;
import javax.annotation.*;
public interface DataComponentMap {
	@Nullable <T> T get(DataComponentType<? extends T> type);
	Set<DataComponentType<?>> keySet();
	default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }
}
