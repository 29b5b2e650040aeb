// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new EmptyFluid();
    public static final FlowingFluid f_76193_ = new FlowingFluid();
    public static final FlowingFluid f_76192_ = new FlowingFluid();
    public static final Fluid EMPTY = f_76191_;
    public static final FlowingFluid WATER = f_76193_;
}
