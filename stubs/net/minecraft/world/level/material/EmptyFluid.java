// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid {
    private final FluidState state = new FluidState(this, 0, false);

    @Override
    public FluidState m_76145_() {
        return state;
    }
}
