/*
 * A painting entity that, on the server, steps through seven blessing indices, emits one particle
 * type per blessing, tells nearby players when the blessing changes and, while the forge blessing
 * is active, gives nearby furnaces extra ticks. tick drives all of it: it advances blessingTicks
 * unless frozen, wraps the index, then sends particles once a second and boosts furnaces on every
 * third game tick. The index and the frozen flag live in synched entity data so clients see them,
 * while blessingTicks stays server-only; all three are saved to NBT. A static per-level map,
 * shared by every instance, records when each furnace was last boosted.
 */
package fr.bradetro.abyssalplanet.entity;

import fr.bradetro.abyssalplanet.registry.ModEntities;
import fr.bradetro.abyssalplanet.registry.ModItems;
import fr.bradetro.abyssalplanet.registry.ModPaintingVariants;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * Painting that cycles through blessings every {@code BLESSING_DURATION_TICKS} ticks.
 * Interacting with the main hand freezes or resumes the cycle.
 */
public final class AbyssalTableauEntity extends Painting {
    /**
     * Used both for the player announcement search and for the furnace sphere.
     */
    public static final double AURA_RADIUS = 32.0D;
    /**
     * Squared so distances can be compared without a square root.
     */
    public static final double AURA_RADIUS_SQR = AURA_RADIUS * AURA_RADIUS;
    /**
     * These indices are the values stored in ACTIVE_BLESSING, and their order is the cycling
     * order; BLESSING_COUNT must equal the number of them.
     */
    public static final int BLESSING_DUNE_BLADE = 0;
    public static final int BLESSING_POACHER_HORDE = 1;
    public static final int BLESSING_ZWOING_CHECK = 2;
    public static final int BLESSING_CRIMSON_CROSSBOW = 3;
    public static final int BLESSING_BLUE_GOLD_FORGE = 4;
    public static final int BLESSING_ABYSSAL_HEALER = 5;
    public static final int BLESSING_BROKEN_SERPENT = 6;

    private static final int BLESSING_COUNT = 7;
    /**
     * At 20 ticks per second, 600 ticks is 30 seconds per blessing.
     */
    private static final int BLESSING_DURATION_TICKS = 600;

