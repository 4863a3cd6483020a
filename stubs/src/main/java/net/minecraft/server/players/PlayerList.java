// Stand-in for Minecraft.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList {
	public final Map<UUID, ServerPlayer> players = new HashMap<>();
	public ServerPlayer getPlayer(UUID id) { return players.get(id); }
}
