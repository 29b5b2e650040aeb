/*
 * Checks the behaviour that the mod's mixins add to vanilla code, using console scripts run in the
 * booted game. It covers falling blocks meeting slabs, water over generated slabs, bone meal
 * spread, world generation snow, ray tracing past bottom slabs, and the markers and accessors
 * themselves. Each test reads the printed change lines, which give a position, an arrow and the
 * new state.
 */
package net.minecraftforge.fml.loading;

import static net.minecraftforge.fml.loading.FMLLoaderTest.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MixinJobsTest {

    @Test
    void sandLandingOnAGeneratedSlabFillsItAndStandsAbove() throws Exception {
        String printed = run("""
                setblock 1 0 0 terrain_slabs:grass_slab[generated=true]
                setblock 1 5 0 minecraft:sand
                setblock 2 -1 0 minecraft:stone
                setblock 2 0 0 terrain_slabs:gravel_slab
                setblock 2 5 0 minecraft:sand
                tick 10
                """);
        // The two lines must be adjacent. Sand settles at 1 1 0, then the generated grass slab
        // below it becomes a dirt slab that keeps generated=true.
        assertTrue(printed.contains("""
                  1 1 0 -> minecraft:sand
                  1 0 0 -> terrain_slabs:dirt_slab[type=bottom,waterlogged=false,generated=true]
                """), printed);
        // On the plain gravel slab at 2 0 0 the sand does not settle; it is dropped as one item at
        // the slab's position.
        assertTrue(printed.contains("  + item 1 minecraft:sand at 2 0 0"), printed);
    }

    @Test
    void waterReplacesGeneratedSlabsWhenFallingOrStrong() throws Exception {
        StringBuilder input = new StringBuilder();
        // A stone floor at height -1 and walls at z -1 and z 1, for x from -1 to 5, closed by
        // stone at both ends, make a channel one block wide along x at height 0.
        for (int x = -1; x <= 5; x++) {
            input.append("setblock ").append(x).append(" -1 0 minecraft:stone\n")
                    .append("setblock ").append(x).append(" 0 -1 minecraft:stone\n")
                    .append("setblock ").append(x).append(" 0 1 minecraft:stone\n");
        }
        String printed = run(input + """
                setblock -1 0 0 minecraft:stone
                setblock 5 0 0 minecraft:stone
                setblock 0 0 0 terrain_slabs:dirt_slab[generated=true]
                setblock 2 0 0 terrain_slabs:dirt_slab[generated=true]
                setblock 4 0 0 terrain_slabs:dirt_slab[generated=true]
                setblock 10 -1 0 minecraft:stone
                setblock 10 0 0 terrain_slabs:dirt_slab
                setblock 10 1 0 minecraft:water
                setblock 0 1 0 minecraft:water
                tick 30
                """);
        // The slab under the water block is replaced by water of level 8, the column falling from
        // above. The slab at x=2 is replaced by flowing water of level 2.
        assertTrue(printed.contains("  0 0 0 -> minecraft:water[level=8]"), printed);
        assertTrue(printed.contains("  2 0 0 -> minecraft:water[level=2]"), printed);
        // Further along, the slab at x=4 must not be replaced, and neither may the non-generated
        // slab at x=10, even with water directly above it.
        assertFalse(printed.contains("  4 0 0 -> minecraft:water"), printed);
        assertFalse(printed.contains("  10 0 0 -> minecraft:water"), printed);
    }

    @Test
    void boneMealOnGrassSpreadsOntoDryGrassSlabs() throws Exception {
        String printed = run("""
                setblock 20 0 0 minecraft:grass_block
                setblock 21 0 0 terrain_slabs:grass_slab
                setblock 19 0 0 terrain_slabs:grass_slab[waterlogged=true]
                setblock 20 0 1 terrain_slabs:grass_slab[waterlogged=true]
                setblock 20 0 -1 terrain_slabs:grass_slab[waterlogged=true]
                bonemeal 20 0 0
                """);
        // Bone meal on the grass block must put short grass on top of the dry slab at 21 0 0, and
        // nothing above any of the three waterlogged slabs.
        assertTrue(printed.contains("21 1 0 -> minecraft:short_grass"), printed);
        assertFalse(printed.contains("19 1 0 ->") || printed.contains("20 1 1 ->") || printed.contains("20 1 -1 ->"), printed);
    }

    @Test
    void worldGenerationSnowTurnsOpenGeneratedSlabsIntoSnowSlabs() throws Exception {
        String printed = run("""
                setblock 30 0 0 terrain_slabs:dirt_slab[generated=true]
                setblock 31 0 0 terrain_slabs:dirt_slab[generated=true]
                setblock 31 1 0 minecraft:stone
                setblock 32 0 0 terrain_slabs:dirt_slab
                snowpass 30 0
                """);
        // Only the open generated slab turns into a snow slab, keeping its type and generated
        // flag. The one under stone and the non-generated one do not.
        assertTrue(printed.contains("30 0 0 -> terrain_slabs:snow_slab[type=bottom,waterlogged=false,generated=true]"), printed);
        assertFalse(printed.contains("31 0 0 -> terrain_slabs:snow") || printed.contains("32 0 0 -> terrain_slabs:snow"), printed);
    }

    @Test
    void targetingThroughABottomSlabAlsoTestsThePlantAboveIt() throws Exception {
        String printed = run("""
                setblock 40 0 0 terrain_slabs:dirt_slab
                setblock 40 1 0 minecraft:short_grass
                clip 40.5 0.7 0.5 40.5 3 0.5
                """);
        // The ray starts at height 0.7, inside the dirt slab's block space but above its half. It
        // must report the grass at 40 1 0, hit on its down face.
        assertTrue(printed.contains("hit 40 1 0 minecraft:short_grass face down"), printed);
        Class<?> getter = Class.forName("net.minecraft.world.level.BlockGetter", false, FMLLoader.classLoader());
        // A declared method whose name holds wrapClipTraverse shows that the mixin's member is
        // present on BlockGetter as the game's loader defines it.
        assertTrue(java.util.Arrays.stream(getter.getDeclaredMethods()).anyMatch(m -> m.getName().contains("wrapClipTraverse")));
    }

    @Test
    void offsetMarkersAndAccessorsAreAppliedToTheGame() throws Exception {
        // check is called by reflection through the booted loader, so its instanceof tests and
        // casts see the vanilla classes with the mixins applied.
        Class.forName("net.valrenex.terrainslabs.OffsetMarkersInGame", true, FMLLoader.boot(System.out))
                .getMethod("check").invoke(null);
    }
}
