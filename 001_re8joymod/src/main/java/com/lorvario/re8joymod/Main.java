package com.lorvario.re8joymod;

import java.util.Objects;

import com.lorvario.re8joymod.attribute.ReachEntityAttributes;
import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.effects.EffectZenH;
import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.init.BiomeInit;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.DimensionInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ItemTabInit;
import com.lorvario.re8joymod.init.KeyBindInit;
import com.lorvario.re8joymod.init.MenuInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.PotionInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.init.VillageInit;
import com.lorvario.re8joymod.packet.FirePacket;
import com.lorvario.re8joymod.screen.VirusGeneratorScreen;
import com.lorvario.re8joymod.world.feature.ModConfiguredFeatures;
import com.lorvario.re8joymod.world.feature.ModPlacedFeatures;
import com.lorvario.re8joymod.world.gen.ModEntityGeneration;
import com.lorvario.re8joymod.world.structure.ModStructures;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The same id is the namespace of the network channel below.
 */
@Mod("re8joymod")
public class Main {
    /**
     * The mod's one creative tab, re8joymod:re8_tab, the same tab as ItemTabInit.TUTORIAL_TAB.
     * Items pass it to Item.Properties.m_41491_, so it is set as soon as the tab is registered,
     * which is before the items are made.
     */
    public static CreativeModeTab TUTORIAL_TAB;

    /**
     * Ticks left of the Execute arm swing: FirePacket sets it to 20 and ClientEvents counts it
     * down while it poses the arm.
     */
    public static int renderExecute;

    /**
     * The client and server checks both accept only this exact string, so a peer with any other
     * version is refused; change it whenever FirePacket's byte layout changes.
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Carries FirePacket from the client that pressed the fire key to the server.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(new ResourceLocation("re8joymod", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * This side's half of the proxy: ClientModEventSubscriber on the client, ModEventSubscriber
     * on a dedicated server.
     */
    public static final ModEventSubscriber PROXY = DistExecutor.safeRunForDist(() -> ClientModEventSubscriber::new, () -> ModEventSubscriber::new);

    public Main() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register only fills its entries when the bus posts that registry's event, so every
        // one has to be subscribed here, during construction.
        BlockInit.register(modEventBus);
        ItemInit.register(modEventBus);
        ItemTabInit.register(modEventBus);
        SoundInit.register(modEventBus);
        EffectInit.register(modEventBus);
        PotionInit.register(modEventBus);
        EntityInit.register(modEventBus);
        ParticleInit.register(modEventBus);
        VillageInit.register(modEventBus);
        MenuInit.register(modEventBus);
        BiomeInit.BIOME_DEFERRED.register(modEventBus);
        BiomeInit.addBiomeTags();
        ModConfiguredFeatures.register(modEventBus);
        ModPlacedFeatures.register(modEventBus);
        ModStructures.register(modEventBus);
        DimensionInit.register();
        modEventBus.addListener(this::onRegister);

        // BiomeInit has added its biome entries to the builder by now.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModCommonConfig.BUILDER.build());

        // Index 0 is this packet's discriminator. Another message needs a different index, and
        // both sides must register messages in the same order.
        NETWORK.registerMessage(0, FirePacket.class, FirePacket::toBytes, FirePacket::new, FirePacket::handle);

        // Registering the class rather than an instance subscribes only its static listeners.
        MinecraftForge.EVENT_BUS.register(EffectZenH.class);
        MinecraftForge.EVENT_BUS.addListener(ModEntityGeneration::onEntitySpawn);

        // This runs during construction, so this side's listeners are on the bus before any setup
        // event fires.
        PROXY.init();
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork moves the call onto the main thread, because common setup may run in
        // parallel with other mods.
        event.enqueueWork(() -> SpawnPlacements.m_21754_(EntityInit.DALLAGO.get(), SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, EntityDellago::checkDelSpawnRules));
    }

    private void onRegister(RegisterEvent event) {
        // RegisterEvent fires once per registry, so the key tells which registry this call is for;
        // all other registries are ignored.
        if (event.getRegistryKey().equals(Registries.CREATIVE_MODE_TAB)) {
            TUTORIAL_TAB = ItemTabInit.TUTORIAL_TAB.get();
        } else if (event.getRegistryKey().equals(Registries.ATTRIBUTE)) {
            // ReachEntityAttributes registers REACH and ATTACK_RANGE when it is first loaded.
            Objects.requireNonNull(ReachEntityAttributes.REACH);
        }
    }

    private void clientSetup(FMLClientSetupEvent event) {
        PROXY.clientInit();
        // Screens only exist on the client, so the menu is bound to its screen here in client
        // setup.
        MenuScreens.m_96206_(MenuInit.VIRUS_GENERATOR_MENU.get(), VirusGeneratorScreen::new);
        KeyBindInit.register();
        // As with EffectZenH, only KeyBindInit's static listeners are subscribed, and only on the
        // client.
        MinecraftForge.EVENT_BUS.register(KeyBindInit.class);
    }
}
