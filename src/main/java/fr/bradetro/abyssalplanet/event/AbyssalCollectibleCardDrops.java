/*
 * Adds a rare collectible card to the drops of mobs killed in the Abyssal Planet dimension. Only
 * Mob entities on a server level of that dimension qualify, and each such death has a 1 in 10,000
 * chance. The card is picked uniformly from ModItems.ABYSSAL_CARDS and spawned at the mob's
 * position.
 */
package fr.bradetro.abyssalplanet.event;

import fr.bradetro.abyssalplanet.registry.ModDimensions;
import fr.bradetro.abyssalplanet.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

/**
 * Awards collectible cards from Abyssal Planet mob deaths.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class AbyssalCollectibleCardDrops {
	private static final int DROP_ROLL_BOUND = 10_000;

	private AbyssalCollectibleCardDrops() {
	}

	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		if (!(event.getEntity() instanceof Mob mob)) {
			return;
		}
		if (!(mob.level() instanceof ServerLevel level)) {
			return;
		}
		if (!level.dimension().equals(ModDimensions.ABYSSAL_PLANET_LEVEL)) {
			return;
		}

		// Only a roll of exactly 0 out of 0 to 9999 passes.
		if (level.random.nextInt(DROP_ROLL_BOUND) != 0) {
			return;
		}

		// nextInt throws for a bound of 0, so the card list must hold at least one entry.
		Supplier<Item> selected = ModItems.ABYSSAL_CARDS.get(
				level.random.nextInt(ModItems.ABYSSAL_CARDS.size())
		);
		event.getDrops().add(new ItemEntity(
				level,
				mob.getX(),
				mob.getY(),
				mob.getZ(),
				new ItemStack(selected.get())
		));
	}
}
