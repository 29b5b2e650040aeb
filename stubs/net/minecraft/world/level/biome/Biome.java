// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;

/** A biome, reduced to the precipitation that falls in it. */
public class Biome {
    private final Precipitation precipitation;

    public Biome(Precipitation precipitation) {
        this.precipitation = precipitation;
    }

    public Precipitation getPrecipitationAt(BlockPos pos, int seaLevel) {
        return precipitation;
    }

    /** Snow settles on an air cell in a snowy biome where block light is below 10 and a full face is below. */
    public boolean shouldSnow(LevelReader level, BlockPos pos) {
        if (getPrecipitationAt(pos, level.getSeaLevel()) != Precipitation.SNOW || !level.isInsideBuildHeight(pos)
                || level.getBrightness(LightLayer.BLOCK, pos) >= 10 || !level.getBlockState(pos).isAir()) {
            return false;
        }
        BlockPos below = pos.below();
        return Blocks.f_50125_.defaultBlockState().canSurvive(level, pos)
                && level.getBlockState(below).getCollisionShape(level, below).isFaceFull(net.minecraft.core.Direction.UP);
    }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }
}
