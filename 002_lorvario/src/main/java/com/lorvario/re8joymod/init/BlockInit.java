/*
 * Declares the mod's blocks and gives each one a matching block item. Each field runs the private
 * register helper as the class loads. The helper queues the block supplier in BLOCKS and a
 * BlockItem supplier under the same name in ItemInit.ITEMS. Nothing is built until
 * register(IEventBus) has attached BLOCKS to the mod bus and Forge fires the registry events.
 * Entries must be queued before those events fire, so BlockInit has to be loaded during mod setup.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.blocks.BlockLiquidNitrogen;
import com.lorvario.re8joymod.blocks.BlockMine;
import com.lorvario.re8joymod.blocks.BlockMucus;
import com.lorvario.re8joymod.blocks.BlockOilDrums;
import com.lorvario.re8joymod.blocks.BlockTrap;
import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorBlock;
import com.lorvario.re8joymod.world.feature.tree.EbonyTreeGrower;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * Ids become re8joymod:<name>. Renaming a name string changes the id, and blocks saved in
     * worlds under the old id no longer resolve.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "re8joymod");

    /**
     * The plain blocks share one material and a single strength of 1.5, which sets both their
     * mining time and their blast resistance.
     */
    public static final RegistryObject<Block> EXAMPLE_BLOCK = register("example_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * Built exactly like the plain blocks; the deepslate form below has identical properties, so
     * nothing in code makes either harder to mine.
     */
    public static final RegistryObject<Block> FANTOM_ORE = register("fantom_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> DEEPSLATE_FANTOM_ORE = register("deepslate_fantom_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * BlockMucus supplies its own properties; the constructor reference serves as the supplier.
     */
    public static final RegistryObject<Block> MUCUS_BLOCK = register("mucus_block",
            BlockMucus::new);
    /**
     * The three herb blocks differ only in their names.
     */
    public static final RegistryObject<Block> HERB_BLOCK = register("herb_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> HERB2_BLOCK = register("herb2_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> HERB3_BLOCK = register("herb3_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> DEYE_BLOCK = register("deye_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * BlockOilDrums, like the other custom classes here, is built through a no-argument
     * constructor.
     */
    public static final RegistryObject<Block> OILDRUMS = register("oildrums",
            BlockOilDrums::new);
    public static final RegistryObject<Block> FACT_IRON_BLOCK = register("fact_iron_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> WASTELAND_BLOCK = register("wasteland_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> MYCETE_BLOCK = register("mycete_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * A plain Block despite the name, so it does not fall like sand does.
     */
    public static final RegistryObject<Block> HUMUS_SAND = register("humus_sand",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> DHANDS_BLOCK = register("dhands_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * The planks take the plain-block material and default sound. The ebony logs below use another
     * material, strength 2.0 and their own sound type.
     */
    public static final RegistryObject<Block> EBONY_PLANKS = register("ebony_planks",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * RotatedPillarBlock stores an axis taken from the face it is placed against, so the log lies
     * along that axis.
     */
    public static final RegistryObject<Block> EBONY_LOG = register("ebony_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /**
     * The stripped log and both wood forms copy the log's properties exactly.
     */
    public static final RegistryObject<Block> STRIPPED_EBONY_LOG = register("stripped_ebony_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> EBONY_WOOD = register("ebony_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> STRIPPED_EBONY_WOOD = register("stripped_ebony_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> PALEW_BLOCK = register("palew_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> FANTOM_BLOCK = register("fantom_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> FACTW_BLOCK = register("factw_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> DUNGEON_BLOCK = register("dungeon_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * Turning off occlusion keeps the faces of neighbouring blocks visible through the glass. The
     * 0.3 strength makes it quick to break.
     */
    public static final RegistryObject<Block> ATERRIMUS_GLASS = register("aterrimus_glass",
            () -> new GlassBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /**
     * IronBarsBlock gives the pane its thin shape that links to neighbouring panes and solid
     * faces; its properties copy the glass block's.
     */
    public static final RegistryObject<Block> ATERRIMUS_GLASS_PANE = register("aterrimus_glass_pane",
            () -> new IronBarsBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    public static final RegistryObject<Block> DLIGHT_BLOCK = register("dlight_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * Random ticks let LeavesBlock run its decay check. No occlusion lets the faces behind the
     * leaves show through.
     */
    public static final RegistryObject<Block> EBONY_LEAVES = register("ebony_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_56740_).m_60955_()));
    /**
     * The four torso blocks have identical properties.
     */
    public static final RegistryObject<Block> DIMITORSO = register("dimitorso",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> HEISENTORSO = register("heisentorso",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> MOREAUTORSO = register("moreautorso",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> CRYSTALTORSO = register("crystaltorso",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * The effect and the 5 are what suspicious stew made from this flower gives. For a lasting
     * effect FlowerBlock counts the 5 in seconds, so 5 * 20 = 100 ticks. No collision and instant
     * breaking let players walk through the flower and pick it in one hit.
     */
    public static final RegistryObject<Block> PINK_ROSE = register("pink_rose",
            () -> new FlowerBlock(MobEffects.f_19611_, 5, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)));
    public static final RegistryObject<Block> WASTELAND_ROCK_BLOCK = register("wasteland_rock_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> DENSE_WASTELAND_ROCK_BLOCK = register("dense_wasteland_rock_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> CMH = register("cmh",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> MINE = register("mine",
            BlockMine::new);
    /**
     * A new EbonyTreeGrower is made inside the supplier, so the sapling block holds its own.
     * Random ticks are what drive SaplingBlock's growth attempts.
     */
    public static final RegistryObject<Block> EBONY_SAPLING = register("ebony_sapling",
            () -> new SaplingBlock(new EbonyTreeGrower(), BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_)));
    public static final RegistryObject<Block> LIQUIDNITROGEN = register("liquidnitrogen",
            BlockLiquidNitrogen::new);
    public static final RegistryObject<Block> TRAP = register("trap",
            BlockTrap::new);
    public static final RegistryObject<Block> CASTLEW_BLOCK = register("castlew_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    public static final RegistryObject<Block> PLANK_BLOCK = register("plank_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.5F)));
    /**
     * The two-value strength gives hardness 5 and blast resistance 5. Requiring the correct tool
     * means that breaking it by hand yields no drops.
     */
    public static final RegistryObject<Block> VIRUS_GENERATOR_BLOCK = register("virus_generator_block",
            () -> new VirusGeneratorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5, 5).m_60999_().m_60918_(SoundType.f_56743_)));

    /**
     * Registers the block and, under the same name in ItemInit, the block item that places it.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        // The block is queued first so that the item supplier below can reach it through
        // registered.
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // The supplier calls registered.get() only when items register, which Forge does after
        // blocks, so the block exists by then; calling it earlier would fail.
        ItemInit.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        // Returned with its exact type T, though the fields above store it as
        // RegistryObject<Block>.
        return registered;
    }

    /**
     * The overload that takes the bus. Call it once from mod setup so that BLOCKS receives the
     * block registry event.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
