// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.NetherForestVegetationFeature;

public class NetherFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> CRIMSON_FOREST_VEGETATION = register("crimson_forest_vegetation",
            new NetherForestVegetationFeature(Blocks.CRIMSON_ROOTS, 87, Blocks.CRIMSON_FUNGUS, 11, Blocks.WARPED_FUNGUS, 1));
    public static final ResourceKey<ConfiguredFeature<?, ?>> WARPED_FOREST_VEGETION = register("warped_forest_vegetation",
            new NetherForestVegetationFeature(Blocks.WARPED_ROOTS, 85, Blocks.CRIMSON_ROOTS, 1, Blocks.WARPED_FUNGUS, 13, Blocks.CRIMSON_FUNGUS, 1));
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHER_SPROUTS = register("nether_sprouts",
            new NetherForestVegetationFeature(Blocks.NETHER_SPROUTS, 1));

    /** Registers the feature in the configured-feature registry under its key. */
    private static ResourceKey<ConfiguredFeature<?, ?>> register(String name, Feature<Void> feature) {
        // Registers the feature when the class loads, while the game's keys here only name
        // features that are filled in by data-pack bootstrap.
        BuiltInRegistries.CONFIGURED_FEATURE.register(Identifier.parse(name), new ConfiguredFeature<>(feature));
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.parse(name));
    }
}
