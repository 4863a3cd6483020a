// Stand-in for Minecraft.
package net.minecraft.world.level.material;
import net.minecraft.tags.*;
public class FluidState {
	private final Fluid fluid;
	public FluidState(Fluid fluid) { this.fluid = fluid; }
	public boolean isEmpty() { return fluid == Fluids.EMPTY; }
	public boolean isSource() { return fluid.isSource(); }
	public boolean is(TagKey<Fluid> tag) { return fluid.is(tag); }
}
