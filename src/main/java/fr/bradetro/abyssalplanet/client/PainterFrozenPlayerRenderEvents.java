package fr.bradetro.abyssalplanet.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

/** Tints fully frozen players blue while they are rendered. */
@EventBusSubscriber(modid = "abyssalplanet", value = Dist.CLIENT)
public final class PainterFrozenPlayerRenderEvents {
    private PainterFrozenPlayerRenderEvents() {}

    @SubscribeEvent
    public static void beforePlayerRender(RenderPlayerEvent.Pre event) {
        // Vertices are drawn when their batch ends, so it is ended around the player to tint it alone.
        // Shader colour is global render state, so this tint must be reset after the player is
        // drawn or later draws stay blue.
        if (event.getEntity().isFullyFrozen()) {
            endBatch(event);
            RenderSystem.setShaderColor(0.52F, 0.82F, 1.0F, 1.0F);
        }
    }

    @SubscribeEvent
    public static void afterPlayerRender(RenderPlayerEvent.Post event) {
        if (event.getEntity().isFullyFrozen()) {
            endBatch(event);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    private static void endBatch(RenderPlayerEvent event) {
        if (event.getMultiBufferSource() instanceof MultiBufferSource.BufferSource buffers) buffers.endBatch();
    }
}
