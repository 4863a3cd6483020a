// Stand-in for Minecraft.
package net.minecraft.world.level.border;
import net.minecraft.core.BlockPos;
public class WorldBorder {
	/**
	 * Fixed bounds; Minecraft checks the current, movable border.
	 */
	public boolean isWithinBounds(BlockPos pos) { return Math.abs(pos.getX() + 0.5) < 2.9999984E7 && Math.abs(pos.getZ() + 0.5) < 2.9999984E7; }
}
