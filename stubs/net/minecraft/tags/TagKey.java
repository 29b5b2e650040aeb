// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * A named tag; the ids it holds are filled from the tag data files when the game loads.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location, Set<Identifier> values) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location, new HashSet<>());
    }
}
