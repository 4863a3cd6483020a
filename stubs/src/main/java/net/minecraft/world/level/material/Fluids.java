// Stand-in for Minecraft.
package net.minecraft.world.level.material;
import java.util.*;
import net.minecraft.tags.*;
public final class Fluids {
	public static final Fluid EMPTY = new Fluid(false, Set.of());
	public static final Fluid WATER = new Fluid(true, Set.of(FluidTags.WATER));
}
