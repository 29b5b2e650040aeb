// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags);
    }

    boolean destroyBlock(BlockPos pos, boolean dropBlock);

    default boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock);
    }

    void scheduleTick(BlockPos pos, Object blockOrFluid, int delay);

    default void m_186460_(BlockPos pos, Block block, int delay) {
        scheduleTick(pos, block, delay);
    }

    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduleTick(pos, fluid, delay);
    }
}
