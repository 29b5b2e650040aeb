// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
// Particles are drawn by the renderer, which the stand-in has not.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ParticleUtils {
    public static void m_272037_(Level level, BlockPos pos, RandomSource random, ParticleOptions particle) {
    }
}
