// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType f_123814_ = new ParticleType("falling_dust");
}
