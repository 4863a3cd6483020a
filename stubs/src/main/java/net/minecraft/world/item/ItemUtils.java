// Stand-in for Minecraft's ItemUtils.
package net.minecraft.world.item;
import net.minecraft.world.entity.player.Player;
public final class ItemUtils {
	/** The filled stack replaces a single empty one; otherwise it goes to the inventory (a creative player's empty stack is kept). */
	public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack) {
		if (!player.hasInfiniteMaterials()) emptyStack.shrink(1);
		if (emptyStack.isEmpty()) return filledStack;
		player.getInventory().add(filledStack);
		return emptyStack;
	}
}
