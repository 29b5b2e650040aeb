// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.SnowAndFreezeFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The console: one command a line, run against one world. After each command it prints the
 * positions whose block changed and the entities that appeared.
 */
public class Commands {
    private final PrintStream out;
    /**
     * Seeded with 0, where the game's level random gets no fixed seed.
     */
    private final ServerLevel level = new ServerLevel(RandomSource.create(0));

    public Commands(PrintStream out) {
        this.out = out;
    }

    public void execute(String line) {
        if (line.isEmpty()) {
            return;
        }
        String[] args = line.split("\\s+");
        Map<BlockPos, BlockState> before = new HashMap<>(level.getBlocks());
        List<Entity> entitiesBefore = List.copyOf(level.getEntities());
        try {
            switch (args[0]) {
                case "list" -> list();
                case "place" -> place(args);
                case "setblock" -> level.setBlock(pos(args, 1), parseState(args[4]), 3);
                case "get" -> out.println(level.getBlockState(pos(args, 1)));
                case "tick" -> {
                    for (int i = Integer.parseInt(args[1]); i > 0; i--) {
                        level.tick();
                    }
                }
                case "randomtick" -> {
                    BlockPos pos = pos(args, 1);
                    BlockState state = level.getBlockState(pos);
                    // Runs the block's random tick directly, even on states that don't tick
                    // randomly; the game's chunk ticking random-ticks only states whose
                    // isRandomlyTicking is true.
                    state.getBlock().m_213898_(state, level, pos, level.getRandom());
                }
                case "bonemeal" -> bonemeal(pos(args, 1));
                case "snowpass" -> new SnowAndFreezeFeature().place(level, new ChunkGenerator(), level.getRandom(),
                        new BlockPos(Integer.parseInt(args[1]), 0, Integer.parseInt(args[2])));
                case "clip" -> clip(args);
                default -> out.println("Unknown command: " + args[0]);
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e.getMessage());
        }
        Map<BlockPos, BlockState> after = level.getBlocks();
        after.forEach((pos, state) -> {
            if (before.remove(pos) != state) {
                out.println("  " + pos + " -> " + state);
            }
        });
        before.keySet().forEach(pos -> out.println("  " + pos + " -> " + level.getBlockState(pos)));
        level.getEntities().stream().filter(e -> !entitiesBefore.contains(e)).forEach(e -> out.println("  + " + e));
    }

    private void list() {
        BuiltInRegistries.BLOCK.entries().keySet().forEach(id -> out.println("block " + id));
        BuiltInRegistries.ITEM.entries().keySet().forEach(id -> out.println("item " + id));
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> out.println("tab " + id + " icon "
                + tab.getIconItem() + " holds " + tab.getDisplayItems().size() + " items"));
    }

    private static BlockPos pos(String[] args, int from) {
        if (args.length < from + 3) {
            throw new IllegalArgumentException("expected x y z");
        }
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]),
                Integer.parseInt(args[from + 2]));
    }

    private static Block block(String id) {
        return BuiltInRegistries.BLOCK.getOptional(Identifier.parse(id))
                .orElseThrow(() -> new IllegalArgumentException("Unknown block: " + id));
    }

    /** Parses {@code id[prop=value,...]}. */
    private static BlockState parseState(String text) {
        int bracket = text.indexOf('[');
        Block block = block(bracket < 0 ? text : text.substring(0, bracket));
        BlockState state = block.defaultBlockState();
        if (bracket >= 0) {
            for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
                String[] kv = pair.split("=", 2);
                Property<?> property = block.getStateDefinition().getProperties().stream()
                        .filter(p -> p.getName().equals(kv[0])).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("Unknown property: " + kv[0]));
                state = with(state, property, kv.length > 1 ? kv[1] : "");
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return state.setValue(property, property.getValue(value)
                .orElseThrow(() -> new IllegalArgumentException("Bad value " + value + " for " + property.getName())));
    }

    private void place(String[] args) {
        BlockPos pos = pos(args, 1);
        Block block = block(args[4]);
        Direction face = args.length > 5 ? Direction.valueOf(args[5].toUpperCase()) : Direction.UP;
        double hitY = args.length > 6 ? Double.parseDouble(args[6]) : 0;
        BlockState existing = level.getBlockState(pos);
        // Lets any block go onto the same block, where the game asks the existing state's
        // canBeReplaced with the place context, so slabs merge only in the right cases.
        if (!existing.canBeReplaced() && existing.getBlock() != block) {
            throw new IllegalStateException("Cannot place at " + pos + ": " + existing);
        }
        BlockState state = block.m_5573_(new BlockPlaceContext(level, pos, face,
                new Vec3(pos.getX() + 0.5, pos.getY() + hitY, pos.getZ() + 0.5)));
        if (state == null || !state.canSurvive(level, pos)) {
            throw new IllegalStateException(block + " cannot stand at " + pos);
        }
        level.setBlock(pos, state, 3);
    }

    private void bonemeal(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof BonemealableBlock target)
                || !target.isValidBonemealTarget(level, pos, state, BonemealSource.PLAYER)) {
            throw new IllegalStateException("Bone meal has no use on " + state);
        }
        if (target.isBonemealSuccess(level, level.getRandom(), pos, state, BonemealSource.PLAYER)) {
            target.performBonemeal(level, level.getRandom(), pos, state, BonemealSource.PLAYER);
        }
    }

    private void clip(String[] args) {
        double[] v = new double[6];
        for (int i = 0; i < 6; i++) {
            v[i] = Double.parseDouble(args[i + 1]);
        }
        BlockHitResult hit = level.clip(new ClipContext(new Vec3(v[0], v[1], v[2]), new Vec3(v[3], v[4], v[5]),
                ClipContext.Block.OUTLINE));
        out.println(hit.isMiss() ? "miss" : "hit " + hit.getBlockPos() + " " + level.getBlockState(hit.getBlockPos())
                + " face " + hit.getDirection().getName());
    }
}
