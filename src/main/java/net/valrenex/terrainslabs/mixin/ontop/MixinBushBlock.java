/*
 * Lets class_2261 blocks be placed on states tagged ModBlockTags.DIRT_SLABS whose
 * class_2741.field_12508 property is false.
 */
package net.valrenex.terrainslabs.mixin.ontop;

import net.valrenex.terrainslabs.block.ModBlockTags;
import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2261.class)
public class MixinBushBlock {

    @Inject(
            method = "method_9695",
            at = @At("HEAD"),
            cancellable = true
    )
    private void terrain_slabs$mayPlaceOn(
            class_2680 state,
            class_1922 level,
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // This is injected at HEAD, so a match returns true before the original check runs. Any
        // other state falls through unchanged to that check, which can still accept or reject it.
        if (state.method_26164(ModBlockTags.DIRT_SLABS) &&
                !state.method_11654(class_2741.field_12508)) {
            cir.setReturnValue(true);
        }
    }
}
