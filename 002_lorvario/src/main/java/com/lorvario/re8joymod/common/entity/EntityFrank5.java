package com.lorvario.re8joymod.common.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Extends RavagerEntity, so the parent's goals stay registered next to those added in
 * func_184651_r.
 */
public class EntityFrank5 extends RavagerEntity {
    public EntityFrank5(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 50;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.27D)
                .func_233815_a_(Attributes.field_233823_f_, 13.4D)
                .func_233815_a_(Attributes.field_233826_i_, 8.0D)
                .func_233815_a_(Attributes.field_233827_j_, 10.0D)
                .func_233815_a_(Attributes.field_233820_c_, 0.85D);
    }

    class AttackGoal extends MeleeAttackGoal {
        public AttackGoal() {
            super(EntityFrank5.this, 1.0D, true);
        }

        protected double func_179512_a(LivingEntity attackTarget) {
            // Reach is 7 * f * f plus the target's func_213311_cf. For example, if this returns
            // 1.95 and the target's returns 0.6, then f = 1.85 and 7 * 3.4225 + 0.6 gives about
            // 24.56.
            float f = EntityFrank5.this.func_213311_cf() - 0.1F;
            return (double)(f * 2.0F * f * 3.5F + attackTarget.func_213311_cf());
        }
    }

    @Override
    protected void func_184651_r() {
        // The parent goals remain, so these additions compete with them by priority.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // AttackGoal passes true as its third argument, unlike EntityFrank1's goal, which passes
        // false.
        this.field_70714_bg.func_75776_a(4, new AttackGoal());
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this, AbstractRaiderEntity.class)).func_220794_a());
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        // EntityEthan sits at the lowest target priority here (5), unlike EntityFrank4.
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    @Override
    public boolean func_70652_k(Entity entityIn){
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // 60 ticks per whole unit of f. For example, f = 1.8 gives 60.
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 60 * (int)f));
        }

        return flag;
    }

    @Override
    protected void func_70619_bc() {
        // The RavagerEntity parent runs here, not EntityFrank1, so only the 100-point checks below
        // apply.
        super.func_70619_bc();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
        FluidState fluidstate = field_70170_p.func_204610_c(blockpos);
        BlockState blockBelow = field_70170_p.func_180495_p(blockpos.func_177977_b());
        // Four func_177977_b steps below. Only this block and the one directly below are tested.
        BlockState blockFarBelow = field_70170_p.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
        // The window 99.99 to 100 matches the 100.0 in setAttributes, so removal happens only at
        // full health.
        if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 99.99f && this.func_110143_aJ() <= 100f) {
            this.func_70106_y();
        }
        if (blockBelow.func_203425_a(Blocks.field_150350_a) && blockFarBelow.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 99.99f && this.func_110143_aJ() <= 100f) {
            this.func_70106_y();
        }
    }
}
