/*
 * A hostile mob built on EntityChris that replaces the goal list and adds effects tied to its
 * health, debuffs on hit and GeckoLib animation. m_8024_ grants effects chosen by current health
 * and then runs the parent's logic. When m_7327_ hits successfully it may debuff the target, and
 * against certain mod classes it also gives this mob f_19605_. Two controllers drive the
 * animation: one picks walk or idle from movement, and the other plays an attack clip while the
 * inherited STATE value is 1 or 2.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.DefendVillageTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityAda extends EntityChris {


    /**
     * One GeckoLib animation factory per instance, handed out by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityAda(EntityType<? extends IronGolem> typeIn, Level worldIn) {
        super(typeIn, worldIn);
        this.f_21364_ = 105;
    }

    /**
     * Starts from Monster.m_33035_() and sets six attribute values on top, for example 35 for
     * Attributes.f_22276_ and 0.3 for Attributes.f_22279_. It returns the builder for the caller
     * to finish.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double) 35f).m_22268_(Attributes.f_22279_, (double) 0.3).m_22268_(Attributes.f_22277_, (double) 18.0D).m_22268_(Attributes.f_22284_, (double) 4.0D).m_22268_(Attributes.f_22285_, (double) 6.0D).m_22268_(Attributes.f_22281_, (double) 6.0D);
    }

    @Override
    protected void m_8099_() {
        // super.m_8099_() is never called, so only the goals listed here are set up.
        // EntityChris.AttackGoal and MeleeAttackGoal share priority 1 in the first selector.
        this.f_21345_.m_25352_(1, new EntityChris.AttackGoal(this));

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // The second selector gets the goals that choose a target, and lower numbers win. So
        // defending the village outranks retaliating and hunting Players, and those outrank
        // villagers, golems and the mod entities at 3 and 4.
        this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityEthan.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityChris.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda1.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda2.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda4.class, true));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));

    }

    @Override
    protected void m_8024_() {
        // Values from 10 to 20 inclusive give f_19605_, and values below 8 give two effects.
        // Values from 8 up to 10 and above 20 get nothing. f_19605_ lasts 25 ticks and is given
        // only when it has run out, so its one heal each 25 ticks comes due; the other two last
        // 20 ticks, so they persist only while this keeps being called.
        if (this.m_21223_() >= 10.0F && this.m_21223_() <= 20.0F && !this.m_21023_(MobEffects.f_19605_)) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, true));
        } else if (this.m_21223_() < 8.0F) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, true));
            this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
        }

        super.m_8024_();
    }


    @Override
    public boolean m_7327_(Entity p_34507_) {

        // The parent deals the damage. The extras below run only when it reports success, and flag
        // is returned unchanged.
        boolean flag = super.m_7327_(p_34507_);

        if (flag && this.m_21205_().m_41619_() && p_34507_ instanceof LivingEntity) {
            // f is a float read from the world at this mob's position, and only its whole part
            // sets the effect length. For example, f = 2.7 gives 20 * 2 = 40 ticks of f_19602_,
            // while any f below 1 gives a duration of 0.
            float f = this.f_19853_.m_6436_(this.m_142538_()).m_19056_();

            // A target with health above 15 gets f_19602_. At 15 or below it gets f_19597_, which
            // lasts twice as long per unit of f.
            if (((LivingEntity)p_34507_).m_21223_() > 15.0F) {
                ((LivingEntity)p_34507_).m_7292_(new MobEffectInstance(MobEffects.f_19602_, 20 * (int)f));
            } else {
                ((LivingEntity)p_34507_).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int)f));
            }

            // Hitting any of these six classes also gives this mob f_19605_ at amplifier 1 for 60
            // ticks.
            if(p_34507_ instanceof EntityMiranda1 || p_34507_ instanceof EntityMiranda2 || p_34507_ instanceof EntityMiranda3 ||p_34507_ instanceof EntityMiranda4
                    || p_34507_ instanceof EntityRe8Dimi || p_34507_ instanceof EntityMuHeisen ){
                this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));

            }

        }
        return flag;
    }

    @Override
    protected SoundEvent m_7515_() {
        // A new Random on each call picks one of three ambient sounds, each with a 1 in 3 chance.
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0){
            return SoundInit.ENTITY_ADA_AMBIENT1.get();
        }
        else if(co == 1) {
            return SoundInit.ENTITY_ADA_AMBIENT2.get();
        }
        else{
            return SoundInit.ENTITY_ADA_AMBIENT3.get();
        }
    }
    @Override
    protected SoundEvent m_7975_(DamageSource p_34547_) {
        // The hurt sound is the same vanilla sound whatever the DamageSource.
        return SoundEvents.f_12391_;
    }
    @Override
    protected SoundEvent m_5592_() {
        // Even odds: 1 picks ENTITY_ADA_DEATH and 0 falls through to ENTITY_BELA_DEATH.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 1){
            return SoundInit.ENTITY_ADA_DEATH.get();
        }
        else
            return SoundInit.ENTITY_BELA_DEATH.get();
    }

    /**
     * Base layer: loops walk while moving and idle otherwise. It always returns CONTINUE, so this
     * layer never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.idle", true));
        return PlayState.CONTINUE;
    }
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // The attack clips play only while f_20890_ is false, health is at least 0.01 and m_21224_
        // is false. Any STATE other than 1 or 2, or failing those checks, returns STOP.
        if(this.f_19804_.m_135370_(STATE) == 1 && !(this.f_20890_) && !(this.m_21223_() < .01) && !this.m_21224_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.attack", true));
            return PlayState.CONTINUE;
        }
        else if(this.f_19804_.m_135370_(STATE) == 2 && !(this.f_20890_) && !(this.m_21223_() < .01) && !this.m_21224_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.attack2", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers have transition length 0 and run side by side, so an attack clip can
        // play alongside walk or idle.
        data.addAnimationController(new AnimationController(this, "controller", 0,
                this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0,
                this::predicate1));
    }
    @Override
    public AnimationFactory getFactory() {
        // Returns the factory made at construction, which keeps this entity's animation state in
        // one object.
        return this.factory;
    }

}
