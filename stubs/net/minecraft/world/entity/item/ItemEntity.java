// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A dropped item lying in the world. */
public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, Vec3 position, ItemStack item) {
        super(level, position);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    @Override
    public void m_8119_() {
    }

    @Override
    public String toString() {
        return "item " + item + " at " + blockPosition();
    }
}
