/*
 * Changes how flowing fluid treats blocks marked generated. The m_75972_ hook answers true up
 * front for bottom, not-waterlogged SlabBlock states whose generated flag is set, which skips the
 * original check. The m_6364_ hook destroys any block whose generated flag is true, slab or not,
 * and puts the fluid's block in its place instead of running the original spread.
 */
package net.valrenex.terrainslabs.mixin.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FlowingFluid.class)
public abstract class MixinFlowingFluid {

    /**
     * These properties are created here by name rather than taken from a block. The contains
     * checks therefore rely on property equality to match the blocks' own generated and
     * waterlogged properties.
     */
    @Unique
    private static final BooleanProperty GENERATED = BooleanProperty.m_61465_("generated");
    @Unique
    private static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");

    @Inject(method = "m_75972_", at = @At("HEAD"), cancellable = true)
    private void terrain_slabs$onCanHoldFluid(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid, CallbackInfoReturnable<Boolean> cir) {
        if (state.m_60734_() instanceof SlabBlock) {
            if (state.m_61147_().contains(GENERATED) && state.m_61143_(GENERATED)) {
                if (state.m_61143_(SlabBlock.f_56353_).equals(SlabType.BOTTOM)) {
                    // There is no contains check here because SlabBlock states carry the
                    // waterlogged property. Boolean equals compares the value.
                    if (state.m_61143_(WATERLOGGED).equals(false)) {
                        cir.setReturnValue(true);
                        cir.cancel();
                    }
                }
            }
        }
    }

    // Lets fluid replace generated slabs when flowing down or when the spreading fluid is high enough
    @Inject(method = "m_6364_", at = @At("HEAD"), cancellable = true)
    void terrain_slabs$onSpreadTo(LevelAccessor level, BlockPos pos, BlockState blockState, Direction direction, FluidState fluidState, CallbackInfo ci) {
        if (blockState.m_61147_().contains(GENERATED) && blockState.m_61143_(GENERATED)) {
            // Downward flow always replaces the block. Sideways flow replaces it only at amount 6
            // or more, so water at amount 7 replaces the block while amount 5 falls through to the
            // original spreading.
            if (direction == Direction.DOWN || fluidState.m_76186_() >= 6) {
                // The block is destroyed without drops, then set to the fluid's block form with
                // flag 3 so that neighbours and clients are updated. Cancelling then skips the
                // original placement.
                level.m_46961_(pos, false);
                level.m_7731_(pos, fluidState.m_76188_(), 3);
                ci.cancel();
            }
        }

    }
}
