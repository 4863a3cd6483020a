/*
 * Turns an empty bucket into an Abyssal water bucket when it is used on a water source block in
 * the Decay Road biome of the Abyssal Planet dimension. The handler swaps the held item on both
 * sides and cancels the event, so the vanilla bucket pickup does not also run. After that, only
 * the server removes the water, plays the fill sound and emits the fluid pickup game event.
 */
package fr.bradetro.abyssalplanet.event;

import fr.bradetro.abyssalplanet.registry.ModBiomes;
import fr.bradetro.abyssalplanet.registry.ModDimensions;
import fr.bradetro.abyssalplanet.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Handles interaction behaviour specific to Abyssal water.
 */
@EventBusSubscriber(modid = "abyssalplanet")
public final class AbyssalWaterEvents {
	private AbyssalWaterEvents() {
	}

	@SubscribeEvent
	public static void onFillBucket(PlayerInteractEvent.RightClickBlock event) {
		if (!event.getItemStack().is(Items.BUCKET)
				|| !event.getLevel().dimension().equals(ModDimensions.ABYSSAL_PLANET_LEVEL)) {
			return;
		}

		BlockPos pos = event.getPos();
		FluidState fluid = event.getLevel().getFluidState(pos);
		if (!fluid.is(FluidTags.WATER)
				|| !fluid.isSource()
				|| !event.getLevel().getBiome(pos).is(ModBiomes.DECAY_ROAD)) {
			return;
		}

		Player player = event.getEntity();
		ItemStack filledBucket = new ItemStack(ModItems.ABYSSAL_WATER_BUCKET.get());
		// createFilledResult decides what ends up in the hand, allowing for stacked empty buckets
		// and creative players.
		player.setItemInHand(event.getHand(), ItemUtils.createFilledResult(
				event.getItemStack(),
				player,
				filledBucket
		));
		// sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
		// server.
		event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide));
		event.setCanceled(true);
		if (event.getLevel().isClientSide) {
			return;
		}

		// A waterlogged block only loses its water.
		// Flag 11 is 1|2|8: update neighbours, send to clients and re-render immediately.
		BlockState state = event.getLevel().getBlockState(pos);
		event.getLevel().setBlock(pos, state.hasProperty(BlockStateProperties.WATERLOGGED)
				? state.setValue(BlockStateProperties.WATERLOGGED, false) : Blocks.AIR.defaultBlockState(), 11);
		// A null player makes the sound reach everyone nearby, including the player who filled the
		// bucket.
		event.getLevel().playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
		event.getLevel().gameEvent(player, GameEvent.FLUID_PICKUP, pos);
	}
}
