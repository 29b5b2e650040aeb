/*
 * The mod's settings, read from config/terrain_slabs.properties in the game's folder as
 * key=value lines. A missing file or key takes the default.
 */
package net.valrenex.terrainslabs.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class TSConfig {
    private static final Properties SETTINGS = new Properties();

    static {
        load(Path.of("config", "terrain_slabs.properties"));
    }

    public static void load(Path file) {
        SETTINGS.clear();
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            SETTINGS.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean get(String key, boolean defaultValue) {
        return Boolean.parseBoolean(SETTINGS.getProperty(key, Boolean.toString(defaultValue)).trim());
    }

    // Off by default: only the slabs the registry maps replace full blocks.
    public static boolean isAutomaticSlabMatchingEnabled() {
        return get("automaticSlabMatching", false);
    }

    public static boolean isVegetationOnSlabsEnabled() {
        return get("vegetationOnSlabs", true);
    }

    public static boolean isSnowOnSlabsEnabled() {
        return get("snowOnSlabs", false);
    }
}
