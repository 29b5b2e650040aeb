/*
 * A snowy, spreadable slab that also obeys gravity. Placing it or changing a neighbour schedules a
 * block tick after getDelayAfterPlace ticks. The tick drops the slab as a falling block entity
 * when the block below is free and the slab is at or above the level's minimum build height.
 * Placement and the merge after a fall are handed to GravityAffectedSlab's static helpers.
 * Subclasses tune the behaviour through the protected hooks scheduleFallOnUpdate, falling,
 * getDelayAfterPlace and canPlaceAsTop.
 */
package net.valrenex.terrainslabs.block.customslabs.apiSlabs;

import net.valrenex.terrainslabs.block.customslabs.soilslabs.SnowySpreadableSlab;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.GravityAffectedSlab;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.jetbrains.annotations.NotNull;

public class FallableSnowySpreadableSlab extends SnowySpreadableSlab implements Fallable {

    public FallableSnowySpreadableSlab(Block variantBlock, ISlabCopy duelSlab) {
        super(variantBlock, duelSlab);
        // Both constructors register the same default state: a bottom slab with SNOWY, GENERATED
        // and the f_56354_ flag all false.
        this.m_49959_(this.m_49966_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(SNOWY, false).m_61124_(f_56354_, false).m_61124_(GENERATED, false));
    }
    public FallableSnowySpreadableSlab(Block variantBlock, ISlabCopy duelSlab, BlockBehaviour.Properties properties) {
        super(variantBlock, duelSlab, properties);
        this.m_49959_(this.m_49966_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(SNOWY, false).m_61124_(f_56354_, false).m_61124_(GENERATED, false));
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.m_186460_(pos, this, getDelayAfterPlace());
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // The fall starts only if the block directly below counts as free for GravityAffectedSlab
        // and the slab's y is not below the level's minimum height. The new entity is then passed
        // to the falling hook, which does nothing by default.
        if (GravityAffectedSlab.isFree(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
            falling(FallingBlockEntity.m_201971_(level, pos, state));
        }
    }

    @Override
    @NotNull
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Rescheduling on every neighbour change makes the fall check in the scheduled tick run
        // again. Removing a supporting block therefore drops the slab a couple of ticks later. The
        // super call still runs the snowy and spreading state update.
        if (scheduleFallOnUpdate()) {
            level.m_186460_(pos, this, getDelayAfterPlace());
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /**
     * if it should be scheduled for falling if something changes in neighbourhood
     * @return if the slab should be scheduled for a fall on update
     */
    protected boolean scheduleFallOnUpdate() {
        return true;
    }

    /**
     * falling logic when this slab starts falling
     * @param entity - falling block entity spawned while this slab is going to fall
     */
    protected void falling(FallingBlockEntity entity) {
    }

    /**
     * how many ticks should be between place and start of falling
     * @return ticks
     */
    protected int getDelayAfterPlace() {
        return 2;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource randomSource) {
        // Particles appear on roughly one call in sixteen, when nextInt-style m_188503_(16)
        // returns 0, and only when the space below is free.
        if (randomSource.m_188503_(16) == 0) {
            if (GravityAffectedSlab.isFree(level.m_8055_(pos.m_7495_()))) {
                ParticleUtils.m_272037_(level, pos, randomSource, new BlockParticleOption(ParticleTypes.f_123814_, state));
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Because canPlaceAsTop is false here, the gravity helper is told that this slab may not
        // be placed as a top slab.
        return GravityAffectedSlab.getGravityStateForPlacement(super.m_5573_(context), canPlaceAsTop());
    }

    /**
     * determines if placement can generate top falled slabs
     * @return if should place if clicked on top
     */
    protected boolean canPlaceAsTop() {
        return false;
    }

    public void m_142525_(Level level, BlockPos pos, FallingBlockEntity fallingBlock) {
        GravityAffectedSlab.mergeFallingSlab(this, level, pos, fallingBlock);
    }

    public void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaceableState, FallingBlockEntity entity) {
        // A top slab that lands is replaced by the default state, a plain bottom slab. This also
        // resets SNOWY and the other properties to the false values set in the constructor.
        if (state.m_61143_(f_56353_) == SlabType.TOP) {
            level.m_46597_(pos, m_49966_().m_61124_(f_56353_,SlabType.BOTTOM));
        }
    }
}
