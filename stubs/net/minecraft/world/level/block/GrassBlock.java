// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bone meal on grass grows short grass on the air cells around it that stand on grass.
 */
public class GrassBlock extends Block implements BonemealableBlock {
    public GrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state, BonemealSource source) {
        return level.getBlockState(pos.above()).isAir();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        BlockPos above = pos.above();
        for (int i = 0; i < 32; i++) {
            BlockPos target = above.offset(random.nextInt(7) - 3, 0, random.nextInt(7) - 3);
            if (stopBonemealSpread(level, target) || !level.getBlockState(target).isAir()) {
                continue;
            }
            level.setBlock(target, Blocks.SHORT_GRASS.defaultBlockState(), 3);
        }
    }

    /** The spread stops on a cell whose block below is not grass. */
    private boolean stopBonemealSpread(LevelReader level, BlockPos target) {
        BlockState below = level.getBlockState(target.below());
        return !below.is(this);
    }
}
