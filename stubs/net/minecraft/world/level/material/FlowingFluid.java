// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Water, as a source or flowing. On its tick it flows down where it can, else sideways one amount
 * weaker, into cells that can hold it and hold less of it.
 */
public class FlowingFluid extends Fluid {
    FlowingFluid() {
    }

    @Override
    public FluidState m_76145_() {
        return m_76068_(false);
    }

    public FluidState m_76068_(boolean falling) {
        return new FluidState(Fluids.f_76193_, 8, falling);
    }

    public FluidState getFlowing(int amount, boolean falling) {
        return new FluidState(Fluids.f_76192_, amount, falling);
    }

    public void tick(LevelAccessor level, BlockPos pos, FluidState state) {
        BlockPos below = pos.below();
        if (trySpread(level, below, Direction.DOWN, getFlowing(8, true))) {
            return;
        }
        int amount = state.falling() ? 7 : state.m_76186_() - 1;
        if (amount > 0) {
            for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                trySpread(level, pos.relative(direction), direction, getFlowing(amount, false));
            }
        }
    }

    private boolean trySpread(LevelAccessor level, BlockPos pos, Direction direction, FluidState flowing) {
        BlockState state = level.getBlockState(pos);
        FluidState present = state.getFluidState();
        if (!level.isInsideBuildHeight(pos) || present.isSource() || present.m_76186_() >= flowing.m_76186_()
                || !m_75972_(level, pos, state, flowing.m_76152_())) {
            return false;
        }
        m_6364_(level, pos, state, direction, flowing);
        return true;
    }

    /** A slab holds a source when it is dry; any other solid block holds nothing. */
    private boolean m_75972_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return state.getBlock() instanceof SlabBlock ? canWaterlog(state, fluid) : !state.isSolid();
    }

    private static boolean canWaterlog(BlockState state, Fluid fluid) {
        return fluid == Fluids.f_76193_ && !state.getValue(SlabBlock.WATERLOGGED) && state.getValue(SlabBlock.TYPE) != net.minecraft.world.level.block.state.properties.SlabType.DOUBLE;
    }

    /** A slab takes the water in as waterlogging where it can; any other block gives way to the fluid. */
    protected void m_6364_(LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState) {
        if (state.getBlock() instanceof SlabBlock) {
            if (canWaterlog(state, fluidState.m_76152_())) {
                level.setBlock(pos, state.setValue(SlabBlock.WATERLOGGED, true), 3);
                level.m_186469_(pos, fluidState.m_76152_(), m_6718_(level));
            }
            return;
        }
        if (!state.isAir()) {
            level.destroyBlock(pos, level instanceof Level);
        }
        level.setBlock(pos, fluidState.m_76188_(), 3);
    }
}
