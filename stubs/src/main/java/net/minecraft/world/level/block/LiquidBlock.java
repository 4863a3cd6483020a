// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
	private final Fluid fluid;
	public LiquidBlock(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; }
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.INVISIBLE; }
	/**
	 * Always the default state; Minecraft reads the LEVEL property.
	 */
	protected FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
