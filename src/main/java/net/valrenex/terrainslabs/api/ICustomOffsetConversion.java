package net.valrenex.terrainslabs.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Hook for slabs with a custom offset. Each method takes the slab's current state and returns the
 * state to use instead, one for the on-top conversion and one for the on-bottom conversion.
 * Results must never be null.
 */
public interface ICustomOffsetConversion {

    /**
     * allows to change custom offset to something else for ontop offset conversion
     * @param level - level for chunk access
     * @param pos - blockpos for current slab
     * @param state - blockstate of the current slab
     * @return blockstate after change
     * @param <L> generic must be either LevelAccessor or a subtype of it
     */
    @NotNull
    <L extends LevelAccessor> BlockState onSetOntop(L level, BlockPos pos, BlockState state);

    /**
     * allows to change custom offset to something else for on bottom offset conversion
     * @param level - level for chunk access
     * @param pos - blockpos for current slab
     * @param state - blockstate of the current slab
     * @return blockstate after change
     * @param <L> generic must be either LevelAccessor or a subtype of it
     */
    @NotNull
    <L extends LevelAccessor> BlockState onSetOnbottom(L level, BlockPos pos, BlockState state);


}
