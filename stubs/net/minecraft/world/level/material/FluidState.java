// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

/** An amount of a fluid in a cell: 8 for a source or a falling column, less as it flows away. */
public record FluidState(Fluid type, int amount, boolean falling) {
    public Fluid m_76152_() { return type; }
    public int m_76186_() { return amount; }

    public boolean isEmpty() {
        return type == Fluids.f_76191_;
    }

    public boolean isSource() {
        return type == Fluids.f_76193_;
    }

    /** The block that holds this fluid alone: air for none, else water at the matching level. */
    public BlockState m_76188_() {
        if (isEmpty()) {
            return Blocks.f_50016_.defaultBlockState();
        }
        int level = isSource() ? 0 : falling ? 8 : 8 - amount;
        return Blocks.f_49990_.defaultBlockState().setValue(LiquidBlock.LEVEL, level);
    }
}
