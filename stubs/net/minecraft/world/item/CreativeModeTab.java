// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

/** A tab of the creative inventory: its title, its icon and the items that name it. */
public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;

    public CreativeModeTab(Component title, Supplier<ItemStack> icon) {
        this.title = title;
        this.icon = icon;
    }

    public Component getDisplayName() { return title; }

    public ItemStack getIconItem() { return icon.get(); }

    public List<Item> getDisplayItems() {
        return BuiltInRegistries.ITEM.entries().values().stream()
                .filter(item -> item.getTab() != null && item.getTab().get() == this)
                .toList();
    }
}
