package net.valrenex.terrainslabs.block.customslabs.soilslabs;

import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.world.level.block.Block;

/**
 * Mycelium slab: spreads over dirt slabs like the grass slab.
 */
public class MyceliumSlab extends SnowySpreadableSlab {

    public MyceliumSlab(Block variantBlock, ISlabCopy duelSlab) {
        super(variantBlock, duelSlab);
    }
}
