// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import net.minecraft.world.level.block.entity.*;
public final class DataComponents {
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = register("banner_patterns");
	private static <T> DataComponentType<T> register(String name) {
		return new DataComponentType<>() { @Override public String toString() { return "minecraft:" + name; } };
	}
}
