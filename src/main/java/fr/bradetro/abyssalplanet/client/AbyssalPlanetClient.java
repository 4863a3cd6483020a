/*
 * Client-only setup driven by mod-bus events. One method ties each of the mod's three entity types
 * to a renderer factory. The other ties six model layer locations to the factories that build
 * their meshes, so later bakeLayer calls on those locations, such as the armor item's, have a
 * definition to bake.
 */
package fr.bradetro.abyssalplanet.client;

import fr.bradetro.abyssalplanet.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Marked for the client dist only, so a dedicated server never loads these render classes.
 */
@EventBusSubscriber(modid = "abyssalplanet", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class AbyssalPlanetClient {
    private AbyssalPlanetClient() {}

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The entity types are read through their holders with get(), which needs the entity type
        // registry filled by the time this event fires.
        event.registerEntityRenderer(ModEntities.ABYSSAL_TABLEAU.get(), AbyssalTableauRenderer::new);
        event.registerEntityRenderer(ModEntities.FACELESS_PAINTER.get(), FacelessPainterRenderer::new);
        event.registerEntityRenderer(ModEntities.MINI_KRAKEN.get(), MiniKrakenRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Four separate layers, one per armor slot; AbyssalArmorItem chooses among them by the
        // item's armor type.
        event.registerLayerDefinition(AbyssalArmorModel.HELMET_LAYER, AbyssalArmorModel::createHelmetLayer);
        event.registerLayerDefinition(AbyssalArmorModel.CHESTPLATE_LAYER, AbyssalArmorModel::createChestplateLayer);
        event.registerLayerDefinition(AbyssalArmorModel.LEGGINGS_LAYER, AbyssalArmorModel::createLeggingsLayer);
        event.registerLayerDefinition(AbyssalArmorModel.BOOTS_LAYER, AbyssalArmorModel::createBootsLayer);
        event.registerLayerDefinition(FacelessPainterModel.LAYER_LOCATION, FacelessPainterModel::createBodyLayer);
        event.registerLayerDefinition(AbyssalWandererMaskModel.LAYER_LOCATION, AbyssalWandererMaskModel::createBodyLayer);
    }
}
