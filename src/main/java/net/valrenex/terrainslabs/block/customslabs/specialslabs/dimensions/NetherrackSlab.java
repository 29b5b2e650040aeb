package net.valrenex.terrainslabs.block.customslabs.specialslabs.dimensions;

import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.world.level.block.Block;

/**
 * The netherrack slab, which the nylium slabs decay to.
 */
public class NetherrackSlab extends CustomSlab {

    public NetherrackSlab(Block variantBlock) {
        super(variantBlock);
    }
}
