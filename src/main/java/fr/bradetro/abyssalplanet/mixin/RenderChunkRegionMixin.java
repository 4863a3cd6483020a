package fr.bradetro.abyssalplanet.mixin;

import fr.bradetro.abyssalplanet.client.FacelessPainterHallucination;

import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Chunk meshes are built from these states, so a cursed player's world is meshed with the curse's palette. */
@Mixin(RenderChunkRegion.class)
public class RenderChunkRegionMixin {
    @Inject(method = "getBlockState", at = @At("RETURN"), cancellable = true)
    private void abyssalplanet$replaceRenderedState(BlockPos pos, CallbackInfoReturnable<BlockState> cir) {
        cir.setReturnValue(FacelessPainterHallucination.replaceRenderedState(cir.getReturnValue(), pos));
    }
}
