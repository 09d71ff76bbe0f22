// Stand-in for Forge's DeferredRegister: fills its entries when handed a bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ArrayList<Runnable> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(String registry, String modid) {
        return new DeferredRegister<>();
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>();
        entries.add(() -> entry.value = supplier.get());
        return entry;
    }

    public void register(IEventBus bus) {
        // Runs each supplier at once, ignoring the bus; Forge fills entries on the registry event.
        entries.forEach(Runnable::run);
    }
}
