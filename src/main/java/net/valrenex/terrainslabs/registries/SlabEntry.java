/*
 * Describes one slab registration: its id, source block, registered block and item suppliers,
 * optional mineable tag, extra tags, recipe and soil-surface flags. It also holds two sealed
 * choices, one for how the slab drops loot and one for how its model is built. As a
 * Supplier<Block>, an entry can be passed wherever a block supplier is expected and resolves
 * through its registered block. The static factories on SlabLoot and SlabModel are the short ways
 * to build each case.
 */
package net.valrenex.terrainslabs.registries;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public record SlabEntry(String id, Block sourceBlock, RegistrySupplier<Block> block, RegistrySupplier<Item> item, @Nullable TagKey<Block> mineableTag,
                        List<TagKey<Block>> extraTags, SlabLoot loot, SlabModel model, boolean hasRecipe, boolean soilSurface) implements Supplier<Block> {

    @Override
    public Block get() {
        // Delegates to the registered block supplier, not to sourceBlock.
        return block.get();
    }

    public ResourceKey<Block> getKey() {
        return block.getKey();
    }

    @Nullable @Override
    public TagKey<Block> mineableTag() {
        return mineableTag;
    }

    public sealed interface SlabLoot {

        /**
         * The forms without a natural drop pass null, which the nullable fields allow.
         */
        static SlabLoot standard() { return new Standard(null); }
        static SlabLoot standard(Block naturalDrop) { return new Standard(naturalDrop); }
        static SlabLoot vanillaSlab(Block vanillaSlab) { return new VanillaSlab(vanillaSlab, null); }
        static SlabLoot vanillaSlab(Block vanillaSlab, Block naturalDrop) { return new VanillaSlab(vanillaSlab, naturalDrop); }
        /**
         * Here the artificial drop is a supplier, so it can name a block that is resolved later.
         */
        static SlabLoot otherSlab(Supplier<Block> artificialDrop, Block naturalDrop) { return new OtherSlab(artificialDrop, naturalDrop); }
        static SlabLoot onlySilkTouch() { return new OnlySilkTouch(); }
        static SlabLoot parts(Item partDrop) { return new Parts(partDrop); }
        static SlabLoot gravel(Block gravelDrop, Item flintDrop) { return new Gravel(gravelDrop, flintDrop); }

        record Standard(@Nullable Block naturalDrop) implements SlabLoot {
        }
        record VanillaSlab(Block vanillaSlab, @Nullable Block naturalDrop) implements SlabLoot {
        }
        record OtherSlab(Supplier<Block> artificialDrop, Block naturalDrop) implements SlabLoot {
        }
        record OnlySilkTouch() implements SlabLoot {
        }
        record Parts(Item partDrop) implements SlabLoot {
        }
        record Gravel(Block gravelDrop, Item flintDrop) implements SlabLoot {
        }
    }

    /**
     * Cube and Custom carry no data; VanillaRedirect carries the vanilla slab its model points to.
     */
    public sealed interface SlabModel {

        static SlabModel cube() { return new Cube(); }
        static SlabModel vanillaRedirect(Block vanillaSlab) { return new VanillaRedirect(vanillaSlab); }
        static SlabModel custom() { return new Custom(); }

        record Cube() implements SlabModel {
        }
        record VanillaRedirect(Block vanillaSlab) implements SlabModel {
        }
        record Custom() implements SlabModel {
        }
    }
}
