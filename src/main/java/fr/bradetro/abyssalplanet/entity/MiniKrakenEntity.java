/*
 * A water mob animated through GeckoLib. Its attributes come from createAttributes, which
 * ModEntities registers. Its only controller loops the swim animation, and per-entity animation
 * state is kept in the instance cache that GeckoLib reads back through getAnimatableInstanceCache.
 */
package fr.bradetro.abyssalplanet.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MiniKrakenEntity extends WaterAnimal implements GeoEntity {
    /**
     * The name has to match an animation in the file that MiniKrakenModel points to.
     */
    private static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.mini_kraken.swim");

    /**
     * One cache per entity, created with it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MiniKrakenEntity(EntityType<? extends WaterAnimal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from the generic mob set and sets health to 12, six hearts, and movement speed to
     * 0.8.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 12.0)
                .add(Attributes.MOVEMENT_SPEED, 0.8);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Blends over 5 ticks; the predicate sets SWIM and continues on every call, so the loop
        // plays whether or not the kraken moves.
        controllers.add(new AnimationController<>(this, "swim", 5, state -> state.setAndContinue(SWIM)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
