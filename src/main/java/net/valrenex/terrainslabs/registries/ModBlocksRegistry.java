/*
 * Declares the blocks and block items of the terrain_slabs namespace, plus one creative tab, as
 * Architectury deferred registrations and hands them to the platform in one call. Static
 * initialisation first builds the three DeferredRegister instances, then queues each entry as a
 * supplier. Nothing is constructed until registerModBlocks calls register() and the platform runs
 * those suppliers. The suppliers depend on one another only through get() calls made at
 * registration time or later: item suppliers read their block, three soil slabs read the dirt
 * slab, and the tab icon reads the grass slab item.
 */
package net.valrenex.terrainslabs.registries;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.valrenex.terrainslabs.block.customslabs.soilslabs.MyceliumSlab;
import net.valrenex.terrainslabs.block.customslabs.soilslabs.PathSlab;
import net.valrenex.terrainslabs.block.customslabs.soilslabs.Podzol_Slab;
import net.valrenex.terrainslabs.block.customslabs.soilslabs.SnowySpreadableSlab;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.CustomSlab;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.GravityAffectedSlab;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.VisuallyEqualLowSlab;
import net.valrenex.terrainslabs.block.customslabs.specialslabs.dimensions.NetherrackSlab;
import net.valrenex.terrainslabs.block.customslabs.netherslabs.NyliumSlab;
import net.valrenex.terrainslabs.block.interfaces.ISlabCopy;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds only static members. Its state is the three registers plus one RegistrySupplier per tab,
 * block and item entry, and every public field is a handle that resolves only after registration.
 */
public class ModBlocksRegistry {
    /**
     * Log4j logger named after the mod id; registerModBlocks is its only user.
     */
    private static final Logger LOGGER = LogManager.getLogger("terrain_slabs");
    /**
     * These three registers must stay declared above every field that calls register on them.
     * Static fields initialise in textual order, so an entry placed above them would see a null
     * register and fail class initialisation with a NullPointerException. Each register's generic
     * type matches the registry key passed in, and every entry lands under the terrain_slabs
     * namespace.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("terrain_slabs", Registries.f_256747_);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("terrain_slabs", Registries.f_256913_);
    /**
     * The tab register holds a single entry, TERRAIN_SLABS_TAB, whose title is built from the
     * translation key string itemGroup.terrain_slabs.
     */
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create("terrain_slabs", Registries.f_279569_);

    // The icon supplier refers to an item declared further down, so it needs the qualified name
    public static final RegistrySupplier<CreativeModeTab> TERRAIN_SLABS_TAB = TABS.register("terrain_slabs", () -> CreativeTabRegistry.create(Component.m_237115_("itemGroup.terrain_slabs"), () -> {
        // This body runs only when the game asks for the tab icon, so the grass slab item must be
        // registered before the icon is first requested. Calling GRASS_SLAB_ITEM.get() during
        // static initialisation would instead reach an entry that has not been registered yet.
        return new ItemStack(ModBlocksRegistry.GRASS_SLAB_ITEM.get());
    }));

