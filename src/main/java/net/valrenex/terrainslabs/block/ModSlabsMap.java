/*
 * Finds the slab block that a full block is replaced with. A static initializer fills an explicit
 * table from every registered slab entry and records which of those slabs count as soil surfaces.
 * Lookups check that table first. Only when automatic matching is enabled in the config do they
 * fall back to a registry search, whose results are cached, misses included.
 */
package net.valrenex.terrainslabs.block;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.valrenex.terrainslabs.config.TSConfig;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.valrenex.terrainslabs.registries.SlabEntry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;

import org.jetbrains.annotations.Nullable;

public class ModSlabsMap {
    /**
     * Filled once in the static block and only read afterwards; keys are compared by identity.
     */
    private static final Map<Block, Block> SLAB_MAP = new Reference2ObjectOpenHashMap<>();
    // Cache for automatic matches, including blocks that have no matching slab.
    private static final Map<Block, Optional<Block>> AUTO_SLAB_MAP = new ConcurrentHashMap<>();
    public static final Set<Block> SOIL_SLAB_BLOCKS = new ReferenceOpenHashSet<>();

    static {
        for (SlabEntry entry : ModBlocksRegistry.getAllSlabs()) {
            Block slab = entry.get();
            SLAB_MAP.put(entry.sourceBlock(), slab);
            if (entry.soilSurface()) {
                SOIL_SLAB_BLOCKS.add(slab);
            }
        }
    }

    /**
     * Records the slab built for an origin block; false when that block already has one.
     */
    public static boolean addMapping(Block block, Block slab) {
        return SLAB_MAP.putIfAbsent(block, slab) == null;
    }

    @Nullable
    public static Block getSlabForBlock(Block block) {
        Block slab = SLAB_MAP.get(block);
        if (slab == null && TSConfig.isAutomaticSlabMatchingEnabled()) {
            // computeIfAbsent also stores Optional.empty for a block with no slab, so each miss is
            // searched only once and returns null after that.
            return AUTO_SLAB_MAP.computeIfAbsent(block, ModSlabsMap::findMatchingSlab).orElse(null);
        }
        return slab;
    }

    private static Optional<Block> findMatchingSlab(Block block) {
        Identifier blockId = BuiltInRegistries.BLOCK.getKey(block);
        // The candidate keeps the block's namespace and adds "_slab" to its path, so
        // minecraft:stone becomes minecraft:stone_slab. It matches only if that id is registered
        // and is a SlabBlock.
        Identifier slabId = Identifier.fromNamespaceAndPath(blockId.getNamespace(), blockId.getPath() + "_slab");

        return BuiltInRegistries.BLOCK.getOptional(slabId)
                .filter(SlabBlock.class::isInstance);
    }
}
