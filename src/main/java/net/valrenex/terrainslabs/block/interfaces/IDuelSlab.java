package net.valrenex.terrainslabs.block.interfaces;

import net.minecraft.world.level.block.Block;

/**
 * A slab with a plainer twin that it turns into when it is covered, as grass turns into dirt.
 */
public interface IDuelSlab {

    Block getDuelBlock();
}