    /**
     * Declared before the grass, mycelium and podzol slabs, whose suppliers read it back through
     * DIRT_SLAB.get(). Like the other CustomSlab entries, it receives only its source block.
     */
    public static final RegistrySupplier<Block> DIRT_SLAB = BLOCKS.register("dirt_slab", () -> new CustomSlab(Blocks.f_50493_));
    /**
     * Unlike the CustomSlab entries, the mud slab also gets an explicit properties object, derived
     * from the same source block by m_60926_ and then altered by m_60955_. The path and soul sand
     * slabs repeat this exact construction with their own source blocks.
     */
    public static final RegistrySupplier<Block> MUD_SLAB = BLOCKS.register("mud_slab", () -> new VisuallyEqualLowSlab(Blocks.f_220864_, BlockBehaviour.Properties.m_60926_(Blocks.f_220864_).m_60955_()));
    public static final RegistrySupplier<Block> COARSE_SLAB = BLOCKS.register("coarse_slab", () -> new CustomSlab(Blocks.f_50546_));
    public static final RegistrySupplier<Block> SNOW_SLAB = BLOCKS.register("snow_slab", () -> new CustomSlab(Blocks.f_50127_));
    public static final RegistrySupplier<Block> PACKED_ICE_SLAB = BLOCKS.register("packed_ice_slab", () -> new CustomSlab(Blocks.f_50354_));
    public static final RegistrySupplier<Block> DEEPSLATE_SLAB = BLOCKS.register("deepslate_slab", () -> new CustomSlab(Blocks.f_152550_));
    public static final RegistrySupplier<Block> CLAY_SLAB = BLOCKS.register("clay_slab", () -> new CustomSlab(Blocks.f_50129_));
    public static final RegistrySupplier<Block> MOSS_SLAB = BLOCKS.register("moss_slab", () -> new CustomSlab(Blocks.f_152544_));
    /**
     * The field is CUSTOM_TUFF_SLAB but the id is terrain_tuff_slab, and every CUSTOM_ field below
     * follows the same prefix rule. The registry stores the id string, not the field name, and
     * saved worlds refer to that id. Renaming the field is harmless, but renaming the id is not.
     */
    public static final RegistrySupplier<Block> CUSTOM_TUFF_SLAB = BLOCKS.register("terrain_tuff_slab", () -> new CustomSlab(Blocks.f_152496_));
    /**
     * Passes the dirt slab as a second argument, cast to ISlabCopy; the mycelium and podzol slabs
     * below do the same. The cast runs inside the supplier, so a dirt slab object that does not
     * implement ISlabCopy fails with a ClassCastException during registration, not at compile
     * time. The supplier also needs DIRT_SLAB to be registered by the time it runs.
     */
    public static final RegistrySupplier<Block> GRASS_SLAB = BLOCKS.register("grass_slab", () -> new SnowySpreadableSlab(Blocks.f_50440_, (ISlabCopy) DIRT_SLAB.get()));
    public static final RegistrySupplier<Block> MYCELIUM_SLAB = BLOCKS.register("mycelium_slab", () -> new MyceliumSlab(Blocks.f_50195_, (ISlabCopy) DIRT_SLAB.get()));
    public static final RegistrySupplier<Block> PODZOL_SLAB = BLOCKS.register("podzol_slab", () -> new Podzol_Slab(Blocks.f_50599_, (ISlabCopy) DIRT_SLAB.get()));
    /**
     * PathSlab is used only here. Its properties come from its own source block, built the same
     * way as the mud slab's.
     */
    public static final RegistrySupplier<Block> PATH_SLAB = BLOCKS.register("path_slab", () -> new PathSlab(Blocks.f_152481_, BlockBehaviour.Properties.m_60926_(Blocks.f_152481_).m_60955_()));
    /**
     * Gravel, sand and red sand are the only GravityAffectedSlab entries. Each takes just its
     * source block, like the CustomSlab ones.
     */
    public static final RegistrySupplier<Block> GRAVEL_SLAB = BLOCKS.register("gravel_slab", () -> new GravityAffectedSlab(Blocks.f_49994_));
    public static final RegistrySupplier<Block> SAND_SLAB = BLOCKS.register("sand_slab", () -> new GravityAffectedSlab(Blocks.f_49992_));
    public static final RegistrySupplier<Block> RED_SAND_SLAB = BLOCKS.register("red_sand_slab", () -> new GravityAffectedSlab(Blocks.f_49993_));
    /**
     * The terracotta colours are not grouped: light blue, cyan and black appear near the end of
     * the list. Check the whole block list before adding a colour, so that no second entry gets
     * the same id.
     */
    public static final RegistrySupplier<Block> TERRACOTTA_SLAB = BLOCKS.register("terracotta_slab", () -> new CustomSlab(Blocks.f_50352_));
    public static final RegistrySupplier<Block> RED_TERRACOTTA_SLAB = BLOCKS.register("red_terracotta_slab", () -> new CustomSlab(Blocks.f_50301_));
    public static final RegistrySupplier<Block> ORANGE_TERRACOTTA_SLAB = BLOCKS.register("orange_terracotta_slab", () -> new CustomSlab(Blocks.f_50288_));
    public static final RegistrySupplier<Block> LIGHT_GRAY_TERRACOTTA_SLAB = BLOCKS.register("light_gray_terracotta_slab", () -> new CustomSlab(Blocks.f_50295_));
    public static final RegistrySupplier<Block> WHITE_TERRACOTTA_SLAB = BLOCKS.register("white_terracotta_slab", () -> new CustomSlab(Blocks.f_50287_));
    public static final RegistrySupplier<Block> BROWN_TERRACOTTA_SLAB = BLOCKS.register("brown_terracotta_slab", () -> new CustomSlab(Blocks.f_50299_));
    public static final RegistrySupplier<Block> YELLOW_TERRACOTTA_SLAB = BLOCKS.register("yellow_terracotta_slab", () -> new CustomSlab(Blocks.f_50291_));
    public static final RegistrySupplier<Block> CUSTOM_STONE_SLAB = BLOCKS.register("terrain_stone_slab", () -> new CustomSlab(Blocks.f_50069_));
    public static final RegistrySupplier<Block> CUSTOM_SANDSTONE_SLAB = BLOCKS.register("terrain_sandstone_slab", () -> new CustomSlab(Blocks.f_50062_));
    public static final RegistrySupplier<Block> CUSTOM_RED_SANDSTONE_SLAB = BLOCKS.register("terrain_red_sandstone_slab", () -> new CustomSlab(Blocks.f_50394_));
    public static final RegistrySupplier<Block> CUSTOM_ANDESITE_SLAB = BLOCKS.register("terrain_andesite_slab", () -> new CustomSlab(Blocks.f_50334_));
    public static final RegistrySupplier<Block> CUSTOM_DIORITE_SLAB = BLOCKS.register("terrain_diorite_slab", () -> new CustomSlab(Blocks.f_50228_));
    public static final RegistrySupplier<Block> CUSTOM_GRANITE_SLAB = BLOCKS.register("terrain_granite_slab", () -> new CustomSlab(Blocks.f_50122_));
    /**
     * Soul sand uses VisuallyEqualLowSlab with the same derived-properties construction as the mud
     * slab, while the soul soil entry next to it is a plain CustomSlab.
     */
    public static final RegistrySupplier<Block> SOUL_SAND_SLAB = BLOCKS.register("soul_sand_slab", () -> new VisuallyEqualLowSlab(Blocks.f_50135_, BlockBehaviour.Properties.m_60926_(Blocks.f_50135_).m_60955_()));
    public static final RegistrySupplier<Block> SOUL_SOIL_SLAB = BLOCKS.register("soul_soil_slab", () -> new CustomSlab(Blocks.f_50136_));
    /**
     * NetherrackSlab is used only here and takes just the source block.
     */
    public static final RegistrySupplier<Block> NETHERRACK_SLAB = BLOCKS.register("netherrack_slab", () -> new NetherrackSlab(Blocks.f_50134_));
    /**
     * The two nylium slabs are the only blocks built from a properties object alone, with no
     * separate source-block argument. Their properties come from the warped or crimson source via
     * m_60926_, with no m_60955_ call.
     */
    public static final RegistrySupplier<Block> WARPED_NYLIUM_SLAB = BLOCKS.register("warped_nylium_slab", () -> new NyliumSlab(BlockBehaviour.Properties.m_60926_(Blocks.f_50690_)));
    public static final RegistrySupplier<Block> CRIMSON_NYLIUM_SLAB = BLOCKS.register("crimson_nylium_slab", () -> new NyliumSlab(BlockBehaviour.Properties.m_60926_(Blocks.f_50699_)));
    public static final RegistrySupplier<Block> BASALT_SLAB = BLOCKS.register("basalt_slab", () -> new CustomSlab(Blocks.f_50137_));
    public static final RegistrySupplier<Block> CUSTOM_BLACKSTONE_SLAB = BLOCKS.register("terrain_blackstone_slab", () -> new CustomSlab(Blocks.f_50730_));
    /**
     * The id is endstone_slab, with no underscore between end and stone, and the matching item
     * below repeats it exactly. A mismatch between the block and item ids would split them into
     * unrelated entries.
     */
    public static final RegistrySupplier<Block> ENDSTONE_SLAB = BLOCKS.register("endstone_slab", () -> new CustomSlab(Blocks.f_50259_));
    public static final RegistrySupplier<Block> CALCITE_SLAB = BLOCKS.register("calcite_slab", () -> new CustomSlab(Blocks.f_152497_));
    public static final RegistrySupplier<Block> SMOOTH_BASALT_SLAB = BLOCKS.register("smooth_basalt_slab", () -> new CustomSlab(Blocks.f_152597_));
    public static final RegistrySupplier<Block> LIGHT_BLUE_TERRACOTTA_SLAB = BLOCKS.register("light_blue_terracotta_slab", () -> new CustomSlab(Blocks.f_50290_));
    public static final RegistrySupplier<Block> CYAN_TERRACOTTA_SLAB = BLOCKS.register("cyan_terracotta_slab", () -> new CustomSlab(Blocks.f_50296_));
    public static final RegistrySupplier<Block> CUSTOM_COBBLESTONE_SLAB = BLOCKS.register("terrain_cobblestone_slab", () -> new CustomSlab(Blocks.f_50652_));
    public static final RegistrySupplier<Block> CUSTOM_MOSSY_COBBLESTONE_SLAB = BLOCKS.register("terrain_mossy_cobblestone_slab", () -> new CustomSlab(Blocks.f_50079_));
    public static final RegistrySupplier<Block> CUSTOM_COBBLED_DEEPSLATE_SLAB = BLOCKS.register("terrain_cobbled_deepslate_slab", () -> new CustomSlab(Blocks.f_152551_));
    public static final RegistrySupplier<Block> ICE_SLAB = BLOCKS.register("ice_slab", () -> new CustomSlab(Blocks.f_50126_));
    public static final RegistrySupplier<Block> ROOTED_DIRT_SLAB = BLOCKS.register("rooted_dirt_slab", () -> new CustomSlab(Blocks.f_152549_));
    public static final RegistrySupplier<Block> PACKED_MUD_SLAB = BLOCKS.register("packed_mud_slab", () -> new CustomSlab(Blocks.f_220843_));
    public static final RegistrySupplier<Block> BLUE_ICE_SLAB = BLOCKS.register("blue_ice_slab", () -> new CustomSlab(Blocks.f_50568_));
    public static final RegistrySupplier<Block> BLACK_TERRACOTTA_SLAB = BLOCKS.register("black_terracotta_slab", () -> new CustomSlab(Blocks.f_50302_));
    /**
     * This is the last block entry. A new block also needs a matching ITEMS entry below with the
     * same id string; otherwise it has no item form and never appears in the tab.
     */
    public static final RegistrySupplier<Block> CUSTOM_PRISMARINE_SLAB = BLOCKS.register("terrain_prismarine_slab", () -> new CustomSlab(Blocks.f_50377_));

