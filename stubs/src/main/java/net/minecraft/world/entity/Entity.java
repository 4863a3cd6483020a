// Stand-in for Minecraft: no physics, motion is only kept.
package net.minecraft.world.entity;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	public int tickCount;
	public float fallDistance;
	public boolean hasImpulse, hurtMarked, horizontalCollision;
	protected final SynchedEntityData entityData;
	protected final RandomSource random = RandomSource.create();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround, noGravity, removed;
	private int ticksFrozen, remainingFireTicks;
	private Component customName;
	private CompoundTag persistentData;
	private Collection<ItemEntity> captureDrops;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}
	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);
	/**
	 * Does nothing: fire ticks, freezing and fluid state are never updated, unlike Minecraft's
	 * base tick.
	 */
	public void tick() {}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public float getBbHeight() { return type.getHeight(); }
	public double getEyeY() { return y + type.getHeight() * 0.85; }
	public final AABB getBoundingBox() { return makeBoundingBox(); }
	protected AABB makeBoundingBox() { double w = type.getWidth() / 2.0; return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
	public void push(double dx, double dy, double dz) { deltaMovement = deltaMovement.add(dx, dy, dz); hasImpulse = true; }
	public double distanceToSqr(Entity other) { return position().subtract(other.position()).lengthSqr(); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	/**
	 * Reads the fluid at the feet block on each call; Minecraft uses a flag updated during ticks
	 * and also counts bubble columns.
	 */
	public boolean isInWaterOrBubble() { return level.getFluidState(blockPosition()).is(FluidTags.WATER); }
	/**
	 * Checked directly on each call rather than from a value cached during ticks as in Minecraft.
	 */
	public boolean isEyeInFluid(TagKey<Fluid> fluid) { return level.getFluidState(BlockPos.containing(x, getEyeY(), z)).is(fluid); }
	public int getTicksFrozen() { return ticksFrozen; }
	public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
	public int getTicksRequiredToFreeze() { return 140; }
	public boolean isFullyFrozen() { return ticksFrozen >= getTicksRequiredToFreeze(); }
	public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20.0F)); }
	public int getRemainingFireTicks() { return remainingFireTicks; }
	public DamageSources damageSources() { return level.damageSources(); }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void remove(RemovalReason reason) { if (!removed) { removed = true; level.entityRemoved(this); } }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public ItemStack getPickResult() { return null; }
	public Component getCustomName() { return customName; }
	public void setCustomName(Component name) { customName = name; }
	public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
	public void startSeenByPlayer(ServerPlayer player) {}
	public void stopSeenByPlayer(ServerPlayer player) {}
	protected void playStepSound(BlockPos pos, BlockState state) {}
	/**
	 * Always uses NEUTRAL and the block position, ignoring silence; Minecraft uses the entity's
	 * own sound source and exact coordinates.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, blockPosition(), sound, SoundSource.NEUTRAL, volume, pitch); }
	public Collection<ItemEntity> captureDrops(Collection<ItemEntity> drops) { Collection<ItemEntity> old = captureDrops; captureDrops = drops; return old; }
	public ItemEntity spawnAtLocation(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }
	public ItemEntity spawnAtLocation(ItemStack stack) {
		if (stack.isEmpty() || level.isClientSide) return null;
		ItemEntity drop = new ItemEntity(level, x, y, z, stack);
		if (captureDrops != null) captureDrops.add(drop); else level.addFreshEntity(drop);
		return drop;
	}
	/**
	 * Only UUID and subclass data are written; Minecraft also saves position, motion, fire, custom
	 * name and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) { tag.putUUID("UUID", uuid); addAdditionalSaveData(tag); return tag; }
	public void load(CompoundTag tag) { if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID"); readAdditionalSaveData(tag); }
	public enum RemovalReason { KILLED, DISCARDED }
}
