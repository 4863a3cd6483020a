// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
public class LevelChunk {
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
}
