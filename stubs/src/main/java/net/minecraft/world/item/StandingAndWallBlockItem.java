// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class StandingAndWallBlockItem extends BlockItem {
	private final Block wallBlock;
	public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) { super(block, properties); this.wallBlock = wallBlock; BY_BLOCK.put(wallBlock, this); }
	/**
	 * Chooses by clicked face alone, with no survival check, unlike Minecraft.
	 */
	protected BlockState getPlacementState(UseOnContext context) { Direction face = context.getClickedFace(); return !face.getAxis().isVertical() ? wallBlock.defaultBlockState() : face == Direction.UP ? getBlock().defaultBlockState() : null; }
}
