// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
public interface MultiBufferSource {
	class BufferSource implements MultiBufferSource {
		public int buffered;
		public final List<float[]> drawn = new ArrayList<>();
		/**
		 * Records the shader color per pending draw instead of drawing.
		 */
		public void endBatch() { for (; buffered > 0; buffered--) drawn.add(RenderSystem.getShaderColor().clone()); }
	}
}
