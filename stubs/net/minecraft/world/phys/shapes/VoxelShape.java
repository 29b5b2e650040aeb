// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The shape of a block in its cell, as boxes in block units (0 to 1). */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    public boolean isFullBlock() {
        return boxes.contains(new AABB(0, 0, 0, 1, 1, 1));
    }

    /** True when one box covers the whole side of the cell toward the direction. */
    public boolean isFaceFull(Direction direction) {
        // Only a single box that covers the whole side counts, so boxes that cover it only
        // together give false, while the game judges the face from the union of all the shape's
        // boxes.
        for (AABB b : boxes) {
            boolean coversX = b.minX() <= 0 && b.maxX() >= 1, coversY = b.minY() <= 0 && b.maxY() >= 1, coversZ = b.minZ() <= 0 && b.maxZ() >= 1;
            boolean full = switch (direction) {
                case UP -> b.maxY() >= 1 && coversX && coversZ;
                case DOWN -> b.minY() <= 0 && coversX && coversZ;
                case NORTH -> b.minZ() <= 0 && coversX && coversY;
                case SOUTH -> b.maxZ() >= 1 && coversX && coversY;
                case WEST -> b.minX() <= 0 && coversY && coversZ;
                case EAST -> b.maxX() >= 1 && coversY && coversZ;
            };
            if (full) {
                return true;
            }
        }
        return false;
    }

    /** The nearest point where the line from one point to the other enters this shape at the position, or null. */
    public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
        double[] start = {from.x - pos.getX(), from.y - pos.getY(), from.z - pos.getZ()};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        BlockHitResult best = null;
        double bestT = Double.MAX_VALUE;
        for (AABB b : boxes) {
            double[] min = {b.minX(), b.minY(), b.minZ()};
            double[] max = {b.maxX(), b.maxY(), b.maxZ()};
            double enter = 0, exit = 1;
            int axis = -1;
            boolean inside = true;
            for (int a = 0; a < 3 && enter <= exit; a++) {
                if (delta[a] == 0) {
                    if (start[a] < min[a] || start[a] > max[a]) {
                        enter = 2;
                    }
                    continue;
                }
                double t1 = (min[a] - start[a]) / delta[a], t2 = (max[a] - start[a]) / delta[a];
                double near = Math.min(t1, t2), far = Math.max(t1, t2);
                if (near > enter || (axis < 0 && near >= 0)) {
                    if (near > enter) {
                        enter = near;
                    }
                    axis = a;
                    inside = false;
                }
                exit = Math.min(exit, far);
            }
            if (enter <= exit && enter < bestT) {
                // A line that starts inside a box, even one of zero length, hits at its start with
                // DOWN or UP by the sign of the y change; the game's class returns null for a
                // zero-length line and otherwise takes the face opposite the main direction of
                // travel.
                int a = axis < 0 ? 1 : axis;
                Direction face = switch (a) {
                    case 0 -> delta[0] > 0 ? Direction.WEST : Direction.EAST;
                    case 1 -> delta[1] > 0 ? Direction.DOWN : Direction.UP;
                    default -> delta[2] > 0 ? Direction.NORTH : Direction.SOUTH;
                };
                double t = inside ? 0 : enter;
                bestT = enter;
                best = new BlockHitResult(from.add(delta[0] * t, delta[1] * t, delta[2] * t), face, pos, false);
            }
        }
        return best;
    }
}
