/*
 * Exposes Heightmap's method named m_64245_ as terrain_slabs$setHeight, which takes x, z and
 * height.
 */
package net.valrenex.terrainslabs.mixin.feature;

import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Heightmap.class)
public interface HeightmapAccessor {

    @Invoker("m_64245_")
    void terrain_slabs$setHeight(int x, int z, int height);
}
