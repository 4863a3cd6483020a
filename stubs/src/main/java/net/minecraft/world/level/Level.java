// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
public abstract class Level implements LevelReader {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	private static final Holder<Biome> PLAINS = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains")), new Biome());
	public final boolean isClientSide;
	public final RandomSource random;
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	private final ResourceKey<Level> dimension;
	private final LevelStem stem;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	protected Level(ResourceKey<Level> dimension, boolean isClientSide, RandomSource random) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.random = random;
		this.stem = registryAccess().lookupOrThrow(Registries.LEVEL_STEM).get(ResourceKey.create(Registries.LEVEL_STEM, dimension.location())).map(Holder::value).orElse(null);
	}
	public ResourceKey<Level> dimension() { return dimension; }
	public RegistryAccess registryAccess() { return RegistryDataLoader.ACCESS; }
	public long getGameTime() { return gameTime; }
	public GameRules getGameRules() { return gameRules; }
	/**
	 * Hands out a fresh border on every call, unlike Minecraft's single border per level.
	 */
	public WorldBorder getWorldBorder() { return new WorldBorder(); }
	public DamageSources damageSources() { return new DamageSources(); }
	private FlatLevelSource flat() { return stem != null && stem.generator() instanceof FlatLevelSource flat ? flat : null; }
	/**
	 * Blocks come from a flat map, then the flat generator's layers, then air, unlike Minecraft,
	 * which reads chunk sections.
	 */
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		int layer = stem == null ? -1 : pos.getY() - stem.type().value().minY();
		if (state == null && flat() != null && layer >= 0 && layer < flat().settings().getLayers().size()) state = flat().settings().getLayers().get(layer);
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public Holder<Biome> getBiome(BlockPos pos) { return flat() != null ? flat().settings().getBiome() : PLAINS; }
	/**
	 * The flags are ignored, so no neighbour updates or client sync happen, and the call always
	 * returns true, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		Map<BlockPos, BlockEntity> blockEntities = getChunk(pos.getX() >> 4, pos.getZ() >> 4).getBlockEntities();
		BlockEntity blockEntity = state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null;
		if (blockEntity != null) blockEntities.put(pos, blockEntity); else blockEntities.remove(pos);
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4).getBlockEntities().get(pos); }
	public boolean hasChunk(int chunkX, int chunkZ) { return chunks.containsKey((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL); }
	public LevelChunk getChunk(int chunkX, int chunkZ) { return chunks.computeIfAbsent((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL, k -> new LevelChunk()); }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void entityRemoved(Entity entity) { entities.remove(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(area)).map(type::cast).filter(filter).collect(ArrayList::new, List::add, List::addAll);
	}
	public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) { return getEntitiesOfClass(Entity.class, area, e -> e != except && filter.test(e)); }
	/**
	 * Tests only whether blocks are solid, not their collision shapes, and ignores entities,
	 * unlike Minecraft.
	 */
	public boolean noCollision(Entity entity, AABB box) {
		for (int x = Mth.floor(box.minX); x < box.maxX; x++)
			for (int y = Mth.floor(box.minY); y < box.maxY; y++)
				for (int z = Mth.floor(box.minZ); z < box.maxZ; z++) if (getBlockState(new BlockPos(x, y, z)).isSolid()) return false;
		return true;
	}
	/**
	 * Records the sound instead of playing it.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }
	public void gameEvent(Entity entity, Holder<GameEvent> event, BlockPos pos) {}
}
