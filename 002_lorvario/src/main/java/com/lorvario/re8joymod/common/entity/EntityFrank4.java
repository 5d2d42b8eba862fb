package com.lorvario.re8joymod.common.entity;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Extends VexEntity rather than the Frank base, so none of the EntityFrank1 overrides apply here.
 */
public class EntityFrank4 extends VexEntity {
    public EntityFrank4(EntityType<? extends VexEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 30;
    }

    @Override
    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        super.func_213315_a(typeIn, pos);
        // Called after every move the parent performs.
        this.func_145775_I();
    }

    private boolean limitedLifespan;
    private int limitedLifeTicks;
    @Override
    protected void func_184651_r() {
        // Keeps the parent's goals and adds these alongside them.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new EntityFrank4.ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
        // The priorities are not in ascending order: EntityEthan (2) is searched before players
        // (3).
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, AbstractRaiderEntity.class)).func_220794_a());
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    /**
     * Unlike the other Franks, this builds on MonsterEntity.func_234295_eP_.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233818_a_, 60.0D)
                .func_233815_a_(Attributes.field_233826_i_, 6.0F)
                .func_233815_a_(Attributes.field_233823_f_, 12.5D);
    }

    /**
     * Claims only the MOVE flag, so goals that use other flags can still run alongside it.
     */
    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean func_75250_a() {
            // nextInt(7) == 0 starts the charge on about 1 in 7 checks, and only when there is a
            // target and func_75640_a is false.
            if (EntityFrank4.this.func_70638_az() != null && !EntityFrank4.this.func_70605_aq().func_75640_a() && EntityFrank4.this.field_70146_Z.nextInt(7) == 0) {
                // Compared against 4.0. At a value of 4.0 or less, the charge never starts.
                return EntityFrank4.this.func_70068_e(EntityFrank4.this.func_70638_az()) > 4.0D;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            // Continues only while all four conditions hold. A dead or cleared target ends it.
            return EntityFrank4.this.func_70605_aq().func_75640_a() && EntityFrank4.this.func_190647_dj() && EntityFrank4.this.func_70638_az() != null && EntityFrank4.this.func_70638_az().func_70089_S();
        }

        @Override
        public void func_75249_e() {
            LivingEntity livingentity = EntityFrank4.this.func_70638_az();
            // Aims at the target's func_174824_e(1.0F) point, not at its feet.
            Vector3d vector3d = livingentity.func_174824_e(1.0F);
            EntityFrank4.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.0D);
            EntityFrank4.this.func_190648_a(true);
            EntityFrank4.this.func_184185_a(SoundEvents.field_191265_hd, 1.0F, 1.0F);
        }

        @Override
        public void func_75251_c() {
            // Clears the flag set in func_75249_e, whether the charge hit or not.
            EntityFrank4.this.func_190648_a(false);
        }

        public void func_75246_d() {
            LivingEntity livingentity = EntityFrank4.this.func_70638_az();
            // On box overlap, it attacks once and clears the flag, so func_75253_b fails and the
            // goal stops.
            if (EntityFrank4.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                EntityFrank4.this.func_70652_k(livingentity);
                EntityFrank4.this.func_190648_a(false);
            } else {
                double d0 = EntityFrank4.this.func_70068_e(livingentity);
                // Re-aims only when the value is below 9.0. Otherwise the earlier aim point is
                // kept.
                if (d0 < 9.0D) {
                    Vector3d vector3d = livingentity.func_174824_e(1.0F);
                    EntityFrank4.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.0D);
                }

            }
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn){
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76433_i, 20 * (int)f));
        }

        return flag;
    }
}
