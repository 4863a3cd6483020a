// Stand-in for Minecraft: keeps what its client is shown.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
public class ServerPlayer extends Player {
	public final List<Component> actionBarMessages = new ArrayList<>();
	public final List<CustomPacketPayload> receivedPayloads = new ArrayList<>();
	public final Set<BossEvent> bossBars = new HashSet<>();
	private GameType gameMode = GameType.SURVIVAL;
	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); }
	/**
	 * Always true, even when unchanged; Minecraft then returns false.
	 */
	public boolean setGameMode(GameType gameMode) { this.gameMode = gameMode; gameMode.updatePlayerAbilities(getAbilities()); return true; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	/**
	 * Chat messages are dropped; Minecraft also sends those to the client.
	 */
	public void displayClientMessage(Component message, boolean actionBar) { if (actionBar) actionBarMessages.add(message); }
}
