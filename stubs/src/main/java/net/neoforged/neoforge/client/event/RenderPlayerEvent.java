// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.event.entity.player.*;
public abstract class RenderPlayerEvent extends PlayerEvent {
	private final MultiBufferSource buffers;
	protected RenderPlayerEvent(Player player, MultiBufferSource buffers) { super(player); this.buffers = buffers; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	/**
	 * Not cancelable here, unlike NeoForge's Pre.
	 */
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, MultiBufferSource buffers) { super(player, buffers); }
	}
	public static class Post extends RenderPlayerEvent {
		public Post(Player player, MultiBufferSource buffers) { super(player, buffers); }
	}
}
