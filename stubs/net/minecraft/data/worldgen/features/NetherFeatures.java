// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.Feature;

public class NetherFeatures {
    public static final ResourceKey<Feature<?>> CRIMSON_FOREST_VEGETATION = key("crimson_forest_vegetation");
    public static final ResourceKey<Feature<?>> WARPED_FOREST_VEGETION = key("warped_forest_vegetation");
    public static final ResourceKey<Feature<?>> NETHER_SPROUTS = key("nether_sprouts");

    private static ResourceKey<Feature<?>> key(String name) {
        return ResourceKey.create(Registries.FEATURE, Identifier.parse(name));
    }
}
