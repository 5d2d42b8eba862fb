/*
 * Registers one brewable potion, re8joymod:deadly_potion, whose single effect is DEADLY from
 * EffectInit.
 */
package com.lorvario.re8joymod.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PotionInit {
    /**
     * The potion supplier calls get on DEADLY, so the effect must already be registered when the
     * potion registry event fires.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "re8joymod");

    /**
     * Carries DEADLY for 200 ticks, the time EffectPlagas gives it.
     */
    public static final RegistryObject<Potion> DEADLY_POTION = POTIONS.register("deadly_potion",
            () -> new Potion(new MobEffectInstance(EffectInit.DEADLY.get(), 200, 0)));

    /**
     * Without this call on the mod event bus, DEADLY_POTION never resolves.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
