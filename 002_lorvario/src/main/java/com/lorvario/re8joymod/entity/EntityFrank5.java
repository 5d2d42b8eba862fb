/*
 * A Ravager subclass that adds its own melee goal with a wider reach, stroll, look and target
 * goals, an effect on a bare-handed hit and removal while at full health in water or with air
 * below. It also plays GeckoLib animations: one controller asks predicate each frame and switches
 * between a looping walk and a looping idle clip. The parent's own m_8024_ runs before the removal
 * tests.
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.tags.FluidTags;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Extends RavagerEntity, so the parent's goals stay registered next to those added in
 * m_8099_.
 */
public class EntityFrank5 extends Ravager implements IAnimatable {
    /**
     * One factory per entity; getFactory hands back this same instance every time, and the
     * controllers registered in registerControllers hang off it.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityFrank5(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        // Replaces the value the Ravager constructor leaves in f_21364_.
        this.f_21364_ = 50;
    }

    /**
     * The 100.0 registered first has to stay equal to the upper end of the window in m_8024_, or
     * the removal tests can never pass.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22281_, 13.4D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 10.0D)
                .m_22268_(Attributes.f_22278_, 0.85D);
    }

    class AttackGoal extends MeleeAttackGoal {
        public AttackGoal() {
            // true makes the goal keep chasing the target even when it cannot be seen.
            super(EntityFrank5.this, 1.0D, true);
        }

        protected double m_6639_(LivingEntity attackTarget) {
            // Reach is 7 * f * f plus the target's m_20205_. For example, if this returns
            // 1.95 and the target's returns 0.6, then f = 1.85 and 7 * 3.4225 + 0.6 gives about
            // 24.56.
            float f = EntityFrank5.this.m_20205_() - 0.1F;
            // The value is compared with a squared distance, so the 24.56 in the example above
            // means a reach of about 4.96 blocks.
            return (double)(f * 2.0F * f * 3.5F + attackTarget.m_20205_());
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priority 4 sits below the float goal at 0, so keeping afloat wins over attacking.
        this.f_21345_.m_25352_(4, new AttackGoal());
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    @Override
    public boolean m_7327_(Entity entityIn){
        // super is the Ravager attack, so the effect below is added only after that hit reports
        // success.
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // With a multiplier of 60, a difficulty float of 1.5 truncates to 1 and gives 60
            // ticks; any value below 1 gives a zero-length effect.
            float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
            ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60 * (int)f));
        }

        return flag;
    }

    @Override
    protected void m_8024_() {
        // The Ravager step runs first, so its own per-tick logic still applies before the removal
        // tests.
        super.m_8024_();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        FluidState fluidstate = f_19853_.m_6425_(blockpos);
        BlockState blockBelow = f_19853_.m_8055_(blockpos.m_7495_());
        // Four m_7495_ steps below. Only this block and the one directly below are tested.
        BlockState blockFarBelow = f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
        // The window 99.99 to 100 matches the 100.0 in prepareAttributes, so removal happens only at
        // full health.
        if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 99.99f && this.m_21223_() <= 100f) {
            this.m_146870_();
        }
        // Runs even if the water test above has already called m_146870_ in this tick.
        if (blockBelow.m_60713_(Blocks.f_50016_) && blockFarBelow.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 99.99f && this.m_21223_() <= 100f) {
            this.m_146870_();
        }
    }

    /**
     * GeckoLib: ModelFrank5 plays "frank5" clips from its animation file, walk while moving and
     * idle otherwise.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank5.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank5.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The transition length of 0 ticks makes a switch between walk and idle take effect at
        // once, with no blending.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        // GeckoLib reads the animation state through this factory, so it must return the field and
        // not a new instance.
        return this.factory;
    }
}
