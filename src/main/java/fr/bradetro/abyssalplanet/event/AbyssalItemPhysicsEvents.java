/*
 * Makes dropped items sink in water in the Abyssal Planet dimension by rewriting their velocity
 * after each server level tick. Every item entity there that is in water or a bubble column and
 * has gravity gets its vertical speed pushed downward and capped at a terminal value. Its
 * horizontal speed is damped at the same time.
 */
package fr.bradetro.abyssalplanet.event;

import fr.bradetro.abyssalplanet.registry.ModDimensions;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Makes dropped items sink in water on the Abyssal Planet.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class AbyssalItemPhysicsEvents {
	private static final double SINK_ACCELERATION = 0.045;

	private static final double MAXIMUM_SINK_SPEED = -0.16;

	private AbyssalItemPhysicsEvents() {
	}

	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		if (!(event.getLevel() instanceof ServerLevel level)
				|| !level.dimension().equals(ModDimensions.ABYSSAL_PLANET_LEVEL)) {
			return;
		}

		for (Entity entity : level.getAllEntities()) {
			if (!(entity instanceof ItemEntity item) || !item.isInWaterOrBubble() || item.isNoGravity()) {
				continue;
			}

			Vec3 movement = item.getDeltaMovement();
			// Upward motion is dropped first, then the result is clamped: y = 0.1 gives max(-0.16,
			// 0 - 0.045) = -0.045, and y = -0.15 gives max(-0.16, -0.195) = -0.16.
			double vertical = Math.max(MAXIMUM_SINK_SPEED, Math.min(0.0, movement.y) - SINK_ACCELERATION);
			item.setDeltaMovement(movement.x * 0.88, vertical, movement.z * 0.88);
			// Flags the changed velocity so the server sends it to clients.
			item.hasImpulse = true;
		}
	}
}
