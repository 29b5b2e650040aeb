// Stand-in for Architectury's class: a plain replacement that lets the mod's code run without the loader.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Entries queued under one mod id for one registry; register() builds and registers them in order. */
public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> registryKey;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> registryKey) {
        return new DeferredRegister<>(modId, registryKey);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Identifier identifier = Identifier.fromNamespaceAndPath(modId, id);
        RegistrySupplier<R> entry = new RegistrySupplier<>((ResourceKey<? extends Registry<R>>) (Object) registryKey, identifier);
        entries.add(() -> {
            R value = supplier.get();
            new RegistryAccess().<T>lookupOrThrow(registryKey).register(identifier, value);
            entry.set(value);
        });
        return entry;
    }

    public void register() {
        entries.forEach(Runnable::run);
    }
}
