// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.entity.player.Player;
public final class ItemUtils {
	public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack) {
		if (!player.hasInfiniteMaterials()) emptyStack.shrink(1);
		if (emptyStack.isEmpty()) return filledStack;
		// The filled stack is not dropped when the inventory is full, unlike Minecraft.
		player.getInventory().add(filledStack);
		return emptyStack;
	}
}
