/*
 * Replaces the block getter's ray clip so that each position the ray visits tests its own block
 * and fluid shapes, and also the neighbours directly above and below when they report being offset
 * toward it. m_151361_ walks the positions between the context's start and end and calls the
 * lambda for each one. It falls back to terrain_slabs$vanillaMiss when nothing yields a hit. For
 * each position, the helper methods gather (hit, distance from start) pairs into one list, which
 * is sorted so that the nearest hit is returned.
 */
package net.valrenex.terrainslabs.mixin.offset.render.target;

import java.util.ArrayList;
import java.util.List;

import net.valrenex.terrainslabs.block.interfaces.IOffsetState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import oshi.util.tuples.Pair;

@Mixin(BlockGetter.class)
public interface MixinRaytrace {
    /**
     * Clips against the block itself and against offset neighbours above and below,
     * returning the closest hit.
     */
    @Overwrite
    default BlockHitResult m_45547_(ClipContext context) {
        return BlockGetter.m_151361_(context.m_45702_(), context.m_45693_(), context, (clipContext, blockPos) -> {
            // A new list is built for each position. vanillaClip always adds two entries, so the
            // list is never empty and get(0) cannot fail.
            List<Pair<BlockHitResult, Double>> hits = new ArrayList<>();
            terrain_slabs$vanillaClip(clipContext, blockPos, hits);
            terrain_slabs$offsetClip(clipContext, blockPos, Direction.UP, hits);
            terrain_slabs$offsetClip(clipContext, blockPos, Direction.DOWN, hits);
            // The difference is rounded away from zero before the int cast so that close hits
            // still order correctly. A difference of 0.3 gives 1 and -0.3 gives -1, where a plain
            // cast would give 0 and treat them as equal. Misses carry Double.MAX_VALUE and so sort
            // last.
            hits.sort((o1, o2) ->   {
                double diff = o1.getB() - o2.getB();
                return (int) (diff > 0 ? Math.ceil(diff) : Math.floor(diff));
            });
            // Null comes out only when neither this block, its fluid, nor an offset neighbour was
            // hit.
            return hits.get(0).getA();
        }, this::terrain_slabs$vanillaMiss);
    }


    @Shadow BlockState m_8055_(BlockPos pos);
    @Shadow FluidState m_6425_(BlockPos pos);
    @Shadow @Nullable BlockHitResult m_45558_(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape, BlockState state);


    @Unique
    default void terrain_slabs$offsetClip(ClipContext clipContext, BlockPos pos, Direction dir, List<Pair<BlockHitResult, Double>> list) {
        // Moves to the neighbour, so the shape and hit below are computed at that position, not at
        // the one the ray is visiting.
        pos = pos.m_121945_(dir);
        BlockState state = this.m_8055_(pos);
        // only neighbours that are offset in this direction can be hit from here
        if (dir == Direction.UP && !((IOffsetState) state).terrain_slabs$isOffsetAbove()) {
            return;
        }

        if (dir == Direction.DOWN && !((IOffsetState) state).terrain_slabs$isOffsetBelow()) {
            return;
        }

        Vec3 from = clipContext.m_45702_();
        Vec3 to = clipContext.m_45693_();
        VoxelShape voxelShape3 = clipContext.m_45694_(state, (BlockGetter) this, pos);
        BlockHitResult blockHitResult3 = this.m_45558_(from, to, pos, voxelShape3, state);
        // Unlike vanillaClip, misses are left out of the list.
        if (blockHitResult3 != null) {
            double dist = from.m_82557_(blockHitResult3.m_82450_());
            list.add(new Pair<>(blockHitResult3, dist));
        }
    }

    /**
     * Always adds exactly two entries, block then fluid, and gives a miss the distance
     * Double.MAX_VALUE so that nulls sort after any real hit.
     */
    @Unique
    default void terrain_slabs$vanillaClip(ClipContext clipContext, BlockPos pos, List<Pair<BlockHitResult, Double>> list) {
        BlockState blockState = this.m_8055_(pos);
        FluidState fluidState = this.m_6425_(pos);
        Vec3 from = clipContext.m_45702_();
        Vec3 to = clipContext.m_45693_();
        VoxelShape voxelShape = clipContext.m_45694_(blockState, (BlockGetter) this, pos);
        BlockHitResult blockHitResult = this.m_45558_(from, to, pos, voxelShape, blockState);
        double d1 = blockHitResult == null ? Double.MAX_VALUE : from.m_82557_(blockHitResult.m_82450_());
        list.add(new Pair<>(blockHitResult, d1));
        VoxelShape voxelShape2 = clipContext.m_45698_(fluidState, (BlockGetter) this, pos);
        // The fluid shape is clipped directly on the shape, with no block state passed.
        BlockHitResult blockHitResult2 = voxelShape2.m_83220_(from, to, pos);
        double d2 = blockHitResult2 == null ? Double.MAX_VALUE : from.m_82557_(blockHitResult2.m_82450_());
        list.add(new Pair<>(blockHitResult2, d2));
    }

    @Unique
    default BlockHitResult terrain_slabs$vanillaMiss(ClipContext ctx) {
        // This is the vector from the end back to the start. The miss result sits at the end
        // point, faces the direction nearest this vector, and names the block containing the end.
        Vec3 vec3 = ctx.m_45702_().m_82546_(ctx.m_45693_());
        return BlockHitResult.m_82426_(ctx.m_45693_(), Direction.m_122366_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_), BlockPos.m_274446_(ctx.m_45693_()));
    }
}
