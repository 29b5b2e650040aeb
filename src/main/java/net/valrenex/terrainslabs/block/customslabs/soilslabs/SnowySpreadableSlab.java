package net.valrenex.terrainslabs.block.customslabs.soilslabs;

import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.valrenex.terrainslabs.block.interfaces.ISpreadableSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Slab of a soil that grows over its duel slab, as grass over dirt: SNOWY follows the snow above,
 * a covered slab turns back into its duel slab, and an uncovered one spreads to duel slabs nearby.
 */
public class SnowySpreadableSlab extends CustomSlab implements ISpreadableSlab {
    public static final BooleanProperty SNOWY = BlockStateProperties.f_61451_;
    private final ISlabCopy duelSlab;

    public SnowySpreadableSlab(Block variantBlock, ISlabCopy duelSlab) {
        this(variantBlock, duelSlab, BlockBehaviour.Properties.m_60926_(variantBlock));
    }

    public SnowySpreadableSlab(Block variantBlock, ISlabCopy duelSlab, BlockBehaviour.Properties settings) {
        super(variantBlock, settings);
        this.duelSlab = duelSlab;
        this.m_49959_(this.m_49966_().m_61124_(SNOWY, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56353_, f_56354_, GENERATED, SNOWY);
    }

    @Override
    public Block getDuelBlock() {
        return (Block) duelSlab;
    }

    private static boolean isSnow(BlockState state) {
        return state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50127_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        BlockState updated = super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
        return direction == Direction.UP ? updated.m_61124_(SNOWY, isSnow(neighborState)) : updated;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        return state == null ? null : state.m_61124_(SNOWY, isSnow(ctx.m_43725_().m_8055_(ctx.m_8083_().m_7494_())));
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (!ISpreadableSlab.canBeGrass(state, world, pos)) {
            // Covered: the duel slab takes over with the same type, waterlogging and flag.
            world.m_46597_(pos, getDuelBlock().m_152465_(state));
            return;
        }
        if (!canPropagate(state, world, pos)) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            BlockPos target = pos.offset(random.m_188503_(3) - 1, random.m_188503_(5) - 3, random.m_188503_(3) - 1);
            BlockState targetState = world.m_8055_(target);
            if (targetState.m_60713_(getDuelBlock()) && canPropagate(m_152465_(targetState), world, target)) {
                world.m_46597_(target, spreadStateHandler(targetState, world, target));
            }
        }
    }

    /**
     * Grows only where it could stay grass and no water stands above it.
     */
    @Override
    public boolean canPropagate(BlockState state, Level world, BlockPos pos) {
        return ISpreadableSlab.canBeGrass(state, world, pos) && world.m_6425_(pos.m_7494_()).isEmpty();
    }

    /**
     * The state this slab puts in place of the duel slab state it spreads to.
     */
    @Override
    public BlockState spreadStateHandler(BlockState state, ServerLevel world, BlockPos pos) {
        return m_152465_(state).m_61124_(SNOWY, isSnow(world.m_8055_(pos.m_7494_())));
    }
}
