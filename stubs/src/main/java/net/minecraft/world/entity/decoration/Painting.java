// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
public class Painting extends HangingEntity {
	private static final EntityDataAccessor<Holder<PaintingVariant>> DATA_PAINTING_VARIANT_ID = SynchedEntityData.defineId(Painting.class, EntityDataSerializers.PAINTING_VARIANT);
	public Painting(EntityType<? extends Painting> type, Level level) { super(type, level); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_PAINTING_VARIANT_ID, null); }
	public void setVariant(Holder<PaintingVariant> variant) { entityData.set(DATA_PAINTING_VARIANT_ID, variant); }
	public Holder<PaintingVariant> getVariant() { return entityData.get(DATA_PAINTING_VARIANT_ID); }
	public void playPlacementSound() { playSound(SoundEvents.PAINTING_PLACE, 1.0F, 1.0F); }
	/**
	 * Always drops the item, unlike Minecraft, which plays a break sound, skips the drop when
	 * entity drops are off and skips it for a breaker with infinite materials.
	 */
	public void dropItem(Entity breaker) { spawnAtLocation(Items.PAINTING); }
	protected AABB calculateBoundingBox(BlockPos pos, Direction direction) {
		PaintingVariant v = getVariant().value();
		Direction side = direction.getCounterClockWise();
		double shift = v.width() % 2 == 0 ? 0.5 : 0.0, x = pos.getX() + 0.5 - direction.getStepX() * 0.46875 + side.getStepX() * shift, z = pos.getZ() + 0.5 - direction.getStepZ() * 0.46875 + side.getStepZ() * shift;
		double y = pos.getY() + 0.5 + (v.height() % 2 == 0 ? 0.5 : 0.0), dx = direction.getStepX() != 0 ? 0.03125 : v.width() / 2.0, dz = direction.getStepZ() != 0 ? 0.03125 : v.width() / 2.0;
		return new AABB(x - dx, y - v.height() / 2.0, z - dz, x + dx, y + v.height() / 2.0, z + dz);
	}
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putString("variant", getVariant().unwrapKey().orElseThrow().location().toString());
		// Writes the enum ordinal as an int, unlike Minecraft, which stores the horizontal 2D
		// index as a byte.
		tag.putInt("facing", direction.ordinal());
	}
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		setVariant(level().registryAccess().lookupOrThrow(Registries.PAINTING_VARIANT).getOrThrow(ResourceKey.create(Registries.PAINTING_VARIANT, ResourceLocation.parse(tag.getString("variant")))));
		setDirection(Direction.values()[tag.getInt("facing")]);
	}
}