    private static final EntityDataAccessor<Integer> ACTIVE_BLESSING = SynchedEntityData.defineId(
            AbyssalTableauEntity.class,
            EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> BLESSING_FROZEN = SynchedEntityData.defineId(
            AbyssalTableauEntity.class,
            EntityDataSerializers.BOOLEAN);
    // Game time of the last extra tick per furnace, so overlapping tableaux boost a furnace only once per tick.
    private static final Map<ServerLevel, Map<BlockPos, Long>> LAST_FURNACE_BOOST = new WeakHashMap<>();

    /**
     * Ticks since the last switch; it is never synched and is reset to 0 on each switch.
     */
    private int blessingTicks;

    public AbyssalTableauEntity(EntityType<? extends AbyssalTableauEntity> type, Level level) {
        super(type, level);
    }

    public AbyssalTableauEntity(Level level, BlockPos pos, Direction direction) {
        this(ModEntities.ABYSSAL_TABLEAU.get(), level);
        this.pos = pos;
        // getOrThrow fails if the tableau variant key is not in the registry.
        setVariant(level.registryAccess().lookupOrThrow(Registries.PAINTING_VARIANT)
                .getOrThrow(ModPaintingVariants.ABYSSAL_TABLEAU));
        setDirection(direction);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // A new tableau starts on index 0, the dune blade.
        builder.define(ACTIVE_BLESSING, BLESSING_DUNE_BLADE);
        builder.define(BLESSING_FROZEN, false);
    }

    @Override
    public void tick() {
        super.tick();
        // Clients stop here; they learn blessing changes only through the synched data.
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Short-circuit means a frozen tableau does not count, so resuming continues from the same
        // count. On the 600th unfrozen tick the index moves on, e.g. 6 becomes (6 + 1) % 7 = 0.
        if (!isBlessingFrozen() && ++blessingTicks >= BLESSING_DURATION_TICKS) {
            blessingTicks = 0;
            setActiveBlessing((getActiveBlessing() + 1) % BLESSING_COUNT);
            announceActiveBlessing(serverLevel);
        }

        // tickCount is per entity, so tableaux emit at different phases.
        if (tickCount % 20 == 0) {
            emitBlessingParticles(serverLevel);
        }
        // Game time is shared by the level, so every forge tableau fires on the same ticks; that
        // is what lets the boost map collapse overlapping auras.
        if (getActiveBlessing() == BLESSING_BLUE_GOLD_FORGE && serverLevel.getGameTime() % 3L == 0L) {
            accelerateNearbyFurnaces(serverLevel);
        }
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // The off-hand call returns PASS, so one click toggles only once.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }
        if (!level().isClientSide) {
            // The counter is not reset, so after resuming the blessing keeps only its remaining
            // time.
            boolean frozen = !isBlessingFrozen();
            setBlessingFrozen(frozen);
            Component blessingName = Component.translatable(getBlessingTranslationKey(getActiveBlessing()));
            player.displayClientMessage(Component.translatable(frozen
                    ? "message.abyssalplanet.tableau.blessing_frozen"
                    : "message.abyssalplanet.tableau.cycle_resumed", blessingName), true);
            // A lower pitch marks freezing and a higher pitch marks resuming.
            playSound(frozen ? SoundEvents.NOTE_BLOCK_CHIME.value() : SoundEvents.AMETHYST_BLOCK_CHIME,
                    0.8F, frozen ? 0.85F : 1.2F);
        }
        // The client gets SUCCESS, the server CONSUME.
        return InteractionResult.sidedSuccess(level().isClientSide);
    }

    public int getActiveBlessing() {
        return entityData.get(ACTIVE_BLESSING);
    }

    public boolean isBlessingFrozen() {
        return entityData.get(BLESSING_FROZEN);
    }

    public static String getBlessingTranslationKey(int blessing) {
        return switch (blessing) {
            case BLESSING_POACHER_HORDE -> "blessing.abyssalplanet.tableau.poacher_horde";
            case BLESSING_ZWOING_CHECK -> "blessing.abyssalplanet.tableau.zwoing_check";
            case BLESSING_CRIMSON_CROSSBOW -> "blessing.abyssalplanet.tableau.crimson_crossbow";
            case BLESSING_BLUE_GOLD_FORGE -> "blessing.abyssalplanet.tableau.blue_gold_forge";
            case BLESSING_ABYSSAL_HEALER -> "blessing.abyssalplanet.tableau.abyssal_healer";
            case BLESSING_BROKEN_SERPENT -> "blessing.abyssalplanet.tableau.broken_serpent";
            // The default branch covers index 0 and any out-of-range value.
            default -> "blessing.abyssalplanet.tableau.dune_blade";
        };
    }

    private void setActiveBlessing(int blessing) {
        // Clamping keeps saved or out-of-range input within 0..6, e.g. 9 becomes 6.
        entityData.set(ACTIVE_BLESSING, Mth.clamp(blessing, 0, BLESSING_COUNT - 1));
    }

    private void setBlessingFrozen(boolean frozen) {
        entityData.set(BLESSING_FROZEN, frozen);
    }

    private void announceActiveBlessing(ServerLevel serverLevel) {
        Component blessingName = Component.translatable(getBlessingTranslationKey(getActiveBlessing()));
        Component message = Component.translatable("message.abyssalplanet.tableau.blessing_active", blessingName);
        // The inflated box is a cube; the predicate trims it to a sphere, so a player near a box
        // corner, about 55 blocks away, gets no message.
        for (ServerPlayer player : serverLevel.getEntitiesOfClass(ServerPlayer.class,
                getBoundingBox().inflate(AURA_RADIUS),
                candidate -> candidate.distanceToSqr(this) <= AURA_RADIUS_SQR)) {
            player.displayClientMessage(message, true);
        }
    }

    private void emitBlessingParticles(ServerLevel serverLevel) {
        ParticleOptions particle = switch (getActiveBlessing()) {
            case BLESSING_POACHER_HORDE -> ParticleTypes.COMPOSTER;
            case BLESSING_ZWOING_CHECK -> ParticleTypes.BUBBLE_POP;
            case BLESSING_CRIMSON_CROSSBOW -> ParticleTypes.ENCHANT;
            case BLESSING_BLUE_GOLD_FORGE -> ParticleTypes.WAX_ON;
            case BLESSING_ABYSSAL_HEALER -> ParticleTypes.HEART;
            case BLESSING_BROKEN_SERPENT -> ParticleTypes.BUBBLE;
            default -> ParticleTypes.ELECTRIC_SPARK;
        };
        // Two particles at mid-height, spread mostly across the painting's face.
        serverLevel.sendParticles(particle, getX(), getY() + getBbHeight() * 0.5D, getZ(),
                2, 0.45D, 0.55D, 0.15D, 0.01D);
    }

    /** Gives every loaded furnace within the aura an extra server tick. */
    private void accelerateNearbyFurnaces(ServerLevel serverLevel) {
        long gameTime = serverLevel.getGameTime();
        // Each level gets its own map; the WeakHashMap drops a level's entry once nothing else
        // holds that level.
        Map<BlockPos, Long> boostedAt = LAST_FURNACE_BOOST.computeIfAbsent(serverLevel, ignored -> new HashMap<>());
        // Since 1200 is a multiple of 3, this pruning tick always falls on a boost tick. Entries
        // older than 20 ticks are removed so the map does not keep every furnace ever boosted.
        if (gameTime % 1200L == 0L) {
            boostedAt.entrySet().removeIf(entry -> entry.getValue() < gameTime - 20L);
        }

        // Shifting by 4 turns a block coordinate into a chunk coordinate and works for negatives.
        // For x = 100 the range is floor(68) >> 4 = 4 to floor(132) >> 4 = 8, five chunk columns.
        int minChunkX = Mth.floor(getX() - AURA_RADIUS) >> 4;
        int maxChunkX = Mth.floor(getX() + AURA_RADIUS) >> 4;
        int minChunkZ = Mth.floor(getZ() - AURA_RADIUS) >> 4;
        int maxChunkZ = Mth.floor(getZ() + AURA_RADIUS) >> 4;
        for (int chunkX = minChunkX; chunkX <= maxChunkX; ++chunkX) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; ++chunkZ) {
                // Unloaded chunks are skipped so getChunk never loads or generates one.
                if (!serverLevel.hasChunk(chunkX, chunkZ)) {
                    continue;
                }
                LevelChunk chunk = serverLevel.getChunk(chunkX, chunkZ);
                for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
                    if (!(blockEntity instanceof AbstractFurnaceBlockEntity furnace)) {
                        continue;
                    }
                    BlockPos furnacePos = furnace.getBlockPos();
                    // Distance is measured from the block's centre to the entity's position.
                    double dx = furnacePos.getX() + 0.5D - getX();
                    double dy = furnacePos.getY() + 0.5D - getY();
                    double dz = furnacePos.getZ() + 0.5D - getZ();
                    if (dx * dx + dy * dy + dz * dz > AURA_RADIUS_SQR) {
                        continue;
                    }
                    Long previousBoost = boostedAt.get(furnacePos);
                    // Another tableau already boosted this furnace on this game tick.
                    if (previousBoost != null && previousBoost == gameTime) {
                        continue;
                    }
                    // An immutable copy is stored so the map key cannot change later.
                    boostedAt.put(furnacePos.immutable(), gameTime);
                    // This tick runs on top of the furnace's normal one; with one extra tick every
                    // three game ticks, a furnace makes four ticks of progress per three.
                    AbstractFurnaceBlockEntity.serverTick(serverLevel, furnacePos,
                            furnace.getBlockState(), furnace);
                }
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // These three keys must match the ones read in readAdditionalSaveData.
        tag.putInt("TableauBlessing", getActiveBlessing());
        tag.putInt("TableauBlessingTicks", blessingTicks);
        tag.putBoolean("TableauBlessingFrozen", isBlessingFrozen());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setActiveBlessing(tag.getInt("TableauBlessing"));
        // Clamped to 0..599 so a loaded count never starts at or past the threshold; a missing key
        // reads as 0.
        blessingTicks = Mth.clamp(tag.getInt("TableauBlessingTicks"), 0, BLESSING_DURATION_TICKS - 1);
        setBlessingFrozen(tag.getBoolean("TableauBlessingFrozen"));
    }

    @Override
    public void dropItem(@Nullable Entity breaker) {
        // With entity drops off there is neither a sound nor an item.
        if (!level().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
            return;
        }
        playSound(SoundEvents.PAINTING_BREAK, 1.0F, 1.0F);
        // Creative players hear the break but get no item.
        if (breaker instanceof Player player && player.getAbilities().instabuild) {
            return;
        }
        spawnAtLocation(ModItems.ABYSSAL_TABLEAU.get());
    }

    @Override
    public ItemStack getPickResult() {
        // Pick-block yields the tableau item instead of a plain painting.
        return new ItemStack(ModItems.ABYSSAL_TABLEAU.get());
    }
}
