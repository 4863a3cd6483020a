/*
 * Checks the mod's registered content against the loaded game. It covers entry counts per
 * registry, the network payload, event subscribers, renderers and model layers, translations and
 * asset files, and the mini kraken's geo animation. It also covers cult banner patterns, the armor
 * set's underwater effects and models, and the wanderer mask model. Static helpers turn lookups
 * into assertions for translations, asset paths, banner layers, break speed and armor models, and
 * the tests combine them with TestWorld's levels and players.
 */
package fr.bradetro.abyssalplanet;

import static org.junit.jupiter.api.Assertions.*;

import fr.bradetro.abyssalplanet.client.*;
import fr.bradetro.abyssalplanet.entity.MiniKrakenEntity;
import fr.bradetro.abyssalplanet.event.*;
import fr.bradetro.abyssalplanet.item.AbyssalCultBannerItem;
import fr.bradetro.abyssalplanet.registry.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class ModContentTest extends TestWorld {
	static boolean exists(String path) {
		// The leading slash makes the path absolute on the classpath, so every check looks under
		// assets/abyssalplanet/.
		return ModContentTest.class.getResource("/assets/abyssalplanet/" + path) != null;
	}

	static String name(String key) {
		// Language gives back the key itself for an unknown key, so a result equal to the key
		// means the translation is missing; the key doubles as the failure message.
		assertNotEquals(key, Language.getInstance().getOrDefault(key), key);
		return Language.getInstance().getOrDefault(key);
	}

	static long count(Registry<?> registry) {
		// Counts only ids in the abyssalplanet namespace, so vanilla entries in the same registry
		// never affect the expected totals.
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("abyssalplanet")).count();
	}

	static List<BannerPatternLayers.Layer> layers(ItemStack stack) {
		// A stack without the banner component reads as an empty layer list rather than null.
		return stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY).layers();
	}

	static boolean cultFirst(List<BannerPatternLayers.Layer> layers) {
		// Only the first layer is compared, both pattern and red color; an empty list throws
		// rather than giving false.
		return layers.get(0).equals(new BannerPatternLayers.Layer(ModBannerPatterns.ABYSSAL_CULT, DyeColor.RED));
	}

	static float digSpeed(ServerPlayer player) {
		// The event starts at speed 1.0 on stone and gives back whatever speed the handlers leave,
		// so 1.0 means no handler changed it.
		return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, Blocks.STONE.defaultBlockState(), 1.0F, BlockPos.ZERO)).getNewSpeed();
	}

	/** The item's armor model on the wearer, posed like it. */
	static HumanoidModel<?> drawn(ServerPlayer wearer, Item item, EquipmentSlot slot) {
		// A full player model is the parent, with head and right leg set to unusual angles so the
		// check below can tell that the returned model copied the pose.
		HumanoidModel<?> parent = new PlayerModel<>(LayerDefinition.create(PlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64).bakeRoot(), false);
		parent.head.xRot = 0.3F;
		parent.rightLeg.xRot = -0.4F;
		HumanoidModel<?> model = IClientItemExtensions.of(new ItemStack(item)).getHumanoidArmorModel(wearer, new ItemStack(item), slot, parent);
		// The armor model must be a different object from the parent yet carry both angles
		// exactly.
		assertTrue(model != parent && model.head.xRot == 0.3F && model.rightLeg.xRot == -0.4F);
		return model;
	}

	@Test
	void loadingRegistersEveryPartOfTheMod() {
		// Expected mod entries are 2 blocks, 12 items, 2 armor materials, 3 entity types and 1
		// chunk generator; any new registration changes one of these numbers.
		assertEquals(List.of(2L, 12L, 2L, 3L, 1L), List.of(count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ITEM), count(BuiltInRegistries.ARMOR_MATERIAL), count(BuiltInRegistries.ENTITY_TYPE), count(BuiltInRegistries.CHUNK_GENERATOR)));
		assertTrue(PacketDistributor.PAYLOADS.containsKey(AbyssalPlanet.id("painter_hallucination")));
		assertTrue(ModLoader.getSubscribers().containsAll(List.of(AbyssalArmorEvents.class, PainterFrozenPlayerEvents.class, AbyssalPlanetClient.class, FacelessPainterHallucination.class)));
		assertEquals(3, Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().size());
		assertEquals(6, Minecraft.getInstance().getEntityModels().getRoots().size());
		// Items are picked by a description id containing abyssalplanet and each must resolve to a
		// translation; the three entity types are checked by hand below.
		for (Item item : BuiltInRegistries.ITEM) if (item.getDescriptionId().contains("abyssalplanet")) name(item.getDescriptionId());
		for (var type : List.of(ModEntities.ABYSSAL_TABLEAU, ModEntities.FACELESS_PAINTER, ModEntities.MINI_KRAKEN)) name(type.get().getDescriptionId());
	}

	@Test
	void whistleAndSoulOfTheSeasAreNamedItemsWithModels() {
		// Both names are joined with a space and compared as one string, so either name being
		// wrong fails the same assertion.
		assertEquals("Broken Abyssal Whistle Soul of the Seas", name(ModItems.BROKEN_ABYSSAL_WHISTLE.get().getDescriptionId()) + " " + name(ModItems.SOUL_OF_THE_SEAS.get().getDescriptionId()));
		// Each item needs both its model JSON and its texture PNG under the mod's assets.
		for (String item : List.of("broken_abyssal_whistle", "soul_of_the_seas")) assertTrue(exists("models/item/" + item + ".json") && exists("textures/item/" + item + ".png"));
	}

	@Test
	void miniKrakenIsSummonedWithItsAttributesAndAnimatedByItsGeoModel() {
		var level = abyss();
		MiniKrakenEntity kraken = ModEntities.MINI_KRAKEN.get().create(level);
		level.addFreshEntity(kraken);
		assertEquals(12.0F, kraken.getHealth());
		var renderer = (MiniKrakenRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().get(kraken.getType());
		// One render call, with a null pose stack and null buffers, is made before the swim
		// controller is read, so the checked animation is the one in place after rendering.
		renderer.render(kraken, 0, 0, null, null, 0);
		var swim = kraken.getAnimatableInstanceCache().getManagerForId(kraken.getId()).getAnimationControllers().get("swim");
		assertTrue(swim.getCurrentRawAnimation().toString().contains("animation.mini_kraken.swim"));
		var model = renderer.getGeoModel();
		// Model, texture and animation ids are checked by path only, which exists prefixes with
		// assets/abyssalplanet/; the id is the failure message.
		for (ResourceLocation id : List.of(model.getModelResource(kraken), renderer.getTextureLocation(kraken), model.getAnimationResource(kraken))) assertTrue(exists(id.getPath()), id.toString());
	}

	@Test
	void cultBannersCarryTheCultLayerInHandAndOnWallsAndFloors() {
		var level = overworld();
		var player = player(level, 0, 1, 0);
		// Even the default stack already has the red cult layer first.
		assertTrue(cultFirst(layers(ModItems.ABYSSAL_CULT_BANNER.get().getDefaultInstance())));
		ItemStack plain = new ItemStack(ModItems.ABYSSAL_CULT_BANNER.get(), 2);
		// A plain stack of two banners in inventory slot 3 gains the cult layer after one server
		// tick, and the same stack object is checked, so it is updated in place.
		player.getInventory().items.set(3, plain);
		tick(level, 1);
		assertTrue(cultFirst(layers(plain)));
		level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
		// Used on the top face of stone at the origin, the banner stands at (0, 1, 0); used on the
		// east face it hangs as the mod's wall banner at (1, 0, 0).
		useOn(player, new ItemStack(ModItems.ABYSSAL_CULT_BANNER.get()), BlockPos.ZERO, Direction.UP);
		useOn(player, new ItemStack(ModItems.ABYSSAL_CULT_BANNER.get()), BlockPos.ZERO, Direction.EAST);
		assertSame(ModBlocks.ABYSSAL_CULT_WALL_BANNER.get(), level.getBlockState(new BlockPos(1, 0, 0)).getBlock());
		// Both placed block entities must keep the cult layer first, and pick-block on either must
		// give back a cult banner stack that carries it too.
		for (BlockPos pos : List.of(BlockPos.ZERO.above(), new BlockPos(1, 0, 0))) {
			assertTrue(cultFirst(((BannerBlockEntity) level.getBlockEntity(pos)).getPatterns().layers()));
			ItemStack picked = level.getBlockState(pos).getBlock().getCloneItemStack(level, pos, level.getBlockState(pos));
			assertTrue(picked.is(ModItems.ABYSSAL_CULT_BANNER.get()) && cultFirst(layers(picked)));
		}
	}

	@Test
	void theCultLayerGoesFirstWithAtMostFiveOthersBehindAndIsNeverAddedTwice() {
		// A layer under an id of its own, so it never equals the cult layer.
		var other = new BannerPatternLayers.Layer(DeferredHolder.create(Registries.BANNER_PATTERN, AbyssalPlanet.id("other")), DyeColor.WHITE);
		ItemStack stack = new ItemStack(ModItems.ABYSSAL_CULT_BANNER.get());
		// With seven other layers, the result keeps six: the cult layer in front and five of the
		// others behind, ending at index 5.
		stack.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers(Collections.nCopies(7, other)));
		var kept = layers(AbyssalCultBannerItem.ensureCultPattern(stack));
		assertTrue(kept.size() == 6 && cultFirst(kept) && kept.get(5).equals(other));
		// A cult layer already present counts even when it is black and last: the list comes back
		// unchanged, with no red one added.
		var blackCultLast = List.of(other, new BannerPatternLayers.Layer(ModBannerPatterns.ABYSSAL_CULT, DyeColor.BLACK));
		stack.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers(blackCultLast));
		assertEquals(blackCultLast, layers(AbyssalCultBannerItem.ensureCultPattern(stack)));
	}

	@Test
	void fullArmorSetBreathesAndDigsFastUnderWaterAndDrawsEachPieceWithItsLayer() {
		// In the abyss the diver and the partial wearer stand at y 70 and the dry wearer at y 120;
		// the expected results treat only y 70 as under water.
		var level = abyss();
		ServerPlayer diver = player(level, 0, 70, 0), dry = player(level, 0, 120, 0), partial = player(level, 0, 70, 0);
		List<ArmorItem> set = List.of(ModItems.ABYSSAL_HELMET.get(), ModItems.ABYSSAL_CHESTPLATE.get(), ModItems.ABYSSAL_LEGGINGS.get(), ModItems.ABYSSAL_BOOTS.get());
		// Each player wears every piece, except that the partial wearer skips the boots, the
		// fourth piece.
		for (ArmorItem piece : set) for (ServerPlayer player : List.of(diver, dry, partial)) if (player != partial || piece != set.get(3)) player.setItemSlot(piece.getType().getSlot(), new ItemStack(piece));
		tick(level, 40);
		// After 40 ticks the diver's water breathing has 60 ticks left, and a missing piece gives
		// none.
		assertEquals(60, diver.getEffect(MobEffects.WATER_BREATHING).getDuration());
		assertFalse(partial.hasEffect(MobEffects.WATER_BREATHING));
		// Only the full set under water gets the 5.0 dig speed; being dry or missing the boots
		// leaves the event's 1.0.
		assertEquals(List.of(5.0F, 1.0F, 1.0F), List.of(digSpeed(diver), digSpeed(dry), digSpeed(partial)));
		// Marker part names per piece: helmet under head, chestplate under body, and both leggings
		// and boots under the right leg.
		String[] marks = {"upper_shell", "collar_guard", "right_thigh_guard", "right_shin_guard"};
		for (int i = 0; i < 4; i++) {
			HumanoidModel<?> model = drawn(diver, set.get(i), set.get(i).getType().getSlot());
			(i == 0 ? model.head : i == 1 ? model.body : model.rightLeg).getChild(marks[i]);
			assertInstanceOf(AbyssalArmorModel.class, model);
		}
	}

	@Test
	void wandererMaskIsDrawnWithItsOwnModelPosedLikeItsWearer() {
		var model = drawn(player(overworld(), 0, 1, 0), ModItems.ABYSSAL_WANDERER_MASK.get(), EquipmentSlot.HEAD);
		// The mask model must draw a head part while leaving the hat layer empty.
		assertTrue(model instanceof AbyssalWandererMaskModel && !model.head.isEmpty() && model.hat.isEmpty());
	}
}
