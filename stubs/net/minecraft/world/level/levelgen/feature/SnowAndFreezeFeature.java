// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * The world-generation pass that lays snow: for each column of the 16 by 16 area at the origin,
 * on the first air cell above the highest block.
 */
public class SnowAndFreezeFeature extends Feature<Void> {
    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        BlockPos.MutableBlockPos topPos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos belowPos = new BlockPos.MutableBlockPos();
        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                int x = origin.getX() + dx;
                int z = origin.getZ() + dz;
                int y = level.getMaxBuildHeight() - 1;
                while (y > level.getMinBuildHeight() && level.getBlockState(new BlockPos(x, y - 1, z)).isAir()) {
                    y--;
                }
                topPos.set(x, y, z);
                belowPos.set(x, y - 1, z);
                Biome biome = level.getBiome(topPos);
                if (biome.shouldSnow(level, topPos)) {
                    level.setBlock(topPos, Blocks.f_50125_.defaultBlockState(), 2);
                }
            }
        }
        return true;
    }
}
