/*
 * Adds IConditionalOffset to GrowingPlantBlock, answering both queries only from the plant's
 * direction field. Level, pos and state are ignored. A plant facing UP could be on top, and one
 * facing DOWN could be on the bottom. Any other direction answers false to both queries.
 */
package net.valrenex.terrainslabs.mixin.offset.block_tweaks;

import net.valrenex.terrainslabs.api.IConditionalOffset;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(targets = "net/minecraft/world/level/block/GrowingPlantBlock")
public class MixinGrowingPlantBlock implements IConditionalOffset {
    @Shadow
    @Final
    protected Direction f_53859_;

    @Override
    public <L extends BlockGetter> boolean couldBeOntop(L level, BlockPos pos, BlockState state) {
        return this.f_53859_ == Direction.UP;
    }

    @Override
    public <L extends BlockGetter> boolean couldBeOnbottom(L level, BlockPos pos, BlockState state) {
        return this.f_53859_ == Direction.DOWN;
    }
}
