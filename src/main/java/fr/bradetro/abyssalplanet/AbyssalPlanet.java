/*
 * Mod entry point. The constructor receives the mod event bus and hands it to each deferred
 * register, so blocks, armor materials, items, entity types and chunk generators are built when
 * the bus fires registration. It then adds listeners for entity attributes and network payloads.
 * The id helper builds resource locations in the mod's namespace.
 */
package fr.bradetro.abyssalplanet;

import fr.bradetro.abyssalplanet.network.PainterHallucinationPacket;
import fr.bradetro.abyssalplanet.registry.ModArmorMaterials;
import fr.bradetro.abyssalplanet.registry.ModBlocks;
import fr.bradetro.abyssalplanet.registry.ModChunkGenerators;
import fr.bradetro.abyssalplanet.registry.ModEntities;
import fr.bradetro.abyssalplanet.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(AbyssalPlanet.MOD_ID)
public final class AbyssalPlanet {
    public static final String MOD_ID = "abyssalplanet";

    public AbyssalPlanet(IEventBus modEventBus, ModContainer modContainer) {
        // Each register call only attaches a deferred register to the bus; the suppliers inside
        // those registers run later, when the bus fires registration.
        ModBlocks.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModChunkGenerators.register(modEventBus);
        // Attributes arrive through their own event on the same bus; ModEntities fills them for
        // the painter and the kraken.
        modEventBus.addListener(ModEntities::registerAttributes);
        modEventBus.addListener(AbyssalPlanet::registerPayloads);
    }

    /**
     * For example, id("abyssal") gives abyssalplanet:abyssal.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    /** The hallucination packet only travels from the server to the cursed player's client. */
    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registrar version "1"; the packet is read with its stream codec and passed to handle on
        // the receiving client.
        event.registrar("1").playToClient(PainterHallucinationPacket.TYPE, PainterHallucinationPacket.STREAM_CODEC,
                PainterHallucinationPacket::handle);
    }
}
