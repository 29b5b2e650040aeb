/*
 * A slab that falls under gravity. Placement and every neighbour update schedule a tick after
 * getFallDelay. The tick spawns a falling entity when the space below is free or holds a bottom
 * slab of the same block. When the falling slab lands, mergeFallingSlab either combines it with a
 * matching slab at the landing spot or drops it as items. The static helpers take the block or
 * state as an argument, so other CustomSlab types can call them.
 */
package net.valrenex.terrainslabs.block.customslabs.specialslabs;

import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

public class GravityAffectedSlab extends CustomSlab implements Fallable {

    /**
     * Uses the one-argument superclass constructor, then sets the default state to BOTTOM, with
     * the water flag and GENERATED both false.
     */
    public GravityAffectedSlab(Block originalBlock) {
        super(originalBlock);

        m_49959_(this.m_49966_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(f_56354_, false)
                .m_61124_(GENERATED, false));
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        // Every placement schedules a fall check, wherever the slab is placed.
        world.m_186460_(pos, this, this.getFallDelay());
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The slab falls only if the position is at or above m_141937_ and the block below passes
        // canFallThrough.
        if (canFallThrough(world.m_8055_(pos.m_7495_())) && pos.m_123342_() >= world.m_141937_()) {
            FallingBlockEntity.m_201971_(world, pos, state);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Rescheduling on every neighbour change means that clearing the space below starts a fall
        // two ticks later. The superclass result is returned as is.
        world.m_186460_(pos, this, this.getFallDelay());
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    /**
     * Space that a falling slab falls through.
     */
    public static boolean isFree(BlockState state) {
        // Delegates entirely to FallingBlock.m_53241_, so these slabs treat space as free exactly
        // as FallingBlock does.
        return FallingBlock.m_53241_(state);
    }

    /**
     * Gravity slabs land as bottom slabs, so a top state becomes bottom unless top is allowed.
     */
    @Nullable
    public static BlockState getGravityStateForPlacement(@Nullable BlockState state, boolean canPlaceAsTop) {
        // For example, a TOP state with canPlaceAsTop false becomes BOTTOM with its other
        // properties kept. A null state, canPlaceAsTop true or any non-TOP type returns the state
        // untouched.
        if (state == null || canPlaceAsTop || state.m_61143_(f_56353_) != SlabType.TOP) {
            return state;
        }
        return state.m_61124_(f_56353_, SlabType.BOTTOM);
    }

    // A bottom slab of the same block below counts as free space
    private boolean canFallThrough(BlockState state) {
        // The && binds tighter than ||, so a bottom slab of the same block below also counts as
        // free.
        return isFree(state) || state.m_60713_(this) && state.m_61143_(f_56353_).equals(SlabType.BOTTOM);
    }

    /**
     * Two ticks, used by both the placement and the neighbour-update scheduling.
     */
    protected int getFallDelay() {
        return 2;
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // m_188503_(16) returns 0 to 15, so particles appear on about one call in sixteen, and
        // only when the slab could fall.
        if (random.m_188503_(16) == 0) {
            if (canFallThrough(world.m_8055_(pos.m_7495_()))) {
                ParticleUtils.m_272037_(world, pos, random, new BlockParticleOption(ParticleTypes.f_123814_, state));
            }
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockPos blockPos = ctx.m_8083_();
        BlockState existingState = ctx.m_43725_().m_8055_(blockPos);
        // Clicking into a position that already holds this block merges it into DOUBLE and clears
        // the water flag.
        if (existingState.m_60713_(this)) {
            return existingState.m_61124_(f_56353_, SlabType.DOUBLE).m_61124_(f_56354_, false);
        }
        FluidState fluidState = ctx.m_43725_().m_6425_(blockPos);
        BlockState newState = this.m_49966_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(f_56354_, fluidState.m_76152_() == Fluids.f_76193_);
        Direction direction = ctx.m_43719_();
        // Both arms of the conditional yield a BOTTOM state, so a new slab of this block is always
        // BOTTOM whatever face is clicked.
        return direction != Direction.DOWN && (direction == Direction.UP || !(ctx.m_43720_().f_82480_ - blockPos.m_123342_() > 0.5))
                ? newState : newState.m_61124_(f_56353_, SlabType.BOTTOM);
    }

    @Override
    public void m_142525_(Level world, BlockPos pos, FallingBlockEntity fallingBlockEntity) {
        mergeFallingSlab(this, world, pos, fallingBlockEntity);
    }

    public static void mergeFallingSlab(CustomSlab slab, Level world, BlockPos pos, FallingBlockEntity fallingBlockEntity) {
        // The outcome depends first on whether the landing position holds this same slab, and then
        // on whether the falling state is DOUBLE.
        BlockState fallingBlockState = fallingBlockEntity.m_31980_();
        BlockState landedOnBlockState = world.m_8055_(pos);
        if (landedOnBlockState.m_60713_(slab)) {
            // The falling block must implement ISlabCopy, or this cast throws.
            Block originBlock = ((ISlabCopy) fallingBlockState.m_60734_()).getOriginBlock();
            if (fallingBlockState.m_61143_(f_56353_).equals(SlabType.DOUBLE)) {
                BlockState aboveState = world.m_8055_(pos.m_7494_());
                // The upper half is placed only if the space above is replaceable, air or water.
                // Otherwise the upper half drops as an item.
                if (!aboveState.m_204336_(BlockTags.f_278394_) && !aboveState.m_60795_()
                        && !aboveState.m_60713_(Blocks.f_49990_)) {
                    m_49840_(world, pos, new ItemStack(slab.getOriginItem()));
                } else {
                    // The upper half is built from the landed state through slab.m_152465_ and
                    // then forced to BOTTOM.
                    world.m_46597_(pos.m_7494_(), slab.m_152465_(landedOnBlockState)
                            .m_61124_(f_56353_, SlabType.BOTTOM));
                }
                // When GENERATED is set, the landing spot becomes originBlock's state via
                // m_152465_. Otherwise it becomes a plain DOUBLE slab with default flags.
                if (landedOnBlockState.m_61143_(GENERATED)) {
                    world.m_46597_(pos, originBlock.m_152465_(landedOnBlockState));
                } else {
                    world.m_46597_(pos, slab.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE));
                }
            } else {
                // A single half falling onto a matching slab fills it by the same GENERATED rule,
                // with nothing placed above.
                if (landedOnBlockState.m_61143_(GENERATED)) {
                    world.m_46597_(pos, originBlock.m_152465_(landedOnBlockState));
                } else {
                    world.m_46597_(pos, slab.m_49966_().m_61124_(f_56353_, SlabType.DOUBLE));
                }
            }
        } else {
            // With no matching slab to merge into, nothing is placed, and a DOUBLE drops two
            // origin items while a single half drops one.
            if (fallingBlockState.m_61143_(f_56353_).equals(SlabType.DOUBLE)) {
                m_49840_(world, pos, new ItemStack(slab.getOriginItem(), 2));
            } else {
                m_49840_(world, pos, new ItemStack(slab.getOriginItem()));
            }
        }
    }

    @Override
    public void m_48792_(Level world, BlockPos pos, BlockState fallingBlockState, BlockState currentStateInPos, FallingBlockEntity fallingBlockEntity) {
        // A falling TOP state is stored as BOTTOM at the position, and any other type leaves the
        // world unchanged.
        if (fallingBlockState.m_61143_(f_56353_) == SlabType.TOP) {
            world.m_46597_(pos, fallingBlockState.m_61124_(f_56353_, SlabType.BOTTOM));
        }
    }
}
