// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public abstract class AbstractBannerBlock extends Block implements EntityBlock {
	private final DyeColor color;
	protected AbstractBannerBlock(DyeColor color, Properties properties) { super(properties); this.color = color; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BannerBlockEntity(pos, state, color); }
	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return level.getBlockEntity(pos) instanceof BannerBlockEntity banner ? banner.getItem() : super.getCloneItemStack(level, pos, state); }
}
