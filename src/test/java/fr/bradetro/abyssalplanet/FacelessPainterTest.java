/*
 * Drives the faceless painter boss through TestWorld's server levels: its spawn state and boss
 * bar, the curse cast that opens a hallucination, the melee effect of each reality, the frozen
 * hold and its tint, and the client-side block swaps while a curse runs. Each test builds a level
 * and players, advances time with tick, and reads what the server sent from a player's
 * receivedPayloads list through last. The painter helper gives either a fresh painter or one
 * loaded mid-hallucination. The second test also copies painters through save and load to show
 * their reality is kept.
 */
package fr.bradetro.abyssalplanet;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import fr.bradetro.abyssalplanet.client.FacelessPainterRenderer;
import fr.bradetro.abyssalplanet.entity.FacelessPainterEntity;
import fr.bradetro.abyssalplanet.network.PainterHallucinationPacket;
import fr.bradetro.abyssalplanet.registry.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class FacelessPainterTest extends TestWorld {
	/** A spawned painter; given a reality, loaded mid-hallucination with that seed. */
	static FacelessPainterEntity painter(ServerLevel level, long reality) {
		// The entity is built from the registered type and given its spawn-time setup first, so
		// values from the tag are applied after what finalizeSpawn chose.
		FacelessPainterEntity painter = ModEntities.FACELESS_PAINTER.get().create(level);
		painter.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.COMMAND, null);
		CompoundTag tag = new CompoundTag();
		tag.putInt("PainterPhaseTicks", 400);
		tag.putBoolean("PainterHallucinationActive", true);
		tag.putLong("PainterHallucinationSeed", reality);
		// Any negative reality skips the load and throws the tag away; the tests pass -1 this way
		// to get a painter that opens its own hallucination later, as the first test times it.
		if (reality >= 0) painter.load(tag);
		// Added to the level only after loading, so it enters the world already carrying the
		// loaded hallucination state.
		level.addFreshEntity(painter);
		return painter;
	}

	static PainterHallucinationPacket last(ServerPlayer player) {
		// Casts the newest payload, so it throws if the player has received nothing or if the
		// newest payload is of another type; callers use it only once a packet is expected.
		return (PainterHallucinationPacket) player.receivedPayloads.get(player.receivedPayloads.size() - 1);
	}

	@Test
	void painterSpawnsAsABossAndCursesPlayersInRangeEachHallucination() {
		ServerLevel level = overworld();
		ServerPlayer near = player(level, 10, 0, 0), creative = player(level, 5, 0, 0), late = player(level, 70, 0, 0);
		creative.setGameMode(GameType.CREATIVE);
		FacelessPainterEntity painter = painter(level, -1);
		// A fresh boss starts at 1500 health; the 150 damage below leaves 1350, which is the 0.9
		// bar progress checked after 50 ticks.
		assertEquals(1500.0F, painter.getHealth());
		assertTrue(painter.getOffhandItem().is(ModItems.ABYSSAL_TABLEAU.get()) && painter.isPersistenceRequired());
		// The near player's first boss bar is taken as the painter's, since that player was in
		// range when the painter joined the level.
		BossEvent bar = near.bossBars.iterator().next();
		painter.hurt(level.damageSources().magic(), 150.0F);
		tick(level, 50);
		assertEquals(0.9F, bar.getProgress(), 1.0E-6);
		assertTrue(painter.isCastingCurse());
		// The renderer is looked up by entity type; one render mid-cast must pose the model with
		// the right arm raised past -2.2 radians and the left coat tail at a positive rotation.
		var renderer = (FacelessPainterRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().get(painter.getType());
		renderer.render(painter, 0, 0, new PoseStack(), null, 0);
		assertTrue(renderer.getModel().rightArm.xRot < -2.2F && renderer.getModel().body.getChild("left_coat_tail").xRot > 0);
		// The timing is exact: 85 ticks after spawn (50 plus 35) nothing has been sent, and the
		// start arrives on the 86th.
		tick(level, 35);
		assertTrue(near.receivedPayloads.isEmpty());
		tick(level, 1);
		PainterHallucinationPacket start = last(near);
		// The start packet carries the full 400-tick duration and names this painter by UUID, the
		// same key that clear packets use in the client test.
		assertTrue(start.active() && start.durationTicks() == 400 && start.painterId().equals(painter.getUUID()));
		// A creative player 5 blocks away and a survival player 70 blocks away both get nothing,
		// so game mode and distance each exclude a player.
		assertTrue(creative.receivedPayloads.isEmpty() && late.receivedPayloads.isEmpty());
		// Moving into range mid-hallucination sends the late joiner the same seed with only the
		// remaining duration, so 20 ticks later it lies strictly between 380 and 400.
		late.setPos(20, 0, 0);
		tick(level, 20);
		assertTrue(last(late).seed() == start.seed() && last(late).durationTicks() > 380 && last(late).durationTicks() < 400);
		// With the start at tick 86, 20 plus 379 ticks later near still holds only its start
		// packet; the next tick, 400 after the start, sends inactive packets to both players.
		tick(level, 379);
		assertEquals(1, near.receivedPayloads.size());
		tick(level, 1);
		assertFalse(last(near).active() || last(late).active());
		painter.hurt(level.damageSources().magic(), 5000.0F);
		// Damage far above the remaining health kills the painter, which must drop exactly one
		// tableau in the box around the origin.
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> e.getItem().is(ModItems.ABYSSAL_TABLEAU.get())).size());
		FacelessPainterEntity melee = painter(level, -1);
		melee.setTarget(near);
		near.setPos(0.5, 0, 0);
		// Only the priority-2 goal is ticked, directly and without canUse or start, with the
		// target half a block away; the swing must use the off hand, the one holding the tableau.
		for (WrappedGoal goal : melee.goalSelector.getAvailableGoals()) if (goal.getPriority() == 2) goal.getGoal().tick();
		assertEquals(InteractionHand.OFF_HAND, melee.swingingArm);
	}

	/**
	 * Realities 0 to 6 each load one hallucination seed and reality 7 gets a fresh painter; each
	 * painter and victim pair stands 100 blocks from the next.
	 */
	@Test
	void eachRealityStrikesDuringAHallucinationOnlyAndSurvivesALoad() {
		ServerLevel level = overworld();
		ServerPlayer[] victims = new ServerPlayer[8];
		FacelessPainterEntity[] painters = new FacelessPainterEntity[8];
		for (int reality = 0; reality < 8; reality++) {
			// Each victim stands one block past its painter at x = reality*100; the painter is
			// moved after spawning because the helper does not place it.
			victims[reality] = player(level, reality * 100 + 1, 0, 0);
			(painters[reality] = painter(level, reality == 7 ? -1 : reality)).setPos(reality * 100, 0, 0);
			// doHurtTarget is called directly, so each reality's effect is applied without any
			// attack goal.
			painters[reality].doHurtTarget(victims[reality]);
		}
		// Expected by reality: 0 sets 100 fire ticks, 1 levitation, 2 full freeze plus slowness, 3
		// poison for 72000 ticks, 4 raises the painter's own attack damage to 6.0, 5 weakness and
		// a push above 1.0 along x, 6 darkness and a move of 4 to 7 blocks, and 7, with no
		// hallucination, nothing.
		assertEquals(100, victims[0].getRemainingFireTicks());
		assertTrue(victims[1].hasEffect(MobEffects.LEVITATION));
		assertTrue(victims[2].isFullyFrozen() && victims[2].hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertEquals(72000, victims[3].getEffect(MobEffects.POISON).getDuration());
		assertEquals(6.0, painters[4].getAttributeValue(Attributes.ATTACK_DAMAGE));
		assertTrue(victims[5].hasEffect(MobEffects.WEAKNESS) && victims[5].getDeltaMovement().x > 1.0);
		// The horizontal distance is taken from where victim 6 stood, x 601 and z 0, so it
		// measures only how far the victim was moved.
		double moved = Math.hypot(victims[6].getX() - 601, victims[6].getZ());
		assertTrue(victims[6].hasEffect(MobEffects.DARKNESS) && moved >= 4.0 && moved <= 7.0);
		assertTrue(victims[7].getActiveEffects().isEmpty() && victims[7].getRemainingFireTicks() == 0);
		// Lifting the levitating victim 5 blocks and ticking once must end the levitation; a
		// grounded landing at -0.5 downward speed then costs exactly 6 health.
		float health = victims[1].getHealth();
		victims[1].setPos(101, 5, 0);
		tick(level, 1);
		assertFalse(victims[1].hasEffect(MobEffects.LEVITATION));
		victims[1].setDeltaMovement(0, -0.5, 0);
		victims[1].setOnGround(true);
		tick(level, 1);
		assertEquals(health - 6.0F, victims[1].getHealth());
		FacelessPainterEntity poisoner = painter(level, -1), decayed = painter(level, -1);
		// Reality 3 and 4 state is copied through saveWithoutId into fresh painters, so both must
		// survive a save and load.
		poisoner.load(painters[3].saveWithoutId(new CompoundTag()));
		decayed.load(painters[4].saveWithoutId(new CompoundTag()));
		decayed.doHurtTarget(victims[4]);
		// The reloaded reality-4 painter kept the 6.0 damage, and one more hit raises it to 7.0.
		assertEquals(7.0, decayed.getAttributeValue(Attributes.ATTACK_DAMAGE));
		// The poison laid by the original reality-3 painter must be lifted when its reloaded copy
		// is discarded.
		poisoner.discard();
		assertFalse(victims[3].hasEffect(MobEffects.POISON));
	}

	@Test
	void thirdFrozenHitHoldsThePlayerFrozenInPlaceFor20TicksAndItIsDrawnTinted() {
		ServerLevel level = overworld();
		ServerPlayer player = player(level, 1, 0, 0);
		// Reality 2 freezes; two hits and a tick leave the player not fully frozen, and the third
		// hit starts the hold.
		FacelessPainterEntity painter = painter(level, 2);
		painter.doHurtTarget(player);
		painter.doHurtTarget(player);
		tick(level, 1);
		assertFalse(player.isFullyFrozen());
		painter.doHurtTarget(player);
		// Each tick the player is pushed to (5, 0, 5); for ticks 0 to 19 the hold keeps them fully
		// frozen and back at x 1, and on tick 20 it must have ended.
		for (int i = 0; i <= 20; i++) {
			player.setPos(5, 0, 5);
			tick(level, 1);
			assertEquals(i < 20, player.isFullyFrozen() && player.getX() == 1, "tick " + i);
		}
		// Killing the painter must send an inactive packet to the frozen player.
		painter.hurt(level.damageSources().magic(), 5000.0F);
		assertFalse(last(player).active());
		// 140 frozen ticks is Minecraft's threshold for fully frozen, so the tint below is drawn
		// with the painter already dead.
		player.setTicksFrozen(140);
		// Each buffered++ leaves a batch pending before an event; drawn must show the first batch
		// in white at Pre and the second in the 0.52, 0.82, 1 tint at Post, and the shader color
		// must end white again.
		var buffers = new MultiBufferSource.BufferSource();
		buffers.buffered++;
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, buffers));
		buffers.buffered++;
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, buffers));
		assertArrayEquals(new float[][] {{1, 1, 1, 1}, {0.52F, 0.82F, 1, 1}}, buffers.drawn.toArray());
		assertArrayEquals(new float[] {1, 1, 1, 1}, RenderSystem.getShaderColor());
	}

	@Test
	void cursedChunksAreMeshedWithTheNewestCursesPaletteUntilItEnds() {
		Minecraft minecraft = Minecraft.getInstance();
		// A client tick with no client level set must pass before anything else is prepared.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		minecraft.level = new ClientLevel(Level.OVERWORLD);
		minecraft.player = new LocalPlayer(minecraft.level);
		ServerLevel level = overworld();
		ServerPlayer player = player(level, 0, 0, 0);
		// Only stone and sand are expected to be repainted; glass, furnace and air stay as they
		// are.
		Block[] blocks = {Blocks.STONE, Blocks.SAND, Blocks.GLASS, Blocks.FURNACE, Blocks.AIR};
		for (int x = 0; x < blocks.length; x++) level.setBlock(new BlockPos(x, 0, 0), blocks[x].defaultBlockState(), 3);
		RenderChunkRegion region = new RenderChunkRegion(level);
		List<Block> inferno = List.of(Blocks.NETHERRACK, Blocks.BLACKSTONE, Blocks.SOUL_SOIL, Blocks.MAGMA_BLOCK);
		UUID first = UUID.randomUUID();
		int rebuilds = minecraft.levelRenderer.getRebuilds();
		// The packet, seed 7 for 30 ticks, is handled at once here: exactly one renderer rebuild
		// follows the send.
		PacketDistributor.sendToPlayer(player, PainterHallucinationPacket.start(first, 7, 30));
		assertEquals(rebuilds + 1, minecraft.levelRenderer.getRebuilds());
		for (int x = 0; x < blocks.length; x++) {
			Block shown = region.getBlockState(new BlockPos(x, 0, 0)).getBlock();
			assertTrue(x < 2 ? inferno.contains(shown) : shown == blocks[x]);
			// A second lookup must give the same block, so the swap for a position does not vary
			// between calls.
			assertSame(shown, region.getBlockState(new BlockPos(x, 0, 0)).getBlock());
		}
		// A newer curse with seed -6 and 2 ticks takes over the palette; after two client ticks it
		// has run out and the older seed-7 palette shows again.
		PacketDistributor.sendToPlayer(player, PainterHallucinationPacket.start(UUID.randomUUID(), -6, 2));
		assertTrue(List.of(Blocks.END_STONE, Blocks.PURPUR_BLOCK, Blocks.OBSIDIAN, Blocks.CRYING_OBSIDIAN).contains(region.getBlockState(BlockPos.ZERO).getBlock()));
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		assertTrue(inferno.contains(region.getBlockState(BlockPos.ZERO).getBlock()));
		// Clearing by the first curse's UUID leaves no curse, so plain stone is shown.
		PacketDistributor.sendToPlayer(player, PainterHallucinationPacket.clear(first));
		assertSame(Blocks.STONE, region.getBlockState(BlockPos.ZERO).getBlock());
		// A restarted curse must be dropped on the next client tick once the client level is null.
		PacketDistributor.sendToPlayer(player, PainterHallucinationPacket.start(first, 7, 30));
		minecraft.level = null;
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		assertSame(Blocks.STONE, region.getBlockState(BlockPos.ZERO).getBlock());
	}
}
