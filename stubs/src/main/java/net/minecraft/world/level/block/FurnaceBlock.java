// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class FurnaceBlock extends Block implements EntityBlock {
	public FurnaceBlock(Properties properties) { super(properties); }
	/**
	 * An anonymous furnace entity, not Minecraft's FurnaceBlockEntity.
	 */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new AbstractFurnaceBlockEntity(pos, state) {}; }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
}
