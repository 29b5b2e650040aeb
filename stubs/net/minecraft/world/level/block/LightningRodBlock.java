// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LightningRodBlock extends RodBlock {
    public LightningRodBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
