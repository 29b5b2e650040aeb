// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_278394_ = create("replaceable", "air", "water", "short_grass", "tall_grass", "snow",
            "crimson_roots", "warped_roots", "nether_sprouts");
    public static final TagKey<Block> SLABS = create("slabs", "stone_slab", "oak_slab");
    public static final TagKey<Block> WOODEN_SLABS = create("wooden_slabs", "oak_slab");
    public static final TagKey<Block> CANNOT_SUPPORT_SNOW_LAYER = create("cannot_support_snow_layer", "ice", "packed_ice", "blue_ice");
    public static final List<TagKey<Block>> ALL = List.of(f_278394_, SLABS, WOODEN_SLABS, CANNOT_SUPPORT_SNOW_LAYER);
    public static final TagKey<Block> REPLACEABLE = f_278394_;

    /** The game's own members of a tag; the data files on the class path add to them. */
    private static TagKey<Block> create(String name, String... members) {
        TagKey<Block> tag = TagKey.create(Registries.f_256747_, Identifier.parse(name));
        for (String member : members) {
            tag.values().add(Identifier.parse(member));
        }
        return tag;
    }
}
