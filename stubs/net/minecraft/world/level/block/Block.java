// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;
    private String f_49787_;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        stateDefinition = builder.create();
        defaultState = stateDefinition.any();
    }

    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

    public BlockState defaultBlockState() { return defaultState; }
    public BlockState m_49966_() { return defaultBlockState(); }

    protected void registerDefaultState(BlockState state) { defaultState = state; }
    protected void m_49959_(BlockState state) { registerDefaultState(state); }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        createBlockStateDefinition(builder);
    }

    public boolean isAir() { return properties.isAir; }

    public String getDescriptionId() {
        if (f_49787_ == null) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(this);
            f_49787_ = "block." + id.getNamespace() + "." + id.getPath();
        }
        return f_49787_;
    }

    public Component getName() { return Component.m_237115_(getDescriptionId()); }
    public Component m_49954_() { return getName(); }

    @Override
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Item.AIR); }

    /** This block's default state with every property that the given state shares copied over. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BlockState withPropertiesOf(BlockState state) {
        BlockState result = defaultBlockState();
        for (Property property : state.getProperties()) {
            if (result.hasProperty(property)) {
                result = result.setValue(property, state.getValue(property));
            }
        }
        return result;
    }

    public BlockState m_152465_(BlockState state) { return withPropertiesOf(state); }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return box(x1, y1, z1, x2, y2, z2);
    }

    /** Drops the stack as an item entity in the middle of the block. */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Drops at the exact centre with no random offset or motion and without checking game
        // rules, unlike Minecraft.
        if (!stack.isEmpty()) {
            level.addFreshEntity(new ItemEntity(level, Vec3.atCenterOf(pos), stack));
        }
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { popResource(level, pos, stack); }

    /** The stand-in has no entities standing on blocks to push, so the new state is returned as it is. */
    public static BlockState m_49897_(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos) {
        return newState;
    }

    public BlockState m_5573_(BlockPlaceContext context) { return defaultBlockState(); }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        randomTick(state, level, pos, random);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.isAir ? Shapes.empty() : Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.empty();
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return m_5940_(state, level, pos, CollisionContext.empty());
    }

    /**
     * Always false in this stub; Minecraft's default lets sky light down through a block whose
     * shape is not a full cube and that holds no fluid.
     */
    public boolean m_7923_(BlockState state) { return false; }

    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return m_5939_(state, level, pos, CollisionContext.empty()).isFullBlock() ? 0.2F : 1.0F;
    }

    /** 15 for a block that fills and hides its whole cell, 0 for one that lets light through. */
    public int getLightBlock(BlockState state) {
        // Gives 0 to every block that is not an occluding full cube; Minecraft gives 1 to a block
        // that is not solid but still stops sky light going straight down, such as water.
        return properties.canOcclude && m_7952_(state, null, null).isFullBlock() ? 15 : 0;
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.BLOCK.getKey(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
