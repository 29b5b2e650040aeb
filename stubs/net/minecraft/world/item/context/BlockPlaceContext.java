// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A block being placed: where, on which face of the block clicked, and at which point. */
public record BlockPlaceContext(Level level, BlockPos clickedPos, Direction clickedFace, Vec3 clickLocation) {
    public BlockPos m_8083_() { return clickedPos; }
    public Level m_43725_() { return level; }
    public Direction m_43719_() { return clickedFace; }
    public Vec3 m_43720_() { return clickLocation; }
}
