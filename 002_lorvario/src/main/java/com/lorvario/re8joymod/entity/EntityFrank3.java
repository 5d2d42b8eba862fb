/*
 * A variant of EntityFrank1 with the same 40 health as EntityFrank2 but more attribute entries, a
 * higher value in f_21364_, and the same full-health removal tests. Its m_7327_ and m_8024_ each
 * run the EntityFrank1 version first, so the parent's hit effect and removal tests also apply
 * before the ones added here. Because prepareAttributes is static, it hides rather than overrides
 * the parent builder.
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

public class EntityFrank3 extends EntityFrank1 {
    public EntityFrank3(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        // Runs after the EntityFrank1 constructor has set 10, so 25 is the value that remains.
        this.f_21364_ = 25;
    }

    /**
     * 40.0 here must stay in step with the 39.99 to 40 window in m_8024_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.25F)
                .m_22268_(Attributes.f_22281_, 8.5D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22285_, 4.1D)
                .m_22268_(Attributes.f_22278_, 0.35D);
    }

    @Override
    public boolean m_7327_(Entity entityIn){
        // On a successful bare-handed hit, EntityFrank1's effect has already been applied inside
        // this super call, and the one below is added on top.
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // The float is cast to int before multiplying, so 1.9 gives 40 ticks and 0.9 gives
            // none.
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
        // The BlockPos is built from the exact position, so the fluid tested is the one at the
        // block holding the entity's feet.
        FluidState fluidstate = f_19853_.m_6425_(blockpos);
        BlockState blockBelow = f_19853_.m_8055_(blockpos.m_7495_());
        BlockState blockFarBelow = f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
        // The full-health window 39.99 to 40 matches the 40.0 set in prepareAttributes.
        if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 39.99f && this.m_21223_() <= 40f) {
            this.m_146870_();
        }
        // Both this test and the water test can pass in the same tick; each calls m_146870_ on its
        // own.
        if (blockBelow.m_60713_(Blocks.f_50016_) && blockFarBelow.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 39.99f && this.m_21223_() <= 40f) {
            this.m_146870_();
        }
    }
}
