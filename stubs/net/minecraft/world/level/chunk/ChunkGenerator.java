// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
// The stand-in world is not generated from chunks; the features take this generator and need nothing from it.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
