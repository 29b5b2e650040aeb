// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A plant that grows in one direction, such as vines; it survives on its own kind or on a block
 * whose face toward it is full.
 */
public class GrowingPlantBlock extends Block {
    protected final Direction f_53859_;

    public GrowingPlantBlock(BlockBehaviour.Properties properties, Direction growthDirection) {
        super(properties);
        this.f_53859_ = growthDirection;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos supportPos = pos.relative(f_53859_.getOpposite());
        BlockState support = level.getBlockState(supportPos);
        return support.getBlock() instanceof GrowingPlantBlock
                || support.getCollisionShape(level, supportPos).isFaceFull(f_53859_);
    }
}
