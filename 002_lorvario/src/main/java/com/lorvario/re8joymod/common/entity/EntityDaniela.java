/*
 * A variant of EntityFrank1 with 30 health and 0.32 speed. After unarmed hits it adds an effect to
 * living targets, and the effect's length scales with local difficulty. While its health sits in a
 * middle band it heals itself in small random amounts. Its ambient sound is one of two clips,
 * chosen at random.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityDaniela extends EntityFrank1 {

    public EntityDaniela(EntityType <? extends EntityFrank1> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 30;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D).func_233815_a_(Attributes.field_233821_d_, 0.32D).func_233815_a_(Attributes.field_233819_b_, 18.0D).func_233815_a_(Attributes.field_233826_i_, 8.0D).func_233815_a_(Attributes.field_233827_j_, 8.0D).func_233815_a_(Attributes.field_233823_f_, 7.0D);
    }
    /**
     * Adds an effect only when the parent attack reports a hit with an empty main hand on a
     * LivingEntity; the parent's result is passed through unchanged.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // Cast to int below, so difficulty under 1 gives a zero-tick effect, and 3.4 becomes
            // 3.
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();

            // Over 15 health the target gets nausea for 20 ticks per point, 60 at difficulty 3;
            // otherwise it gets slowness for 40 per point, 120 at difficulty 3.
            if (((LivingEntity) entityIn).func_110143_aJ() > 15.0F) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 20 * (int) f));
            } else {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 40 * (int) f));
            }
        }
        return flag;
    }
    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        // Even odds between the two ambient clips, drawn from a Random created on each call.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_DANIELA_AMBIENT1.get();
        }
        return SoundInit.ENTITY_DANIELA_AMBIENT2.get();
    }
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_DANIELA_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_DANIELA_DEATH.get();
    }

    /**
     * Server AI step; the healing below happens before the parent step runs.
     */
    protected void func_70619_bc(){
        Random ran = new Random();
        // The band is inclusive at both ends, so at 9.9 or 20.1 health nothing is healed.
        if (this.func_110143_aJ() >= 10.0F && this.func_110143_aJ() <= 20.0F) {
            for (int i = 0; i < 4; i++) {
                // Four heals of 0 to 1.2 each give at most 4.8 per step and about 2.4 on average.
                this.func_70691_i(1.2F * ran.nextFloat());
            }
        }
        super.func_70619_bc();
    }
}
