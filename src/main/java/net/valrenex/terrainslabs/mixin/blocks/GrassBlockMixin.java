/*
 * Wraps the block-type check inside GrassBlock's stopBonemealSpread so the check also passes for a
 * dry grass slab while the vegetation-on-slabs option is on.
 */
package net.valrenex.terrainslabs.mixin.blocks;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.valrenex.terrainslabs.config.TSConfig;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(GrassBlock.class)
public class GrassBlockMixin {

    // Allow bone meal to spread onto grass slabs that are not waterlogged.
    @WrapOperation(method = "stopBonemealSpread", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;is(Ljava/lang/Object;)Z"))
    private boolean terrain_slabs$allowBonemealSpreadOntoGrassSlabs(BlockState belowState, Object targetBlock, Operation<Boolean> original) {
        // The original check runs first, so any block it already matches still matches whatever
        // the config says.
        if (original.call(belowState, targetBlock)) {
            return true;
        }
        // A slab with no WATERLOGGED property counts as dry, while a waterlogged grass slab yields
        // false even with the option on.
        return TSConfig.isVegetationOnSlabsEnabled()
                && belowState.is(ModBlocksRegistry.GRASS_SLAB.get())
                && (!belowState.hasProperty(SlabBlock.WATERLOGGED) || !belowState.getValue(SlabBlock.WATERLOGGED));
    }
}
