/*
 * Defines a hostile mob built on EntityFrank1 that plays its own ambient, hurt and death sounds.
 * After a successful unarmed hit it adds a status effect to living targets, and the effect's
 * length scales with local difficulty. setAttributes supplies 60 health, 0.29 speed, 18 follow
 * range, 8 armor, 8 toughness and 6 attack damage.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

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

public class EntityBela extends EntityFrank1 {

    public EntityBela(EntityType < ? extends EntityFrank1 > type, World worldIn) {
        super(type, worldIn);
        // Experience dropped on death; it is assigned after super, so it replaces any value the
        // parent constructor set.
        this.field_70728_aV = 29;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 60.0D).func_233815_a_(Attributes.field_233821_d_, 0.29D).func_233815_a_(Attributes.field_233819_b_, 18.0D).func_233815_a_(Attributes.field_233826_i_, 8.0D).func_233815_a_(Attributes.field_233827_j_, 8.0D).func_233815_a_(Attributes.field_233823_f_, 6.0D);
    }

    /**
     * Runs the parent attack first. It adds an effect only when that attack reports a hit, the
     * main hand is empty and the target is a LivingEntity, and it returns the parent's result
     * unchanged.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // Additional difficulty at this mob's position, cast to int below: any value under 1
            // gives a zero-tick effect, and 2.6 becomes 2.
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();

            // Targets above 15 health get instant damage for 20 ticks per difficulty point; weaker
            // ones get slowness for 40 per point, so 80 ticks at difficulty 2.
            if (((LivingEntity) entityIn).func_110143_aJ() > 15.0F) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76433_i, 20 * (int) f));
            } else {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 40 * (int) f));
            }
        }
        return flag;
    }
    protected SoundEvent func_184639_G() {
        return SoundInit.ENTITY_BELA_AMBIENT.get();
    }
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_BELA_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_BELA_DEATH.get();
    }
}
