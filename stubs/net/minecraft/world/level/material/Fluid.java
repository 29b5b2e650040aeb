// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
    public abstract FluidState m_76145_();

    public int m_6718_(LevelReader level) {
        return 5;
    }
}
