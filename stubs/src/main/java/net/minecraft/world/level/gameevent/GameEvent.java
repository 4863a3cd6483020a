// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record GameEvent(int notificationRadius) {
	public static final Holder.Reference<GameEvent> FLUID_PICKUP = new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("game_event")), ResourceLocation.withDefaultNamespace("fluid_pickup")), new GameEvent(16));
}
