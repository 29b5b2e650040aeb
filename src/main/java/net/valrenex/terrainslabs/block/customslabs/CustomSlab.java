/*
 * Defines a slab block that carries a boolean "generated" flag next to the usual type and
 * waterlogged states, plus static helpers for swapping one slab for another. markGenerated sets
 * the flag on any state that has it. copySlabProperties carries the type, waterlogging and flag
 * from a source state onto a target, skipping any property either side lacks.
 * replaceWithSlabPreserveType writes that result into the level with block updates.
 */
package net.valrenex.terrainslabs.block.customslabs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.SlabType;

public class CustomSlab extends SlabBlock {
    /**
     * The flag is false by default and can only be set on states of blocks that register it.
     */
    public static final BooleanProperty GENERATED = BooleanProperty.create("generated");

    public CustomSlab(BlockBehaviour.Properties properties) {
        super(properties);
        // New slabs start as bottom halves that are dry and not flagged as generated.
        this.registerDefaultState(this.defaultBlockState()
                .setValue(TYPE, SlabType.BOTTOM)
                .setValue(WATERLOGGED, false)
                .setValue(GENERATED, false));
    }

    /**
     * Returns the state unchanged for blocks without the flag, so it can be called on any block
     * state.
     */
    public static BlockState markGenerated(BlockState state) {
        return state.hasProperty(GENERATED) ? state.setValue(GENERATED, true) : state;
    }

    public static BlockState copySlabProperties(BlockState sourceState, BlockState targetState) {
        // Each property is copied only when both states define it, because setValue throws on a
        // property the state lacks. This lets a CustomSlab state be copied onto a plain SlabBlock
        // and the reverse.
        if (sourceState.hasProperty(TYPE) && targetState.hasProperty(TYPE)) {
            targetState = targetState.setValue(TYPE, sourceState.getValue(TYPE));
        }
        if (sourceState.hasProperty(WATERLOGGED) && targetState.hasProperty(WATERLOGGED)) {
            targetState = targetState.setValue(WATERLOGGED, sourceState.getValue(WATERLOGGED));
        }
        if (sourceState.hasProperty(GENERATED) && targetState.hasProperty(GENERATED)) {
            targetState = targetState.setValue(GENERATED, sourceState.getValue(GENERATED));
        }
        return targetState;
    }

    public static BlockState copySlabProperties(BlockState sourceState, Block targetSlab) {
        return copySlabProperties(sourceState, targetSlab.defaultBlockState());
    }

    protected static void replaceWithSlabPreserveType(Level level, BlockPos pos, BlockState currentState, Block targetSlab) {
        // Keeps the slab's half, waterlogging and flag, for example a waterlogged top slab stays a
        // waterlogged top slab.
        level.setBlockAndUpdate(pos, copySlabProperties(currentState, targetSlab));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties are registered here; GENERATED must exist before the constructor
        // sets its default value.
        builder.add(TYPE, WATERLOGGED, GENERATED);
    }
}
