// Stand-in for Minecraft: a datapack entry is read from data/<ns>/<registry>/<id>.json on first use.
package net.minecraft.resources;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.io.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.*;
public final class RegistryDataLoader {
	/**
	 * Only these registries can be decoded here, each from a few hand-read fields, while Minecraft
	 * uses each registry's full codec.
	 */
	private static final Map<ResourceKey<?>, Function<JsonObject, ?>> DECODERS = Map.of(
			Registries.PAINTING_VARIANT, j -> new PaintingVariant(j.get("width").getAsInt(), j.get("height").getAsInt(), id(j, "asset_id")),
			Registries.BANNER_PATTERN, j -> new BannerPattern(id(j, "asset_id"), j.get("translation_key").getAsString()),
			Registries.BIOME, j -> new Biome(),
			Registries.DIMENSION_TYPE, j -> new DimensionType(j.get("min_y").getAsInt(), j.get("height").getAsInt()),
			Registries.LEVEL_STEM, j -> {
				MapCodec<? extends ChunkGenerator> codec = BuiltInRegistries.CHUNK_GENERATOR.get(id(j.getAsJsonObject("generator"), "type"));
				return new LevelStem(get(Registries.DIMENSION_TYPE, id(j, "type")), codec.read(j.getAsJsonObject("generator")));
			});
	private static final Map<ResourceKey<?>, Optional<Holder.Reference<?>>> LOADED = new HashMap<>();
	public static final RegistryAccess ACCESS = new RegistryAccess() {
		@SuppressWarnings({"unchecked", "rawtypes"})
		public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
			// Each key is read once and its result is kept, empty when its file is absent, while
			// Minecraft decodes every datapack entry when the registries load.
			return key -> { if (!LOADED.containsKey(key)) LOADED.put(key, read(key, DECODERS.get(registry))); return (Optional) LOADED.get(key); };
		}
	};
	private static ResourceLocation id(JsonObject json, String field) { return ResourceLocation.parse(json.get(field).getAsString()); }
	public static <T> Holder.Reference<T> get(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return ACCESS.lookupOrThrow(registry).getOrThrow(ResourceKey.create(registry, id)); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Optional<Holder.Reference<?>> read(ResourceKey key, Function<JsonObject, ?> decoder) {
		InputStream in = RegistryDataLoader.class.getClassLoader().getResourceAsStream("data/" + key.location().getNamespace() + "/" + key.registry().getPath() + "/" + key.location().getPath() + ".json");
		return in == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, decoder.apply(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject())));
	}
}
