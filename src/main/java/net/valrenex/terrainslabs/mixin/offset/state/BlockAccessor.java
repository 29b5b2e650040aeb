/*
 * Generates a getter on Block that returns the String held in its field f_49787_.
 */
package net.valrenex.terrainslabs.mixin.offset.state;

import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Block.class)
public interface BlockAccessor {
    @Accessor("f_49787_")
    String terrain_slabs$getDescriptionId();
}
