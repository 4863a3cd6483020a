package fr.bradetro.abyssalplanet.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Holds players struck by the painter's frozen reality fully frozen and in place for a number of ticks.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class PainterFrozenPlayerEvents {
	/** One hold per player; a new freeze replaces the previous hold. */
	private static final Map<UUID, Hold> HELD = new HashMap<>();

	private PainterFrozenPlayerEvents() {
	}

	public static void freeze(ServerPlayer player, int ticks) {
		HELD.put(player.getUUID(), new Hold(player.position(), ticks));
		hold(player, player.position());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Server side only; the client sees the result.
		if (!(event.getEntity() instanceof ServerPlayer player)) {
			return;
		}
		Hold hold = HELD.get(player.getUUID());
		if (hold == null) {
			return;
		}
		// After its last held tick the player is let go and thaws as usual.
		if (--hold.remainingTicks < 0) {
			HELD.remove(player.getUUID());
			return;
		}
		hold(player, hold.position);
	}

	private static void hold(ServerPlayer player, Vec3 position) {
		player.setTicksFrozen(player.getTicksRequiredToFreeze());
		player.setDeltaMovement(Vec3.ZERO);
		player.teleportTo(position.x, position.y, position.z);
	}

	private static final class Hold {
		private final Vec3 position;
		private int remainingTicks;

		private Hold(Vec3 position, int remainingTicks) {
			this.position = position;
			this.remainingTicks = remainingTicks;
		}
	}
}
