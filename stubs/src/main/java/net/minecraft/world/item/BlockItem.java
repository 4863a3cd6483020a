// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public Block getBlock() { return block; }
	protected BlockState getPlacementState(UseOnContext context) { return block.defaultBlockState(); }
	public String getDescriptionId() { return block.getDescriptionId(); }
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		// Always places beside the clicked face, unlike Minecraft, which first tries the clicked
		// block when it can be replaced.
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		BlockState state = getPlacementState(context);
		if (state == null || !level.getBlockState(pos).canBeReplaced()) return InteractionResult.FAIL;
		level.setBlock(pos, state, 11);
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null) blockEntity.applyComponentsFromItemStack(context.getItemInHand());
		if (!context.getPlayer().hasInfiniteMaterials()) context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
