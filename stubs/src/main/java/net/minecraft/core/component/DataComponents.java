// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
public final class DataComponents {
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>() {};
}
