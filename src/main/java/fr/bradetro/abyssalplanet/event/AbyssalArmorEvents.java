/*
 * Gives the full four-piece Abyssal armour set its bonuses through two event handlers that share
 * one equipment check. On the server, once every 20 ticks, a player wearing all four pieces
 * receives a 60-tick water-breathing effect with no particles, so each refresh arrives before the
 * previous one runs out. While the player's eyes are in water, mining speed is multiplied by five
 * for set wearers and for players holding an unexpired Broken Serpent blessing recorded by
 * AbyssalTableauAuraEvents.
 */
package fr.bradetro.abyssalplanet.event;

import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;
import fr.bradetro.abyssalplanet.registry.ModItems;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Applies the full Abyssal Armor set behaviour.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class AbyssalArmorEvents {
	private static final int WATER_BREATHING_DURATION_TICKS = 60;
	private static final float UNDERWATER_MINING_MULTIPLIER = 5.0F;

	private AbyssalArmorEvents() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity().level().isClientSide || event.getEntity().tickCount % 20 != 0) {
			return;
		}

		if (!hasFullSet(event.getEntity())) {
			return;
		}

		event.getEntity().addEffect(new MobEffectInstance(
				MobEffects.WATER_BREATHING,
				WATER_BREATHING_DURATION_TICKS,
				0,
				false,
				false,
				true
		));
	}

	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		Player player = event.getEntity();

		if (!hasFullSet(player)
				&& !AbyssalTableauAuraEvents.hasActiveBlessing(player, AbyssalTableauEntity.BLESSING_BROKEN_SERPENT)) {
			return;
		}

		if (!player.isEyeInFluid(FluidTags.WATER)) {
			return;
		}

		// Scales whatever speed earlier handlers left rather than replacing it, so 2.0 becomes
		// 10.0.
		event.setNewSpeed(event.getNewSpeed() * UNDERWATER_MINING_MULTIPLIER);
	}

	private static boolean hasFullSet(Player player) {
		// Each slot must hold its matching piece, and the first mismatch short-circuits to false.
		return player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.ABYSSAL_HELMET.get())
				&& player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.ABYSSAL_CHESTPLATE.get())
				&& player.getItemBySlot(EquipmentSlot.LEGS).is(ModItems.ABYSSAL_LEGGINGS.get())
				&& player.getItemBySlot(EquipmentSlot.FEET).is(ModItems.ABYSSAL_BOOTS.get());
	}
}
