/*
 * Replaces the ray clip of class_1922 so that each traversed position also tests the block one
 * position up, which finds hits on shapes drawn lower than their own cell. For each position, the
 * traversal callback computes the block hit and the fluid hit and keeps the nearer one as the
 * usual result. It then compares that result with the hit on the block above. The second lambda
 * builds the result used when no position returns a hit.
 */
package net.valrenex.terrainslabs.mixin.ontop;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1922.class)
public interface MixinBlockGetter {

    @Shadow
    class_2680 method_8320(class_2338 pos);

    @Shadow
    class_3610 method_8316(class_2338 pos);

    @Shadow
    @Nullable
    class_3965 method_17745(
            class_243 from,
            class_243 to,
            class_2338 pos,
            class_265 shape,
            class_2680 state
    );

    @Overwrite
    default class_3965 method_17742(class_3959 context) {
        return class_1922.method_17744(context.method_17750(), context.method_17747(), context, (clipContext, blockPos) -> {
            class_2680 blockState = this.method_8320(blockPos);
            class_3610 fluidState = this.method_8316(blockPos);
            class_243 from = clipContext.method_17750();
            class_243 to = clipContext.method_17747();
            class_265 blockShape = clipContext.method_17748(blockState, (class_1922) this, blockPos);
            class_3965 blockHitResult = this.method_17745(from, to, blockPos, blockShape, blockState);
            class_265 fluidShape = clipContext.method_17749(fluidState, (class_1922) this, blockPos);
            class_3965 fluidHitResult = fluidShape.method_1092(from, to, blockPos);
            // A missing hit counts as Double.MAX_VALUE, so it never wins the comparisons below,
            // and a tie between block and fluid keeps the block hit.
            double blockDistance = blockHitResult == null ? Double.MAX_VALUE : from.method_1025(blockHitResult.method_17784());
            double fluidDistance = fluidHitResult == null ? Double.MAX_VALUE : from.method_1025(fluidHitResult.method_17784());
            class_3965 vanillaResult = blockDistance <= fluidDistance ? blockHitResult : fluidHitResult;

            // The block above may be shifted down into this position, so its shape is tested as well
            class_2338 abovePos = blockPos.method_10084();
            class_2680 aboveBlockState = this.method_8320(abovePos);
            class_265 aboveBlockShape = clipContext.method_17748(aboveBlockState, (class_1922) this, abovePos);
            // Each block can be tested twice this way: once at its own position and once from the
            // position below it.
            class_3965 aboveHitResult = this.method_17745(from, to, abovePos, aboveBlockShape, aboveBlockState);
            double aboveDistance = aboveHitResult == null ? Double.MAX_VALUE : from.method_1025(aboveHitResult.method_17784());

            // The above hit wins ties with both. For example, block 2.0, fluid MAX_VALUE and above
            // 2.0 returns the above hit. When all three miss, aboveHitResult is null, which is the
            // same value vanillaResult would hold.
            if (aboveDistance <= blockDistance && aboveDistance <= fluidDistance) {
                return aboveHitResult;
            }

            return vanillaResult;
        }, (clipContext) -> {
            // This is the vector from the end back to the start. The direction nearest to it and
            // the position containing the end point go into the result built on the next line.
            class_243 vec3 = clipContext.method_17750().method_1020(clipContext.method_17747());
            return class_3965.method_17778(clipContext.method_17747(), class_2350.method_10142(vec3.field_1352, vec3.field_1351, vec3.field_1350), class_2338.method_49638(clipContext.method_17747()));
        });
    }
}
