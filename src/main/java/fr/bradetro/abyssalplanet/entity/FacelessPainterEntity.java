/*
 * A boss monster whose server-side tick runs a repeating curse cycle: an idle countdown, a casting
 * pause, a hallucination phase, and then a reality window that leads back to casting. phaseTicks
 * counts down in every phase, and the CASTING flag and hallucinationActive decide which phase is
 * current. During a hallucination, each eligible player within 64 blocks gets a start packet once,
 * carrying this entity's UUID, a shared seed and the remaining duration. Melee hits in that phase
 * apply one of seven effects, picked from the same seed. Death or removal sends clear packets and
 * strips the tracked poison, and save/load keeps the cycle, seed, decay stacks and poisoned
 * players.
 */
package fr.bradetro.abyssalplanet.entity;

import fr.bradetro.abyssalplanet.event.PainterFrozenPlayerEvents;
import fr.bradetro.abyssalplanet.network.PainterHallucinationPacket;
import fr.bradetro.abyssalplanet.registry.ModItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public final class FacelessPainterEntity extends Monster {
    /**
     * Synced flag, so clients can read isCastingCurse as well. The server sets it when casting
     * starts, when the hallucination begins and on load, and PainterMeleeGoal checks it.
     */
    private static final EntityDataAccessor<Boolean> CASTING =
            SynchedEntityData.defineId(FacelessPainterEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Countdown before the first cast of a new painter: 50 ticks, 2.5 seconds at 20 ticks per
     * second.
     */
    private static final int INITIAL_DELAY_TICKS = 50;
    /**
     * At 20 ticks per second, casting lasts 1.8 s.
     */
    private static final int CAST_DURATION_TICKS = 36;
    /**
     * The hallucination lasts 20 s, and the reality window after it lasts 5 s.
     */
    private static final int HALLUCINATION_DURATION_TICKS = 400;
    private static final int REALITY_WINDOW_TICKS = 100;
    /**
     * Kept squared so it compares directly with distanceToSqr without a square root: 4096, which
     * is 64 blocks.
     */
    private static final double CURSE_RANGE_SQR = 64.0 * 64.0;
    /**
     * Modulus for getRealityIndex. It must equal the number of reality constants below (0 to 6),
     * and each constant needs a matching case in applyRealityHit.
     */
    private static final int REALITY_COUNT = 7;
    private static final int REALITY_INFERNO = 0;
    private static final int REALITY_END = 1;
    private static final int REALITY_FROZEN = 2;
    private static final int REALITY_CORRUPTED_SWAMP = 3;
    private static final int REALITY_RED_DECAY = 4;
    private static final int REALITY_PRISMATIC_STORM = 5;
    private static final int REALITY_ABYSSAL_VOID = 6;
    /**
     * Each red-decay stack adds 1 on top of this base attack damage.
     */
    private static final double BASE_ATTACK_DAMAGE = 5.0;

    /**
     * Boss bar with screen darkening. Its player list follows startSeenByPlayer and
     * stopSeenByPlayer, and aiStep updates its progress.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(
            Component.translatable("bossbar.abyssalplanet.faceless_painter"), BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS).setDarkenScreen(true).setCreateWorldFog(false);
    /**
     * Players already sent a start packet in the current hallucination. Set.add returning false
     * stops a resend. The set is emptied when a hallucination begins and after the clear packets
     * go out.
     */
    private final Set<UUID> cursedPlayers = new HashSet<>();
    /**
     * Players given the hour-long poison. The set is saved with the entity and emptied on death or
     * removal.
     */
    private final Set<UUID> poisonedPlayers = new HashSet<>();
    /**
     * Frozen-reality hits per player. Reset when a hallucination starts or ends, and after every
     * third hit.
     */
    private final Map<UUID, Integer> frozenHitCounts = new HashMap<>();
    /**
     * Players lifted by the End reality. tickLiftedVictims watches each one until it lands or
     * times out.
     */
    private final Map<UUID, LiftedVictim> liftedVictims = new HashMap<>();
    /**
     * Ticks left in the current phase. Every branch of tickCurseCycle decrements it and moves to
     * the next phase at 0.
     */
    private int phaseTicks = INITIAL_DELAY_TICKS;
    /**
     * Chosen fresh for each hallucination. Sent to clients and used to pick the reality, so what
     * players see and what hits do come from one value.
     */
    private long hallucinationSeed;
    private boolean hallucinationActive;
    /**
     * Red-decay hits taken so far. They raise base attack damage for the rest of this painter's
     * life and survive save/load.
     */
    private int decayDamageStacks;

    public FacelessPainterEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.xpReward = 180;
        // Zero malus lets the pathfinder route through water like open ground, which fits
        // keepOnSeabed.
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        // Set here and again on spawn and load, so the boss never counts as despawnable.
        this.setPersistenceRequired();
        this.bossEvent.setVisible(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 1500.0)
                .add(Attributes.ATTACK_DAMAGE, BASE_ATTACK_DAMAGE)
                .add(Attributes.ATTACK_KNOCKBACK, 0.55)
                .add(Attributes.STEP_HEIGHT, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 64.0)
                .add(Attributes.ARMOR, 8.0)
                .add(Attributes.ARMOR_TOUGHNESS, 3.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.45);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(CASTING, false);
    }

    @Override
    protected void registerGoals() {
        // Melee at priority 2 outranks strolling and looking around. The goal refuses to run while
        // casting.
        this.goalSelector.addGoal(2, new PainterMeleeGoal(this, 1.08));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.72, 50));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Rechecks with interval 6 and must see the target, but need not reach it. The predicate
        // skips creative and spectator players.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 6, true, false,
                target -> target instanceof Player player && !player.isCreative() && !player.isSpectator()));
    }

    public boolean isCastingCurse() {
        return this.entityData.get(CASTING);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // The whole cycle runs only on the server. Clients only see the synced CASTING flag and
        // the packets.
        if (this.level() instanceof ServerLevel serverLevel) {
            // Fraction of health, for example 750 of 1500 gives a half-full bar.
            this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
            this.bossEvent.setName(this.getBossBarName());
            this.tickCurseCycle(serverLevel);
            this.tickLiftedVictims(serverLevel);
        }
        // Runs on both sides, so client-predicted movement sinks the same way.
        this.keepOnSeabed();
    }

    // Cycles between idle, casting and an active hallucination phase.
    private void tickCurseCycle(ServerLevel level) {
        // Casting freezes the painter: navigation stops and velocity shrinks by 0.72 each tick.
        // When 36 ticks have run out the hallucination begins.
        if (this.isCastingCurse()) {
            this.getNavigation().stop();
            this.setDeltaMovement(this.getDeltaMovement().scale(0.72));
            this.spawnCastingParticles(level);
            if (--this.phaseTicks <= 0) {
                this.beginHallucination(level);
            }
            return;
        }

        if (this.hallucinationActive) {
            // Once a second, players who walk into range after the start are cursed with only the
            // remaining duration. Already-cursed players are skipped.
            if (this.tickCount % 20 == 0) {
                this.curseNewNearbyPlayers(level);
            }
            if (--this.phaseTicks <= 0) {
                this.endHallucination(level);
            }
            return;
        }

        // Idle or reality window: counts down from 50 at first, or from 100 after a hallucination,
        // and then starts casting.
        if (--this.phaseTicks <= 0) {
            this.beginCasting(level);
        }
    }

    private void beginCasting(ServerLevel level) {
        // Setting the flag also makes PainterMeleeGoal stop, so the painter cannot attack while
        // casting.
        this.entityData.set(CASTING, true);
        this.phaseTicks = CAST_DURATION_TICKS;
        this.getNavigation().stop();
        level.playSound(null, this.blockPosition(), SoundEvents.ILLUSIONER_CAST_SPELL,
                SoundSource.HOSTILE, 2.6F, 0.58F);
        level.sendParticles(ParticleTypes.SQUID_INK, this.getX(), this.getEyeY(), this.getZ(),
                18, 0.85, 1.15, 0.85, 0.035);
    }

    private void beginHallucination(ServerLevel level) {
        this.entityData.set(CASTING, false);
        this.hallucinationActive = true;
        // The duration, new seed and emptied sets are set before curseNewNearbyPlayers. That way
        // the first packets carry the full 400 ticks and the new seed, and every nearby player is
        // eligible again.
        this.phaseTicks = HALLUCINATION_DURATION_TICKS;
        this.hallucinationSeed = this.random.nextLong();
        this.frozenHitCounts.clear();
        this.cursedPlayers.clear();
        this.curseNewNearbyPlayers(level);
        level.playSound(null, this.blockPosition(), SoundEvents.ELDER_GUARDIAN_CURSE,
                SoundSource.HOSTILE, 1.7F, 0.72F);
    }

    private void curseNewNearbyPlayers(ServerLevel level) {
        for (ServerPlayer player : level.players()) {
            // canCurse runs first, so out-of-range players are never added to the set. A false
            // from add means that player already has this hallucination.
            if (!this.canCurse(player) || !this.cursedPlayers.add(player.getUUID())) {
                continue;
            }
            // Duration is floored at 1 tick, so a packet never carries zero or a negative length.
            this.sendHallucination(player, Math.max(1, this.phaseTicks));
        }
    }

    private boolean canCurse(ServerPlayer player) {
        return player.isAlive()
                && !player.isCreative()
                && !player.isSpectator()
                && player.distanceToSqr(this) <= CURSE_RANGE_SQR;
    }

    private void sendHallucination(ServerPlayer player, int durationTicks) {
        PacketDistributor.sendToPlayer(
                player,
                PainterHallucinationPacket.start(this.getUUID(), this.hallucinationSeed, durationTicks)
        );
    }

    private void endHallucination(ServerLevel level) {
        // Clear packets go out before the phase flag drops. Poisoned players keep their poison
        // until the painter dies or is removed.
        this.clearHallucinations(level);
        this.hallucinationActive = false;
        this.frozenHitCounts.clear();
        this.phaseTicks = REALITY_WINDOW_TICKS;
    }

    private void clearHallucinations(ServerLevel level) {
        for (UUID playerId : this.cursedPlayers) {
            // Only online players can be reached. Offline ones are skipped, but the set is still
            // emptied afterwards.
            ServerPlayer player = level.getServer().getPlayerList().getPlayer(playerId);
            if (player != null) {
                PacketDistributor.sendToPlayer(player, PainterHallucinationPacket.clear(this.getUUID()));
            }
        }
        this.cursedPlayers.clear();
    }

    private void spawnCastingParticles(ServerLevel level) {
        // Runs every other tick. Particles circle at radius 1.15, advancing 0.34 rad per tick, and
        // bob ±0.4 vertically at half that rate.
        if ((this.tickCount & 1) != 0) {
            return;
        }
        double angle = this.tickCount * 0.34;
        level.sendParticles(ParticleTypes.REVERSE_PORTAL,
                this.getX() + Math.cos(angle) * 1.15,
                this.getY() + 1.1 + Math.sin(angle * 0.5) * 0.4,
                this.getZ() + Math.sin(angle) * 1.15,
                2, 0.08, 0.08, 0.08, 0.01);
    }

    // Pulls the painter down while submerged so it walks along the bottom instead of floating.
    private void keepOnSeabed() {
        // Acts only while submerged and off the ground. On land, normal gravity applies.
        if (!this.isInWaterOrBubble() || this.onGround()) {
            return;
        }

        Vec3 movement = this.getDeltaMovement();
        // Against a wall, upward speed is capped at 0.12 so it can climb. Otherwise it sinks: y =
        // 0.0 becomes min(-0.035, -0.055) = -0.055, and y = -0.2 becomes -0.235.
        double vertical = this.horizontalCollision ? Math.min(movement.y, 0.12) : Math.min(movement.y - 0.035, -0.055);
        this.setDeltaMovement(movement.x, vertical, movement.z);
    }

    @Override
    protected float getWaterSlowDown() {
        // A higher factor keeps more horizontal speed each tick in water, so the boss is not
        // slowed much while walking the bottom.
        return 0.9F;
    }

    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        return null;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.ILLUSIONER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.ILLUSIONER_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        SoundType soundType = state.getSoundType(this.level(), pos, this);
        // Steps play at 12% of the block's volume and 72% of its pitch: quiet and low.
        this.playSound(soundType.getStepSound(), soundType.getVolume() * 0.12F, soundType.getPitch() * 0.72F);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = super.doHurtTarget(target);
        // Reality effects need a landed hit, a server player target and an active hallucination.
        if (hurt) {
            this.playSound(SoundEvents.PLAYER_ATTACK_SWEEP, 0.8F, 0.65F);
            if (target instanceof ServerPlayer player && this.hallucinationActive) {
                this.applyRealityHit(player);
            }
        }
        return hurt;
    }

    private void applyRealityHit(ServerPlayer player) {
        // The reality comes from the seed, so it stays fixed for the whole hallucination. The
        // default branch cannot be reached because the index is always 0 to 6.
        switch (this.getRealityIndex()) {
            case REALITY_INFERNO -> player.igniteForSeconds(5.0F);
            case REALITY_END -> this.beginEndLift(player);
            case REALITY_FROZEN -> this.applyFrozenHit(player);
            case REALITY_CORRUPTED_SWAMP -> this.applyPersistentPoison(player);
            case REALITY_RED_DECAY -> this.increaseDecayDamage();
            case REALITY_PRISMATIC_STORM -> this.applyPrismaticStormHit(player);
            case REALITY_ABYSSAL_VOID -> this.applyAbyssalVoidHit(player);
            default -> {
            }
        }
    }

    // The reality shown to players is derived from the current hallucination seed.
    private int getRealityIndex() {
        // The cast keeps the low 32 bits, and floorMod stays non-negative: (int) seed = -10 gives
        // floorMod(-10, 7) = 4, red decay.
        return Math.floorMod((int) this.hallucinationSeed, REALITY_COUNT);
    }

    private void beginEndLift(ServerPlayer player) {
        // Clearing fall distance before the lift stops fall damage that built up earlier from
        // adding to the landing.
        player.fallDistance = 0.0F;
        player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 32, 0, false, true, true), this);
        // put replaces any earlier entry, so a new hit restarts the timer and the start height.
        this.liftedVictims.put(player.getUUID(), new LiftedVictim(player.getY()));
    }

    // Lifts victims up to five blocks, then damages them once they land or the lift times out.
    private void tickLiftedVictims(ServerLevel level) {
        // An explicit iterator lets entries be removed during the loop.
        for (Iterator<Map.Entry<UUID, LiftedVictim>> iterator = this.liftedVictims.entrySet().iterator();
             iterator.hasNext();) {
            Map.Entry<UUID, LiftedVictim> entry = iterator.next();
            ServerPlayer player = level.getServer().getPlayerList().getPlayer(entry.getKey());
            LiftedVictim lift = entry.getValue();
            // Entries are dropped for players who are offline, dead or in another level, without
            // any landing damage.
            if (player == null || !player.isAlive() || player.level() != level) {
                iterator.remove();
                continue;
            }

            lift.ticks++;
            // Fall distance is zeroed every tick, so vanilla fall damage never applies. The fixed
            // 6 magic damage below replaces it.
            player.fallDistance = 0.0F;
            if (player.hasEffect(MobEffects.LEVITATION)) {
                // Levitation is cut short once the player has risen 5 blocks, so the drop begins
                // there. Until levitation ends, nothing else is checked.
                if (player.getY() - lift.startY >= 5.0) {
                    player.removeEffect(MobEffects.LEVITATION);
                }
                continue;
            }

            // Latches once downward speed passes 0.05. Standing on the ground before falling does
            // not count as landing.
            lift.startedFalling |= player.getDeltaMovement().y < -0.05;
            // ticks includes the levitation ticks, so 100 ticks after the hit the damage lands
            // even without a fall.
            if ((lift.startedFalling && player.onGround()) || lift.ticks >= 100) {
                player.hurt(level.damageSources().magic(), 6.0F);
                level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_BIG_FALL,
                        SoundSource.PLAYERS, 1.1F, 0.72F);
                iterator.remove();
            }
        }
    }

    private void applyFrozenHit(ServerPlayer player) {
        // Sets the frozen-tick counter to the full-freeze amount, adds Slowness III for 4 s, and
        // deals 1 freeze damage.
        player.setTicksFrozen(player.getTicksRequiredToFreeze());
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 2, false, true, true), this);
        player.hurt(this.level().damageSources().freeze(), 1.0F);

        // merge returns the new count. Hits 1, 2 and 3 give 1, 2 and 3. On the third, the count
        // goes back to 0 and a 20-tick freeze fires, so the next freeze needs three more hits.
        int hits = this.frozenHitCounts.merge(player.getUUID(), 1, Integer::sum);
        if (hits >= 3) {
            this.frozenHitCounts.put(player.getUUID(), 0);
            PainterFrozenPlayerEvents.freeze(player, 20);
            if (this.level() instanceof ServerLevel level) {
                level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1.0,
                        player.getZ(), 42, 0.55, 0.9, 0.55, 0.025);
                level.playSound(null, player.blockPosition(), SoundEvents.GLASS_BREAK,
                        SoundSource.PLAYERS, 1.0F, 0.62F);
            }
        }
    }

    private void applyPersistentPoison(ServerPlayer player) {
        this.poisonedPlayers.add(player.getUUID());
        // 72000 ticks is one hour. The UUID is recorded so clearPersistentPoison can take the
        // effect off later.
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 72000, 0, false, true, true), this);
    }

    private void increaseDecayDamage() {
        // After three decay hits the base damage is 5 + 3 = 8. Particle count is 4 + stacks,
        // capped at 18 from 14 stacks on.
        this.decayDamageStacks++;
        if (this.getAttribute(Attributes.ATTACK_DAMAGE) != null) {
            this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(BASE_ATTACK_DAMAGE + this.decayDamageStacks);
        }
        if (this.level() instanceof ServerLevel level) {
            level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, this.getX(), this.getY() + 1.2,
                    this.getZ(), Math.min(18, 4 + this.decayDamageStacks), 0.45, 0.65, 0.45, 0.04);
        }
    }

    private void applyPrismaticStormHit(ServerPlayer player) {
        player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1, false, true, true), this);
        // Horizontal unit vector from painter to player. y is zeroed before normalizing, so the
        // 0.32 upward push stays separate from the horizontal force.
        Vec3 away = player.position().subtract(this.position()).multiply(1.0, 0.0, 1.0).normalize();
        player.push(away.x * 1.15, 0.32, away.z * 1.15);
        // Marks the player so the server sends the new velocity to the client.
        player.hurtMarked = true;
        if (this.level() instanceof ServerLevel level) {
            level.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1.0,
                    player.getZ(), 30, 0.55, 0.9, 0.55, 0.08);
            level.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_IMPACT,
                    SoundSource.HOSTILE, 1.25F, 1.35F);
        }
    }

    // Tries up to twelve random spots around the player and teleports them to the first free one.
    private void applyAbyssalVoidHit(ServerPlayer player) {
        // Darkness applies even when no teleport spot is found.
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0, false, true, true), this);
        if (!(this.level() instanceof ServerLevel level)) {
            return;
        }

        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = this.random.nextDouble() * Math.PI * 2.0;
            // Each try picks a point 4 to 7 blocks away at a random angle, with a height change of
            // -1, 0 or +1 from nextInt(3) - 1.
            double distance = 4.0 + this.random.nextDouble() * 3.0;
            double x = player.getX() + Math.cos(angle) * distance;
            double y = player.getY() + this.random.nextInt(3) - 1.0;
            double z = player.getZ() + Math.sin(angle) * distance;
            Vec3 offset = new Vec3(x - player.getX(), y - player.getY(), z - player.getZ());
            // A spot is rejected if it lies outside the world border or if the player's box, moved
            // by the offset, would hit blocks.
            if (!level.getWorldBorder().isWithinBounds(BlockPos.containing(x, y, z))
                    || !level.noCollision(player, player.getBoundingBox().move(offset))) {
                continue;
            }
            player.teleportTo(x, y, z);
            level.sendParticles(ParticleTypes.PORTAL, x, y + 1.0, z, 34, 0.5, 0.9, 0.5, 0.12);
            level.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT,
                    SoundSource.HOSTILE, 1.0F, 0.7F);
            // The first spot that passes is used. If all 12 fail, the player stays where they are.
            break;
        }
    }

    private void clearPersistentPoison(ServerLevel level) {
        for (UUID poisonedPlayer : this.poisonedPlayers) {
            ServerPlayer player = level.getServer().getPlayerList().getPlayer(poisonedPlayer);
            if (player != null) {
                // Removes the whole poison effect from each tracked online player, whatever its
                // source.
                player.removeEffect(MobEffects.POISON);
            }
        }
        this.poisonedPlayers.clear();
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // One tableau is added on top of the loot table drops. The offhand copy has drop chance 0,
        // so it is never dropped twice.
        this.spawnAtLocation(ModItems.ABYSSAL_TABLEAU.get());
    }

    private void equipTableau() {
        // Gives the painter a held tableau for display and for the off-hand swing in
        // PainterMeleeGoal. Called on spawn and on load.
        this.setItemSlot(EquipmentSlot.OFFHAND, ModItems.ABYSSAL_TABLEAU.get().getDefaultInstance());
        this.setDropChance(EquipmentSlot.OFFHAND, 0.0F);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnType, spawnData);
        this.equipTableau();
        // Health is reset after super.finalizeSpawn, so the boss starts at the full 1500.
        this.setHealth(this.getMaxHealth());
        this.setPersistenceRequired();
        return result;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public void die(DamageSource source) {
        // Clear packets and poison removal run before super.die, while the sets are still filled.
        if (this.level() instanceof ServerLevel serverLevel) {
            this.clearHallucinations(serverLevel);
            this.clearPersistentPoison(serverLevel);
        }
        super.die(source);
    }

    @Override
    public void remove(RemovalReason reason) {
        // Also covers discard and unload. If die already ran, both sets are empty, so these calls
        // do nothing.
        if (!this.level().isClientSide && this.level() instanceof ServerLevel serverLevel) {
            this.clearHallucinations(serverLevel);
            this.clearPersistentPoison(serverLevel);
        }
        super.remove(reason);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Keys must match readAdditionalSaveData. Poisoned players are stored as a count plus
        // indexed keys PainterPoisonedPlayer0 through n-1.
        tag.putInt("PainterPhaseTicks", this.phaseTicks);
        tag.putBoolean("PainterHallucinationActive", this.hallucinationActive);
        tag.putBoolean("PainterCasting", this.isCastingCurse());
        tag.putLong("PainterHallucinationSeed", this.hallucinationSeed);
        tag.putInt("PainterDecayDamageStacks", this.decayDamageStacks);
        tag.putInt("PainterPoisonedPlayerCount", this.poisonedPlayers.size());
        int poisonedIndex = 0;
        for (UUID playerId : this.poisonedPlayers) {
            tag.putUUID("PainterPoisonedPlayer" + poisonedIndex++, playerId);
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing key reads as 0. It is floored to 1, so the phase simply ends on the next tick.
        this.phaseTicks = Math.max(1, tag.getInt("PainterPhaseTicks"));
        this.hallucinationActive = tag.getBoolean("PainterHallucinationActive");
        this.entityData.set(CASTING, tag.getBoolean("PainterCasting"));
        this.hallucinationSeed = tag.getLong("PainterHallucinationSeed");
        this.decayDamageStacks = Math.max(0, tag.getInt("PainterDecayDamageStacks"));
        this.poisonedPlayers.clear();
        // cursedPlayers is not saved, so after loading an active hallucination the once-a-second
        // check resends the start packet with the remaining ticks. Missing indexed UUIDs are
        // skipped.
        int poisonedCount = Math.max(0, tag.getInt("PainterPoisonedPlayerCount"));
        for (int i = 0; i < poisonedCount; i++) {
            String key = "PainterPoisonedPlayer" + i;
            if (tag.hasUUID(key)) {
                this.poisonedPlayers.add(tag.getUUID(key));
            }
        }
        // Base damage is recomputed from the loaded stacks, so it always equals 5 plus the decay
        // count.
        if (this.getAttribute(Attributes.ATTACK_DAMAGE) != null) {
            this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(BASE_ATTACK_DAMAGE + this.decayDamageStacks);
        }
        this.equipTableau();
        this.setPersistenceRequired();
    }

    @Override
    public void setCustomName(@Nullable Component name) {
        super.setCustomName(name);
        // The boss bar name follows the custom name right away, without waiting for the next
        // aiStep.
        this.bossEvent.setName(this.getBossBarName());
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // The bar is shown exactly to players whose clients are tracking this entity.
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    private Component getBossBarName() {
        // With no custom name, it falls back to the same translatable key the constructor uses.
        return this.getCustomName() != null
                ? this.getCustomName()
                : Component.translatable("bossbar.abyssalplanet.faceless_painter");
    }

    /**
     * State for one lifted player: the Y at the hit, the ticks since the hit, and a latch set once
     * a real fall begins.
     */
    private static final class LiftedVictim {
        private final double startY;
        private int ticks;
        private boolean startedFalling;

        private LiftedVictim(double startY) {
            this.startY = startY;
        }
    }

    /**
     * Melee goal that follows the target even when it cannot see it, and stops whenever the
     * painter is casting.
     */
    private static final class PainterMeleeGoal extends MeleeAttackGoal {
        private final FacelessPainterEntity painter;

        private PainterMeleeGoal(FacelessPainterEntity painter, double speedModifier) {
            super(painter, speedModifier, true);
            this.painter = painter;
        }

        @Override
        public boolean canUse() {
            return !this.painter.isCastingCurse() && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return !this.painter.isCastingCurse() && super.canContinueToUse();
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
            // Swings the off hand when the main hand is empty, which shows the held tableau. Going
            // through painter.doHurtTarget lets reality effects apply.
            if (this.canPerformAttack(target)) {
                this.resetAttackCooldown();
                this.painter.swing(this.painter.getMainHandItem().isEmpty()
                        ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
                this.painter.doHurtTarget(target);
            }
        }
    }
}
