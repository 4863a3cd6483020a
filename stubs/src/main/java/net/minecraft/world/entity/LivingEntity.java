// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
public abstract class LivingEntity extends Entity {
	public boolean swinging;
	public InteractionHand swingingArm;
	public int swingTime;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private int deathTime;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		DefaultAttributes.getSupplier(type).instances.forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
		health = getMaxHealth();
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	public void addAdditionalSaveData(CompoundTag tag) {}
	public void readAdditionalSaveData(CompoundTag tag) {}
	public void tick() {
		// Effects only count down and vanish when spent; none of them act, unlike Minecraft.
		activeEffects.values().removeIf(effect -> !effect.tickDownDuration());
		aiStep();
		if (isDeadOrDying() && ++deathTime >= 20) remove(RemovalReason.KILLED);
	}
	public void aiStep() {
		// Swing length is fixed at 6 ticks; Minecraft shortens or lengthens it with haste and
		// mining fatigue.
		if (swinging && ++swingTime >= 6) { swingTime = 0; swinging = false; }
		if (!isDeadOrDying()) setTicksFrozen(Math.max(0, getTicksFrozen() - 2));
	}
	/**
	 * Ignores the partial tick; Minecraft interpolates between the previous and current swing
	 * progress.
	 */
	public float getAttackAnim(float partialTick) { return swingTime / 6.0F; }
	public void swing(InteractionHand hand) { if (!swinging || swingTime >= 3 || swingTime < 0) { swingTime = -1; swinging = true; swingingArm = hand; } }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.get(attribute).getValue(); }
	public float getHealth() { return health; }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
	public boolean isDeadOrDying() { return health <= 0.0F; }
	public boolean isAlive() { return !isRemoved() && health > 0.0F; }
	public boolean isInvulnerableTo(DamageSource source) { return isRemoved(); }
	/**
	 * Takes the full amount off health with no armor, resistance, invulnerability frames or damage
	 * events, unlike Minecraft.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || isDeadOrDying()) return false;
		setHealth(health - amount);
		if (isDeadOrDying()) die(source);
		return true;
	}
	public void die(DamageSource source) {
		if (!(level() instanceof ServerLevel serverLevel)) return;
		captureDrops(new ArrayList<>());
		// Only custom death loot is gathered; Minecraft also drops loot-table items before posting
		// the event.
		dropCustomDeathLoot(serverLevel, source, true);
		Collection<ItemEntity> drops = captureDrops(null);
		if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, true)).isCanceled()) drops.forEach(serverLevel::addFreshEntity);
	}
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
	protected float getWaterSlowDown() { return 0.8F; }
	protected SoundEvent getHurtSound(DamageSource source) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }
	public boolean addEffect(MobEffectInstance effect, Entity source) { MobEffectInstance current = activeEffects.putIfAbsent(effect.getEffect(), effect); return current == null || current.update(effect); }
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
	public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
}
