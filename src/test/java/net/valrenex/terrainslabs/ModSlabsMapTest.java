/*
 * Constructing a CustomSlab maps it to its origin block. A second slab for the same origin throws
 * IllegalArgumentException, the first stays mapped, and the origin can still be read back from it.
 */
package net.valrenex.terrainslabs;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.valrenex.terrainslabs.block.ModSlabsMap;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ModSlabsMapTest {

    @Test
    void secondSlabForTheSameOriginIsRefused() {
        Block origin = Blocks.OAK_FENCE_GATE;
        CustomSlab slab = new CustomSlab(origin);

        assertThrows(IllegalArgumentException.class, () -> new CustomSlab(origin));
        assertSame(slab, ModSlabsMap.getSlabForBlock(origin));
        assertSame(origin, slab.getOriginBlock());
    }
}
