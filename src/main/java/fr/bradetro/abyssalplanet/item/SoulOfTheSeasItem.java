/*
 * Item with no behaviour of its own beyond its properties.
 */
package fr.bradetro.abyssalplanet.item;

import net.minecraft.world.item.Item;

public class SoulOfTheSeasItem extends Item {

    public SoulOfTheSeasItem(Item.Properties properties) {
        super(properties);
    }
}
