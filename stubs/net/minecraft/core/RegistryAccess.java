// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = BuiltInRegistries.REGISTRIES.getOptional(key.location())
                .orElseThrow(() -> new IllegalStateException("Missing registry " + key.location()));
        return (Registry<T>) registry;
    }
}
