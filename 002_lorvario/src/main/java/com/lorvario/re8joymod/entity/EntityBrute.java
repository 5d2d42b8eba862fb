/*
 * Defines a monster entity, built on EntityUrias, whose animations GeckoLib drives through two
 * controllers. The first controller picks death, walk or idle from the entity's own state. The
 * second reads the synced integer STATE, which setAttackingState writes and getAttckingState
 * reads, and plays attack1 or attack2. STATE starts at 0, so no attack animation plays until a
 * caller stores 1 or 2.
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityBrute extends EntityUrias implements GeoEntity {

	/**
	 * Created once per entity and handed to GeckoLib through getAnimatableInstanceCache, which
	 * returns this same object on every call.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
	// Synced attack state: 1 plays attack1, 2 plays attack2, anything else plays no attack animation
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityBrute.class, EntityDataSerializers.f_135028_);

	public EntityBrute(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 100;
	}

	/**
	 * Each m_22268_ call sets one attribute on the builder returned by Monster.m_33035_(), so
	 * seven values are layered onto that base set.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 110)
				.m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22277_, 30).m_22268_(Attributes.f_22284_, 12.0D)
				.m_22268_(Attributes.f_22285_, 30).m_22268_(Attributes.f_22278_, 0.85D)
				.m_22268_(Attributes.f_22281_, 24);
	}

	/**
	 * The checks run in order: death, then moving, then idle, so a dying entity that still moves
	 * plays the death animation. Every branch returns CONTINUE, so this controller never stops.
	 */
	private <E extends GeoAnimatable> PlayState predicate(final AnimationState<E> event) {
		if (this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.brute.death"));
			return PlayState.CONTINUE;
		}
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.brute.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.brute.idle"));
		return PlayState.CONTINUE;
	}

	/**
	 * Both branches share the same guards; for example, STATE 2 with m_21223_ at 0.005 fails the
	 * guard and returns STOP.
	 */
	private <E extends GeoAnimatable> PlayState predicate1(final AnimationState<E> event) {
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.brute.attack1"));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.brute.attack2"));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a transition length of 0 and run alongside each other.
		data.add(new AnimationController(this, "controller", 0, this::predicate));
		data.add(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return factory;
	}

	@Override
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE).intValue();
	}

	@Override
	public void setAttackingState(int time) {
		// Stores the value that predicate1 reads, so 1 or 2 starts the matching attack and any
		// other value stops that controller.
		this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
	}

	@Override
	protected void m_8097_() {
		// Calls the parent first, then gives STATE its starting value 0, which predicate1 treats
		// as no attack.
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
	}

}
