/*
 * Mod entry point: constructing it hands the item register the mod event bus, so the lock item
 * gets created and registered.
 */
package me.evtenex.simplelocks;

import me.evtenex.simplelocks.item.lock;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SimpleLocks.MODID)
public class SimpleLocks {
    public static final String MODID = "simplelocks";

    public SimpleLocks() {
        lock.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
