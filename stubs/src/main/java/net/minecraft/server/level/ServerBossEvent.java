// Stand-in for Minecraft: a shown bar lands in each player's bossBars.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
/**
 * Sends no packets, unlike Minecraft, which updates each client over the network.
 */
public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new HashSet<>();
	private boolean visible = true;
	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
	public void addPlayer(ServerPlayer player) { players.add(player); setVisible(visible); }
	public void removePlayer(ServerPlayer player) { players.remove(player); player.bossBars.remove(this); }
	public void setVisible(boolean visible) { this.visible = visible; for (ServerPlayer p : players) if (visible) p.bossBars.add(this); else p.bossBars.remove(this); }
}
