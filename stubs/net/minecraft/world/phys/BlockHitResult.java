// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Where a ray hit a block, and on which face; or where it ended without a hit. */
public record BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean isMiss) {
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
        return new BlockHitResult(location, direction, pos, true);
    }

    public Vec3 getLocation() { return location; }
    public Direction getDirection() { return direction; }
    public BlockPos getBlockPos() { return blockPos; }
}
