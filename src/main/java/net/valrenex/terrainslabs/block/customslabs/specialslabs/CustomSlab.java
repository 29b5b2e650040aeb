/*
 * Defines a slab block bound to one origin block. Both constructors store that block and register
 * it with ModSlabsMap, and construction throws if the mapping is refused. Each slab therefore has
 * exactly one origin, and getOriginBlock exposes it. The block adds a GENERATED boolean to the
 * inherited slab properties. The constructor passes a state built from SlabType.BOTTOM, the second
 * slab property false and GENERATED false.
 */
package net.valrenex.terrainslabs.block.customslabs.specialslabs;

import net.valrenex.terrainslabs.block.ModSlabsMap;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.SlabType;

public class CustomSlab extends SlabBlock implements ISlabCopy {
    public static final BooleanProperty GENERATED = BooleanProperty.m_61465_("generated");
    private final Block originBlock;

    public CustomSlab(Block variantBlock) {
        // Copies the variant block's properties through m_60926_ and delegates, so both
        // constructors go through the same mapping check.
        this(variantBlock, BlockBehaviour.Properties.m_60926_(variantBlock));
    }

    public CustomSlab(Block variantBlock, BlockBehaviour.Properties settings) {
        super(settings);
        originBlock = variantBlock;
        // The exception message treats a false result as the origin already having a terrain slab.
        // A duplicate therefore fails here instead of replacing the earlier slab.
        if (!ModSlabsMap.addMapping(variantBlock, this)) {
            throw new IllegalArgumentException("Cannot add mapping for block " + variantBlock.m_49954_().getString()
                    + " because block already has terrain slab.");
        }
        this.m_49959_(this.m_49966_().m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(f_56354_, false).m_61124_(GENERATED, false));
    }

    @Override
    public Block getOriginBlock() {
        return originBlock;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares all three properties this block's states carry. The constructor sets GENERATED,
        // so it must be declared alongside the two inherited ones.
        builder.m_61104_(f_56353_, f_56354_, GENERATED);
    }
}
