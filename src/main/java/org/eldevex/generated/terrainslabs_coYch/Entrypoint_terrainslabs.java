package org.eldevex.generated.terrainslabs_coYch;

import net.minecraftforge.fml.common.Mod;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;

/**
 * The mod's common initialisation: the loader constructs it, and it registers the mod's blocks,
 * items and creative tab.
 */
@Mod("terrainslabs")
public class Entrypoint_terrainslabs {
    public Entrypoint_terrainslabs() {
        ModBlocksRegistry.registerModBlocks();
    }
}
