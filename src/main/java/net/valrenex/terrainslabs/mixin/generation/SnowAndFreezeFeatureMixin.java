/*
 * During the world-generation snow-and-freeze pass, turns a qualifying slab into a snow slab just
 * before the biome snow check. The injected method reads the captured top and below positions and
 * the biome. It then runs a chain of early-return filters on the slab, the biome precipitation,
 * the build height, the block light and the air at the top position. A slab that passes all of
 * them is replaced by a snow slab that copies its type and, where present, its waterlogged and
 * generated flags.
 */
package net.valrenex.terrainslabs.mixin.generation;

import com.llamalad7.mixinextras.sugar.Local;

import net.valrenex.terrainslabs.block.customslabs.CustomSlab;
import net.valrenex.terrainslabs.config.TSConfig;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.SnowAndFreezeFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SnowAndFreezeFeature.class)
public class SnowAndFreezeFeatureMixin {

    /**
     * Runs before each Biome.shouldSnow call in place; topPos is the first captured mutable
     * position and belowPos, the second, is the cell whose slab may be swapped.
     */
    @Inject(method = "place", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/biome/Biome;shouldSnow(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;)Z"))
    private void terrain_slabs$changeSlabToSnowSlab(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin, CallbackInfoReturnable<Boolean> cir, @Local(ordinal = 0) BlockPos.MutableBlockPos topPos, @Local(ordinal = 1) BlockPos.MutableBlockPos belowPos, @Local(ordinal = 0) Biome biome) {
        // The rest runs only while the snow-on-slabs option reports false; when it reports true
        // the method returns at once.
        if (TSConfig.isSnowOnSlabsEnabled()) return;
        BlockState belowState = level.getBlockState(belowPos);
        // The slab must not already be a snow slab, must not be wooden, must be able to carry snow
        // and must not be waterlogged; slabs that have GENERATED must have it set.
        if (!belowState.is(BlockTags.SLABS)) return;
        if (belowState.is(ModBlocksRegistry.SNOW_SLAB.get())) return;
        if (belowState.is(BlockTags.WOODEN_SLABS)) return;
        if (belowState.is(BlockTags.CANNOT_SUPPORT_SNOW_LAYER)) return;
        if (belowState.hasProperty(SlabBlock.WATERLOGGED) && belowState.getValue(SlabBlock.WATERLOGGED)) return;
        if (belowState.hasProperty(CustomSlab.GENERATED) && !belowState.getValue(CustomSlab.GENERATED)) return;
        // Precipitation is read at topPos against sea level, so only columns where it comes out as
        // snow pass.
        if (biome.getPrecipitationAt(topPos, level.getSeaLevel()) != Biome.Precipitation.SNOW) return;

        if (!level.isInsideBuildHeight(topPos.getY())) return;
        // Block light of 10 or more, or any non-air block at topPos, stops the swap.
        if (level.getBrightness(LightLayer.BLOCK, topPos) >= 10) return;
        if (!level.getBlockState(topPos).isAir()) return;

        // The old TYPE is kept, so a bottom slab becomes a bottom snow slab.
        BlockState newSlab = ModBlocksRegistry.SNOW_SLAB.get().defaultBlockState()
            .setValue(SlabBlock.TYPE, belowState.getValue(SlabBlock.TYPE));
        // getValue throws for a property the old state lacks, so each copy is guarded by
        // hasProperty.
        if (belowState.hasProperty(SlabBlock.WATERLOGGED)) {
            newSlab = newSlab.setValue(SlabBlock.WATERLOGGED, belowState.getValue(SlabBlock.WATERLOGGED));
        }
        if (belowState.hasProperty(CustomSlab.GENERATED)) {
            newSlab = newSlab.setValue(CustomSlab.GENERATED, belowState.getValue(CustomSlab.GENERATED));
        }
        // Flag 2 sends the change to clients without a neighbour update.
        level.setBlock(belowPos, newSlab, 2);
    }
}
