/*
 * Declares a contract for slabs that spread, plus a static canBeGrass check based on the block
 * above. The check tests a single snow layer first, then a fluid value, then the light passing
 * from above. Slab copies are resolved to their origin state through ISlabCopy before the light
 * test. Implementers supply canPropagate and spreadStateHandler.
 */
package net.valrenex.terrainslabs.block.interfaces;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.lighting.LightEngine;

public interface ISpreadableSlab extends IDuelSlab {

    static boolean canBeGrass(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        // Exactly one snow layer above returns true before the fluid and light checks are reached.
        if (aboveState.m_60713_(Blocks.f_50125_) && aboveState.m_61143_(SnowLayerBlock.f_56581_) == 1) {
            return true;
        } else if (aboveState.m_60819_().m_76186_() == 8) {
            return false;
        } else {
            // Slab copies are measured as their origin block in the light test below, while other
            // blocks use their own state.
            BlockState originState = state.m_60734_() instanceof ISlabCopy ? ISlabCopy.getOriginState(state) : state;
            // bottom slabs only depend on the light blocked by the block above
            if (state.m_60734_() instanceof ISlabCopy && state.m_61143_(SlabBlock.f_56353_) == SlabType.BOTTOM) {
                return aboveState.m_60739_(world, abovePos) < world.m_7469_();
            } else {
                // Top and double copies, and non-copies, go through LightEngine.m_284282_ with
                // both states and the upward direction. The result must be below world.m_7469_()
                // to pass.
                return LightEngine.m_284282_(world, originState, pos, aboveState, abovePos, Direction.UP, aboveState.m_60739_(world, abovePos)) < world.m_7469_();
            }
        }
    }

    boolean canPropagate(BlockState state, Level world, BlockPos pos);

    BlockState spreadStateHandler(BlockState state, ServerLevel world, BlockPos pos);
}
