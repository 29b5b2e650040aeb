// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

/**
 * The settings a block is built with.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean replaceable;
        public boolean isAir;
        public int lightEmission;
        /**
         * This defaults to true for every state here, while the game's default tests whether the
         * state's collision shape is a full block.
         */
        public StatePredicate isRedstoneConductor = (state, level, pos) -> true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.properties.hasCollision;
            copy.canOcclude = block.properties.canOcclude;
            copy.replaceable = block.properties.replaceable;
            copy.isAir = block.properties.isAir;
            copy.lightEmission = block.properties.lightEmission;
            copy.isRedstoneConductor = block.properties.isRedstoneConductor;
            return copy;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60971_(StatePredicate predicate) {
            isRedstoneConductor = predicate;
            return this;
        }

        public Properties noCollission() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        /**
         * Here air also clears collision and occlusion and marks the block replaceable, while the
         * game's air() sets only the air flag.
         */
        public Properties air() {
            isAir = true;
            return noCollission().replaceable();
        }

        public Properties lightLevel(int level) {
            lightEmission = level;
            return this;
        }
    }
}
