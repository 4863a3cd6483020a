// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
	public int cookingProgress;
	protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
	/**
	 * Counts each tick; Minecraft needs fuel and input.
	 */
	public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) { furnace.cookingProgress++; }
}
