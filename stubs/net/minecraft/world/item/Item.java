// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public static final Item AIR = new Item(new Properties());
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** The creative tab this item is listed in, or null. */
    public RegistrySupplier<CreativeModeTab> getTab() {
        return properties.tab;
    }

    public static class Properties {
        private RegistrySupplier<CreativeModeTab> tab;

        public Properties arch$tab(RegistrySupplier<CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }
    }
}
