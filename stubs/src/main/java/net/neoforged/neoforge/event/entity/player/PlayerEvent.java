// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) { super(player); }
	public Player getEntity() { return (Player) super.getEntity(); }
	public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
		private float newSpeed;
		/**
		 * The block state, position and original speed are not kept, while NeoForge exposes
		 * getters for them.
		 */
		public BreakSpeed(Player player, BlockState state, float original, BlockPos pos) { super(player); newSpeed = original; }
		public float getNewSpeed() { return newSpeed; }
		public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
	}
}
