// Stand-in for Minecraft.
package net.minecraft.world.level.material;
import java.util.*;
import net.minecraft.tags.*;
public class Fluid {
	private final boolean source;
	private final Set<TagKey<Fluid>> tags;
	public Fluid(boolean source, Set<TagKey<Fluid>> tags) { this.source = source; this.tags = tags; }
	public FluidState defaultFluidState() { return new FluidState(this); }
	public boolean isSource() { return source; }
	public boolean is(TagKey<Fluid> tag) { return tags.contains(tag); }
}
