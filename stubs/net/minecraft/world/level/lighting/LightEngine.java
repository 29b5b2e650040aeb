// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class LightEngine {
    /**
     * How much light is lost going from one state into the next: 16 when their facing faces close
     * the way completely, otherwise what the next state blocks itself.
     */
    public static int getLightDampeningInto(BlockState from, BlockState to, Direction direction, int dampening) {
        boolean closed = from.getBlock().m_7952_(from, null, null).isFaceFull(direction)
                && to.getBlock().m_7952_(to, null, null).isFaceFull(direction.getOpposite())
                && from.getBlock().properties().canOcclude && to.getBlock().properties().canOcclude;
        return closed ? 16 : dampening;
    }

    public static int m_284282_(BlockGetter level, BlockState from, BlockPos fromPos, BlockState to, BlockPos toPos, Direction direction, int dampening) {
        return getLightDampeningInto(from, to, direction, dampening);
    }
}
