/*
 * Declares the mod's item register and its one plain lock item, registered under the name lock;
 * LOCK_ITEM holds its item only after the SimpleLocks constructor registers ITEMS on the mod event
 * bus.
 */
package me.evtenex.simplelocks.item;

import me.evtenex.simplelocks.SimpleLocks;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class lock {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SimpleLocks.MODID);

    public static final RegistryObject<Item> LOCK_ITEM = ITEMS.register("lock", () -> new Item(new Item.Properties()));
}
