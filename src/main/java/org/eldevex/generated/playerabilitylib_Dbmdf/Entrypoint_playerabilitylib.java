package org.eldevex.generated.playerabilitylib_Dbmdf;

/**
 * The entrypoint of the <b>playerabilitylib</b> mod, based on:
 * <ul>
 * 	<li>Mod ID: <i>playerabilitylib</i></li>
 * </ul>
 */
@net.minecraftforge.fml.common.Mod("playerabilitylib")
public class Entrypoint_playerabilitylib {}
