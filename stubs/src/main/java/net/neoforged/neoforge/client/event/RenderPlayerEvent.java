// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.event.entity.player.*;
public abstract class RenderPlayerEvent extends PlayerEvent {
	protected RenderPlayerEvent(Player player) { super(player); }
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player) { super(player); }
	}
	public static class Post extends RenderPlayerEvent {
		public Post(Player player) { super(player); }
	}
}
