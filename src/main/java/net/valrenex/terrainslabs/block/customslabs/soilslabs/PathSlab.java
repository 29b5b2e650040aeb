/*
 * A slab version of a path block that is one sixteenth shorter than a normal slab half and turns
 * into a dirt slab when the block above fails its survival check. The constructor and m_7926_ work
 * together: m_7926_ registers the slab type f_56353_, the water flag f_56354_ and GENERATED, and
 * the default state is built from all three. When a neighbour update from above finds the state
 * can no longer survive, it schedules a tick, and m_213897_ then swaps in a dirt slab of the same
 * type.
 */
package net.valrenex.terrainslabs.block.customslabs.soilslabs;

import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PathSlab extends CustomSlab {
    /**
     * Copies the original block's properties and adds a state predicate that is true only for
     * DOUBLE slabs.
     */
    public PathSlab(Block originalBlock) {
        super(originalBlock,
                BlockBehaviour.Properties.m_60926_(originalBlock).m_60971_((state, world, pos) -> state.m_61143_(f_56353_)
                        .equals(SlabType.DOUBLE)));
        m_49959_(this.m_49966_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(f_56354_, false)
                .m_61124_(GENERATED, false));
    }

    /**
     * Passes the given settings through unchanged and does not set a default state here.
     */
    public PathSlab(Block originalBlock, BlockBehaviour.Properties settings) {
        super(originalBlock, settings);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56353_, f_56354_, GENERATED);
    }

    /**
     * Returns true for every state.
     */
    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    /**
     * Heights are in sixteenths of a block: the bottom half spans 0 to 7 and the top half 8 to 15,
     * so DOUBLE spans 0 to 15.
     */
    protected static final VoxelShape BOTTOM_SHAPE_COL = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
    protected static final VoxelShape TOP_SHAPE_COL = Block.m_49796_(0.0, 8.0, 0.0, 16.0, 15.0, 16.0);
    protected static final VoxelShape DOUBLE_SHAPE_COL = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 15.0, 16.0);

    /**
     * Anything other than DOUBLE or TOP, which is BOTTOM, takes the default branch.
     */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType slabType = state.m_61143_(f_56353_);
        switch (slabType) {
            case DOUBLE -> {
                return DOUBLE_SHAPE_COL;
            }
            case TOP -> {
                return TOP_SHAPE_COL;
            }
            default -> {
                return BOTTOM_SHAPE_COL;
            }
        }
    }

    /**
     * Uses the same mapping as m_5939_, so both methods always return identical shapes.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType slabType = state.m_61143_(f_56353_);
        switch (slabType) {
            case DOUBLE -> {
                return DOUBLE_SHAPE_COL;
            }
            case TOP -> {
                return TOP_SHAPE_COL;
            }
            default -> {
                return BOTTOM_SHAPE_COL;
            }
        }
    }

    // Turns back into a dirt slab of the same slab type
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Only the slab type carries over, and the water flag and GENERATED take the dirt slab's
        // default values.
        SlabType slabType = state.m_61143_(f_56353_);
        switch (slabType) {
            case DOUBLE -> world.m_46597_(pos, ModBlocksRegistry.DIRT_SLAB.get().m_49966_()
                    .m_61124_(f_56353_, SlabType.DOUBLE));
            case TOP -> world.m_46597_(pos, ModBlocksRegistry.DIRT_SLAB.get().m_49966_()
                    .m_61124_(f_56353_, SlabType.TOP));
            default -> world.m_46597_(pos, ModBlocksRegistry.DIRT_SLAB.get().m_49966_()
                    .m_61124_(f_56353_, SlabType.BOTTOM));
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockState aboveState = world.m_8055_(pos.m_7494_());
        // The state passes when m_280296_ is false for the block above or when that block is a
        // FenceGateBlock.
        return !aboveState.m_280296_() || aboveState.m_60734_() instanceof FenceGateBlock;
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
        // The water flag is true only when the fluid at the position is water.
        BlockState newState = this.m_49966_()
                .m_61124_(f_56353_, SlabType.BOTTOM)
                .m_61124_(f_56354_, fluidState.m_76152_() == Fluids.f_76193_);
        Direction direction = ctx.m_43719_();
        // A TOP slab results from clicking the underside (DOWN), or a side face above the block's
        // midpoint, for example a hit at y 64.7 on block y 64 gives 0.7 > 0.5. Only this branch
        // runs the survival check, and it tests the BOTTOM newState. If that state fails,
        // Block.m_49897_ decides the result using the default states of this block and
        // Blocks.f_50493_.
        if (direction == Direction.DOWN || direction != Direction.UP && ctx.m_43720_().f_82480_ - blockPos.m_123342_() > 0.5) {
            return !newState.m_60710_(ctx.m_43725_(), blockPos) ? Block.m_49897_(this.m_49966_(), Blocks.f_50493_.m_49966_(), ctx.m_43725_(), blockPos)
                    : newState.m_61124_(f_56353_, SlabType.TOP);
        }
        return newState;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Only a change from above can trigger the conversion, and the tick is scheduled one tick
        // ahead.
        if (direction == Direction.UP && !state.m_60710_(world, pos)) {
            world.m_186460_(pos, this, 1);
        }
        // A slab with the water flag set schedules a water tick at water's own delay, so the water
        // keeps flowing.
        if (state.m_61143_(f_56354_)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        // The state is returned unchanged, so the conversion happens only in the scheduled tick.
        return state;
    }
}
