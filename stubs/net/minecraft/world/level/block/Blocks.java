// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

/**
 * The game's own blocks that the mod names, registered under their ids.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of().air()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.of().noCollission().replaceable().m_60955_()));
    public static final Block f_50125_ = register("snow", new SnowLayerBlock(Properties.of().m_60955_()));
    public static final Block f_50440_ = register("grass_block", new GrassBlock(Properties.of()));
    /**
     * Minecraft makes dirt path a DirtPathBlock, lower than a full cube; here it is a plain Block.
     */
    public static final Block f_152481_ = register("dirt_path", new Block(Properties.of()));
    public static final Block f_49994_ = register("gravel", new FallingBlock(Properties.of()));
    public static final Block f_49992_ = register("sand", new FallingBlock(Properties.of()));
    public static final Block f_49993_ = register("red_sand", new FallingBlock(Properties.of()));
    /**
     * Minecraft builds short grass as TallGrassBlock, the roots as RootsBlock, the fungi as
     * FungusBlock and nether sprouts as NetherSproutsBlock; this stub makes each a plain
     * BushBlock.
     */
    public static final Block SHORT_GRASS = register("short_grass", new BushBlock(Properties.of().noCollission().replaceable()));
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock(Properties.of().noCollission().replaceable()));
    public static final Block CRIMSON_ROOTS = register("crimson_roots", new BushBlock(Properties.of().noCollission().replaceable()));
    public static final Block WARPED_ROOTS = register("warped_roots", new BushBlock(Properties.of().noCollission().replaceable()));
    public static final Block CRIMSON_FUNGUS = register("crimson_fungus", new BushBlock(Properties.of().noCollission()));
    public static final Block WARPED_FUNGUS = register("warped_fungus", new BushBlock(Properties.of().noCollission()));
    public static final Block NETHER_SPROUTS = register("nether_sprouts", new BushBlock(Properties.of().noCollission().replaceable()));
    /**
     * Minecraft uses TwistingVinesBlock and TwistingVinesPlantBlock for these two.
     */
    public static final Block TWISTING_VINES = register("twisting_vines", new GrowingPlantHeadBlock(Properties.of().noCollission(), Direction.UP));
    public static final Block TWISTING_VINES_PLANT = register("twisting_vines_plant", new GrowingPlantBlock(Properties.of().noCollission(), Direction.UP));
    public static final Block TORCH = register("torch", new TorchBlock(Properties.of().noCollission().lightLevel(14)));
    public static final Block LANTERN = register("lantern", new LanternBlock(Properties.of().m_60955_().lightLevel(15)));
    public static final Block COBWEB = register("cobweb", new WebBlock(Properties.of().noCollission()));
    public static final Block END_ROD = register("end_rod", new EndRodBlock(Properties.of().m_60955_().lightLevel(14)));
    public static final Block LIGHTNING_ROD = register("lightning_rod", new LightningRodBlock(Properties.of().m_60955_()));
    public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", new AmethystClusterBlock(Properties.of().m_60955_()));
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", new FenceGateBlock(Properties.of().m_60955_()));
    public static final Block STONE_SLAB = register("stone_slab", new SlabBlock(Properties.of()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(Properties.of()));
    public static final Block f_50493_ = register("dirt", new Block(Properties.of()));
    /**
     * Mud, soul sand, mycelium, podzol, both nyliums, basalt and ice are plain Blocks in this
     * stub, while Minecraft gives them MudBlock, SoulSandBlock, MyceliumBlock, SnowyDirtBlock,
     * NyliumBlock, RotatedPillarBlock and IceBlock, so here mud and soul sand lose their lowered
     * collision and basalt its axis.
     */
    public static final Block f_220864_ = register("mud", new Block(Properties.of()));
    public static final Block f_50546_ = register("coarse_dirt", new Block(Properties.of()));
    public static final Block f_50127_ = register("snow_block", new Block(Properties.of()));
    public static final Block f_50354_ = register("packed_ice", new Block(Properties.of()));
    public static final Block f_152550_ = register("deepslate", new Block(Properties.of()));
    public static final Block f_50129_ = register("clay", new Block(Properties.of()));
    public static final Block f_152544_ = register("moss_block", new Block(Properties.of()));
    public static final Block f_152496_ = register("tuff", new Block(Properties.of()));
    public static final Block f_50195_ = register("mycelium", new Block(Properties.of()));
    public static final Block f_50599_ = register("podzol", new Block(Properties.of()));
    public static final Block f_50352_ = register("terracotta", new Block(Properties.of()));
    public static final Block f_50301_ = register("red_terracotta", new Block(Properties.of()));
    public static final Block f_50288_ = register("orange_terracotta", new Block(Properties.of()));
    public static final Block f_50295_ = register("light_gray_terracotta", new Block(Properties.of()));
    public static final Block f_50287_ = register("white_terracotta", new Block(Properties.of()));
    public static final Block f_50299_ = register("brown_terracotta", new Block(Properties.of()));
    public static final Block f_50291_ = register("yellow_terracotta", new Block(Properties.of()));
    public static final Block f_50069_ = register("stone", new Block(Properties.of()));
    public static final Block f_50062_ = register("sandstone", new Block(Properties.of()));
    public static final Block f_50394_ = register("red_sandstone", new Block(Properties.of()));
    public static final Block f_50334_ = register("andesite", new Block(Properties.of()));
    public static final Block f_50228_ = register("diorite", new Block(Properties.of()));
    public static final Block f_50122_ = register("granite", new Block(Properties.of()));
    public static final Block f_50135_ = register("soul_sand", new Block(Properties.of()));
    public static final Block f_50136_ = register("soul_soil", new Block(Properties.of()));
    public static final Block f_50134_ = register("netherrack", new Block(Properties.of()));
    public static final Block f_50690_ = register("warped_nylium", new Block(Properties.of()));
    public static final Block f_50699_ = register("crimson_nylium", new Block(Properties.of()));
    public static final Block f_50137_ = register("basalt", new Block(Properties.of()));
    public static final Block f_50730_ = register("blackstone", new Block(Properties.of()));
    public static final Block f_50259_ = register("end_stone", new Block(Properties.of()));
    public static final Block f_152497_ = register("calcite", new Block(Properties.of()));
    public static final Block f_152597_ = register("smooth_basalt", new Block(Properties.of()));
    public static final Block f_50290_ = register("light_blue_terracotta", new Block(Properties.of()));
    public static final Block f_50296_ = register("cyan_terracotta", new Block(Properties.of()));
    public static final Block f_50652_ = register("cobblestone", new Block(Properties.of()));
    public static final Block f_50079_ = register("mossy_cobblestone", new Block(Properties.of()));
    public static final Block f_152551_ = register("cobbled_deepslate", new Block(Properties.of()));
    public static final Block f_50126_ = register("ice", new Block(Properties.of()));
    public static final Block f_152549_ = register("rooted_dirt", new Block(Properties.of()));
    public static final Block f_220843_ = register("packed_mud", new Block(Properties.of()));
    public static final Block f_50568_ = register("blue_ice", new Block(Properties.of()));
    public static final Block f_50302_ = register("black_terracotta", new Block(Properties.of()));
    public static final Block f_50377_ = register("prismarine", new Block(Properties.of()));
    public static final Block WARPED_WART_BLOCK = register("warped_wart_block", new Block(Properties.of()));
    public static final Block AIR = f_50016_;
    public static final Block WATER = f_49990_;
    public static final Block GRASS_BLOCK = f_50440_;
    public static final Block NETHERRACK = f_50134_;
    public static final Block WARPED_NYLIUM = f_50690_;

    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(Identifier.parse(id), block);
        if (!block.isAir()) {
            BuiltInRegistries.ITEM.register(Identifier.parse(id), new BlockItem(block, new Item.Properties()));
        }
        return block;
    }
}
