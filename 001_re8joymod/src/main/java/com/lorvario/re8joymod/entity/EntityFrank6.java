/*
 * A monster built on EntityFrank1 that swaps in its own attribute values, applies the EROSION
 * effect whenever it hits a living target, and animates through GeckoLib. Two controllers run side
 * by side: "controller" loops walk, idle or death depending on movement and the life checks, while
 * "controller1" plays a one-shot attack clip picked from the synced STATE value. Both predicates
 * use the same three life checks, so once those fail the death loop plays and attack clips stop.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityFrank6 extends EntityFrank1 implements IAnimatable{

	private AnimationFactory factory = new AnimationFactory(this);

	public EntityFrank6(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		// Assigned after super(), so it replaces whatever the EntityFrank1 constructor left in
		// f_21364_.
		this.f_21364_ = 50;
	}
	
	/**
	 * Starts from Monster.m_33035_() defaults and overrides six attributes; the float 0.25F widens
	 * to exactly 0.25.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 80.0D)
				.m_22268_(Attributes.f_22279_, (double)0.25F)
				.m_22268_(Attributes.f_22281_, 10.5D)
				.m_22268_(Attributes.f_22284_, 5.0D)
				.m_22268_(Attributes.f_22285_, 10.0D)
				.m_22268_(Attributes.f_22278_, 0.85D);
	}
	
	@Override
	public boolean m_7327_(Entity entity) {
		// The parent hit logic runs first and its result is returned unchanged, but the effect is
		// still applied even when flag is false.
		boolean flag = super.m_7327_(entity);
		// The float is truncated before the multiply, so f = 1.9 gives 40 * 1 = 40 ticks and any f
		// below 1 gives a duration of 0.
		if (entity instanceof LivingEntity) {
			// Effect duration scales with the local difficulty
			float f = this.f_19853_.m_6436_(m_20183_()).m_19056_();
			((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.EROSION.get(),40 * (int)f,0, true, true));
		}

		return flag;
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// The entity counts as alive only while f_20890_ is false, m_21223_() is at least 0.01 and
		// m_21224_() is false.
		if(!this.f_20890_ && !(this.m_21223_() < 0.01)&& !this.m_21224_())
		{
			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.walk", true));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.idle", true));
			return PlayState.CONTINUE;
		}else{
			// Looped, so the death pose keeps playing instead of ending after one pass.
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.death", true));
			return PlayState.CONTINUE;
		}
	}
	
	
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// STATE 1 and 2 pick the two attack clips, played once each; any other value, or failed
		// life checks, stops this controller.
		if(this.f_19804_.m_135370_(STATE) == 1  && !this.f_20890_ && !(this.m_21223_() < 0.01)
			&& !this.m_21224_())
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.attack", false));
			return PlayState.CONTINUE;	
		}
		else if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01)
			&& !this.m_21224_())
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.attack2", false));
			return PlayState.CONTINUE;	
		} 
		else
		{
			return PlayState.STOP;
		}
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use 0 transition ticks, so clip changes are not blended.
		data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController<>(this, "controller1", 0, this::predicate1));
	}
	
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	

}
