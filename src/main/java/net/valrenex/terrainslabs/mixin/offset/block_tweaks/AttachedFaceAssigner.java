/*
 * Makes AmethystClusterBlock and RodBlock implement IAttachedFaceOffset without adding members.
 * Both block types then pass instanceof checks against that interface.
 */
package net.valrenex.terrainslabs.mixin.offset.block_tweaks;

import net.valrenex.terrainslabs.api.helperInterface.IAttachedFaceOffset;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.RodBlock;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({AmethystClusterBlock.class, RodBlock.class})
public abstract class AttachedFaceAssigner implements IAttachedFaceOffset {
}
