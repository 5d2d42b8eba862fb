/*
 * Drives an infection effect that either turns the carrier into a matching mod entity or harms it.
 * canApplyEffect passes only multiples of 5, and m_6742_ acts only when the carrier's own PLAGAS
 * instance reports 5 from m_19557_. Each conversion sets up the new entity from the old one
 * through m_20359_, removes the old one, plays a sound at its spot and adds the new entity to the
 * world. Players and other entities instead take damage or gain DEADLY or BURN.
 */
package com.lorvario.re8joymod.effects;

import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityPlagasCreeper;
import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundSource;
import net.minecraft.sounds.SoundEvents;

public class EffectPlagas extends BaseEffect {
    public EffectPlagas(final MobEffectCategory typeIn, final int liquidColorIn, final boolean isMagic) {
        super(typeIn, liquidColorIn, isMagic);
    }


    @Override
    protected boolean canApplyEffect(final int duration, final int amplifier) {
        // Multiples of 5 pass, so 10 and 5 do and 7 does not.
        return duration % 5 == 0;
    }

    @Override
    public void m_6742_(final LivingEntity living, final int amplified) {
        // d scales player damage: amplifier 0 gives 10 damage and amplifier 2 gives 30.
        final int d = amplified+1;
        // Both calls read the PLAGAS instance on the entity itself, so the branch needs that
        // instance present and reporting exactly 5.
        if (living.m_21124_(EffectInit.PLAGAS.get()) != null && living.m_21124_(EffectInit.PLAGAS.get()).m_19557_() == 5) {
            if (living instanceof EntityRegenerator) {
                final EntityRegenerator2 e = new EntityRegenerator2(EntityInit.REGENERATOR2.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                // Pitch is 1 divided by a value from 1.2 to 1.6, plus 0.5, so a roll of 0 gives
                // about 1.33 and a roll near 1 gives 1.125. Every conversion below uses the same
                // sound and pitch.
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            // The type checks form separate chains, and only the Villager and Zombie pair and the
            // Creeper and Player pair exclude each other.
            if ((Object)living instanceof AbstractSkeleton) {
                final EntityFaceEater e = new EntityFaceEater((EntityType) EntityInit.FE.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            if ((Object)living instanceof Villager) {
                final EntityPlagasVillager e = new EntityPlagasVillager(EntityInit.PLAGASVILLAGER.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            else if ((Object)living instanceof Zombie) {
                final EntityPlagasZombie e = new EntityPlagasZombie(EntityInit.PLAGASZOMBIE.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            if (living instanceof EnderMan) {
                final EntityPlagasEnderman e = new EntityPlagasEnderman(EntityInit.PLAGASENDERMAN.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            if (living instanceof Creeper) {
                final EntityPlagasCreeper e = new EntityPlagasCreeper(EntityInit.PLAGASCREEPER.get(),living.f_19853_);
                e.m_20359_(living);
                living.m_146870_();
                living.f_19853_.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0f, 1.0f / (living.m_21187_().nextFloat() * 0.4f + 1.2f) + 0.5f);
                living.f_19853_.m_7967_(e);
            }
            else if (living instanceof Player) {
                // The else before this step belongs only to the Creeper test, so any entity that
                // is not a Creeper, including one converted above, reaches the player check or the
                // random branches. For players k is 0 to 9. Values 0 to 3 (40%) deal 10 times d
                // damage, 9 (10%) gives DEADLY at amplifier 0, and 4 to 8 (50%) give DEADLY at
                // amplifier 1, each for 200 ticks.
                final int k = living.m_21187_().nextInt(10);
                if (k < 4) {
                    living.m_6469_((DamageSource)DamageSource.f_19314_, 10.0f*d);
                }
                else if (k>8){
                    living.m_7292_(new MobEffectInstance((MobEffect) EffectInit.DEADLY.get(), 200, 0));
                }
                else {
                    living.m_7292_(new MobEffectInstance((MobEffect) EffectInit.DEADLY.get(), 200, 1));
                }
            }
            else if (living.m_21187_().nextFloat() < 0.3f) {
                // A non-player takes 90% of its m_21233_ value on a 30% roll, so 20 means 18
                // damage. Otherwise it gets BURN for 200 ticks at amplifier 3.
                living.m_6469_((DamageSource)DamageSource.f_19319_, living.m_21233_() * 0.9f);
            }
            else {
                living.m_7292_(new MobEffectInstance((MobEffect)EffectInit.BURN.get(), 200, 3));
            }
        }
    }

    @Override
    public boolean m_19486_() {
        return false;
    }
}
