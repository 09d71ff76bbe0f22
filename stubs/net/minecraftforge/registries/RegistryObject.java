// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    T value;

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        // Gives null before registration, unlike Forge, which throws.
        return value;
    }
}
