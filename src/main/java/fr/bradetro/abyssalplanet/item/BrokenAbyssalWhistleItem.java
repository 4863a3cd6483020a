/*
 * Plain item type that adds no behaviour beyond its given properties.
 */
package fr.bradetro.abyssalplanet.item;

import net.minecraft.world.item.Item;

public final class BrokenAbyssalWhistleItem extends Item {

    public BrokenAbyssalWhistleItem(Item.Properties properties) {
        super(properties);
    }
}
