// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();

    default Item m_5456_() {
        return asItem();
    }
}
