// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
public class BannerItem extends StandingAndWallBlockItem {
	public BannerItem(Block block, Block wallBlock, Properties properties) { super(block, wallBlock, properties, Direction.DOWN); }
}
