/*
 * Unit tests that call the mod's registry and slab classes directly on the test class path,
 * without booting the loader. All the mod's blocks are registered once before the tests. Later
 * tests add their own blocks and config to the same global registries and settings, so the config
 * test puts the defaults back when it ends.
 */
package net.valrenex.terrainslabs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;

import net.valrenex.terrainslabs.block.ModSlabsMap;
import net.valrenex.terrainslabs.block.customslabs.apiSlabs.FallableSnowySpreadableSlab;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.valrenex.terrainslabs.config.TSConfig;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModBlocksRegistryTest {

    @BeforeAll
    static void register() {
        ModBlocksRegistry.registerModBlocks();
    }

    @Test
    void tabHoldsEveryItemAndEachSlabKnowsItsOriginBlock() {
        CreativeModeTab tab = ModBlocksRegistry.TERRAIN_SLABS_TAB.get();
        // The tab's icon is the grass slab item. Every item in the mod's namespace must sit in
        // that tab, and each such item is cast to a block item.
        assertSame(ModBlocksRegistry.GRASS_SLAB_ITEM.get(), tab.getIconItem().getItem());
        BuiltInRegistries.ITEM.entries().forEach((id, item) -> {
            if (id.getNamespace().equals("terrain_slabs")) {
                assertSame(tab, item.getTab().get(), id.toString());
                Block block = ((BlockItem) item).getBlock();
                // Each slab copy must be the very block that the slab map returns for its origin,
                // so no two registered slab copies can share an origin.
                if (block instanceof ISlabCopy copy) {
                    assertSame(block, ModSlabsMap.getSlabForBlock(copy.getOriginBlock()), id.toString());
                }
            }
        });
        assertSame(Blocks.f_49992_, ((ISlabCopy) ModBlocksRegistry.SAND_SLAB.get()).getOriginBlock());
    }

    @Test
    void automaticMatchingFindsASlabOfTheSameNamespaceAndCachesMisses(@TempDir Path dir) throws Exception {
        Block rock = BuiltInRegistries.BLOCK.register(Identifier.parse("test:rock"), new Block(BlockBehaviour.Properties.of()));
        Block rockSlab = BuiltInRegistries.BLOCK.register(Identifier.parse("test:rock_slab"), new SlabBlock(BlockBehaviour.Properties.of()));
        Block pebble = BuiltInRegistries.BLOCK.register(Identifier.parse("test:pebble"), new Block(BlockBehaviour.Properties.of()));
        // With the default settings, automatic matching is off, so a block the registry does not
        // map has no slab.
        assertNull(ModSlabsMap.getSlabForBlock(rock));

        Path file = dir.resolve("terrain_slabs.properties");
        Files.writeString(file, "automaticSlabMatching=true\n");
        // Loading the written file turns matching on for the try block, and test:rock now finds
        // test:rock_slab in its own namespace. The earlier null under the default setting must not
        // block this.
        TSConfig.load(file);
        try {
            assertSame(rockSlab, ModSlabsMap.getSlabForBlock(rock));
            assertNull(ModSlabsMap.getSlabForBlock(pebble));
            BuiltInRegistries.BLOCK.register(Identifier.parse("test:pebble_slab"), new SlabBlock(BlockBehaviour.Properties.of()));
            // pebble had no slab when first asked, and that miss is remembered, so registering
            // test:pebble_slab afterwards still gives null.
            assertNull(ModSlabsMap.getSlabForBlock(pebble));
        } finally {
            // Loading a path that does not exist clears the settings and returns, which puts every
            // key back to its default for the other tests.
            TSConfig.load(dir.resolve("missing"));
        }
    }

    @Test
    void lowSlabsSinkEntitiesButLookAndShadeLikeHalfBlocks() {
        BlockState mud = ModBlocksRegistry.MUD_SLAB.get().defaultBlockState();
        BlockPos pos = new BlockPos(0, 0, 0);
        Vec3 from = new Vec3(-1, 0.45, 0.5), to = new Vec3(2, 0.45, 0.5);
        // At height 0.45 the ray passes over the mud slab's collision box, whose bottom half ends
        // at 0.375, but still hits its outline box, which reaches 0.5.
        assertNull(mud.getCollisionShape(null, pos).clip(from, to, pos));
        assertNotNull(mud.getShape(null, pos).clip(from, to, pos));

        Block soulSand = ModBlocksRegistry.SOUL_SAND_SLAB.get();
        BlockState full = soulSand.defaultBlockState().setValue(SlabBlock.TYPE, SlabType.DOUBLE);
        // For the double soul sand state, the shape from m_7952_ is a full block. m_7749_ gives
        // 0.2 for that state but 1.0 for the mud slab's default state.
        assertEquals(true, soulSand.m_7952_(full, null, pos).isFullBlock());
        assertEquals(0.2F, soulSand.m_7749_(full, null, pos));
        assertEquals(1.0F, soulSand.m_7749_(mud, null, pos));
    }

    @Test
    void fallableSnowySpreadableSlabFallsLandsAsBottomAndMerges() {
        // The slab is built with the lantern as its origin and the dirt slab as its duel, and the
        // level is created from random seed 0.
        FallableSnowySpreadableSlab slab = new FallableSnowySpreadableSlab(Blocks.LANTERN, (ISlabCopy) ModBlocksRegistry.DIRT_SLAB.get());
        ServerLevel level = new ServerLevel(RandomSource.create(0));
        BlockPos ground = new BlockPos(0, 1, 0);
        level.setBlock(ground.below(), Blocks.f_50493_.defaultBlockState(), 3);
        level.setBlock(new BlockPos(0, 5, 0), slab.defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP), 3);
        for (int i = 0; i < 8; i++) {
            level.tick();
        }
        // A top half set at y=5, above the block at y=0, falls within eight ticks and must land at
        // y=1 as exactly the default state.
        assertSame(slab.defaultBlockState(), level.getBlockState(ground));

        level.setBlock(new BlockPos(0, 5, 0), slab.defaultBlockState(), 3);
        for (int i = 0; i < 8; i++) {
            level.tick();
        }
        // A second slab dropped onto it merges with it, so the block at y=1 becomes a double slab.
        assertEquals(SlabType.DOUBLE, level.getBlockState(ground).getValue(SlabBlock.TYPE));
    }
}
