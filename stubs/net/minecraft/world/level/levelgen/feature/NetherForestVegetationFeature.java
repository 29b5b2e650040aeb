// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Nether floor plants: places one block, drawn by weight, in an air cell where it can stand.
 * The blocks and weights come in pairs: block, weight, block, weight, ...
 */
public class NetherForestVegetationFeature extends Feature<Void> {
    private final Object[] weightedBlocks;

    public NetherForestVegetationFeature(Object... weightedBlocks) {
        this.weightedBlocks = weightedBlocks;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        int total = 0;
        for (int i = 1; i < weightedBlocks.length; i += 2) {
            total += (Integer) weightedBlocks[i];
        }
        int draw = random.nextInt(total);
        int i = 0;
        while ((draw -= (Integer) weightedBlocks[i + 1]) >= 0) {
            i += 2;
        }
        var state = ((Block) weightedBlocks[i]).defaultBlockState();
        return level.getBlockState(origin).isAir() && state.canSurvive(level, origin) && level.setBlock(origin, state, 2);
    }
}
