// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Level level;
    protected Vec3 position;

    protected Entity(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public Level level() { return level; }
    public Level m_9236_() { return level(); }

    public Vec3 position() { return position; }

    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public BlockPos m_20183_() { return blockPosition(); }

    public abstract void m_8119_();

    public void discard() {
        level.removeEntity(this);
    }

    /** Drops one of the item here; nothing, and null, for an empty item. */
    public ItemEntity spawnAtLocation(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.isEmpty()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(level, position, stack);
        level.addFreshEntity(entity);
        return entity;
    }

    public ItemEntity m_19998_(ItemLike item) { return spawnAtLocation(item); }
}
