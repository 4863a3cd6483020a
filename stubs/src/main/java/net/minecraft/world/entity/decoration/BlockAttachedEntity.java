// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public abstract class BlockAttachedEntity extends Entity {
	protected BlockPos pos;
	protected BlockAttachedEntity(EntityType<? extends BlockAttachedEntity> type, Level level) { super(type, level); }
	public abstract boolean survives();
	public abstract void dropItem(Entity breaker);
	public void tick() { if (!level().isClientSide && tickCount % 100 == 0 && !isRemoved() && !survives()) { discard(); dropItem(null); } }
	public boolean hurt(DamageSource source, float amount) { if (!isRemoved() && !level().isClientSide) { remove(RemovalReason.KILLED); dropItem(source.getEntity()); } return true; }
	/**
	 * Packs the position into one long, unlike Minecraft's separate TileX, TileY and TileZ ints.
	 */
	public void addAdditionalSaveData(CompoundTag tag) { tag.putLong("Tile", pos.asLong()); }
	public void readAdditionalSaveData(CompoundTag tag) { pos = BlockPos.of(tag.getLong("Tile")); }
}
