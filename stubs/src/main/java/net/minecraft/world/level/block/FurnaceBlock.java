// Stand-in for Minecraft's FurnaceBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class FurnaceBlock extends Block implements EntityBlock {
	public FurnaceBlock(Properties properties) { super(properties); }
	@Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new AbstractFurnaceBlockEntity(pos, state) {}; }
	@Override protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
}
