/*
 * Adds IConditionalOffset to LanternBlock based on the boolean state property f_153459_. A state
 * where the property is false could be on top, and one where it is true could be on the bottom.
 * Exactly one query holds for any lantern state, and level and pos are unused.
 */
package net.valrenex.terrainslabs.mixin.offset.block_tweaks;

import net.valrenex.terrainslabs.api.IConditionalOffset;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(LanternBlock.class)
public class MixinLanternBlock implements IConditionalOffset {
    /**
     * This shadowed property is the target's static field, read from the passed state in both
     * methods.
     */
    @Shadow
    @Final
    public static BooleanProperty f_153459_;

    @Override
    public <L extends BlockGetter> boolean couldBeOntop(L level, BlockPos pos, BlockState state) {
        return !state.m_61143_(f_153459_);
    }

    @Override
    public <L extends BlockGetter> boolean couldBeOnbottom(L level, BlockPos pos, BlockState state) {
        // Example: a state with f_153459_ true gives couldBeOntop false and this method true.
        return state.m_61143_(f_153459_);
    }
}
