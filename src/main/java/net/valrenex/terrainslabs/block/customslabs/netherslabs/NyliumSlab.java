/*
 * A nylium slab that decays to a netherrack slab on random ticks once too much light is blocked
 * above it, and grows nether vegetation when bone-mealed. Bone meal applies only when the slab is
 * dry and the space above it is air within build height. The crimson variant spreads crimson
 * forest vegetation. The warped variant spreads warped vegetation and sprouts and, one time in
 * eight, twisting vines. Each spread makes nine tries at random positions around the block above,
 * skipping any that are out of height or not air.
 */
package net.valrenex.terrainslabs.block.customslabs.netherslabs;

import net.valrenex.terrainslabs.block.customslabs.CustomSlab;
import net.valrenex.terrainslabs.registries.ModBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.NetherFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.lighting.LightEngine;

public class NyliumSlab extends CustomSlab implements BonemealableBlock {

    public NyliumSlab(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The slab stays nylium only while the dampening computed into the block above is below 15.
     */
    private static boolean canBeNylium(BlockState state, LevelReader reader, BlockPos pos) {
        BlockState aboveState = reader.getBlockState(pos.above());
        return LightEngine.getLightDampeningInto(state, aboveState, Direction.UP, aboveState.getLightDampening()) < 15;
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!canBeNylium(state, level, pos)) {
            // The decayed netherrack slab keeps this slab's half, waterlogging and generated flag.
            replaceWithSlabPreserveType(level, pos, state, ModBlocksRegistry.NETHERRACK_SLAB.get());
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state, BonemealSource source) {
        BlockPos abovePos = pos.above();
        // Waterlogged slabs are rejected first; otherwise growth needs the position above to be
        // inside build height and air.
        return !state.getValue(WATERLOGGED) && level.isInsideBuildHeight(abovePos) && level.getBlockState(abovePos).isAir();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        // Once the target is valid, bone meal always succeeds, and all randomness happens in
        // performBonemeal.
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        BlockPos abovePos = pos.above();
        ChunkGenerator generator = level.getChunkSource().getGenerator();
        Registry<ConfiguredFeature<?, ?>> configuredFeatures = level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE);
        // Blocks other than the two nylium slabs fall through both branches and grow nothing.
        if (state.is(ModBlocksRegistry.CRIMSON_NYLIUM_SLAB.get())) {
            placeSpread(configuredFeatures, NetherFeatures.CRIMSON_FOREST_VEGETATION, level, generator, random, abovePos);
        } else if (state.is(ModBlocksRegistry.WARPED_NYLIUM_SLAB.get())) {
            placeSpread(configuredFeatures, NetherFeatures.WARPED_FOREST_VEGETION, level, generator, random, abovePos);
            placeSpread(configuredFeatures, NetherFeatures.NETHER_SPROUTS, level, generator, random, abovePos);
            // nextInt(8) == 0 gives a one-in-eight chance of vines per use.
            if (random.nextInt(8) == 0) {
                placeTwistingVines(level, random, abovePos);
            }
        }
    }

    private void placeSpread(Registry<ConfiguredFeature<?, ?>> configuredFeatures, ResourceKey<ConfiguredFeature<?, ?>> id, ServerLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        // A key with no registry entry makes the whole spread do nothing.
        configuredFeatures.get(id).ifPresent(holder -> {
            ConfiguredFeature<?, ?> feature = holder.value();
            for (int i = 0; i < 9; i++) {
                // Each offset is the difference of two draws from 0 to 2, so it ranges from -2 to
                // 2 and favours 0. Of the nine draw pairs, three give 0, two give each of ±1 and
                // one gives each of ±2.
                int x = random.nextInt(3) - random.nextInt(3);
                int z = random.nextInt(3) - random.nextInt(3);
                BlockPos targetPos = origin.offset(x, 0, z);
                // Only air positions within build height reach the feature, and y stays at the
                // origin's level.
                if (!level.isInsideBuildHeight(targetPos) || !level.getBlockState(targetPos).isAir()) {
                    continue;
                }
                feature.place(level, generator, random, targetPos);
            }
        });
    }

    private void placeTwistingVines(ServerLevel level, RandomSource random, BlockPos origin) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int i = 0; i < 9; i++) {
            // Offsets are -3 to 3 on x and z and -1 to 1 on y.
            cursor.setWithOffset(origin, random.nextInt(7) - 3, random.nextInt(3) - 1, random.nextInt(7) - 3);
            if (!level.isInsideBuildHeight(cursor) || !level.getBlockState(cursor).isAir()) {
                continue;
            }

            // Drop down through air (at most 32 blocks) to find the ground
            for (int steps = 0; steps < 32 && level.isInsideBuildHeight(cursor.getY() - 1) && level.getBlockState(cursor.below()).isAir(); steps++) {
                cursor.move(Direction.DOWN);
            }

            // After the drop, the cursor is the lowest air block reached. If the 32 steps ran out
            // while still over air, the block below is air and this try is skipped.
            BlockState belowState = level.getBlockState(cursor.below());
            if (!isTwistingVinesSupport(belowState)) {
                continue;
            }

            // The tip's age is 17 plus nextInt(9), giving 17 to 25.
            BlockState tipState = Blocks.TWISTING_VINES.defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, 17 + random.nextInt(9));
            if (!tipState.canSurvive(level, cursor)) {
                continue;
            }

            // The height is 1 to 3 when nextInt(15) returns 0 or 1 (a chance of 2 in 15), and 1 to
            // 2 otherwise.
            int height = random.nextInt(15) < 2 ? 1 + random.nextInt(3) : 1 + random.nextInt(2);
            BlockPos.MutableBlockPos placePos = cursor.mutable();
            // Stacking stops early at a non-air block or the build limit.
            for (int h = 0; h < height && level.isInsideBuildHeight(placePos) && level.getBlockState(placePos).isAir(); h++) {
                // A block becomes the tip when it is the last planned block or the space above it
                // is blocked or out of height, so each column ends in a tip.
                boolean isTip = h == height - 1 || !level.isInsideBuildHeight(placePos.getY() + 1) || !level.getBlockState(placePos.above()).isAir();
                level.setBlock(placePos, isTip ? tipState : Blocks.TWISTING_VINES_PLANT.defaultBlockState(), 2);
                placePos.move(Direction.UP);
            }
        }
    }

    /**
     * Accepts netherrack, warped nylium and warped wart blocks, plus this mod's warped nylium and
     * netherrack slabs.
     */
    private static boolean isTwistingVinesSupport(BlockState state) {
        return state.is(Blocks.NETHERRACK) || state.is(Blocks.WARPED_NYLIUM) || state.is(Blocks.WARPED_WART_BLOCK)
                || state.is(ModBlocksRegistry.WARPED_NYLIUM_SLAB.get())
                || state.is(ModBlocksRegistry.NETHERRACK_SLAB.get());
    }

    @Override
    public BonemealableBlock.Type getType() {
        return BonemealableBlock.Type.NEIGHBOR_SPREADER;
    }
}
