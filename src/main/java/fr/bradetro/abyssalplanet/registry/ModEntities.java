/*
 * Deferred register for the three entity types, each built from its constructor, a mob category
 * and a hitbox size. registerAttributes then gives the two living types their attribute sets when
 * the attribute creation event fires; the tableau gets no attribute entry.
 */
package fr.bradetro.abyssalplanet.registry;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;
import fr.bradetro.abyssalplanet.entity.FacelessPainterEntity;
import fr.bradetro.abyssalplanet.entity.MiniKrakenEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(Registries.ENTITY_TYPE, AbyssalPlanet.MOD_ID);

    /**
     * Miscellaneous category with a 0.5 by 0.5 box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AbyssalTableauEntity>> ABYSSAL_TABLEAU =
        ENTITY_TYPES.register("abyssal_tableau", () -> EntityType.Builder
            .<AbyssalTableauEntity>of(AbyssalTableauEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).build("abyssal_tableau"));

    /**
     * Monster category, 0.6 wide and 1.8 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FacelessPainterEntity>> FACELESS_PAINTER =
        ENTITY_TYPES.register("faceless_painter", () -> EntityType.Builder
            .<FacelessPainterEntity>of(FacelessPainterEntity::new, MobCategory.MONSTER).sized(0.6F, 1.8F).build("faceless_painter"));

    /**
     * Water creature category with a 0.9 by 0.9 box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MiniKrakenEntity>> MINI_KRAKEN =
        ENTITY_TYPES.register("mini_kraken", () -> EntityType.Builder
            .<MiniKrakenEntity>of(MiniKrakenEntity::new, MobCategory.WATER_CREATURE).sized(0.9F, 0.9F).build("mini_kraken"));

    private ModEntities() {}

    /**
     * Builds each set from the entity's own createAttributes; the kraken's, for example, gives 12
     * health and 0.8 speed.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(FACELESS_PAINTER.get(), FacelessPainterEntity.createAttributes().build());
        event.put(MINI_KRAKEN.get(), MiniKrakenEntity.createAttributes().build());
    }

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
