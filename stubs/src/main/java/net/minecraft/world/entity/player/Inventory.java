// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	private final Player player;
	public Inventory(Player player) { this.player = player; }
	/**
	 * Takes the first empty slot without merging into matching stacks, unlike Minecraft.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) { items.set(i, stack); return true; }
		return false;
	}
	public void tick() { for (int i = 0; i < items.size(); i++) items.get(i).inventoryTick(player.level(), player, i, i == 0); }
}
