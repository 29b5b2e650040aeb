// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

/**
 * The server's world: each tick runs the scheduled block and fluid ticks that are due, then the
 * entities.
 */
public class ServerLevel extends Level implements WorldGenLevel {
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RandomSource random;

    public ServerLevel(RandomSource random) {
        this.random = random;
    }

    public ServerChunkCache getChunkSource() { return chunkSource; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public RandomSource getRandom() { return random; }

    /**
     * Runs no random block ticks, unlike the game.
     */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        // Due ticks run in scheduling order with blocks and fluids mixed; the game runs block
        // ticks before fluid ticks, each by time and priority.
        scheduledTicks.removeIf(t -> t.dueTime() <= gameTime && due.add(t));
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (t.type() instanceof Block block && state.is(block)) {
                block.m_213897_(state, this, t.pos(), random);
            } else if (t.type() instanceof FlowingFluid fluid) {
                FluidState fluidState = state.getFluidState();
                if (fluidState.m_76152_() == fluid) {
                    fluid.tick(this, t.pos(), fluidState);
                }
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            entity.m_8119_();
        }
    }
}
