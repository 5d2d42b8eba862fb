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

/**
 * Same hit pattern as EntityBela, with different stats and a different first effect for targets
 * above 15 health.
 */
public class EntityCassandra extends EntityFrank1 {

    public EntityCassandra(EntityType <? extends EntityFrank1> type, World worldIn) {
        super(type, worldIn);
        // Assigned after super() so it replaces the parent's value.
        this.field_70728_aV = 32;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 40.0D).func_233815_a_(Attributes.field_233821_d_, 0.29D).func_233815_a_(Attributes.field_233819_b_, 18.0D).func_233815_a_(Attributes.field_233826_i_, 8.0D).func_233815_a_(Attributes.field_233827_j_, 8.0D).func_233815_a_(Attributes.field_233823_f_, 9.0D);
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Effects are added only after the base attack succeeds, and only when the main hand is
        // empty.
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // Truncated to int, so a value of 1.9 gives 20 or 40 ticks and anything under 1 gives
            // zero.
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();

            if (((LivingEntity) entityIn).func_110143_aJ() > 15.0F) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76437_t, 20 * (int) f));
            } else {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 40 * (int) f));
            }
        }
        return flag;
    }
    protected SoundEvent func_184639_G() {
        return SoundInit.ENTITY_CASSANDRA_AMBIENT.get();
    }
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_CASSANDRA_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        // A new Random is built on every call. The two death sounds are equally likely.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_CASSANDRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_CASSANDRA_DEATH2.get();
        }
    }
}
