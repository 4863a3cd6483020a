// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.flat;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
public class FlatLevelGeneratorSettings {
	public static final Codec<FlatLevelGeneratorSettings> CODEC = json -> {
		Blocks.AIR.getClass();
		List<BlockState> layers = new ArrayList<>();
		for (JsonElement element : json.getAsJsonObject().getAsJsonArray("layers")) {
			Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(element.getAsJsonObject().get("block").getAsString()));
			// Height is not range-checked; Minecraft's codec rejects heights outside its allowed
			// range, and nCopies throws on a negative one.
			layers.addAll(Collections.nCopies(element.getAsJsonObject().get("height").getAsInt(), block.defaultBlockState()));
		}
		return new FlatLevelGeneratorSettings(layers, RegistryDataLoader.get(Registries.BIOME, ResourceLocation.parse(json.getAsJsonObject().get("biome").getAsString())));
	};
	private final List<BlockState> layers;
	private final Holder<Biome> biome;
	private FlatLevelGeneratorSettings(List<BlockState> layers, Holder<Biome> biome) { this.layers = layers; this.biome = biome; }
	public List<BlockState> getLayers() { return layers; }
	public Holder<Biome> getBiome() { return biome; }
}
