package com.lorvario.re8joymod.common.effects;

import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityPlagasCreeper;
import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

/**
 * Status effect that, when it is about to run out, turns some mobs into infected variants and
 * punishes every other target.
 */
public class EffectPlagas extends BaseEffect {
    public EffectPlagas(final EffectType typeIn, final int liquidColorIn, final boolean isMagic) {
        super(typeIn, liquidColorIn, isMagic);
    }


    /**
     * Ticks only when the remaining duration is a multiple of 5, e.g. 200, 195 … 5.
     */
    @Override
    protected boolean canApplyEffect(final int duration, final int amplifier) {
        return duration % 5 == 0;
    }

    @Override
    public void func_76394_a(final LivingEntity living, final int amplified) {
        final int d = amplified+1;
        // Together with the 5-tick cadence, this lets the body run at most once per application,
        // on the tick with exactly 5 ticks left.
        if (living.func_70660_b(EffectInit.PLAGAS.get()) != null && living.func_70660_b(EffectInit.PLAGAS.get()).func_76459_b() == 5) {
            // These type checks are separate ifs, not one chain, so a converted target can still
            // reach the later branches.
            if (living instanceof EntityRegenerator) {
                // Each conversion copies the original's position and facing onto the new mob,
                // removes the original, plays a sound, then adds the new mob.
                final EntityRegenerator2 e = new EntityRegenerator2(EntityInit.REGENERATOR2.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                // Pitch is 1/(r*0.4+1.2)+0.5 with r in [0,1), so it falls between about 1.125 and
                // 1.333.
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            if ((Object)living instanceof AbstractSkeletonEntity) {
                final EntityFaceEater e = new EntityFaceEater((EntityType) EntityInit.FE.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            if ((Object)living instanceof VillagerEntity) {
                final EntityPlagasVillager e = new EntityPlagasVillager(EntityInit.PLAGASVILLAGER.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            else if ((Object)living instanceof ZombieEntity) {
                final EntityPlagasZombie e = new EntityPlagasZombie(EntityInit.PLAGASZOMBIE.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            if (living instanceof EndermanEntity) {
                final EntityPlagasEnderman e = new EntityPlagasEnderman(EntityInit.PLAGASENDERMAN.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            if (living instanceof CreeperEntity) {
                final EntityPlagasCreeper e = new EntityPlagasCreeper(EntityInit.PLAGASCREEPER.get(),living.field_70170_p);
                e.func_82149_j(living);
                living.func_70106_y();
                living.field_70170_p.func_184148_a(null, living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_(), SoundEvents.field_187945_hs, SoundCategory.PLAYERS, 1.0f, 1.0f / (living.func_70681_au().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.field_70170_p.func_217376_c(e);
            }
            else if (living instanceof PlayerEntity) {
                // k is 0..9: 0-3 (40%) deals damage, 9 (10%) applies DEADLY level I, and 4-8 (50%)
                // applies DEADLY level II, each for 200 ticks.
                final int k = living.func_70681_au().nextInt(10);
                if (k < 4) {
                    living.func_70097_a((DamageSource)DamageSource.field_76367_g, 10.0f*d);
                }
                else if (k>8){
                    living.func_195064_c(new EffectInstance((Effect) EffectInit.DEADLY.get(), 200, 0));
                }
                else {
                    living.func_195064_c(new EffectInstance((Effect) EffectInit.DEADLY.get(), 200, 1));
                }
            }
            else if (living.func_70681_au().nextFloat() < 0.3f) {
                living.func_70097_a((DamageSource)DamageSource.field_76376_m, living.func_110138_aP() * 0.9f);
            }
            else {
                living.func_195064_c(new EffectInstance((Effect)EffectInit.BURN.get(), 200, 3));
            }
        }
    }

    /**
     * Marks the effect as not beneficial.
     */
    @Override
    public boolean func_188408_i() {
        return false;
    }
}
