/*
 * Defines a humanoid mob built on EntityChris that fights in melee, gives itself effects according
 * to its health and drives GeckoLib animations. m_8099_ sets its movement goals and a long list of
 * targets. m_8024_ applies self effects on each server AI step before running the parent's step.
 * m_7327_ puts a timed effect on any living target struck with an empty main hand. Two animation
 * controllers run together: one loops walk or idle, and the other plays one-shot attacks chosen by
 * the STATE value kept in entity data.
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
	 * The single factory returned by getFactory, created together with the entity.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	public EntityAda(EntityType<? extends IronGolem> type, Level worldIn) {
	    super(type, worldIn);
	    // Assigned after super, so this value replaces whatever the parent constructor set.
	    this.f_21364_ = 105;
	 }

	 public static AttributeSupplier.Builder prepareAttributes() {
	    return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22277_, 18.0D).m_22268_(Attributes.f_22284_,4D).m_22268_(Attributes.f_22285_, 6D).m_22268_(Attributes.f_22281_, 6D);
	 }

	 @Override
	 protected void m_8099_() {
	     // Lower numbers take precedence, and AttackGoal and MeleeAttackGoal share priority 1, so
	     // neither can interrupt the other once it is running. super.m_8099_ is not called, so
	     // only the goals listed here are added by this method.
	     this.f_21345_.m_25352_(1, new AttackGoal(this));
	     this.f_21345_.m_25352_(0, new FloatGoal(this));
	     this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
	     this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
	     this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
	     this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
	     this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
	     this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
	     this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
	     this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
	     this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
	     // The true argument requires the target to be in sight; villagers at priority 3 are
	     // picked without that check.
	     this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	     this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
	     this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
	     // Class-based target lookups match subclasses, so this line also covers other EntityAda.
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityChris.class, true));
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityHeisen.class, true));
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda1.class, true));
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda2.class, true));
	     this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityMiranda4.class, true));
	     // The false argument means others of the same type are not alerted.
	     this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
	 }
	 
	 @Override
	 protected void m_8024_() {
	     // Health from 10 to 20 gets the first effect, 25 ticks given whenever it has run out, so
	     // its one heal each 25 ticks comes due. Below 8 gets the other two, 20 ticks reapplied on
	     // every call, so they fade once health leaves the band. From 8 up to but not including
	     // 10, or above 20, gets nothing.
	     if (this.m_21223_() >= 10.0f && this.m_21223_() <= 20.0f && !this.m_21023_(MobEffects.f_19605_)) {
	         // Arguments are duration, amplifier 1 (the second level), not ambient, and particles
	         // shown.
	         this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, true));
	     } else if (this.m_21223_() < 8.0f) {
	         this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, true));
	         // Amplifier 0 with the last flag false gives the first level with particles hidden.
	         this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
	     }
	     // Called last, so the parent's step runs on every call whichever effects were applied
	     // above.
	     super.m_8024_();
	 }

	 @Override
	 public boolean m_7327_(Entity entityIn) {
	     // The extra effects apply only when the parent's attack succeeded, the main hand is empty
	     // and the target is living.
	     boolean flag = super.m_7327_(entityIn);
	     if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
	         // The effective difficulty at the attacker's position is truncated before scaling.
	         // For example, f = 2.7 becomes 2, giving 40 ticks in the first branch or 80 in the
	         // second. Any f below 1 gives 0 ticks.
	         final float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
	         if (((LivingEntity)entityIn).m_21223_() > 15) {
	             ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19602_, 20 * (int)f));
	         } else {
	             ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int)f));
	         }
	         // Striking any of these six types also gives this entity 60 ticks of the amplifier-1
	         // effect used in m_8024_. This set differs from the targets in m_8099_, since it adds
	         // EntityMiranda3, EntityRe8Dimi and EntityMuHeisen.
	         if (entityIn instanceof EntityMiranda1 || entityIn instanceof EntityMiranda2 || entityIn instanceof  EntityMiranda3 || entityIn instanceof EntityMiranda4 || entityIn instanceof EntityRe8Dimi || entityIn instanceof EntityMuHeisen) {
	         	this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
	         }
	     }
	     return flag;
	 }

	@Override
	protected SoundEvent m_7515_()
	{
		// A new Random on each call picks one of three ambient sounds with equal odds.
		Random ran = new Random();
		int co = ran.nextInt(3);
		if (co == 0) {
			return SoundInit.ENTITY_ADA_AMBIENT1.get();
		}
		else if (co == 1) {
			return SoundInit.ENTITY_ADA_AMBIENT2.get();
		}
		else {
			return SoundInit.ENTITY_ADA_AMBIENT3.get();
		}
	}
	
	@Override
	protected SoundEvent m_7975_(DamageSource p_28136_)
	{
		// The same vanilla sound plays whatever the damage source.
		return SoundEvents.f_12391_;
	}
	
	@Override
	protected SoundEvent m_5592_()
	{
		Random ran = new Random();
		// nextInt(2) gives 0 or 1 with equal odds, so the ADA and BELA death sounds each play half
		// the time.
		int co = ran.nextInt(2);
		if (co == 1) {
			return SoundInit.ENTITY_ADA_DEATH.get();
		}
		else {
			return SoundInit.ENTITY_BELA_DEATH.get();
		}
	}
	
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Walk loops while the entity is moving and idle loops otherwise, so this controller
        // always has a looping animation.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.walk", true));
            return PlayState.CONTINUE;
        }
        else
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.idle", true));
        return PlayState.CONTINUE;
    }
	
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		 // STATE 1 and 2 start the one-shot attack animations only while health is at least 0.01
		 // and both other life checks pass. Any other case returns CONTINUE without setting
		 // anything, so this controller keeps whatever it last had.
		 if(f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(m_21223_() < 0.01D) && !(m_21224_())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.attack", false));
         	return PlayState.CONTINUE;
	     }
		 else if(f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(m_21223_() < 0.01D) && !(m_21224_())) {
	        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ada.attack2", false));
	     	return PlayState.CONTINUE;
		 }
		 return PlayState.CONTINUE;
    }
	
	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers drive the same model in parallel, and a transition length of 0 ticks
		// makes each change immediate.
		data.addAnimationController(new AnimationController<EntityAda>(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController<EntityAda>(this, "controller1", 0, this::predicate1));
	}
	
	@Override
	public AnimationFactory getFactory() {
	         // Returns the field's single instance, so animation state kept in it persists between
	         // calls.
	         return this.factory;
	         }
	}
