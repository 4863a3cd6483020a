// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected RenderShape getRenderShape(BlockState state) { return properties.isAir || this instanceof EntityBlock ? RenderShape.INVISIBLE : RenderShape.MODEL; }
	protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public static class Properties {
		boolean hasCollision = true, canOcclude = true, isAir, replaceable;
		SoundType soundType = SoundType.STONE;
		public static Properties of() { return new Properties(); }
		public Properties noCollission() { hasCollision = canOcclude = false; return this; }
		public Properties noOcclusion() { canOcclude = false; return this; }
		public Properties air() { isAir = true; return this; }
		public Properties replaceable() { replaceable = true; return this; }
		/**
		 * This and dropsLike ignore their argument; Minecraft sets hardness and blast resistance,
		 * or the loot table, from it.
		 */
		public Properties strength(float strength) { return this; }
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
		public Properties dropsLike(Block block) { return this; }
	}
}
