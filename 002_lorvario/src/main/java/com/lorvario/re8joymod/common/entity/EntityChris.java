/*
 * An iron-golem-based mob with 500 health and 0.9 knockback resistance. On each server AI step it
 * eases its movement speed toward a target value, sometimes grants itself strength, and heals
 * quickly when low. Its sound methods choose among several registered clips at random. All of this
 * randomness comes from a new java.util.Random made on each call, not from the entity's own
 * generator.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityChris extends IronGolemEntity {

    public EntityChris(EntityType <? extends IronGolemEntity > type, World worldIn) {
        super(type, worldIn);
        // Experience value of 100, assigned after super so it replaces the parent's.
        this.field_70728_aV = 100;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0D).func_233815_a_(Attributes.field_233821_d_, 0.24D).func_233815_a_(Attributes.field_233820_c_, 0.9D).func_233815_a_(Attributes.field_233823_f_, 10.0D);
    }

    protected void func_70619_bc(){
        Random ran = new Random();
        // co runs from 0 to 19, and co%9==0 holds for 0, 9 and 18, so 3 calls in 20 take the first
        // branch.
        int co = ran.nextInt(20);
        if (co%9 == 0) {
            double targetValue = this.func_70638_az() != null ? 0.28D : 0.3D;
            double value = this.func_110148_a(Attributes.field_233821_d_).func_111125_b();
            // Lerp with factor 0.1 moves the base speed a tenth of the way each time: from 0.24
            // toward 0.28 it becomes 0.244, so repeated calls approach the target without
            // overshooting.
            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(MathHelper.func_219803_d(0.1D, value, targetValue));
        }else {
            // Both outcomes are 0.24, so this branch always eases the speed back toward the
            // attribute's starting value.
            double targetValue = this.func_70638_az() != null ? 0.24D : 0.24D;
            double value = this.func_110148_a(Attributes.field_233821_d_).func_111125_b();
            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(MathHelper.func_219803_d(0.1D, value, targetValue));
            // Only 5, 10 and 15 reach this test, since 0 took the first branch, so 3 calls in 20
            // add strength at amplifier 1 for 20 ticks.
            if (co%5 == 0) {
                func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 1, true, true));
            }
        }

        // Between 1 and 10 health the mob heals 20 per AI step; the loop body is only the heal
        // call, so the particle below is spawned once.
        if(this.func_110143_aJ() >= 1 && this.func_110143_aJ() <= 10.0F) {
            for (int i = 0; i < 5; i++)
            this.func_70691_i(4.0F);
            // One particle at a random horizontal offset within the mob's width, 0.1 above its
            // feet, moving opposite to its current motion at a fifth of that speed.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197609_b, this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(), this.func_213303_ch().field_72450_a * -0.2D, 0.1D, this.func_213303_ch().field_72449_c * -0.2D);
        }
        super.func_70619_bc();
    }

    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        // 0 picks AMBIENT1, 1 picks AMBIENT3 and 2 falls through to AMBIENT2, each with a
        // one-in-three chance.
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_CHRIS_AMBIENT1.get();
        } else if (co == 1) {
            return SoundInit.ENTITY_CHRIS_AMBIENT3.get();
        }
        return SoundInit.ENTITY_CHRIS_AMBIENT2.get();
    }
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        Random ran = new Random();
        // Half the time this returns ENTITY_ETHAN_HURT1 instead of the Chris hurt sound.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_ETHAN_HURT1.get();
        }
        return SoundInit.ENTITY_CHRIS_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_CHRIS_DEATH.get();
    }
}
