/*
 * Hooks FlowingFluid at the start of canFill and flow so that fluids treat slabs flagged by a
 * generated property as fillable. canFill is forced to true for bottom SlabBlock states whose
 * GENERATED is true and whose f_61362_ is false. flow, for any state with GENERATED true, acts on
 * downward flow or on an m_76186_ value of at least 4, and then skips the original method. All
 * other states run the unchanged code.
 */
package net.valrenex.terrainslabs.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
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
public abstract class FlowableFluidMixin {

    @Unique
    private static final BooleanProperty GENERATED =  BooleanProperty.m_61465_("generated");

    /**
     * Allows a fluid to fill terrain-generated slabs by simulating the filling of a block.
     */
    @Inject(method = "canFill",
            at = @At("HEAD"), cancellable = true)
    private void onCanFill(BlockGetter world, BlockPos pos, BlockState state, Fluid fluid, CallbackInfoReturnable<Boolean> cir) {
        // contains is checked before m_61143_ so that slabs lacking the property are left alone;
        // e.g. a generated slab of SlabType.TOP, or with f_61362_ true, falls through to the
        // original canFill.
        if (state.m_60734_() instanceof SlabBlock && state.m_61147_().contains(GENERATED) && state.m_61143_(GENERATED)
                && state.m_61143_(BlockStateProperties.f_61397_).equals(SlabType.BOTTOM)
                && state.m_61143_(BlockStateProperties.f_61362_).equals(false)) {
            cir.setReturnValue(true);
            cir.cancel();
        }
    }

    /**
     * Allows a fluid to flow into terrain-generated slabs by simulating filling of a block.
     */
    @Inject(method = "flow",
            at = @At("HEAD"), cancellable = true)
    void onFlow(LevelAccessor world, BlockPos pos, BlockState state, Direction direction, FluidState fluidState, CallbackInfo ci) {
        // Unlike canFill, this branch does not require a SlabBlock or a bottom slab type.
        if (state.m_61147_().contains(GENERATED) && state.m_61143_(GENERATED)) {
            // e.g. sideways flow with an m_76186_ value of 3 skips this branch, and the original
            // flow runs against the slab.
            if (direction == Direction.DOWN || fluidState.m_76186_() >= 4) {
                // m_46961_ is called on the slab position before m_7731_ receives the state from
                // fluidState.m_76188_() with flag value 3.
                world.m_46961_(pos, false);
                world.m_7731_(pos, fluidState.m_76188_(), 3);
                // Cancelling skips the original flow body for this position, so vanilla handling
                // of the slab never runs.
                ci.cancel();
            }
        }
    }

}
