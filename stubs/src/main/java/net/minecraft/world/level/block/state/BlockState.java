// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Object> values;
	public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean isAir() { return block.properties.isAir; }
	public boolean hasBlockEntity() { return block instanceof EntityBlock; }
	public FluidState getFluidState() { return values.get(BlockStateProperties.WATERLOGGED) == Boolean.TRUE ? Fluids.WATER.defaultFluidState() : block.getFluidState(this); }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
	/**
	 * Adds a property the state lacks, where Minecraft throws instead.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) { var copy = new HashMap<>(values); copy.put(property, value); return new BlockState(block, copy); }
	public RenderShape getRenderShape() { return block.getRenderShape(this); }
	public boolean canOcclude() { return block.properties.canOcclude; }
	/**
	 * Reads the collision flag; Minecraft derives solidity from the block's shape.
	 */
	public boolean isSolid() { return block.properties.hasCollision; }
	public boolean canBeReplaced() { return block.properties.replaceable; }
	public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.properties.soundType; }
}
