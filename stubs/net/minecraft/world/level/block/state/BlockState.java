// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One block with one value for each of its properties. States are shared, so they compare by
 * identity.
 */
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<?, ?> definition;

    BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<?, ?> definition) {
        this.owner = owner;
        this.values = values;
        this.definition = definition;
    }

    public Block getBlock() { return owner; }
    public Block m_60734_() { return getBlock(); }

    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public Collection<Property<?>> m_61147_() { return getProperties(); }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) value;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return getValue(property); }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { return setValue(property, value); }

    /**
     * True for this block, or for a tag that holds this block's id.
     */
    public boolean is(Object blockOrTag) {
        if (blockOrTag instanceof TagKey<?> tag) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(owner);
            return id != null && tag.values().contains(id);
        }
        return owner == blockOrTag;
    }

    public boolean m_60713_(Block block) { return is(block); }
    public boolean m_204336_(TagKey<Block> tag) { return is(tag); }

    public boolean isAir() { return owner.isAir(); }
    public boolean m_60795_() { return isAir(); }

    public FluidState getFluidState() { return owner.m_5888_(this); }
    public FluidState m_60819_() { return getFluidState(); }

    public int getLightDampening() { return owner.getLightBlock(this); }
    /**
     * The level and position are dropped here, while the game passes them to the block's own
     * light-blocking check when it has no cached value.
     */
    public int m_60739_(BlockGetter level, BlockPos pos) { return getLightDampening(); }

    /**
     * Solid here means only that the block has collision and is not air; the game also weighs the
     * collision shape's size, so thin shapes such as carpet count as not solid there.
     */
    public boolean isSolid() { return owner.properties().hasCollision && !isAir(); }
    public boolean m_280296_() { return isSolid(); }

    public boolean canBeReplaced() { return owner.properties().replaceable; }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return canSurvive(level, pos); }

    public BlockState updateShape(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return owner.m_7417_(this, direction, neighbor, level, pos, neighborPos);
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return owner.m_5940_(this, level, pos, CollisionContext.empty());
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return owner.m_5939_(this, level, pos, CollisionContext.empty());
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.BLOCK.getKey(owner);
        String name = id == null ? owner.getClass().getSimpleName() : id.toString();
        if (values.isEmpty()) {
            return name;
        }
        return name + values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + e.getValue().toString().toLowerCase())
                .collect(Collectors.joining(",", "[", "]"));
    }
}
