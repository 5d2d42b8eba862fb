/*
 * Builds a melee monster with two GeckoLib controllers. One picks walk or idle from movement. The
 * other plays the attack clip while the synced STATE value is 1 or 2. The server-side AttackGoal
 * writes STATE through setAttackingState on each tick it can see its target. Because STATE is
 * registered entity data, the value reaches clients, where predicate1 reads it. m_8097_ gives
 * STATE its starting value of 0 after calling super, so the inherited data is defined too.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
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

/**
 * Novistador, the insect plagas the Saddler calls up beside him. It fights in melee; STATE drives
 * its attack clip.
 */
public class EntityNovi extends Monster implements GeoEntity {

	/**
	 * GeckoLib cache for this instance, returned by getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	/**
	 * One data id for the class; only 0, 1 and 2 are ever written, all by AttackGoal.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityNovi.class,
			EntityDataSerializers.f_135028_);

	public EntityNovi(EntityType<? extends Monster> entityType, Level level) {
		super(entityType, level);
		// Sets the inherited f_21364_ to 8.
		this.f_21364_ = 8;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 20.0D)
				.m_22268_(Attributes.f_22279_, 0.32D).m_22268_(Attributes.f_22281_, 5.0D);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// Combat and wandering goals live in a separate protected method, so a subclass can
		// override them and keep these three.
		addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		// AttackGoal declares no control flags, so it runs alongside the melee goal at 2, which
		// does the actual hitting; AttackGoal only drives STATE, pathing and facing.
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// Unlike the mannequin, villagers here need line of sight (true) as well.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.novi.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.novi.idle"));
		return PlayState.CONTINUE;
	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Both attack states play the one attack clip; state 0 stops this controller.
		int state = this.f_19804_.m_135370_(STATE);
		// The attack clip plays only while none of the three dying checks holds; a value of
		// m_21223_ under 0.01 counts as dying.
		if ((state == 1 || state == 2) && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.novi.attack"));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Drives STATE from a tick counter while a target is in sight: 2 for the wind-up, 1 for the
	 * strike, 0 again at 30.
	 */
	static class AttackGoal extends Goal {
		/**
		 * The Novistador whose STATE, navigation and facing this goal drives.
		 */
		private final EntityNovi parentEntity;
		/**
		 * Counts ticks in sight; negative values add a delay before the next wind-up.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityNovi mob) {
			this.parentEntity = mob;
		}

		/**
		 * Starts whenever a target exists, even unseen; sight is checked in m_8037_.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			// Paired with the false call in m_8041_, so the flag is only set while the goal runs.
			this.parentEntity.m_21561_(true);
		}

		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			// Clearing STATE here stops the attack clip as soon as the goal ends; the timer at -1
			// makes the first tick after a restart read 0, state 2.
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				// Trace from 0: ticks 1–14 give state 2 and ticks 15–29 give state 1. At 30 the
				// state goes to 0 and the timer to -5, so the next cycle's wind-up lasts 19 ticks,
				// from -4 through 14.
				++this.attackTimer;
				// Re-paths toward the target at speed 1.5 on every tick it is seen.
				this.parentEntity.m_21573_().m_5624_(livingentity, 1.5F);
				if (this.attackTimer < 15) {
					this.parentEntity.setAttackingState(2);
				} else {
					this.parentEntity.setAttackingState(1);
				}
				// Checked after the state choice, so this 0 overwrites the 1 written earlier in
				// the same tick.
				if (this.attackTimer == 30) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
				}
				// Turns to face the target with 30 as both rotation limits.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}
		}
	}

	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	/**
	 * Despite the parameter name, the value is the state 0, 1 or 2, not a time.
	 */
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
		// The second controller runs independently of the first, so the attack clip can play over
		// walk or idle.
		data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
	}
}
