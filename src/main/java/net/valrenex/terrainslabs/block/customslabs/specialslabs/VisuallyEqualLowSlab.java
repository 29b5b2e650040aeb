/*
 * Defines a LowSlab subclass whose shape methods m_5940_ and m_7952_ both pick a box from the slab
 * type. A double slab gets a full cube, a top slab gets the upper half and anything else gets the
 * lower half. The two methods return identical shapes for every state. m_7749_ returns a small
 * value only for double slabs.
 */
package net.valrenex.terrainslabs.block.customslabs.specialslabs;

import net.valrenex.terrainslabs.block.customslabs.apiSlabs.LowSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class VisuallyEqualLowSlab extends LowSlab {
    /**
     * Coordinates are in sixteenths of a block. Heights 0 to 8 span the lower half and 8 to 16 the
     * upper half, each covering the full 16 by 16 footprint.
     */
    protected static final VoxelShape BOTTOM_SHAPE_OUT = Block.m_49796_(0, 0, 0, 16, 8, 16);
    protected static final VoxelShape TOP_SHAPE_OUT = Block.m_49796_(0, 8, 0, 16, 16, 16);

    public VisuallyEqualLowSlab(Block variantBlock, BlockBehaviour.Properties settings) {
        super(variantBlock, settings);

    }

    public VisuallyEqualLowSlab(Block variantBlock) {
        super(variantBlock);
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        SlabType slabType = state.m_61143_(f_56353_);
        return switch (slabType) {
            case DOUBLE -> Shapes.m_83144_();
            case TOP -> TOP_SHAPE_OUT;
            // The default branch covers BOTTOM, the only remaining SlabType, and returns the lower
            // half.
            default -> BOTTOM_SHAPE_OUT;
        };
    }

    @NotNull
    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter world, BlockPos pos) {
        SlabType slabType = state.m_61143_(f_56353_);
        return switch (slabType) {
            case DOUBLE -> Shapes.m_83144_();
            case TOP -> TOP_SHAPE_OUT;
            default -> BOTTOM_SHAPE_OUT;
        };
    }

    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos) {
        SlabType slabType = state.m_61143_(f_56353_);
        // Example: a DOUBLE state gives 0.2F, while TOP and BOTTOM states both give 1.0F.
        return slabType == SlabType.DOUBLE ? 0.2F : 1.0F;
    }
}
