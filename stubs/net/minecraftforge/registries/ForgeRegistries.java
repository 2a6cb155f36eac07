// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.item.Item;

/**
 * A class, not a registry.
 */
public class ForgeRegistries {
    public static final Class<Item> ITEMS = Item.class;
}
