// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Declares only nine of the shared block state properties the game's class holds, each built once
 * here.
 */
public class BlockStateProperties {
    public static final EnumProperty<SlabType> f_61397_ = EnumProperty.create("type", SlabType.class);
    public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
    public static final BooleanProperty f_61451_ = BooleanProperty.create("snowy");
    public static final BooleanProperty f_61435_ = BooleanProperty.create("hanging");
    public static final IntegerProperty f_61417_ = IntegerProperty.create("layers", 1, 8);
    public static final IntegerProperty f_61410_ = IntegerProperty.create("age", 0, 25);
    public static final IntegerProperty f_61422_ = IntegerProperty.create("level", 0, 15);
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.create("half", DoubleBlockHalf.class);
    public static final EnumProperty<Direction> f_61372_ = EnumProperty.create("facing", Direction.class);
}
