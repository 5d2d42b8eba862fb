package com.lorvario.re8joymod.effects;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps its holder burning while it lasts: each tick sets the holder on fire for one second, so
 * the fire goes out a second after the effect ends.
 */
public class EffectBurn extends BaseEffect {

    public EffectBurn(MobEffectCategory typeIn, int liquidColorIn, boolean isInstant) {
        super(typeIn, liquidColorIn, isInstant);
    }

    @Override
    protected boolean canApplyEffect(int duration, int amplifier) {
        // True on every tick, so the one-second fire is set again before it can run out, whatever
        // the amplifier.
        return true;
    }

    @Override
    public void m_6742_(LivingEntity living, int amplifier) {
        living.m_20254_(1);
    }
}
