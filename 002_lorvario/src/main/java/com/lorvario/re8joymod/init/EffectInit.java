/*
 * Declares the mod's status effects as deferred entries. Each supplier builds its effect from a
 * category and an RGB colour written in hex. register(IEventBus) attaches the register to the mod
 * bus, and the suppliers run during registration.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.effects.BaseEffect;
import com.lorvario.re8joymod.effects.EffectBurn;
import com.lorvario.re8joymod.effects.EffectDeadly;
import com.lorvario.re8joymod.effects.EffectPlagas;
import com.lorvario.re8joymod.effects.EffectZenH;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
    /**
     * The mod's status effects, under the "re8joymod" namespace.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "re8joymod");

    public static final RegistryObject<MobEffect> BURN = EFFECTS.register("burn",
            () -> new EffectBurn(MobEffectCategory.HARMFUL, 0xE25822, false));
    public static final RegistryObject<MobEffect> DEADLY = EFFECTS.register("deadly",
            () -> new EffectDeadly(MobEffectCategory.HARMFUL, 0x3A0A0A, false));
    public static final RegistryObject<MobEffect> EROSION = EFFECTS.register("erosion",
            () -> new BaseEffect(MobEffectCategory.HARMFUL, 0x6B5B3E, false));
    public static final RegistryObject<MobEffect> MIMIC = EFFECTS.register("mimic",
            () -> new BaseEffect(MobEffectCategory.HARMFUL, 0x8E44AD, false));
    public static final RegistryObject<MobEffect> PLAGAS = EFFECTS.register("plagas",
            () -> new EffectPlagas(MobEffectCategory.HARMFUL, 0x556B2F, false));
    public static final RegistryObject<MobEffect> STUN = EFFECTS.register("stun",
            () -> new BaseEffect(MobEffectCategory.HARMFUL, 0xD4E6F1, false).m_19472_(Attributes.f_22279_,
                    "4D2CE2F1-5B97-4E33-A1B1-748279A170FB", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * The only BENEFICIAL entry here; the category decides how the effect is classed, such as its
     * tooltip colour.
     */
    public static final RegistryObject<MobEffect> ZENHEART = EFFECTS.register("zenheart",
            () -> new EffectZenH(MobEffectCategory.BENEFICIAL, 0xF1948A, false));

    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
