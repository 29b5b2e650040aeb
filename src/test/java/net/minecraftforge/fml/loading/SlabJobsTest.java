/*
 * Scripted console tests for the mod's own slab blocks: gravity slabs, soil slabs that follow
 * snow, spread and decay, nylium slabs, and the path slab. Random spreading and decay are
 * triggered with randomtick, and each assertion looks for one printed change line.
 */
package net.minecraftforge.fml.loading;

import static net.minecraftforge.fml.loading.FMLLoaderTest.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SlabJobsTest {

    @Test
    void gravitySlabsMergeIntoTheirOriginBlockOrDropWhereTheyCannotStand() throws Exception {
        String printed = run("""
                place 0 0 0 minecraft:stone
                setblock 0 1 0 terrain_slabs:sand_slab[generated=true]
                setblock 0 5 0 terrain_slabs:sand_slab
                setblock 2 0 0 minecraft:stone
                setblock 2 1 0 minecraft:torch
                setblock 2 5 0 terrain_slabs:gravel_slab[type=double]
                tick 10
                """);
        // The trailing newline pins the result to a plain sand block with no slab properties, so
        // the sand slab at 0 1 0 must end as its origin block.
        assertTrue(printed.contains("  0 1 0 -> minecraft:sand\n"), printed);
        // The double gravel slab falling onto the torch does not land there. It drops as two
        // gravel items at the torch's position.
        assertTrue(printed.contains("  + item 2 minecraft:gravel at 2 1 0\n"), printed);
    }

    @Test
    void soilSlabsFollowSnowSpreadToDirtSlabsAndDecayWhenCovered() throws Exception {
        String printed = run("""
                setblock 4 0 0 terrain_slabs:grass_slab
                setblock 4 1 0 minecraft:snow
                setblock 5 0 0 terrain_slabs:dirt_slab[type=top,generated=true]
                setblock 6 0 0 terrain_slabs:mycelium_slab[type=top]
                randomtick 6 0 0
                randomtick 6 0 0
                setblock 4 1 0 minecraft:stone
                randomtick 4 0 0
                setblock 8 0 0 terrain_slabs:podzol_slab
                setblock 9 0 0 terrain_slabs:dirt_slab
                randomtick 8 0 0
                randomtick 8 0 0
                """);
        // Snow placed above sets snowy=true on the grass slab through the neighbour update coming
        // from above.
        assertTrue(printed.contains("4 0 0 -> terrain_slabs:grass_slab[type=bottom,waterlogged=false,generated=false,snowy=true]"), printed);
        // The mycelium slab spreads to the dirt slab beside it. The new state copies type=top and
        // generated=true from the dirt slab and gets snowy=false, because nothing is above it.
        assertTrue(printed.contains("5 0 0 -> terrain_slabs:mycelium_slab[type=top,waterlogged=false,generated=true,snowy=false]"), printed);
        // Under stone, the grass slab fails its grass check on the random tick and becomes a dirt
        // slab with the same type, waterlogging and flag.
        assertTrue(printed.contains("4 0 0 -> terrain_slabs:dirt_slab[type=bottom,waterlogged=false,generated=false]"), printed);
        // Podzol refuses to propagate, so the dirt slab next to it must not become podzol after
        // the two ticks.
        assertFalse(printed.contains("9 0 0 -> terrain_slabs:podzol"), printed);
    }

    @Test
    void nyliumSlabsGrowPlantsWhenDryAndDecayWhenCovered() throws Exception {
        String printed = run("""
                setblock 0 0 0 terrain_slabs:crimson_nylium_slab
                setblock 1 0 0 terrain_slabs:crimson_nylium_slab
                bonemeal 0 0 0
                setblock 10 0 0 terrain_slabs:warped_nylium_slab[type=top,waterlogged=true,generated=true]
                bonemeal 10 0 0
                setblock 10 1 0 minecraft:stone
                randomtick 10 0 0
                setblock 20 0 0 terrain_slabs:warped_nylium_slab[type=top]
                randomtick 20 0 0
                """);
        // Bone meal on the dry crimson slab must put some block above its neighbour at 1 0 0. On
        // the waterlogged warped slab it prints an error instead.
        assertTrue(printed.contains("1 1 0 -> minecraft:"), printed);
        assertTrue(printed.contains("Error: Bone meal has no use on terrain_slabs:warped_nylium_slab"), printed);
        // Once covered, the warped slab decays to a netherrack slab that keeps its type,
        // waterlogging and flag. The uncovered one at 20 0 0 must not decay.
        assertTrue(printed.contains("10 0 0 -> terrain_slabs:netherrack_slab[type=top,waterlogged=true,generated=true]"), printed);
        assertFalse(printed.contains("20 0 0 -> terrain_slabs:netherrack_slab"), printed);
    }

    @Test
    void pathSlabTurnsToDirtUnderABlockAndPlacesAsDirtWhereATopHalfCannotStay() throws Exception {
        String printed = run("""
                place 20 1 0 terrain_slabs:path_slab north 0.8
                setblock 20 2 0 minecraft:stone
                tick 1
                setblock 20 3 1 minecraft:stone
                place 20 2 1 terrain_slabs:path_slab north 0.8
                """);
        // The 0.8 hit height places a top half. The stone set above then turns it into a dirt slab
        // within one tick, and the three lines must appear in this order.
        assertTrue(printed.contains("""
                  20 1 0 -> terrain_slabs:path_slab[type=top,waterlogged=false,generated=false]
                  20 2 0 -> minecraft:stone
                  20 1 0 -> terrain_slabs:dirt_slab[type=top,waterlogged=false,generated=false]
                """), printed);
        // With stone directly above, the path slab placed at 20 2 1 ends as a full dirt block
        // instead.
        assertTrue(printed.contains("20 2 1 -> minecraft:dirt"), printed);
    }
}
