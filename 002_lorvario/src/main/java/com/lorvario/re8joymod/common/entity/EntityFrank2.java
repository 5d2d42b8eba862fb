package com.lorvario.re8joymod.common.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Inherits goals, func_70636_d and the door behaviour from EntityFrank1, and overrides only stats,
 * the hit effect and the removal window.
 */
public class EntityFrank2 extends EntityFrank1 {
    public EntityFrank2(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the 10 set by the EntityFrank1 constructor.
        this.field_70728_aV = 15;
    }

    /**
     * The max value of 40.0 here must match the 39.99 to 40 window below.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 40.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25F)
                .func_233815_a_(Attributes.field_233823_f_, 8.5D)
                .func_233815_a_(Attributes.field_233820_c_, 0.25F);
    }

    @Override
    public boolean func_70652_k(Entity entityIn){
        // super is EntityFrank1's version, so a successful hit first applies that class's effect
        // and then this one.
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76422_e, 40 * (int)f));
        }

        return flag;
    }

    @Override
    protected void func_70619_bc() {
        // Runs EntityFrank1's 29.99 to 30 check before the 40-point check below.
        super.func_70619_bc();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
        FluidState fluidstate = field_70170_p.func_204610_c(blockpos);
        BlockState blockBelow = field_70170_p.func_180495_p(blockpos.func_177977_b());
        BlockState blockFarBelow = field_70170_p.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
        // Only at full health (39.99 to 40), so any damage taken disables this removal.
        if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 39.99f && this.func_110143_aJ() <= 40f) {
            this.func_70106_y();
        }
        if (blockBelow.func_203425_a(Blocks.field_150350_a) && blockFarBelow.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 39.99f && this.func_110143_aJ() <= 40f) {
            this.func_70106_y();
        }
    }
}
