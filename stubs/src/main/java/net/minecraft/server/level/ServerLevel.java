// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { this(server, dimension, RandomSource.create()); }
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, RandomSource random) { super(dimension, false, random); this.server = server; }
	public MinecraftServer getServer() { return server; }
	public List<ServerPlayer> players() { return players; }
	public Iterable<Entity> getAllEntities() { return new ArrayList<>(entities); }
	public ServerLevel getLevel() { return this; }
	/**
	 * Sends nothing and counts all players regardless of distance; Minecraft counts only players
	 * in range.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return players.size(); }
	public void tick(BooleanSupplier hasTimeLeft) {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		for (Entity entity : new ArrayList<>(entities)) if (!entity.isRemoved()) { entity.tickCount++; entity.tick(); }
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
		gameTime++;
	}
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		if (entity instanceof ServerPlayer player) { players.add(player); server.getPlayerList().players.put(player.getUUID(), player); }
		track(entity, true);
		return true;
	}
	public void entityRemoved(Entity entity) {
		track(entity, false);
		super.entityRemoved(entity);
		if (entity instanceof ServerPlayer player) { players.remove(player); server.getPlayerList().players.remove(player.getUUID()); }
	}
	private void track(Entity entity, boolean seen) {
		// Every player sees every entity at once, with no view-distance tracking as in Minecraft.
		for (Entity other : entities) for (ServerPlayer player : players) if (other != player && (other == entity || player == entity)) if (seen) other.startSeenByPlayer(player); else other.stopSeenByPlayer(player);
	}
}
