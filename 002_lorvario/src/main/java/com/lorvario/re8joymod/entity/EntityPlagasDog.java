/*
 * A hostile dog mob with GeckoLib animations that looks around, wanders, retaliates, and hunts
 * players, villagers and iron golems using a plain melee goal. After each successful hit it gives
 * itself a small random upward push. One animation controller picks walk or idle from movement.
 * The other plays the attack clip whenever a target is set, regardless of whether a bite lands.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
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

public class EntityPlagasDog extends Monster  implements GeoEntity{

	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntityPlagasDog(EntityType<? extends Monster> entityType, Level level) {
		super(entityType, level);
		// Sets field f_21364_ to 15 at construction.
		this.f_21364_ = 15;

	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Four attribute values on top of Monster's base builder: 20, 0.5, 4 and 50.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double) 20.0f)
				.m_22268_(Attributes.f_22279_, (double) 0.5f).m_22268_(Attributes.f_22281_, (double) 4f)
				.m_22268_(Attributes.f_22277_, (double) 50f);  
	}
	@Override
	protected void m_8099_() {
		// There is no super call here, so no superclass goals are added through this method, only
		// these two and those in addBehaviourGoals.
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		
		

		addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		// Retaliation is the top target goal, with Monster.class passed to m_26044_.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Monster.class));

		
		this.f_21345_.m_25352_(2, new DogAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	/**
	 * Plain melee goal that only keeps a typed reference to the entity.
	 */
	static class DogAttackGoal extends MeleeAttackGoal {

		private final EntityPlagasDog zombie;

		public DogAttackGoal(EntityPlagasDog entity, double speed, boolean followTargetEvenIfNotSeen) {
			super(entity, speed, followTargetEvenIfNotSeen);

			this.zombie = entity;
		}
	}
	
	@Override
	public boolean m_7327_(Entity entityIn) {
		// The push happens only when the superclass attack succeeds. Vertical motion becomes 0.5
		// times m_188501_() with 0 in the other two components, so a draw of 0.6 gives 0.3.
		if (!super.m_7327_(entityIn)) {
			return false;
		} else {

			// small random hop after a successful bite
			this.m_20334_(0, 0.5D * this.f_19796_.m_188501_(), 0);


			return true;
		}
	}
	
	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		// Walk while moving, otherwise idle. This controller never plays a death clip.
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.idle"));
		return PlayState.CONTINUE;

	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		 // Plays the attack clip for as long as any target is set, at any distance. With no target
		 // it sets nothing and just continues.
		 if (this.m_5448_() != null) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.attack"));
				return PlayState.CONTINUE;
			}


		return PlayState.CONTINUE;
	}

	/**
	 * Both controllers run at once, each with zero transition ticks.
	 */
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "controller", 0, this::predicate));
		data.add(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}
}
