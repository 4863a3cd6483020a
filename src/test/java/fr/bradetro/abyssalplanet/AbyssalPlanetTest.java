/*
 * Game-level tests for the abyssal dimension, run on levels provided by TestWorld: its terrain and
 * biome, items sinking in its water, card drops from deaths there, and filling buckets with
 * abyssal water. rolling builds a level whose random source returns one fixed value, so a drop
 * roll can be forced. cards counts items of the first card type across the whole test box.
 */
package fr.bradetro.abyssalplanet;

import static org.junit.jupiter.api.Assertions.*;

import fr.bradetro.abyssalplanet.registry.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class AbyssalPlanetTest extends TestWorld {
	/** A level whose every roll comes out as the given value. */
	static ServerLevel rolling(ResourceKey<Level> dimension, int roll) {
		// Each random call returns roll, so nextInt(2) gives 0 with roll 0 and 1 with roll 1,
		// fixing the outcome of a one-in-two chance.
		return new ServerLevel(new MinecraftServer(), dimension, new RandomSource() {
			public int nextInt(int bound) { return roll; }
			public long nextLong() { return roll; }
			public double nextDouble() { return roll; }
			public float nextFloat() { return roll; }
		});
	}

	static long cards(ServerLevel level) {
		// Counts only faceless_painter_card items, the first entry of ABYSSAL_CARDS, inside
		// AbyssalTableauTest.ALL.
		return level.getEntitiesOfClass(ItemEntity.class, AbyssalTableauTest.ALL, e -> e.getItem().is(ModItems.ABYSSAL_CARDS.get(0).get())).size();
	}

	@Test
	void abyssalPlanetIsFlatTerrainUnderWaterInDecayRoad() {
		// Expected layout: bedrock at y 0, sand at y 59, water at y 99 with air at y 100, and
		// decay road at the origin, which the overworld does not have.
		ServerLevel level = abyss();
		assertSame(Blocks.BEDROCK, level.getBlockState(BlockPos.ZERO).getBlock());
		assertSame(Blocks.SAND, level.getBlockState(new BlockPos(9, 59, -9)).getBlock());
		assertTrue(level.getFluidState(new BlockPos(0, 99, 0)).is(FluidTags.WATER) && level.getBlockState(new BlockPos(0, 100, 0)).isAir());
		assertTrue(level.getBiome(BlockPos.ZERO).is(ModBiomes.DECAY_ROAD));
		assertFalse(overworld().getBiome(BlockPos.ZERO).is(ModBiomes.DECAY_ROAD));
	}

	@Test
	void itemsSinkInAbyssalWaterOnly() {
		ServerLevel abyss = abyss(), overworld = overworld();
		overworld.setBlock(new BlockPos(0, 70, 0), Blocks.WATER.defaultBlockState(), 3);
		// Three buckets with the same start: one sinking in the abyss, one in the abyss with no
		// gravity, and one in the overworld.
		ItemEntity sinking = new ItemEntity(abyss, 0, 70, 0, new ItemStack(Items.BUCKET)), floating = new ItemEntity(abyss, 0, 70, 0, new ItemStack(Items.BUCKET)), elsewhere = new ItemEntity(overworld, 0, 70, 0, new ItemStack(Items.BUCKET));
		floating.setNoGravity(true);
		for (ItemEntity item : List.of(sinking, floating, elsewhere)) {
			item.setDeltaMovement(1, 0.2, 0);
			item.level().addFreshEntity(item);
		}
		// After the first tick the upward 0.2 is gone and y speed is -0.045; it drops another
		// 0.045 per tick until it stops at -0.16, so the fourth and fifth ticks both read -0.16.
		for (double dy : new double[] {-0.045, -0.09, -0.135, -0.16, -0.16}) {
			tick(abyss, 1);
			assertEquals(dy, sinking.getDeltaMovement().y, 1.0E-9);
		}
		// Horizontal speed shrinks by a factor of 0.88 per tick, so 1 becomes about 0.528 after
		// five ticks.
		assertEquals(Math.pow(0.88, 5), sinking.getDeltaMovement().x, 1.0E-9);
		tick(overworld, 1);
		// No gravity and the overworld both leave the upward 0.2 untouched.
		assertTrue(floating.getDeltaMovement().y == 0.2 && elsewhere.getDeltaMovement().y == 0.2);
	}

	@Test
	void mobsDyingInTheAbyssDropACardOnAZeroRollOnly() {
		// Three levels: abyss with roll 0, abyss with roll 1, and overworld with roll 0.
		for (ServerLevel level : List.of(rolling(ModDimensions.ABYSSAL_PLANET_LEVEL, 0), rolling(ModDimensions.ABYSSAL_PLANET_LEVEL, 1), rolling(Level.OVERWORLD, 0))) {
			LivingEntity kraken = ModEntities.MINI_KRAKEN.get().create(level), player = player(level, 0, 70, 0);
			level.addFreshEntity(kraken);
			kraken.hurt(level.damageSources().magic(), 100);
			player.hurt(level.damageSources().magic(), 100);
			// Expected count is 1 only in the abyss with roll 0, where the pick lands on index 0,
			// the card that cards counts; both other levels expect 0.
			assertEquals(level.random.nextInt(2) == 0 && level.dimension() != Level.OVERWORLD ? 1 : 0, cards(level));
		}
	}

	@Test
	void emptyBucketFillsWithAbyssalWaterFromDecayRoadSourcesOnly() {
		// Four cases: a water source block and a waterlogged conduit, each placed in the abyss and
		// in the overworld, with the bucket used on y 99 by a player standing two blocks above it.
		for (var state : List.of(Blocks.WATER.defaultBlockState(), Blocks.CONDUIT.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true))) for (ServerLevel level : List.of(abyss(), overworld())) {
			BlockPos source = new BlockPos(0, 99, 0);
			level.setBlock(source, state, 3);
			ServerPlayer player = player(level, 0, 101, 0);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
			var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, source, new BlockHitResult(Vec3.ZERO, Direction.UP, source, false)));
			boolean abyssal = level.dimension().equals(ModDimensions.ABYSSAL_PLANET_LEVEL);
			// In the abyss all four hold: the event is cancelled, the hand holds the abyssal water
			// bucket, the fluid is gone and the fill sound played; in the overworld none of them
			// do.
			assertEquals(List.of(abyssal, abyssal, abyssal, abyssal), List.of(event.isCanceled(), player.getMainHandItem().is(ModItems.ABYSSAL_WATER_BUCKET.get()), level.getFluidState(source).isEmpty(), level.playedSounds.contains(SoundEvents.BUCKET_FILL)));
			// In the abyss a water source becomes air while the conduit block stays in place; in
			// the overworld both blocks are unchanged.
			assertSame(abyssal && state.is(Blocks.WATER) ? Blocks.AIR : state.getBlock(), level.getBlockState(source).getBlock());
		}
	}
}
