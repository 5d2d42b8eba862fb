package com.lorvario.re8joymod;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("re8joymod")
public class Main {
    /**
     * The mod's one creative tab, re8joymod:re8_tab. Items pass it to Item.Properties.m_41491_.
     */
    public static CreativeModeTab TUTORIAL_TAB;

    /**
     * Ticks left of the Execute arm swing: FirePacket sets it to 20 and ClientEvents counts it
     * down while it poses the arm.
     */
    public static int renderExecute;

    /**
     * This side's half of the proxy.
     */
    public static final ModEventSubscriber PROXY = new ModEventSubscriber();

    public Main() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register only fills its entries when the bus posts that registry's event, so every
        // one has to be subscribed here, during construction.
        BlockInit.register(modEventBus);
        ItemInit.register(modEventBus);
        SoundInit.register(modEventBus);
        ParticleInit.register(modEventBus);

        PROXY.init();
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        PROXY.clientInit();
    }
}
