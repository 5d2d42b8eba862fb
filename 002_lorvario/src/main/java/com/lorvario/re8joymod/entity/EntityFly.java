/*
 * Defines a flying melee monster animated through GeckoLib. The constructor swaps in a
 * FlyingMoveControl, and the navigation override returns a FlyingPathNavigation, so the flying
 * wander goal and the melee goal move it through the air rather than along the ground.
 * prepareAttributes layers four values over the Monster defaults. A single controller loops one
 * flight clip whatever the entity is doing.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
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

/**
 * A flying insect that hunts players. It moves with the flying controls Salaz uses and takes no
 * fall damage.
 */
public class EntityFly extends Monster implements GeoEntity {
	/**
	 * Per-instance GeckoLib animation data, built once from this entity;
	 * getAnimatableInstanceCache hands back this same object every call.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntityFly(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		// Sets the inherited f_21364_ to 5, lower than the 8 or 10 the other monsters here use.
		this.f_21364_ = 5;
		// Replaces the ground move control the Monster constructor installed; 10 caps how far it
		// turns per tick.
		this.f_21342_ = new FlyingMoveControl(this, 10, false);
	}

	/**
	 * Starts from Monster.m_33035_ and overrides four attributes, one of them (f_22280_) not set
	 * by the other entities here.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 10.0D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22280_, 0.6D)
				.m_22268_(Attributes.f_22281_, 3.0D);
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		// A flying navigator paths through air blocks; the three flag calls configure it before it
		// replaces the default ground navigator.
		FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
		flyingpathnavigation.m_26440_(false);
		flyingpathnavigation.m_7008_(true);
		flyingpathnavigation.m_26443_(true);
		return flyingpathnavigation;
	}

	@Override
	protected void m_8099_() {
		// Priority 2 with speed 1.2; the true flag keeps it chasing a target it has lost sight of.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Retaliation at priority 1 is checked before the search for the nearest player at 2.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
		return false;
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		// thenLoop repeats the one flight clip, so it plays while idle as well as while moving.
		event.setAndContinue(RawAnimation.begin().thenLoop("animation.fly.fly"));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks switches clips with no blending.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}
}
