// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A world: block states by position (air where none is set), the entities in it and the ticks it
 * has scheduled.
 */
public abstract class Level implements LevelAccessor {
    public static final int UPDATE_NEIGHBORS = 1;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    protected long gameTime;
    protected Biome biome = new Biome(Biome.Precipitation.SNOW);

    public record ScheduledTick(BlockPos pos, Object type, long dueTime) {
    }

    /** The set blocks by position, for a console that reports what changed. */
    public Map<BlockPos, BlockState> getBlocks() {
        return blocks;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Unset positions read as plain air everywhere, even outside the build height, where
        // Minecraft gives void air.
        return blocks.getOrDefault(pos, Blocks.f_50016_.defaultBlockState());
    }

    /**
     * Sets the state; with UPDATE_NEIGHBORS in the flags each neighbour reshapes itself to the change.
     * A new block hears that it was placed.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInsideBuildHeight(pos)) {
            return false;
        }
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // Here flag 1 makes the neighbours reshape and never calls their neighbour-changed hook;
        // in Minecraft flag 1 sends neighbour-changed, and shapes update unless flag 16 is set.
        if ((flags & UPDATE_NEIGHBORS) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.relative(direction);
                BlockState neighbor = getBlockState(neighborPos);
                BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    setBlock(neighborPos, updated, flags);
                }
            }
        }
        if (old.getBlock() != state.getBlock()) {
            state.getBlock().m_6807_(state, this, pos, old, false);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return setBlockAndUpdate(pos, state);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        if (dropBlock) {
            // Drops one item of the block itself, where Minecraft rolls the block's loot table.
            Block.popResource(this, pos, new ItemStack(state.getBlock()));
        }
        return setBlock(pos, state.getFluidState().m_76188_(), 3);
    }

    @Override
    public void scheduleTick(BlockPos pos, Object blockOrFluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), blockOrFluid, gameTime + delay));
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /** Block light falls off by one a block from each light source. */
    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        // Nothing between a source and the position dims either light, and sky light is only 0 or
        // 15, unlike Minecraft's light engine.
        if (layer == LightLayer.SKY) {
            return blocks.entrySet().stream().anyMatch(e -> e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ()
                    && e.getKey().getY() > pos.getY() && e.getValue().getLightDampening() > 0) ? 0 : 15;
        }
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            int distance = Math.abs(p.getX() - pos.getX()) + Math.abs(p.getY() - pos.getY()) + Math.abs(p.getZ() - pos.getZ());
            light = Math.max(light, e.getValue().getBlock().properties().lightEmission - distance);
        }
        return light;
    }

    @Override
    public Biome getBiome(BlockPos pos) {
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    public long getGameTime() {
        return gameTime;
    }
}
