// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    default int getMinBuildHeight() {
        return -64;
    }

    default int m_141937_() {
        return getMinBuildHeight();
    }

    default int getMaxBuildHeight() {
        return 320;
    }

    default boolean isInsideBuildHeight(int y) {
        return y >= getMinBuildHeight() && y < getMaxBuildHeight();
    }

    default boolean isInsideBuildHeight(BlockPos pos) {
        return isInsideBuildHeight(pos.getY());
    }

    default int getSeaLevel() {
        return 63;
    }

    int getBrightness(LightLayer layer, BlockPos pos);

    Biome getBiome(BlockPos pos);
}
