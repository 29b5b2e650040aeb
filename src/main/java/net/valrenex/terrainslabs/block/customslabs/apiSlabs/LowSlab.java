/*
 * Lowers only the collision boxes of the slab's three states, so an entity stands two pixels below
 * the drawn surface while the rest of the slab's behaviour stays with the parent class.
 */
package net.valrenex.terrainslabs.block.customslabs.apiSlabs;

import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Slab that entities sink into by two pixels, as into soul sand or mud: its collision shapes are
 * two pixels lower than its halves.
 */
public class LowSlab extends CustomSlab {
    /**
     * Box corners are in sixteenths of a block, so the bottom half collides up to 6, that is
     * 0.375, against the 0.5 of a plain half slab, and the top half stops at 14, or 0.875.
     */
    protected static final VoxelShape BOTTOM_SHAPE_COL = Block.m_49796_(0, 0, 0, 16, 6, 16);
    protected static final VoxelShape TOP_SHAPE_COL = Block.m_49796_(0, 8, 0, 16, 14, 16);
    protected static final VoxelShape DOUBLE_SHAPE_COL = Block.m_49796_(0, 0, 0, 16, 14, 16);

    public LowSlab(Block variantBlock, BlockBehaviour.Properties settings) {
        super(variantBlock, settings);
    }

    public LowSlab(Block variantBlock) {
        super(variantBlock);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any type other than DOUBLE and TOP falls to the default branch, so a BOTTOM state gets
        // the bottom box.
        SlabType slabType = state.m_61143_(f_56353_);
        return switch (slabType) {
            case DOUBLE -> DOUBLE_SHAPE_COL;
            case TOP -> TOP_SHAPE_COL;
            default -> BOTTOM_SHAPE_COL;
        };
    }
}
