/*
 * Wraps the item drop call that a falling block entity makes in m_8119_, and in some cases lands
 * the block on a generated slab instead. A falling ISlabCopy meeting a matching ISlabCopy at the
 * entity's position drops Blocks.f_50016_ in place of its item. Otherwise, if
 * terrain_slabs$canPlaceOn accepts the spot, the slab at the entity's position becomes its full
 * block and the falling state is set in the space above, again dropping Blocks.f_50016_. In every
 * other case the original drop runs unchanged.
 */
package net.valrenex.terrainslabs.mixin.world;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.valrenex.terrainslabs.block.interfaces.IDuelSlab;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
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

@Mixin(FallingBlockEntity.class)
public abstract class MixinFallingBlockEntity {

    @WrapOperation(
            method = "m_8119_",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/item/FallingBlockEntity;m_19998_(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;")
    )
    private ItemEntity terrain_slabs$dropItemProxy(FallingBlockEntity instance, ItemLike itemLike, Operation<ItemEntity> original) {
        BlockState fallingBlockState = instance.m_31980_();
        Level level = instance.m_9236_();
        // This is read from the entity's own block position, and the falling state is later placed
        // one block above it.
        BlockPos belowPos = instance.m_20183_();
        BlockState belowState = level.m_8055_(belowPos);

        // Slabs matching and merging:
        if (fallingBlockState.m_60734_() instanceof ISlabCopy slabCopy) {
            if (belowState.m_60734_() instanceof ISlabCopy belowCopy) {
                if (slabCopy.matches(belowCopy)) {
                    return original.call(instance, Blocks.f_50016_);
                }
            }
        }

        if (! terrain_slabs$canPlaceOn(level, belowPos, belowState)) {
            return original.call(instance, itemLike);
        }


        Block belowBlock;

        // IDuelSlab supplies its own full block. Any other accepted block is cast to ISlabCopy, so
        // a block whose GENERATED property is true must implement one of the two, or the cast
        // throws.
        if (belowState.m_60734_() instanceof IDuelSlab duelSlab) {
            belowBlock = duelSlab.getDuelBlock();
        } else {
            belowBlock = ((ISlabCopy)belowState.m_60734_()).getOriginBlock();
        }

        // m_152465_ copies the slab's matching property values onto the full block. The slab is
        // replaced before the falling state is set above it.
        level.m_46597_(belowPos, belowBlock.m_152465_(belowState));
        level.m_46597_(belowPos.m_7494_(), fallingBlockState);

        return original.call(instance, Blocks.f_50016_);
    }

    @Unique
    private static boolean terrain_slabs$canPlaceOn(Level level, BlockPos belowPos, BlockState belowState) {
        // The space above must be in tag f_278394_, be air, or hold Blocks.f_49990_; anything else
        // keeps the original drop.
        BlockState currentStateAtPos = level.m_8055_(belowPos.m_7494_());
        if (! (currentStateAtPos.m_204336_(BlockTags.f_278394_)
                || currentStateAtPos.m_60795_()
                || currentStateAtPos.m_60713_(Blocks.f_49990_))) {
            return false;
        }

        // Checking the property set first keeps m_61143_ from throwing on states that lack
        // GENERATED.
        return belowState.m_61147_().contains(CustomSlab.GENERATED) && belowState.m_61143_(CustomSlab.GENERATED);
    }
}
