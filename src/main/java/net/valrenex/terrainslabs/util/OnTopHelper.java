/*
 * Tells which blocks are shown standing on a bottom slab below them: plants, snow layers and
 * blocks placed by their face, such as torches.
 */
package net.valrenex.terrainslabs.util;

import net.valrenex.terrainslabs.api.IFacedOffsetable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

public class OnTopHelper {

    public static boolean isBottomSlab(BlockGetter level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.getBlock() instanceof SlabBlock && state.getValue(SlabBlock.TYPE) == SlabType.BOTTOM;
    }

    public static boolean isCandidate(BlockState state) {
        Block block = state.getBlock();
        return block instanceof BushBlock || block instanceof SnowLayerBlock || block instanceof IFacedOffsetable;
    }
}
