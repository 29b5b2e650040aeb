// Stand-in for Architectury's class: a plain replacement that lets the mod's code run without the loader.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** One entry of a DeferredRegister: its id, and its value once the register has run. */
public class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final Identifier id;
    private T value;

    RegistrySupplier(ResourceKey<? extends Registry<T>> registryKey, Identifier id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    void set(T value) {
        this.value = value;
    }

    public Identifier getId() { return id; }

    public ResourceKey<T> getKey() {
        return ResourceKey.create(registryKey, id);
    }

    public boolean isPresent() { return value != null; }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry " + id + " is not registered yet");
        }
        return value;
    }
}
