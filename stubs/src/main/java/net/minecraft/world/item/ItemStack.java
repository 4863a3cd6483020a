// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void shrink(int amount) { count -= amount; }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return getComponents().getOrDefault(type, fallback); }
	@SuppressWarnings("unchecked") public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
	public void applyComponents(DataComponentMap map) { map.keySet().forEach(type -> components.put(type, map.get(type))); }
	@SuppressWarnings("unchecked")
	public DataComponentMap getComponents() {
		// The map holds only the components set on this stack, with none of the item's defaults,
		// unlike Minecraft.
		return new DataComponentMap() {
			public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
			public Set<DataComponentType<?>> keySet() { return components.keySet(); }
		};
	}
	public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) { if (!isEmpty()) item.inventoryTick(this, level, entity, slotId, isSelected); }
}
