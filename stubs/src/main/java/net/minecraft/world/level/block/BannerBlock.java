// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
public class BannerBlock extends AbstractBannerBlock {
	public BannerBlock(DyeColor color, Properties properties) { super(color, properties); }
}
