/*
 * Moves plants down onto the block beneath them. For states whose block is a class_2261 or
 * class_2488 resting on a block with tag class_3481.field_15469 and class_2482.field_11501 equal
 * to class_2771.field_12681, the offset's Y becomes -0.5. The shape injection calls method_26226
 * on the same state, so it picks up that offset through the first injection and moves the shape by
 * it. A third injection replaces the class_2488 shape for some directions. All three run at RETURN
 * and adjust the value the original computed.
 */
package net.valrenex.terrainslabs.mixin.ontop;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2488;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2771;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public abstract class MixinBlockStateBase {

    @Inject(
            method = "method_26226",
            at = @At("RETURN"),
            cancellable = true
    )
    private void terrain_slabs$getOffset(
            class_1922 level,
            class_2338 pos,
            CallbackInfoReturnable<class_243> cir
    ) {
        class_2680 state = (class_2680) (Object) this;

        // Only these two block types are changed, and every other state keeps the computed offset.
        if (!(state.method_26204() instanceof class_2261) &&
                !(state.method_26204() instanceof class_2488)) {
            return;
        }

        // Otherwise the supporting block is the one directly below.
        class_2338 belowPos = pos.method_10074();

        // The upper half of a double plant rests two blocks above the slab
        if (state.method_26204() instanceof class_2320 &&
                state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
            belowPos = pos.method_10087(2);
        }

        class_2680 belowState = level.method_8320(belowPos);

        // method_28498 is tested first, so method_11654 only reads the property from states that
        // have it.
        if (belowState.method_26164(class_3481.field_15469) &&
                belowState.method_28498(class_2482.field_11501) &&
                belowState.method_11654(class_2482.field_11501) == class_2771.field_12681) {
            class_243 currentOffset = cir.getReturnValue();
            // X and Z from the computed offset are kept, while Y is replaced rather than added to.
            // For example, (0.2, 0.1, -0.1) becomes (0.2, -0.5, -0.1).
            cir.setReturnValue(new class_243(
                    currentOffset.field_1352,
                    -0.5,
                    currentOffset.field_1350
            ));
        }
    }

    @Inject(
            method = "method_26172(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;Lnet/minecraft/class_3726;)Lnet/minecraft/class_265;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void terrain_slabs$smartShapeOffset(
            class_1922 level,
            class_2338 pos,
            class_3726 context,
            CallbackInfoReturnable<class_265> cir
    ) {
        class_2680 state = (class_2680) (Object) this;

        if (!(state.method_26204() instanceof class_2261) &&
                !(state.method_26204() instanceof class_2488)) {
            return;
        }

        class_2338 belowPos = pos.method_10074();

        if (state.method_26204() instanceof class_2320 &&
                state.method_11654(class_2320.field_10929) == class_2756.field_12609) {
            belowPos = pos.method_10087(2);
        }

        class_2680 belowState = level.method_8320(belowPos);

        if (belowState.method_26164(class_3481.field_15469) &&
                belowState.method_28498(class_2482.field_11501) &&
                belowState.method_11654(class_2482.field_11501) == class_2771.field_12681) {

            // This call goes through terrain_slabs$getOffset, whose conditions match the ones just
            // checked, so its Y is -0.5 here.
            class_243 offset = state.method_26226(level, pos);

            if (offset.field_1351 < 0.0) {
                class_265 currentShape = cir.getReturnValue();
                // The shape is only moved when its lowest point along field_11052 is not already
                // below zero. For example, a shape spanning 0 to 0.8 moved by Y -0.5 spans -0.5 to
                // 0.3, and the X and Z offsets are applied too.
                if (currentShape.method_1091(class_2350.class_2351.field_11052) >= 0.0) {
                    cir.setReturnValue(currentShape.method_1096(offset.field_1352, offset.field_1351, offset.field_1350));
                }
            }
        }
    }

    @Inject(
            method = "method_26173",
            at = @At("RETURN"),
            cancellable = true
    )
    private void terrain_slabs$reduceOcclusion(
            class_1922 level,
            class_2338 pos,
            class_2350 direction,
            CallbackInfoReturnable<class_265> cir
    ) {
        class_2680 state = (class_2680) (Object) this;

        // Only class_2488 states change. For directions whose axis passes method_10179, the shape
        // becomes the one from class_259.method_1073, and other directions keep the returned
        // shape.
        if (state.method_26204() instanceof class_2488 &&
                direction.method_10166().method_10179()) {
            cir.setReturnValue(class_259.method_1073());
        }
    }
}
