/*
 * A tougher EntityFrank1 with higher stats, its own added effect on a bare-handed hit, and a
 * full-health removal window moved up to 39.99 to 40. Each override calls its EntityFrank1 version
 * first and then adds its own step. Static methods are not overridden, so prepareAttributes here
 * hides the parent's and takes effect only where it is called by name.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.tags.FluidTags;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Inherits goals, m_8107_ and the door behaviour from EntityFrank1, and overrides only stats,
 * the hit effect and the removal window.
 */
public class EntityFrank2 extends EntityFrank1 {
    public EntityFrank2(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        // Replaces the 10 set by the EntityFrank1 constructor, which runs first.
        this.f_21364_ = 15;
    }

    /**
     * The 40.0 registered first must stay in step with the 39.99 to 40 window in m_8024_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.25F)
                .m_22268_(Attributes.f_22281_, 8.5D)
                .m_22268_(Attributes.f_22278_, 0.25F);
    }

    @Override
    public boolean m_7327_(Entity entityIn){
        // EntityFrank1's m_7327_ runs first and already adds its own effect for the same
        // empty-hand hit, so one successful bare-handed hit adds both effects.
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // The duration is 40 ticks times this float truncated to int: 2.5 gives 80 ticks, and
            // anything below 1 gives 0.
            float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
            ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int)f));
        }

        return flag;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        FluidState fluidstate = f_19853_.m_6425_(blockpos);
        BlockState blockBelow = f_19853_.m_8055_(blockpos.m_7495_());
        BlockState blockFarBelow = f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
        // Either test alone removes the entity; a hit that leaves health at 39.5 makes both fail
        // until it heals back into the window.
        if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 39.99f && this.m_21223_() <= 40f) {
            this.m_146870_();
        }
        if (blockBelow.m_60713_(Blocks.f_50016_) && blockFarBelow.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 39.99f && this.m_21223_() <= 40f) {
            this.m_146870_();
        }
    }
}
