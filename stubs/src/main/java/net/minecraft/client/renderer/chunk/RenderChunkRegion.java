// Stand-in for Minecraft.
package net.minecraft.client.renderer.chunk;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.*;
public class RenderChunkRegion {
	private final Level level;
	public RenderChunkRegion(Level level) { this.level = level; }
	/**
	 * Reads the live level, while Minecraft reads copied chunk sections.
	 */
	public BlockState getBlockState(BlockPos pos) { return ModLoader.injectReturn(this, "getBlockState", level.getBlockState(pos), pos); }
}
