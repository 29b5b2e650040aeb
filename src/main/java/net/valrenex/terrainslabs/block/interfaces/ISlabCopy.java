package net.valrenex.terrainslabs.block.interfaces;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A slab made from one full origin block. Two slab copies match when they share their origin block.
 */
public interface ISlabCopy {

    Block getOriginBlock();

    default boolean matches(ISlabCopy other) {
        return getOriginBlock() == other.getOriginBlock();
    }

    default Item getOriginItem() {
        return getOriginBlock().m_5456_();
    }

    /**
     * The origin block's state for a state of a slab copy, with the properties the two share.
     */
    static BlockState getOriginState(BlockState state) {
        return ((ISlabCopy) state.m_60734_()).getOriginBlock().m_152465_(state);
    }
}
