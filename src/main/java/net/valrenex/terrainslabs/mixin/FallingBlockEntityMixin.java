/*
 * Redirects the item-drop call inside FallingBlockEntity's tick so that a falling block with an
 * entry in ModSlabsMap.SLAB_MAP can settle onto a matching generated slab instead of dropping.
 * dropItemProxy looks up the slab and asks terrainSlabs$canPlaceOn whether the spot qualifies. If
 * it does, the slab below is rewritten and the falling state is placed above it. Otherwise the
 * call goes to m_19998_ with the original item argument.
 */
package net.valrenex.terrainslabs.mixin;

import net.valrenex.terrainslabs.block.ModSlabsMap;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.valrenex.terrainslabs.block.interfaces.IBlockCopy;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(FallingBlockEntity.class)
public abstract class FallingBlockEntityMixin {

    /**
     * Only the dropItem call site in tick is replaced, so the value each branch returns stands in
     * for the normal drop result.
     */
    @Redirect(method = "tick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/FallingBlockEntity;dropItem(Lnet/minecraft/item/ItemConvertible;)Lnet/minecraft/entity/ItemEntity;"))
    private ItemEntity dropItemProxy(FallingBlockEntity instance, ItemLike itemConvertible) {
        BlockState fallingBlockState = instance.m_31980_();
        // copied blocks drop nothing
        if (fallingBlockState.m_60734_() instanceof IBlockCopy) {
            return instance.m_20000_(Blocks.f_50016_, 1);
        }

        // Blocks.f_50016_ acts as the not-found marker for SLAB_MAP, so blocks with no slab
        // mapping take the unchanged path on the next line.
        Block slab = ModSlabsMap.SLAB_MAP.getOrDefault(fallingBlockState.m_60734_(), Blocks.f_50016_);
        if (slab.equals(Blocks.f_50016_)) return instance.m_19998_(itemConvertible);

        Level world = instance.m_9236_();
        // belowPos is the entity's own position, not the cell under it, and the falling state is
        // later placed one step up via m_7494_.
        BlockPos belowPos = instance.m_20183_();
        BlockState belowState = world.m_8055_(belowPos);

        // This test runs before any write, so a failure leaves the level untouched and falls back
        // to the original drop argument.
        if (!terrainSlabs$canPlaceOn(world, belowPos, slab)) return instance.m_19998_(itemConvertible);

        // If the slab has no replacement entry, this defaults to the falling block itself; its
        // m_152465_ result for belowState is what m_46597_ receives at belowPos.
        Block belowBlock = ModSlabsMap.BLOCK_BELOW_REPLACEMENT_MAP.getOrDefault(slab, fallingBlockState.m_60734_());
        world.m_46597_(belowPos, belowBlock.m_152465_(belowState));
        world.m_46597_(instance.m_20183_().m_7494_(), fallingBlockState);
        return instance.m_20000_(Blocks.f_50016_, 1);
    }

    @Unique
    private static boolean terrainSlabs$canPlaceOn(Level world, BlockPos belowPos, Block slab) {
        BlockState currentStateAtPos = world.m_8055_(belowPos.m_7494_());

        // Check if position above can be replaced
        if (!currentStateAtPos.m_204336_(BlockTags.f_278394_) && !currentStateAtPos.m_60795_() && !currentStateAtPos.m_60713_(Blocks.f_49990_)) {
            return false;
        }

        // Check that the block below is a generated slab of the matching type
        BlockState belowState = world.m_8055_(belowPos);
        if (belowState.m_61147_().contains(CustomSlab.GENERATED) && belowState.m_61143_(CustomSlab.GENERATED)) {
            // Accepts the slab itself or its TOP_SLAB_REPLACEMENT_MAP entry, then the
            // INVERSE_SLAB_REPLACEMENT_MAP entry, then the Blocks.f_50016_ marker; e.g. a slab
            // absent from both maps matches only itself or that marker block.
            return belowState.m_60713_(slab) || belowState.m_60713_(ModSlabsMap.TOP_SLAB_REPLACEMENT_MAP.getOrDefault(slab, ModSlabsMap.INVERSE_SLAB_REPLACEMENT_MAP.getOrDefault(slab, Blocks.f_50016_)));
        }

        // States without GENERATED, or with it set to false, never qualify.
        return false;
    }
}
