/*
 * Makes WebBlock, EndRodBlock, LightningRodBlock and TorchBlock implement IFacedOffsetable without
 * adding members. All four then pass instanceof checks against that interface.
 */
package net.valrenex.terrainslabs.mixin.offset.place;

import net.valrenex.terrainslabs.api.IFacedOffsetable;
import net.minecraft.world.level.block.EndRodBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WebBlock;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({WebBlock.class, EndRodBlock.class, LightningRodBlock.class, TorchBlock.class})
public class FacedAssigner implements IFacedOffsetable {
}
