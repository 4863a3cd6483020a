// Stand-in for Minecraft's BannerBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
public class BannerBlock extends AbstractBannerBlock {
	public BannerBlock(DyeColor color, Properties properties) { super(color, properties); }
}
