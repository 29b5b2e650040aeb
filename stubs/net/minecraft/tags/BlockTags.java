// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_278394_ = create("replaceable");
    public static final TagKey<Block> SLABS = create("slabs");
    public static final TagKey<Block> WOODEN_SLABS = create("wooden_slabs");
    public static final TagKey<Block> CANNOT_SUPPORT_SNOW_LAYER = create("cannot_support_snow_layer");
    public static final TagKey<Block> REPLACEABLE = f_278394_;

    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.f_256747_, Identifier.parse(name));
    }
}
