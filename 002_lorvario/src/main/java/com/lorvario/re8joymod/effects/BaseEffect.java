package com.lorvario.re8joymod.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Base of the mod's status effects. An effect works on the ticks its canApplyEffect allows, and
 * resistancePerLevel is the share of magic damage one level of a protecting effect takes away.
 */
public class BaseEffect extends MobEffect {
    /**
     * Fixed at 0.25 for every effect; the constructor does not set it.
     */
    public final float resistancePerLevel = 0.25F;
    private final boolean isInstant;

    public BaseEffect(MobEffectCategory typeIn, int liquidColorIn, boolean isInstant) {
        super(typeIn, liquidColorIn);
        this.isInstant = isInstant;
    }

    /**
     * Whether the effect works on a tick with this many ticks left. A plain effect never ticks.
     */
    protected boolean canApplyEffect(int duration, int amplifier) {
        return false;
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Subclasses override canApplyEffect, and this routes the game's per-tick check to it.
        return this.canApplyEffect(duration, amplifier);
    }

    @Override
    public boolean m_8093_() {
        return this.isInstant;
    }
}
