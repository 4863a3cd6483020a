/*
 * Shared harness for the mod's tests: a static block loads the mod once for the client side. The
 * helpers give each level a new server of its own, place players, run ticks and use an item on a
 * block.
 */
package fr.bradetro.abyssalplanet;

import fr.bradetro.abyssalplanet.registry.ModDimensions;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class TestWorld {
	static {
		// Runs once when the class is loaded, before any subclass test touches a registry.
		ModLoader.load(Dist.CLIENT);
	}

	public static ServerLevel overworld() {
		return new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
	}

	public static ServerLevel abyss() {
		return new ServerLevel(new MinecraftServer(), ModDimensions.ABYSSAL_PLANET_LEVEL);
	}

	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		// Positioned before joining, so the level receives the player already at its spot.
		ServerPlayer player = new ServerPlayer(level.getServer(), level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	public static void tick(ServerLevel level, int ticks) {
		// The supplier reports time left on every call, so each tick runs in full.
		for (int i = 0; i < ticks; i++) level.tick(() -> true);
	}

	public static void useOn(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		// The stack is put in the main hand first so the context, which names that hand, sees it;
		// the click location is Vec3.ZERO whatever the block position.
		stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, face, pos, false)));
	}
}
