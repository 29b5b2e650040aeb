// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.levelgen;

/** The height of the highest block of each column of a 16 by 16 chunk. */
public class Heightmap {
    private final int[] heights = new int[256];

    public int getFirstAvailable(int x, int z) {
        return heights[x + z * 16];
    }

    private void m_64245_(int x, int z, int height) {
        heights[x + z * 16] = height;
    }
}
