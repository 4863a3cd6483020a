// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BlockEntity {
	private final BlockPos worldPosition;
	private final BlockState blockState;
	/**
	 * Takes no BlockEntityType, unlike Minecraft, whose constructor requires one.
	 */
	protected BlockEntity(BlockPos pos, BlockState state) { this.worldPosition = pos; this.blockState = state; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public final void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack.getComponents()); }
	protected void applyImplicitComponents(DataComponentMap components) {}
}
