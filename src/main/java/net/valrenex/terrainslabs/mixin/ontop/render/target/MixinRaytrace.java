/*
 * Replaces the block visitor that clip passes to traverseBlocks with a lambda that first runs the
 * original visitor on each cell and may then test the cell directly above it. The lambda reads
 * block states through this getter. It asks OnTopHelper whether the cell under a plant is a bottom
 * slab and whether the block above a slab is a candidate. It picks its result by squared distance
 * from the ray start. The endpoints, the context and the miss factory pass through unchanged.
 */
package net.valrenex.terrainslabs.mixin.ontop.render.target;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.valrenex.terrainslabs.util.OnTopHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Wraps the per-cell visitor used by {@link BlockGetter#clip} so that blocks
 * shown shifted down onto a bottom slab can be targeted.
 *
 * For each visited bottom slab (or lower half of a double plant standing on a
 * bottom slab), the block above is also raytraced when it is an on-top
 * candidate (or the matching upper double plant half). The closer of the two
 * hits is returned.
 */
@Mixin(BlockGetter.class)
public interface MixinRaytrace {

    @WrapOperation(
            method = "clip",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/BlockGetter;traverseBlocks(Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;Ljava/lang/Object;Ljava/util/function/BiFunction;Ljava/util/function/Function;)Ljava/lang/Object;"
            )
    )
    private Object terrain_slabs$wrapClipTraverse(
            Vec3 from, Vec3 to, Object contextObj,
            BiFunction<ClipContext, BlockPos, BlockHitResult> blockVisitor,
            Function<ClipContext, BlockHitResult> missFactory,
            Operation<Object> original
    ) {
        // In this interface mixin, this is the BlockGetter running clip, so lookups use the same
        // world the ray travels through.
        BlockGetter self = (BlockGetter) (Object) this;
        BiFunction<ClipContext, BlockPos, BlockHitResult> wrappedVisitor = (ctx, blockPos) -> {
            // The original visitor runs first for every cell, so its own result is always the
            // fallback; a null result from it is handled below.
            BlockHitResult vanillaWinner = blockVisitor.apply(ctx, blockPos);

            // Only bottom slabs, and lower double plant halves standing on a bottom slab,
            // get the cell above checked.
            BlockState state = self.getBlockState(blockPos);
            boolean checkAbove = false;
            boolean expectUpperDoublePlant = false;
            // A plant's lower half qualifies only when the cell under it is a bottom slab; a top
            // or double slab leaves checkAbove false.
            if (state.getBlock() instanceof SlabBlock && state.getValue(SlabBlock.TYPE) == SlabType.BOTTOM) {
                checkAbove = true;
            } else if (state.getBlock() instanceof DoublePlantBlock
                    && state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.LOWER
                    && OnTopHelper.isBottomSlab(self, blockPos.below())) {
                checkAbove = true;
                expectUpperDoublePlant = true;
            }
            if (!checkAbove) {
                return vanillaWinner;
            }

            BlockPos abovePos = blockPos.above();
            BlockState aboveState = self.getBlockState(abovePos);
            // Above a plant, only its upper half counts; above a slab, OnTopHelper decides.
            boolean aboveShifted = expectUpperDoublePlant
                    ? aboveState.getBlock() instanceof DoublePlantBlock
                      && aboveState.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER
                    : OnTopHelper.isCandidate(aboveState);
            if (!aboveShifted) {
                return vanillaWinner;
            }

            Vec3 rayFrom = ctx.getFrom();
            Vec3 rayTo = ctx.getTo();

            // The context's own shape rule picks the shape tested for the upper cell, so outline
            // and collider rays each get their matching shape.
            VoxelShape aboveShape = ctx.getBlockShape(aboveState, self, abovePos);
            // The upper cell is clipped against the whole ray from its start to its end, not only
            // the part crossing the visited cell.
            BlockHitResult aboveHit = self.clipWithInteractionOverride(rayFrom, rayTo, abovePos, aboveShape, aboveState);
            if (aboveHit != null) {
                if (vanillaWinner == null) return aboveHit;
                double dAbove = rayFrom.distanceToSqr(aboveHit.getLocation());
                double dVanilla = rayFrom.distanceToSqr(vanillaWinner.getLocation());
                // Squared distances avoid a square root, and ties go to the upper block: if both
                // are 4.0, aboveHit is returned.
                return dAbove <= dVanilla ? aboveHit : vanillaWinner;
            }

            return vanillaWinner;
        };
        // Only the visitor changes; the rest of the original traverse call is kept.
        return original.call(from, to, contextObj, wrappedVisitor, missFactory);
    }
}
