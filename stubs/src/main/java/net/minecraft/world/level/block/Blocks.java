// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
public final class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air().noCollission().replaceable()));
	public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().replaceable()));
	public static final Block GLASS = register("glass", new Block(Properties.of().noOcclusion())), FURNACE = register("furnace", new FurnaceBlock(Properties.of()));
	public static final Block STONE = block("stone"), BEDROCK = block("bedrock"), SAND = block("sand");
	public static final Block NETHERRACK = block("netherrack"), BLACKSTONE = block("blackstone"), SOUL_SOIL = block("soul_soil"), MAGMA_BLOCK = block("magma_block");
	public static final Block END_STONE = block("end_stone"), PURPUR_BLOCK = block("purpur_block"), OBSIDIAN = block("obsidian"), CRYING_OBSIDIAN = block("crying_obsidian");
	public static final Block PACKED_ICE = block("packed_ice"), SNOW_BLOCK = block("snow_block"), CALCITE = block("calcite"), BLUE_ICE = block("blue_ice"), DEEPSLATE = block("deepslate");
	public static final Block MOSS_BLOCK = block("moss_block"), MUD = block("mud"), ROOTED_DIRT = block("rooted_dirt"), MOSSY_COBBLESTONE = block("mossy_cobblestone"), SCULK = block("sculk");
	public static final Block RED_SANDSTONE = block("red_sandstone"), RED_NETHER_BRICKS = block("red_nether_bricks"), CRIMSON_NYLIUM = block("crimson_nylium"), NETHER_WART_BLOCK = block("nether_wart_block");
	public static final Block OXIDIZED_COPPER = block("oxidized_copper"), WEATHERED_COPPER = block("weathered_copper"), PRISMARINE = block("prismarine"), DARK_PRISMARINE = block("dark_prismarine");
	public static final Block AMETHYST_BLOCK = block("amethyst_block"), SEA_LANTERN = block("sea_lantern"), BLACK_CONCRETE = block("black_concrete"), CONDUIT = block("conduit");
	/**
	 * Each block made here gets default Properties, so it has stone sound, collision and
	 * occlusion, unlike Minecraft, where sand, snow or the conduit, for example, set their own.
	 */
	private static Block block(String id) { return register(id, new Block(Properties.of())); }
	private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block); }
}
