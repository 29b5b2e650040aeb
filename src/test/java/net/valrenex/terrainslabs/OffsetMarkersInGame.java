/*
 * Asserts that the mod's marker interfaces, conditional offsets and accessors are present on
 * vanilla blocks and classes. The casts and instanceof checks hold only where the mod's mixins
 * have been applied.
 */
package net.valrenex.terrainslabs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.valrenex.terrainslabs.api.IConditionalOffset;
import net.valrenex.terrainslabs.api.IFacedOffsetable;
import net.valrenex.terrainslabs.api.helperInterface.IAttachedFaceOffset;
import net.valrenex.terrainslabs.mixin.feature.HeightmapAccessor;
import net.valrenex.terrainslabs.mixin.offset.state.BlockAccessor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.levelgen.Heightmap;

/** Runs inside the game's class loader, where the mod's mixins are applied. */
public class OffsetMarkersInGame {

    public static void check() {
        // The end rod is checked again below for the attached-face marker, so it must carry both
        // interfaces.
        for (Object block : new Object[]{Blocks.COBWEB, Blocks.END_ROD, Blocks.LIGHTNING_ROD, Blocks.TORCH}) {
            assertTrue(block instanceof IFacedOffsetable, block.toString());
        }
        assertTrue(Blocks.AMETHYST_CLUSTER instanceof IAttachedFaceOffset);
        assertTrue(Blocks.END_ROD instanceof IAttachedFaceOffset);

        BlockPos pos = new BlockPos(0, 0, 0);
        IConditionalOffset lantern = (IConditionalOffset) Blocks.LANTERN;
        var hanging = Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.f_153459_, true);
        // A hanging lantern may sit on the bottom of a slab above but not on top of one below. The
        // default, non-hanging state may sit on top.
        assertTrue(lantern.couldBeOnbottom(null, pos, hanging) && !lantern.couldBeOntop(null, pos, hanging));
        assertTrue(lantern.couldBeOntop(null, pos, Blocks.LANTERN.defaultBlockState()));
        IConditionalOffset vines = (IConditionalOffset) Blocks.TWISTING_VINES;
        // The vines are asked with a null level and a null state, so they must answer without
        // either: yes on top, no on bottom.
        assertTrue(vines.couldBeOntop(null, pos, null));
        assertFalse(vines.couldBeOnbottom(null, pos, null));

        assertEquals(Blocks.TORCH.getDescriptionId(), ((BlockAccessor) Blocks.TORCH).terrain_slabs$getDescriptionId());
        Heightmap heightmap = new Heightmap();
        ((HeightmapAccessor) heightmap).terrain_slabs$setHeight(3, 4, 70);
        assertEquals(70, heightmap.getFirstAvailable(3, 4));
    }
}
