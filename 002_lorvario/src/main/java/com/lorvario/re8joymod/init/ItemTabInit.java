/*
 * Builds one creative-mode inventory tab for the mod and registers it through Forge's deferred
 * registry. The tab's contents come from items and blocks held in ItemInit and BlockInit, which
 * are read only when the game asks the tab to fill itself, not when this class loads. Nothing
 * reaches the game until register is given the mod event bus. That call must happen during mod
 * setup, and the ItemInit and BlockInit registers must also be attached, or every get() in the
 * display list fails.
 */
package com.lorvario.re8joymod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so the class exists to group the deferred register, the single tab
 * entry and the hook that attaches them to the event bus.
 */
public class ItemTabInit {
    /**
     * Entries added here are queued, not created; they become real registry objects only once
     * register(eventBus) has run and the registry event fires. The namespace argument prefixes
     * every id, so the tab below ends up as re8joymod:re8_tab.
     */
    public static final DeferredRegister<CreativeModeTab> ITEM_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "re8joymod");

    /**
     * The builder lambda runs later, when the registry event fires, not at class load.
     * TUTORIAL_TAB.get() therefore throws if called before that point. The builder is what lets
     * the icon and contents below stay lazy suppliers that can safely refer to other registers.
     */
    public static final RegistryObject<CreativeModeTab> TUTORIAL_TAB = ITEM_TABS.register("re8_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(BlockInit.EXAMPLE_BLOCK.get()))
            .title(Component.translatable("itemGroup.re8joymod"))
            .displayItems((parameters, output) -> {
                // First group: plain ItemInit entries, each read through its RegistryObject. Any
                // of these whose register was never attached to the bus makes get() throw, and the
                // whole tab fails to build.
                output.accept(ItemInit.LEI.get());
                output.accept(ItemInit.LEI2.get());
                output.accept(ItemInit.LYEYE.get());
                output.accept(ItemInit.SLEATHER.get());
                output.accept(ItemInit.RESOURCEL.get());
                output.accept(ItemInit.RESOURCESM.get());
                output.accept(ItemInit.BLACKFEATHER.get());
                output.accept(ItemInit.MACHINEHEARTS.get());
                output.accept(ItemInit.MACHINEHEARTB.get());
                output.accept(ItemInit.BLACKSHEEP.get());
                output.accept(ItemInit.BLACKSHEEPB.get());
                output.accept(ItemInit.BLACKSHEEPH.get());
                output.accept(ItemInit.GLOWITEM.get());
                output.accept(ItemInit.PUPPET.get());
                output.accept(ItemInit.HUMUS_INGOT.get());
                output.accept(ItemInit.FANTOM_INGOT.get());
                output.accept(ItemInit.HERBGLASSES.get());
                output.accept(ItemInit.DESOLATE_GRASS_BLOCK.get());
                output.accept(ItemInit.SOLARDISK.get());
                output.accept(ItemInit.HUMUS.get());
                output.accept(ItemInit.EVIRUS.get());
                output.accept(ItemInit.SAMPLE.get());
                output.accept(ItemInit.ROSEGENE.get());
                output.accept(ItemInit.BOTTLE1.get());
                output.accept(ItemInit.BOTTLE2.get());
                output.accept(ItemInit.BOTTLE3.get());
                output.accept(ItemInit.BOTTLE4.get());
                output.accept(ItemInit.PREATTACK.get());
                output.accept(ItemInit.SLIVERREN.get());
                output.accept(ItemInit.FLYPAT.get());
                output.accept(ItemInit.FRANKDRILL.get());
                // Five consecutive EBONY_WOODEN entries. Keeping related entries adjacent is the
                // only way grouping shows up in the tab, since it has no sorting of its own.
                output.accept(ItemInit.EBONY_WOODEN_SWORD.get());
                output.accept(ItemInit.EBONY_WOODEN_AXE.get());
                output.accept(ItemInit.EBONY_WOODEN_SHOVEL.get());
                output.accept(ItemInit.EBONY_WOODEN_HOE.get());
                output.accept(ItemInit.EBONY_WOODEN_PICKAXE.get());
                output.accept(ItemInit.ELGE.get());
                output.accept(ItemInit.MOREAUHEAD.get());
                output.accept(ItemInit.RUSTPART.get());
                output.accept(ItemInit.CRYSTALSKULL.get());
                output.accept(ItemInit.DETONATOR.get());
                output.accept(ItemInit.KKNIFE.get());
                output.accept(ItemInit.COMBATKNIFE.get());
                output.accept(ItemInit.CIGAR.get());
                output.accept(ItemInit.ZEALOTSHIELD.get());
                output.accept(ItemInit.FLASH.get());
                output.accept(ItemInit.FRAG.get());
                output.accept(ItemInit.GRAPELGUN.get());
                output.accept(ItemInit.CEYE.get());
                output.accept(ItemInit.STORYBOOK.get());
                output.accept(ItemInit.BLACKBALL.get());
                output.accept(ItemInit.PIPEBOMB.get());
                output.accept(ItemInit.MOSPITTER.get());
                output.accept(ItemInit.MOPRO.get());
                output.accept(ItemInit.GE.get());
                output.accept(ItemInit.OBBOAT.get());
                output.accept(ItemInit.FACTORYG.get());
                output.accept(ItemInit.HELIG.get());
                output.accept(ItemInit.METEOR.get());
                output.accept(ItemInit.VTRIDENT.get());
                output.accept(ItemInit.HARPON.get());
                output.accept(ItemInit.CRYSTALHAMMER.get());
                output.accept(ItemInit.SAW.get());
                output.accept(ItemInit.HSAW.get());
                output.accept(ItemInit.XISHOUYE.get());
                output.accept(ItemInit.MIXHERB.get());
                output.accept(ItemInit.WINE.get());
                output.accept(ItemInit.MCHEESE.get());
                output.accept(ItemInit.HERBFISH.get());
                output.accept(ItemInit.BIRDANDPILAF.get());
                output.accept(ItemInit.THREEFLAVOR.get());
                output.accept(ItemInit.TOCH.get());
                output.accept(ItemInit.CIOR.get());
                output.accept(ItemInit.SARMAL.get());
                output.accept(ItemInit.KEY.get());
                output.accept(ItemInit.KEY2.get());
                output.accept(ItemInit.KEY3.get());
                output.accept(ItemInit.PLAGASKEY.get());
                // Entries from here to SHAT_MASK are kept together in the list. Inserting a new
                // entry between them splits that run in the tab.
                output.accept(ItemInit.HUMUS_HELMET.get());
                output.accept(ItemInit.HUMUS_CHESTPLATE.get());
                output.accept(ItemInit.HUMUS_LEGGINGS.get());
                output.accept(ItemInit.HUMUS_BOOTS.get());
                output.accept(ItemInit.DIMI_HAT.get());
                output.accept(ItemInit.DIMI_SUIT.get());
                output.accept(ItemInit.HEISEN_HEAD.get());
                output.accept(ItemInit.HEISEN_SUIT.get());
                output.accept(ItemInit.HEISEN_LEGG.get());
                output.accept(ItemInit.HEISEN_BOOTS.get());
                output.accept(ItemInit.FRANK_HEAD.get());
                output.accept(ItemInit.FRANK_SUIT.get());
                output.accept(ItemInit.FRANK_LEGG.get());
                output.accept(ItemInit.FRANK_BOOTS.get());
                output.accept(ItemInit.MIRANDA_MASK.get());
                output.accept(ItemInit.MIRANDA_SUIT.get());
                output.accept(ItemInit.ADA_MASK.get());
                output.accept(ItemInit.LEON_HEAD.get());
                output.accept(ItemInit.LEON_SUIT.get());
                output.accept(ItemInit.LEON_LEGG.get());
                output.accept(ItemInit.LEON_BOOTS.get());
                output.accept(ItemInit.HANK_HEAD.get());
                output.accept(ItemInit.HANK_SUIT.get());
                output.accept(ItemInit.HANK_LEGG.get());
                output.accept(ItemInit.HANK_BOOTS.get());
                output.accept(ItemInit.SHAT_MASK.get());
                // The list continues with further ItemInit entries. New entries of the same kind
                // go here to stay beside them in slot order.
                output.accept(ItemInit.CROSSBOW1.get());
                output.accept(ItemInit.ZEALOTCROSSBOW.get());
                output.accept(ItemInit.ZGUN.get());
                output.accept(ItemInit.BOWSHOOT.get());
                output.accept(ItemInit.DIMIHANBLADE.get());
                output.accept(ItemInit.PROPELLER.get());
                output.accept(ItemInit.GBLADE.get());
                output.accept(ItemInit.TENTA.get());
                output.accept(ItemInit.SICKLE.get());
                output.accept(ItemInit.EROD.get());
                output.accept(ItemInit.HAGWAND.get());
                output.accept(ItemInit.KSWORD.get());
                output.accept(ItemInit.FENBAOCHUI.get());
                output.accept(ItemInit.HAMMERB.get());
                output.accept(ItemInit.SADDLERWAND.get());
                output.accept(ItemInit.URIASHAMMER.get());
                output.accept(ItemInit.URIASSHAMMER.get());
                output.accept(ItemInit.XUANFENGAXE.get());
                output.accept(ItemInit.SPIKECLUB.get());
                output.accept(ItemInit.SWATSHIELD.get());
                output.accept(ItemInit.RESHIELD.get());
                output.accept(ItemInit.HIGHEX.get());

                //other
                output.accept(ItemInit.DIMI_SPAWN_EGG.get());
                // Spawn egg entries follow the items in the same single list. The tab has no
                // sub-pages, so these simply continue after the last item slot.
                output.accept(ItemInit.DIMI2_SPAWN_EGG.get());
                output.accept(ItemInit.ETHAN_SPAWN_EGG.get());
                output.accept(ItemInit.DUND1_SPAWN_EGG.get());
                output.accept(ItemInit.DUND2_SPAWN_EGG.get());
                output.accept(ItemInit.SAMCA_SPAWN_EGG.get());
                output.accept(ItemInit.BELA_SPAWN_EGG.get());
                output.accept(ItemInit.CASSANDRA_SPAWN_EGG.get());
                output.accept(ItemInit.DANIELA_SPAWN_EGG.get());
                output.accept(ItemInit.BEI_SPAWN_EGG.get());
                output.accept(ItemInit.ANGIE_SPAWN_EGG.get());
                output.accept(ItemInit.DOLL1_SPAWN_EGG.get());
                output.accept(ItemInit.DOLL2_SPAWN_EGG.get());
                output.accept(ItemInit.DOLL3_SPAWN_EGG.get());
                output.accept(ItemInit.BEIBABY_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK1_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK2_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK3_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK4_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK5_SPAWN_EGG.get());
                output.accept(ItemInit.FRANK6_SPAWN_EGG.get());
                output.accept(ItemInit.LYCANA_SPAWN_EGG.get());
                output.accept(ItemInit.MYCETE_SPAWN_EGG.get());
                output.accept(ItemInit.MMYCETE_SPAWN_EGG.get());
                output.accept(ItemInit.LYCAN_SPAWN_EGG.get());
                output.accept(ItemInit.LYCAN1_SPAWN_EGG.get());
                output.accept(ItemInit.VARCOLAC_SPAWN_EGG.get());
                output.accept(ItemInit.MOREAU_SPAWN_EGG.get());
                output.accept(ItemInit.MOREAU2_SPAWN_EGG.get());
                output.accept(ItemInit.MOREAU3_SPAWN_EGG.get());
                output.accept(ItemInit.HEISEN_SPAWN_EGG.get());
                output.accept(ItemInit.MUHEISEN_SPAWN_EGG.get());
                output.accept(ItemInit.MIA_SPAWN_EGG.get());
                output.accept(ItemInit.URIAS_SPAWN_EGG.get());
                output.accept(ItemInit.URIASS_SPAWN_EGG.get());
                output.accept(ItemInit.CHRIS_SPAWN_EGG.get());
                output.accept(ItemInit.AXEMAN_SPAWN_EGG.get());
                output.accept(ItemInit.DUKE_SPAWN_EGG.get());
                output.accept(ItemInit.THEHAG_SPAWN_EGG.get());
                output.accept(ItemInit.MIRANDA1_SPAWN_EGG.get());
                output.accept(ItemInit.MIRANDA2_SPAWN_EGG.get());
                output.accept(ItemInit.MIRANDA3_SPAWN_EGG.get());
                output.accept(ItemInit.MIRANDA4_SPAWN_EGG.get());
                output.accept(ItemInit.ROSEMARY_SPAWN_EGG.get());
                output.accept(ItemInit.ADA_SPAWN_EGG.get());
                output.accept(ItemInit.MOREAU4_SPAWN_EGG.get());
                output.accept(ItemInit.ADA4_SPAWN_EGG.get());
                output.accept(ItemInit.LEON_SPAWN_EGG.get());
                output.accept(ItemInit.CHIEF2_SPAWN_EGG.get());
                output.accept(ItemInit.CHIEF_SPAWN_EGG.get());
                output.accept(ItemInit.GARRADOR_SPAWN_EGG.get());
                output.accept(ItemInit.PV_SPAWN_EGG.get());
                output.accept(ItemInit.PZ_SPAWN_EGG.get());
                output.accept(ItemInit.SUMMONFRANK5_SPAWN_EGG.get());
                output.accept(ItemInit.SUMMONDAUGHTER_SPAWN_EGG.get());
                
                // Blank lines inside the lambda only group source lines; they add no gap or
                // separator in the tab itself.
                output.accept(ItemInit.MERCHANT_SPAWN_EGG.get());

                // Further spawn eggs continue the same flat sequence. Their position after
                // MERCHANT_SPAWN_EGG is their position in the tab.
                output.accept(ItemInit.GANADOR_SPAWN_EGG.get());
                output.accept(ItemInit.CVG_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGAS_SPAWN_EGG.get());
                output.accept(ItemInit.U3_SPAWN_EGG.get());
                output.accept(ItemInit.ELG_SPAWN_EGG.get());
                output.accept(ItemInit.DELLAGO_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGASENDERMAN_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGASCREEPER_SPAWN_EGG.get());
                output.accept(ItemInit.VERDUGO_SPAWN_EGG.get());
                output.accept(ItemInit.MANNEQUIN_SPAWN_EGG.get());
                output.accept(ItemInit.ARMADURA_SPAWN_EGG.get());
                output.accept(ItemInit.ZEALOT_SPAWN_EGG.get());
                output.accept(ItemInit.SALAZAR_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGASARMADURA_SPAWN_EGG.get());
                output.accept(ItemInit.ZEALOTA_SPAWN_EGG.get());
                output.accept(ItemInit.KRAUSER2_SPAWN_EGG.get());
                output.accept(ItemInit.KRAUSER_SPAWN_EGG.get());
                output.accept(ItemInit.REGENERATOR_SPAWN_EGG.get());
                output.accept(ItemInit.REGENERATOR2_SPAWN_EGG.get());
                output.accept(ItemInit.HANK_SPAWN_EGG.get());
                
                // Another source-only group of spawn eggs, still appended in order.
                output.accept(ItemInit.PLAGASC_SPAWN_EGG.get());
                output.accept(ItemInit.EVILDOG_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGASDOG_SPAWN_EGG.get());

                // Last run of spawn eggs before the blocks. Anything added after BRUTE_SPAWN_EGG
                // appears immediately ahead of the first block.
                output.accept(ItemInit.JJ_SPAWN_EGG.get());
                output.accept(ItemInit.CHIEF3_SPAWN_EGG.get());
                output.accept(ItemInit.SOLDI_SPAWN_EGG.get());
                output.accept(ItemInit.FE_SPAWN_EGG.get());
                output.accept(ItemInit.NOVI_SPAWN_EGG.get());
                output.accept(ItemInit.SADDLER_SPAWN_EGG.get());
                output.accept(ItemInit.STUFF_SPAWN_EGG.get());
                output.accept(ItemInit.ASH_SPAWN_EGG.get());
                output.accept(ItemInit.PLAGASM_SPAWN_EGG.get());
                output.accept(ItemInit.SALAZ_SPAWN_EGG.get());
                output.accept(ItemInit.LUIS_SPAWN_EGG.get());
                output.accept(ItemInit.SADDLER2_SPAWN_EGG.get());
                output.accept(ItemInit.BRUTE_SPAWN_EGG.get());

                //blocks
                output.accept(BlockInit.EXAMPLE_BLOCK.get());
                // Blocks are passed straight to accept because Block implements ItemLike; each is
                // turned into a single-count stack of its item form. A block listed here therefore
                // needs a matching item registered for it to show up as a usable entry.
                output.accept(BlockInit.FANTOM_ORE.get());
                output.accept(BlockInit.DEEPSLATE_FANTOM_ORE.get());
                output.accept(BlockInit.MUCUS_BLOCK.get());
                output.accept(BlockInit.HERB_BLOCK.get());
                output.accept(BlockInit.HERB2_BLOCK.get());
                output.accept(BlockInit.HERB3_BLOCK.get());
                // More BlockInit entries in fixed order. Each get() depends on BlockInit's
                // register being attached to the bus, just like the item entries above.
                output.accept(BlockInit.DEYE_BLOCK.get());
                output.accept(BlockInit.OILDRUMS.get());
                output.accept(BlockInit.FACT_IRON_BLOCK.get());
                output.accept(BlockInit.WASTELAND_BLOCK.get());
                output.accept(BlockInit.MYCETE_BLOCK.get());
                output.accept(BlockInit.HUMUS_SAND.get());
                output.accept(BlockInit.DHANDS_BLOCK.get());
                // Five EBONY entries listed together so related blocks sit side by side in the
                // tab.
                output.accept(BlockInit.EBONY_PLANKS.get());
                output.accept(BlockInit.EBONY_LOG.get());
                output.accept(BlockInit.STRIPPED_EBONY_LOG.get());
                output.accept(BlockInit.EBONY_WOOD.get());
                output.accept(BlockInit.STRIPPED_EBONY_WOOD.get());
                output.accept(BlockInit.PALEW_BLOCK.get());
                output.accept(BlockInit.FANTOM_BLOCK.get());
                output.accept(BlockInit.FACTW_BLOCK.get());
                output.accept(BlockInit.DUNGEON_BLOCK.get());
                // The glass block and its pane are kept adjacent, in the same order they are
                // accepted.
                output.accept(BlockInit.ATERRIMUS_GLASS.get());
                output.accept(BlockInit.ATERRIMUS_GLASS_PANE.get());

                // Source-only grouping again; the tab keeps these directly after
                // ATERRIMUS_GLASS_PANE with no gap.
                output.accept(BlockInit.DLIGHT_BLOCK.get());
                output.accept(BlockInit.EBONY_LEAVES.get());

                // A run of four TORSO blocks, followed by the remaining block entries.
                output.accept(BlockInit.DIMITORSO.get());
                output.accept(BlockInit.HEISENTORSO.get());
                output.accept(BlockInit.MOREAUTORSO.get());
                output.accept(BlockInit.CRYSTALTORSO.get());
                output.accept(BlockInit.PINK_ROSE.get());
                output.accept(BlockInit.WASTELAND_ROCK_BLOCK.get());
                output.accept(BlockInit.DENSE_WASTELAND_ROCK_BLOCK.get());

                // The next group of blocks continues the same ordered sequence.
                output.accept(BlockInit.CMH.get());
                output.accept(BlockInit.MINE.get());
                output.accept(BlockInit.EBONY_SAPLING.get());
                output.accept(BlockInit.LIQUIDNITROGEN.get());
                output.accept(BlockInit.TRAP.get());

                // These are the final entries, so they occupy the last slots of the tab. New
                // blocks added after VIRUS_GENERATOR_BLOCK will appear after them.
                output.accept(BlockInit.CASTLEW_BLOCK.get());
                output.accept(BlockInit.PLANK_BLOCK.get());
                output.accept(BlockInit.VIRUS_GENERATOR_BLOCK.get());

            }).build()
    );

    /**
     * Must be called during mod setup with the mod event bus, before registry events fire. If it
     * is never called, the tab is never created and TUTORIAL_TAB.get() throws. Forge's
     * DeferredRegister refuses a second event bus with an IllegalStateException, so this should
     * run once.
     */
    public static void register(IEventBus eventBus){
        // Attaching the register makes Forge run the queued builder lambda when creative-tab
        // registration happens. That is the first moment the icon and display suppliers become
        // usable.
        ITEM_TABS.register(eventBus);
    }
}
