// Stand-in for Minecraft (one state per block).
package net.minecraft.world.level.block.state;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
public class BlockState {
	private final Block block;
	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean isAir() { return block.properties.isAir; }
	public boolean hasBlockEntity() { return block instanceof EntityBlock; }
	public FluidState getFluidState() { return block.getFluidState(this); }
	public RenderShape getRenderShape() { return block.getRenderShape(this); }
	public boolean canOcclude() { return block.properties.canOcclude; }
	public boolean isSolid() { return block.properties.hasCollision; }
	public boolean canBeReplaced() { return block.properties.replaceable; }
	public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.properties.soundType; }
}
