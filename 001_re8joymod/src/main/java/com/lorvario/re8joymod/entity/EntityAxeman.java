/*
 * Defines a GeckoLib-animated mob built on EntityUrias whose synced integer STATE, kept in
 * f_19804_, selects its attack clips. setAttackingState writes STATE, getAttckingState reads it,
 * and m_8097_ seeds it with 0. The second animation controller reads the same value each time it
 * is polled, so a 1 or 2 written there shows up as attack or attack2. The first controller only
 * switches between looping walk and idle depending on movement.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityAxeman extends EntityUrias implements IAnimatable {
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Shared integer accessor registered against EntityAxeman.class: 0 means no attack clip, 1
	 * picks attack and 2 picks attack2 in predicate1.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityAxeman.class,
	EntityDataSerializers.f_135028_);

	public EntityAxeman(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		f_21364_ = 100;
	}

	/**
	 * Returns the builder unfinished, so the caller builds on top of Monster.m_33035_ with these
	 * seven values added.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 120.0D)
				.m_22268_(Attributes.f_22279_, 0.22D)
				.m_22268_(Attributes.f_22277_, 25D)
				.m_22268_(Attributes.f_22284_, 10D)
				.m_22268_(Attributes.f_22285_, 25D)
				.m_22268_(Attributes.f_22278_, 0.85D)
				.m_22268_(Attributes.f_22281_, 20.0D);
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if(event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.walk", true));
			return PlayState.CONTINUE;
		}

		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.idle", true));
		return PlayState.CONTINUE;
	}

	/**
	 * Plays a clip only while STATE is 1 or 2 and all three guards pass (f_20890_ false,
	 * m_21223_() not below 0.01, m_21224_() false); any other case, such as STATE 0, returns
	 * CONTINUE without calling setAnimation.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if (this.f_19804_.m_135370_(STATE) == 1 && !f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			// Passing false makes the attack clip play once instead of looping.
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.attack", false));
			return PlayState.CONTINUE;
		} else {
			if (this.f_19804_.m_135370_(STATE) == 2 && !f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.attack2", false));
				return PlayState.CONTINUE;
			}

		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Two controllers with 0 transition ticks run side by side: one for movement, one for the
		// attacks driven by STATE.
		data.addAnimationController(new AnimationController<IAnimatable>(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController<IAnimatable>(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	@Override
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// STATE gets 0 after the parent's setup, and predicate1 treats 0 as no attack.
		this.f_19804_.m_135372_(STATE, 0);
	}

}
