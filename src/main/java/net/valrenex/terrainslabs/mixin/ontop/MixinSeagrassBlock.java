/*
 * Lets class_2476 be placed on any state that carries the tag class_3481.field_15469.
 */
package net.valrenex.terrainslabs.mixin.ontop;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2476;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2476.class)
public class MixinSeagrassBlock {

    @Inject(
            method = "method_9695",
            at = @At("HEAD"),
            cancellable = true
    )
    private void allowPlacementOnSlabs(
            class_2680 state,
            class_1922 level,
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // This runs at HEAD and only ever forces true. No property of the tagged state is checked
        // here, and untagged states go on to the original check.
        if (state.method_26164(class_3481.field_15469)) {
            cir.setReturnValue(true);
        }
    }
}
