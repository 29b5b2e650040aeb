/*
 * Drives the whole game through its text console. run boots the loader, hands a script of commands
 * to the server's main class and returns everything printed, and each test then searches that text
 * for the lines it expects. Tests in other classes import run too, so they all rely on the same
 * printed format.
 */
package net.minecraftforge.fml.loading;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class FMLLoaderTest {

    /** Boots the loader once for the whole test run and feeds the lines to the game's console. */
    static String run(String input) throws Exception {
        // The print stream flushes on each line and writes UTF-8 into memory, so the returned text
        // holds all output, errors included, in the order it was printed.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        ClassLoader loader = FMLLoader.boot(out);
        // Main is looked up through the booted loader and called by reflection, because its
        // classes must come from that loader and not from the test's own class path.
        Class.forName("net.minecraft.server.Main", true, loader)
                .getMethod("run", InputStream.class, PrintStream.class)
                .invoke(null, new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), out);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    void startLoadsTheModsRegistersTheirBlocksAndAppliesTheMixins() throws Exception {
        String printed = run("list\n");
        assertTrue(printed.contains("block terrain_slabs:grass_slab"), printed);
        assertTrue(printed.contains("tab terrain_slabs:terrain_slabs icon 1 terrain_slabs:grass_slab holds 50 items"), printed);

        ClassLoader loader = FMLLoader.classLoader();
        // Both classes are loaded through the game's loader without being initialised, and the
        // check shows the mod's marker interface has been added to the vanilla torch class.
        Class<?> faced = Class.forName("net.valrenex.terrainslabs.api.IFacedOffsetable", false, loader);
        assertTrue(faced.isAssignableFrom(Class.forName("net.minecraft.world.level.block.TorchBlock", false, loader)));
    }

    @Test
    void consoleCommandsChangeTheWorldAndReportErrorsWithoutStopping() throws Exception {
        // Each bad line must print one error while the later lines still run. The top gravel slab
        // set at height 5 falls during the six ticks, and get reports it at 0 1 0 as a bottom
        // half. Placing another gravel slab there then makes it double.
        String printed = run("""
                place 0 0 0 minecraft:stone
                setblock 0 5 0 terrain_slabs:gravel_slab[type=top]
                tick 6
                get 0 1 0
                place 0 1 0 terrain_slabs:gravel_slab
                bonemeal 0 0 0
                fly
                get 0 0
                setblock 0 2 0 terrain_slabs:gravel_slab[kind=top]
                place 0 2 0 x:y
                """);
        // The lines must appear together and in this order: the get result has no indent, while
        // change lines start with two spaces.
        assertTrue(printed.contains("""
                terrain_slabs:gravel_slab[type=bottom,waterlogged=false,generated=false]
                  0 1 0 -> terrain_slabs:gravel_slab[type=double,waterlogged=false,generated=false]
                Error: Bone meal has no use on minecraft:stone
                Unknown command: fly
                Error: expected x y z
                Error: Unknown property: kind
                Error: Unknown block: x:y
                """), printed);
    }
}
