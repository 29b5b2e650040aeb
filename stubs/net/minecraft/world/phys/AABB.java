// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
