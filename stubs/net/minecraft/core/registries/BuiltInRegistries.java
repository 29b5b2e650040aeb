// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRIES = new Registry<>();
    public static final Registry<Block> BLOCK = create(Registries.f_256747_);
    public static final Registry<Item> ITEM = create(Registries.f_256913_);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.f_279569_);
    /**
     * The game has no built-in configured-feature registry; its configured features come from data
     * packs.
     */
    public static final Registry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURE = create(Registries.CONFIGURED_FEATURE);

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>();
        REGISTRIES.register(key.location(), registry);
        return registry;
    }
}
