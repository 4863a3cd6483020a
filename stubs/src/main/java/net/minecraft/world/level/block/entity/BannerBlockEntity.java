// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
public class BannerBlockEntity extends BlockEntity {
	private BannerPatternLayers patterns = BannerPatternLayers.EMPTY;
	/**
	 * baseColor is dropped here and in fromItem; Minecraft keeps it as the base color.
	 */
	public BannerBlockEntity(BlockPos pos, BlockState state, DyeColor baseColor) { super(pos, state); }
	public void fromItem(ItemStack stack, DyeColor color) { applyComponentsFromItemStack(stack); }
	protected void applyImplicitComponents(DataComponentMap components) { patterns = components.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY); }
	public BannerPatternLayers getPatterns() { return patterns; }
	public ItemStack getItem() { ItemStack stack = new ItemStack(getBlockState().getBlock()); stack.set(DataComponents.BANNER_PATTERNS, patterns); return stack; }
}
