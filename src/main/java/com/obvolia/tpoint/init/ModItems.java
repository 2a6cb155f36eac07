/*
 * Creates the mod's deferred register for items, keyed to the mod id; the code shown adds no items
 * to it.
 */
package com.obvolia.tpoint.init;

import com.obvolia.tpoint.TPoint;

import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Регистр предметов мода.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, TPoint.MOD_ID);
}
