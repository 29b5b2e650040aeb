package org.eldevex.generated.terrainslabs_coYch;

import net.minecraftforge.fml.common.Mod;

/**
 * Holds only the mod id; the class itself contains no logic.
 */
@Mod("terrainslabs")
public class Entrypoint_terrainslabs {
}
