// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A block falling one cell a tick, through blocks without collision. It lands on the first cell whose
 * block below stops it, or inside a cell whose block is lower than a full block; there it is placed,
 * or else dropped as an item.
 */
public class FallingBlockEntity extends Entity {
    private final BlockState blockState;

    private FallingBlockEntity(Level level, Vec3 position, BlockState blockState) {
        super(level, position);
        this.blockState = blockState;
    }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        BlockState falling = state.hasProperty(SlabBlock.WATERLOGGED) ? state.setValue(SlabBlock.WATERLOGGED, false) : state;
        FallingBlockEntity entity = new FallingBlockEntity(level, Vec3.atCenterOf(pos), falling);
        level.setBlock(pos, state.getFluidState().m_76188_(), 3);
        level.addFreshEntity(entity);
        return entity;
    }

    public BlockState getBlockState() { return blockState; }
    public BlockState m_31980_() { return getBlockState(); }

    @Override
    public void m_8119_() {
        BlockPos pos = blockPosition();
        BlockPos below = pos.below();
        BlockState belowState = level.getBlockState(below);
        VoxelShape belowShape = belowState.getCollisionShape(level, below);
        if ((FallingBlock.m_53241_(belowState) || belowShape.isEmpty()) && level.isInsideBuildHeight(below)) {
            position = position.add(0, -1, 0);
            return;
        }
        BlockPos landing = !belowShape.isEmpty() && !belowShape.isFaceFull(Direction.UP) ? below : pos;
        position = Vec3.atCenterOf(landing);
        discard();
        BlockState current = level.getBlockState(landing);
        boolean canPlace = current.canBeReplaced() && blockState.canSurvive(level, landing)
                && !FallingBlock.m_53241_(level.getBlockState(landing.below()));
        if (canPlace && level.setBlock(landing, blockState, 3)) {
            if (blockState.getBlock() instanceof Fallable fallable) {
                fallable.m_48792_(level, landing, blockState, current, this);
            }
        } else {
            if (blockState.getBlock() instanceof Fallable fallable) {
                fallable.m_142525_(level, landing, this);
            }
            this.m_19998_(blockState.getBlock());
        }
    }

    @Override
    public String toString() {
        return "falling " + blockState + " at " + blockPosition();
    }
}
