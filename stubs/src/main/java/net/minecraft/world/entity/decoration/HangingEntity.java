// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;
import net.minecraft.core.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class HangingEntity extends BlockAttachedEntity {
	protected Direction direction = Direction.SOUTH;
	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }
	protected abstract AABB calculateBoundingBox(BlockPos pos, Direction direction);
	protected void setDirection(Direction direction) { this.direction = direction; Vec3 c = getBoundingBox().getCenter(); setPos(c.x, c.y, c.z); }
	protected AABB makeBoundingBox() { return pos == null ? super.makeBoundingBox() : calculateBoundingBox(pos, direction); }
	/**
	 * Nothing checks that the entity's own space is free of blocks, unlike Minecraft, which starts
	 * with a collision test.
	 */
	public boolean survives() {
		AABB wall = getBoundingBox().move(-direction.getStepX() * 0.5, 0.0, -direction.getStepZ() * 0.5).inflate(-1.0E-3);
		for (int x = (int) Math.floor(wall.minX); x < wall.maxX; x++)
			for (int y = (int) Math.floor(wall.minY); y < wall.maxY; y++)
				for (int z = (int) Math.floor(wall.minZ); z < wall.maxZ; z++) if (!level().getBlockState(new BlockPos(x, y, z)).isSolid()) return false;
		return level().getEntities(this, getBoundingBox(), e -> e instanceof HangingEntity).isEmpty();
	}
}