    /**
     * Each item wraps its block under the same id as the block, so block and item share a name
     * across the two registries. The block is fetched with get() inside the supplier, which works
     * only once the block entry is registered. Hoisting that call out of the lambda would run it
     * during static initialisation, before any registration. arch$tab receives the tab's
     * RegistrySupplier rather than the tab itself, so the item can name its tab without resolving
     * it.
     */
    public static final RegistrySupplier<Item> DIRT_SLAB_ITEM = ITEMS.register("dirt_slab", () -> {
        return new BlockItem(DIRT_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> MUD_SLAB_ITEM = ITEMS.register("mud_slab", () -> {
        return new BlockItem(MUD_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> COARSE_SLAB_ITEM = ITEMS.register("coarse_slab", () -> {
        return new BlockItem(COARSE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> SNOW_SLAB_ITEM = ITEMS.register("snow_slab", () -> {
        return new BlockItem(SNOW_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> PACKED_ICE_SLAB_ITEM = ITEMS.register("packed_ice_slab", () -> {
        return new BlockItem(PACKED_ICE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> DEEPSLATE_SLAB_ITEM = ITEMS.register("deepslate_slab", () -> {
        return new BlockItem(DEEPSLATE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CLAY_SLAB_ITEM = ITEMS.register("clay_slab", () -> {
        return new BlockItem(CLAY_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> MOSS_SLAB_ITEM = ITEMS.register("moss_slab", () -> {
        return new BlockItem(MOSS_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_TUFF_SLAB_ITEM = ITEMS.register("terrain_tuff_slab", () -> {
        return new BlockItem(CUSTOM_TUFF_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    /**
     * This item is the creative tab's icon. Removing or renaming this field also means changing
     * the icon supplier near the top of the class.
     */
    public static final RegistrySupplier<Item> GRASS_SLAB_ITEM = ITEMS.register("grass_slab", () -> {
        return new BlockItem(GRASS_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    /**
     * Written as an expression lambda instead of a block body, but it builds the same kind of
     * BlockItem as its neighbours.
     */
    public static final RegistrySupplier<Item> MYCELIUM_SLAB_ITEM = ITEMS.register("mycelium_slab", () -> new BlockItem(MYCELIUM_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB)));
    public static final RegistrySupplier<Item> PODZOL_SLAB_ITEM = ITEMS.register("podzol_slab", () -> {
        return new BlockItem(PODZOL_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> PATH_SLAB_ITEM = ITEMS.register("path_slab", () -> {
        return new BlockItem(PATH_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> GRAVEL_SLAB_ITEM = ITEMS.register("gravel_slab", () -> {
        return new BlockItem(GRAVEL_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> SAND_SLAB_ITEM = ITEMS.register("sand_slab", () -> {
        return new BlockItem(SAND_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> RED_SAND_SLAB_ITEM = ITEMS.register("red_sand_slab", () -> {
        return new BlockItem(RED_SAND_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    /**
     * Each item points at the block field with the same stem. A copied neighbour whose block
     * reference is left unchanged would give one block two items and leave another block with
     * none.
     */
    public static final RegistrySupplier<Item> TERRACOTTA_SLAB_ITEM = ITEMS.register("terracotta_slab", () -> {
        return new BlockItem(TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> RED_TERRACOTTA_SLAB_ITEM = ITEMS.register("red_terracotta_slab", () -> {
        return new BlockItem(RED_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> ORANGE_TERRACOTTA_SLAB_ITEM = ITEMS.register("orange_terracotta_slab", () -> {
        return new BlockItem(ORANGE_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> LIGHT_GRAY_TERRACOTTA_SLAB_ITEM = ITEMS.register("light_gray_terracotta_slab", () -> {
        return new BlockItem(LIGHT_GRAY_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> WHITE_TERRACOTTA_SLAB_ITEM = ITEMS.register("white_terracotta_slab", () -> {
        return new BlockItem(WHITE_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> BROWN_TERRACOTTA_SLAB_ITEM = ITEMS.register("brown_terracotta_slab", () -> {
        return new BlockItem(BROWN_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> YELLOW_TERRACOTTA_SLAB_ITEM = ITEMS.register("yellow_terracotta_slab", () -> {
        return new BlockItem(YELLOW_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_STONE_SLAB_ITEM = ITEMS.register("terrain_stone_slab", () -> {
        return new BlockItem(CUSTOM_STONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_SANDSTONE_SLAB_ITEM = ITEMS.register("terrain_sandstone_slab", () -> {
        return new BlockItem(CUSTOM_SANDSTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_RED_SANDSTONE_SLAB_ITEM = ITEMS.register("terrain_red_sandstone_slab", () -> {
        return new BlockItem(CUSTOM_RED_SANDSTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_ANDESITE_SLAB_ITEM = ITEMS.register("terrain_andesite_slab", () -> {
        return new BlockItem(CUSTOM_ANDESITE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_DIORITE_SLAB_ITEM = ITEMS.register("terrain_diorite_slab", () -> {
        return new BlockItem(CUSTOM_DIORITE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_GRANITE_SLAB_ITEM = ITEMS.register("terrain_granite_slab", () -> {
        return new BlockItem(CUSTOM_GRANITE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> SOUL_SAND_SLAB_ITEM = ITEMS.register("soul_sand_slab", () -> {
        return new BlockItem(SOUL_SAND_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> SOUL_SOIL_SLAB_ITEM = ITEMS.register("soul_soil_slab", () -> {
        return new BlockItem(SOUL_SOIL_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    /**
     * The netherrack item takes the default item properties apart from the tab, as every item here
     * does; none sets its own stack size or other property.
     */
    public static final RegistrySupplier<Item> NETHERRACK_SLAB_ITEM = ITEMS.register("netherrack_slab", () -> {
        return new BlockItem(NETHERRACK_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> WARPED_NYLIUM_SLAB_ITEM = ITEMS.register("warped_nylium_slab", () -> {
        return new BlockItem(WARPED_NYLIUM_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CRIMSON_NYLIUM_SLAB_ITEM = ITEMS.register("crimson_nylium_slab", () -> {
        return new BlockItem(CRIMSON_NYLIUM_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> BASALT_SLAB_ITEM = ITEMS.register("basalt_slab", () -> {
        return new BlockItem(BASALT_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_BLACKSTONE_SLAB_ITEM = ITEMS.register("terrain_blackstone_slab", () -> {
        return new BlockItem(CUSTOM_BLACKSTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> ENDSTONE_SLAB_ITEM = ITEMS.register("endstone_slab", () -> {
        return new BlockItem(ENDSTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CALCITE_SLAB_ITEM = ITEMS.register("calcite_slab", () -> {
        return new BlockItem(CALCITE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> SMOOTH_BASALT_SLAB_ITEM = ITEMS.register("smooth_basalt_slab", () -> {
        return new BlockItem(SMOOTH_BASALT_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> LIGHT_BLUE_TERRACOTTA_SLAB_ITEM = ITEMS.register("light_blue_terracotta_slab", () -> {
        return new BlockItem(LIGHT_BLUE_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CYAN_TERRACOTTA_SLAB_ITEM = ITEMS.register("cyan_terracotta_slab", () -> {
        return new BlockItem(CYAN_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_COBBLESTONE_SLAB_ITEM = ITEMS.register("terrain_cobblestone_slab", () -> {
        return new BlockItem(CUSTOM_COBBLESTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_MOSSY_COBBLESTONE_SLAB_ITEM = ITEMS.register("terrain_mossy_cobblestone_slab", () -> {
        return new BlockItem(CUSTOM_MOSSY_COBBLESTONE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> CUSTOM_COBBLED_DEEPSLATE_SLAB_ITEM = ITEMS.register("terrain_cobbled_deepslate_slab", () -> {
        return new BlockItem(CUSTOM_COBBLED_DEEPSLATE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> ICE_SLAB_ITEM = ITEMS.register("ice_slab", () -> {
        return new BlockItem(ICE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> ROOTED_DIRT_SLAB_ITEM = ITEMS.register("rooted_dirt_slab", () -> {
        return new BlockItem(ROOTED_DIRT_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> PACKED_MUD_SLAB_ITEM = ITEMS.register("packed_mud_slab", () -> {
        return new BlockItem(PACKED_MUD_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> BLUE_ICE_SLAB_ITEM = ITEMS.register("blue_ice_slab", () -> {
        return new BlockItem(BLUE_ICE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    public static final RegistrySupplier<Item> BLACK_TERRACOTTA_SLAB_ITEM = ITEMS.register("black_terracotta_slab", () -> {
        return new BlockItem(BLACK_TERRACOTTA_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });
    /**
     * This is the final item. Each of the 50 block ids above has exactly one item here under the
     * same id, in the same order, and a new slab should keep that pairing.
     */
    public static final RegistrySupplier<Item> CUSTOM_PRISMARINE_SLAB_ITEM = ITEMS.register("terrain_prismarine_slab", () -> {
        return new BlockItem(CUSTOM_PRISMARINE_SLAB.get(), new Item.Properties().arch$tab(TERRAIN_SLABS_TAB));
    });

    /**
     * The slabs described as SlabEntry records. This registry declares its slabs as the fields
     * above, whose constructors record their origin blocks in ModSlabsMap, so it lists none here.
     */
    public static List<SlabEntry> getAllSlabs() {
        // List.of() returns an immutable empty list. Callers iterating it see no entries, and any
        // attempt to add to it throws UnsupportedOperationException.
        return List.of();
    }

    /**
     * Meant to run during mod initialisation. Calling this static method first triggers the
     * class's static initialisation, so by the time this body runs the tab, all 50 blocks and all
     * 50 items are already queued in their registers.
     */
    public static void registerModBlocks() {
        LOGGER.info("Registering Mod Blocks & Items for terrain_slabs");

        // Tabs go first. The items' arch$tab calls only hold the tab's supplier, and the icon
        // supplier resolves an item only when asked, so this order forces nothing to be built
        // early.
        TABS.register();
        // Blocks are handed over before items because every item supplier resolves its block with
        // get(). The block entries therefore have to exist by the time the items are created.
        BLOCKS.register();
        ITEMS.register();
    }
}
