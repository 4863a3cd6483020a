/*
 * Tests for the Abyssal Tableau: hanging it, the blessing cycle and its freeze, the aura within 32
 * blocks, the forge boost on furnaces, saving and loading, and what breaking drops. hang builds a
 * 2x2 stone wall and uses the item on it, bless forces a blessing by writing it into saved data
 * with the frozen flag set, and lastBar reads the player's newest action bar message.
 */
package fr.bradetro.abyssalplanet;

import static org.junit.jupiter.api.Assertions.*;

import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;
import fr.bradetro.abyssalplanet.registry.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class AbyssalTableauTest extends TestWorld {
	/**
	 * Big enough to hold every entity these tests spawn, with y from -99 to 199.
	 */
	static final AABB ALL = new AABB(-99, -99, -99, 99, 199, 99);

	/** Hangs a tableau from the player's hand on a 2x2 stone wall at x, facing east. */
	static AbyssalTableauEntity hang(ServerLevel level, ServerPlayer player, int x) {
		// Stone at y 70 and 71 and z -1 and 0, all at the given x.
		for (int y = 70; y < 72; y++) for (int z = -1; z < 1; z++) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
		useOn(player, new ItemStack(ModItems.ABYSSAL_TABLEAU.get()), new BlockPos(x, 70, 0), Direction.EAST);
		// Returns the first tableau in a box around the wall; fails if placing made none.
		return level.getEntitiesOfClass(AbyssalTableauEntity.class, new AABB(x, 60, -9, x + 2, 80, 9), e -> true).get(0);
	}

	static void bless(AbyssalTableauEntity tableau, int blessing) {
		// Round-trips through saved data so a blessing can be set from outside; with the frozen
		// flag set the cycle does not move on.
		CompoundTag tag = tableau.saveWithoutId(new CompoundTag());
		tag.putInt("TableauBlessing", blessing);
		tag.putBoolean("TableauBlessingFrozen", true);
		tableau.load(tag);
	}

	static String lastBar(ServerPlayer player) {
		return player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
	}

	@Test
	void tableauHangsCyclesFreezesAndDropsItsItem() {
		ServerLevel level = abyss();
		ServerPlayer player = player(level, 3, 70, 0), far = player(level, 40, 70, 0);
		AbyssalTableauEntity tableau = hang(level, player, 0);
		assertTrue(player.getMainHandItem().isEmpty());
		// Each blessing lasts 600 ticks, so the cycle has reached blessing 1, Poacher Horde; the
		// player 3 blocks away receives the message and the one 40 blocks away gets nothing.
		tick(level, 600);
		assertEquals("Active blessing: Poacher Horde", lastBar(player));
		assertTrue(far.actionBarMessages.isEmpty());
		// Off-hand use passes; only the main hand toggles the freeze.
		assertEquals(InteractionResult.PASS, tableau.interact(player, InteractionHand.OFF_HAND));
		tableau.interact(player, InteractionHand.MAIN_HAND);
		assertEquals("Blessing frozen: Poacher Horde", lastBar(player));
		assertTrue(level.playedSounds.contains(SoundEvents.NOTE_BLOCK_CHIME.value()));
		// While frozen, 650 ticks, more than one 600-tick step, still leave blessing 1.
		tick(level, 650);
		assertEquals(1, tableau.getActiveBlessing());
		tableau.interact(player, InteractionHand.MAIN_HAND);
		assertEquals("Blessing cycle resumed: Poacher Horde", lastBar(player));
		assertTrue(tableau.getPickResult().is(ModItems.ABYSSAL_TABLEAU.get()));
		// A hit from a player removes the tableau and leaves exactly one tableau item.
		tableau.hurt(new DamageSource("player", player), 1);
		assertTrue(tableau.isRemoved());
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, ALL, e -> e.getItem().is(ModItems.ABYSSAL_TABLEAU.get())).size());
	}

	@Test
	void auraGivesTheActiveBlessingWithin32BlocksAndClearsWhenLeft() {
		ServerLevel level = abyss();
		ServerPlayer player = player(level, 3, 70, 0), outside = player(level, 34, 70, 0);
		AbyssalTableauEntity tableau = hang(level, player, 0);
		// Effects expected for blessings 0 to 6; blessings 3 and 4 list none, and 3 instead raises
		// block reach from 4.5 to 6.5.
		List<List<Holder<MobEffect>>> effects = List.of(List.of(MobEffects.MOVEMENT_SPEED), List.of(MobEffects.DIG_SPEED), List.of(MobEffects.JUMP, MobEffects.SLOW_FALLING), List.of(), List.of(), List.of(MobEffects.REGENERATION), List.of(MobEffects.WATER_BREATHING, MobEffects.DOLPHINS_GRACE));
		// Food starts at 10 so a gain over the loop can be seen.
		player.getFoodData().setFoodLevel(10);
		for (int blessing = 0; blessing < 7; blessing++) {
			bless(tableau, blessing);
			tick(level, 100);
			assertTrue(player.hasEffect(MobEffects.NIGHT_VISION));
			for (Holder<MobEffect> effect : effects.get(blessing)) assertTrue(player.hasEffect(effect), "blessing " + blessing);
			assertEquals(blessing == 3 ? 6.5 : 4.5, player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
		}
		// Food rises by one, from 10 to 11, over the seven 100-tick rounds.
		assertEquals(11, player.getFoodData().getFoodLevel());
		assertEquals(5.0F, ModContentTest.digSpeed(player));
		// The player at x 34 is outside the 32-block aura and never gets night vision.
		assertFalse(outside.hasEffect(MobEffects.NIGHT_VISION));
		bless(tableau, 3);
		tick(level, 20);
		// Moving to x 40 leaves the aura; within 20 ticks night vision and the blessing 3 reach
		// bonus are both gone.
		player.setPos(40, 70, 0);
		tick(level, 20);
		assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
		assertEquals(4.5, player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
	}

	@Test
	void forgeBoostsNearFurnacesOncePerThirdTickAndPlacingSavingAndBreakingFollowTheRules() {
		ServerLevel level = abyss();
		ServerPlayer player = player(level, 3, 70, 0);
		// With no wall at that spot the tableau does not survive, the item returns CONSUME before
		// shrinking, and the stack stays at 1.
		useOn(player, new ItemStack(ModItems.ABYSSAL_TABLEAU.get()), new BlockPos(9, 70, 9), Direction.EAST);
		assertEquals(1, player.getMainHandItem().getCount());
		// A second tableau at x 5, also on blessing 4, so two forge tableaux reach the same
		// furnace.
		bless(hang(level, player, 5), 4);
		AbyssalTableauEntity tableau = hang(level, player, 0);
		bless(tableau, 4);
		// One furnace at z 3, near the wall, and one at z 40, out of range.
		for (int z : new int[] {3, 40}) level.setBlock(new BlockPos(3, 70, z), Blocks.FURNACE.defaultBlockState(), 3);
		tick(level, 9);
		// Nine ticks give progress 3, one step per third tick even with two forge tableaux nearby;
		// the far furnace gets nothing.
		assertEquals(3, ((AbstractFurnaceBlockEntity) level.getBlockEntity(new BlockPos(3, 70, 3))).cookingProgress);
		assertEquals(0, ((AbstractFurnaceBlockEntity) level.getBlockEntity(new BlockPos(3, 70, 40))).cookingProgress);
		// Unfreezes the tableau so the cycle runs on from blessing 4.
		tableau.interact(player, InteractionHand.MAIN_HAND);
		tick(level, 250);
		// A copy loaded from saved data replaces the original, so the position in the cycle has to
		// survive saving.
		AbyssalTableauEntity copy = (AbyssalTableauEntity) tableau.getType().create(level);
		copy.load(tableau.saveWithoutId(new CompoundTag()));
		tableau.discard();
		level.addFreshEntity(copy);
		// 250 plus 349 is 599 ticks, one short of a 600-tick step, so the blessing is still 4; the
		// next tick moves it to 5.
		tick(level, 349);
		assertEquals(4, copy.getActiveBlessing());
		tick(level, 1);
		assertEquals(5, copy.getActiveBlessing());
		// A creative player's hit removes the copy without dropping the item.
		player.setGameMode(GameType.CREATIVE);
		copy.hurt(new DamageSource("player", player), 1);
		// With entity drops off, a hit with no attacking player drops nothing either; afterwards
		// the box holds no items, and only one painting break sound is recorded over the two
		// breaks.
		level.getGameRules().getRule(GameRules.RULE_DOENTITYDROPS).set(false, null);
		hang(level, player, 0).hurt(new DamageSource("player", null), 1);
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, ALL, e -> true).isEmpty());
		assertEquals(1, level.playedSounds.stream().filter(SoundEvents.PAINTING_BREAK::equals).count());
	}
}
