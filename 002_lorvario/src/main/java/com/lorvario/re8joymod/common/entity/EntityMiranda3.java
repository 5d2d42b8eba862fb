/*
 * Defines a wither-based form that, on each server update, checks func_110143_aJ. At 1–8 it spawns
 * an EntityMiranda4, emits a particle and removes itself, then still runs the inherited update.
 * Its sounds are drawn at random from the same variants as the other forms.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityMiranda3 extends WitherEntity {

    public EntityMiranda3(EntityType<? extends WitherEntity> type, World worldIn) {
        super(type, worldIn);
        // field_70728_aV is set to 400 in place of the inherited value.
        this.field_70728_aV = 400;
    }

    /**
     * Starts from the MobEntity defaults and sets four attribute values.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 300.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.65D)
                .func_233815_a_(Attributes.field_233819_b_, 30D)
                .func_233815_a_(Attributes.field_233826_i_, 15D);
    }

    @Override
    public void func_70619_bc() {

        // The band is inclusive at both ends, so 1.0 and 8.0 trigger it and 0.5 does not. The
        // check runs before super, unlike the bossInfo update order in EntityMiranda2.
        if(this.func_110143_aJ()>=1f&&this.func_110143_aJ()<=8.0f) {
            EntityMiranda4 e = new EntityMiranda4(EntityInit.MIRANDA4.get(), this.field_70170_p);
            // func_82149_j receives this entity before func_217376_c adds the new one to the
            // world.
            e.func_82149_j(this);

            this.field_70170_p.func_217376_c(e);

            this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_,this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);

            // func_70106_y does not end the method, so super.func_70619_bc still runs afterwards.
            this.func_70106_y();

        }


        super.func_70619_bc();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_MIRA_DEATH2.get();
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        Random ran = new Random();
        // 1 in 3 each; co 1 plays AMBIENT3 and co 2 plays AMBIENT2.
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_AMBIENT1.get();
        }else if (co== 1) {
            return SoundInit.ENTITY_MIRA_AMBIENT3.get();
        }else {
            return SoundInit.ENTITY_MIRA_AMBIENT2.get();
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        Random ran = new Random();
        // The damage source does not affect the 50/50 choice.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_MIRA_HURT1.get();
        }else {
            return SoundInit.ENTITY_MIRA_HURT2.get();
        }
    }
}
