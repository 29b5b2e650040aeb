package net.valrenex.terrainslabs.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that decides by its state whether it may be shown on top of a slab below it, or on the
 * bottom of a slab above it.
 */
public interface IConditionalOffset {

    <L extends BlockGetter> boolean couldBeOntop(L level, BlockPos pos, BlockState state);

    <L extends BlockGetter> boolean couldBeOnbottom(L level, BlockPos pos, BlockState state);
}
