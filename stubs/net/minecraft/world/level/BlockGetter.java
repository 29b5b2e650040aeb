// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);

    default BlockState m_8055_(BlockPos pos) {
        return getBlockState(pos);
    }

    default FluidState m_6425_(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    default int m_7469_() {
        return 15;
    }

    /**
     * Only the given shape is clipped here; Minecraft also clips the state's interaction shape and
     * takes that hit's face when it is nearer.
     */
    default BlockHitResult clipWithInteractionOverride(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape, BlockState state) {
        return shape.clip(from, to, pos);
    }

    /** Casts the ray through the cells it crosses and returns the first hit, or a miss at its end. */
    default BlockHitResult clip(ClipContext context) {
        // Fluids are never tested and a miss always faces UP in this stub; Minecraft also clips
        // fluid shapes when the context asks and turns a miss's face back toward the start.
        return traverseBlocks(context.getFrom(), context.getTo(), context, (ctx, pos) -> {
            BlockState state = getBlockState(pos);
            return clipWithInteractionOverride(ctx.getFrom(), ctx.getTo(), pos, ctx.getBlockShape(state, this, pos), state);
        }, ctx -> BlockHitResult.miss(ctx.getTo(), Direction.UP, BlockPos.containing(ctx.getTo())));
    }

    /** Visits each cell from the start to the end of the line in order until the visitor gives a result. */
    static <T, C> T traverseBlocks(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> visitor, Function<C, T> miss) {
        double[] start = {from.x, from.y, from.z};
        double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
        int[] cell = {(int) Math.floor(start[0]), (int) Math.floor(start[1]), (int) Math.floor(start[2])};
        int[] end = {(int) Math.floor(to.x), (int) Math.floor(to.y), (int) Math.floor(to.z)};
        int[] step = new int[3];
        double[] next = new double[3];
        double[] across = new double[3];
        for (int a = 0; a < 3; a++) {
            step[a] = (int) Math.signum(delta[a]);
            across[a] = step[a] == 0 ? Double.MAX_VALUE : Math.abs(1 / delta[a]);
            double edge = step[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a];
            next[a] = step[a] == 0 ? Double.MAX_VALUE : edge * across[a];
        }
        while (true) {
            T result = visitor.apply(context, new BlockPos(cell[0], cell[1], cell[2]));
            if (result != null) {
                return result;
            }
            if (cell[0] == end[0] && cell[1] == end[1] && cell[2] == end[2]) {
                return miss.apply(context);
            }
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            if (next[a] > 1) {
                return miss.apply(context);
            }
            cell[a] += step[a];
            next[a] += across[a];
        }
    }
}
