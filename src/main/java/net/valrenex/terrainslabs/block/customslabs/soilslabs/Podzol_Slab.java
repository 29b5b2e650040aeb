package net.valrenex.terrainslabs.block.customslabs.soilslabs;

import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Podzol slab: turns back into a dirt slab when covered, but never spreads.
 */
public class Podzol_Slab extends SnowySpreadableSlab {

    public Podzol_Slab(Block variantBlock, ISlabCopy duelSlab) {
        super(variantBlock, duelSlab);
    }

    @Override
    public boolean canPropagate(BlockState state, Level world, BlockPos pos) {
        return false;
    }
}
