/*
 * Defines a hostile mob built on EntityDund2 whose melee hits can add a status effect and whose
 * attack animations follow a synced STATE value. addBehaviourGoals replaces the goal list with a
 * priority-1 AttackGoal plus movement and targeting goals. While the target is non-null and passes
 * m_142582_, AttackGoal advances a timer and writes STATE 2, then 1, then 0 through
 * setAttackingState on a 35-step cycle. Two GeckoLib controllers run together: predicate picks
 * death, walk or idle, and predicate1 reads STATE to play attack or attack2, returning STOP for
 * any other value.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityBela extends EntityDund2 implements IAnimatable {
	private AnimationFactory factory = new AnimationFactory(this);

	public EntityBela(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 25;
	}

	@Override
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// AttackGoal at priority 1 runs ahead of EntityDund.DundAttackGoal at priority 2; it sets
		// STATE and moves the mob toward the target.
		this.f_21345_.m_25352_(1, new EntityBela.AttackGoal(this));
		this.f_21345_.m_25352_(2, new EntityDund.DundAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}


	/**
	 * Six overrides on Monster.m_33035_; unlike the other two entities, no f_22278_ value is set
	 * here.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, (double) 60.0F)
				.m_22268_(Attributes.f_22279_, 0.29)
				.m_22268_(Attributes.f_22277_, (double) 18.0F)
				.m_22268_(Attributes.f_22284_, (double) 8.0F)
				.m_22268_(Attributes.f_22285_, (double) 8.0F)
				.m_22268_(Attributes.f_22281_, (double) 6.0F);
	}


	protected SoundEvent m_7515_() {
        return (SoundEvent) SoundInit.ENTITY_BELA_AMBIENT.get();
    }


	protected SoundEvent m_7975_(DamageSource source) {
        return (SoundEvent) SoundInit.ENTITY_BELA_HURT.get();
    }


	protected SoundEvent m_5592_() {
        return (SoundEvent) SoundInit.ENTITY_BELA_DEATH.get();
    }



	@Override
	public boolean m_7327_(Entity target) {
		// The effect is added only when super reports success, m_41619_() holds for m_21205_() and
		// the target is a LivingEntity; the flag is returned unchanged either way.
		boolean flag = super.m_7327_(target);
		if (flag && this.m_21205_().m_41619_() && target instanceof LivingEntity) {
			// difficulty is cast to int before scaling, so any value below 1 gives a duration of
			// 0; at 2.5 the cast gives 2, so the duration is 40 from 20*2 or 80 from 40*2.
			float difficulty = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
			// Targets whose m_21223_() is above 15 get EffectInit.DEADLY; at 15 or below they get
			// MobEffects.f_19597_, for twice as long per difficulty step.
			if (((LivingEntity) target).m_21223_() > 15.0F) {
				((LivingEntity) target).m_7292_(new MobEffectInstance((MobEffect) EffectInit.DEADLY.get(), 20 * (int) difficulty));
			} else {
				((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int) difficulty));
			}
		}
		return flag;
	}


	static class AttackGoal extends Goal {
		private final EntityBela parentEntity;
		/**
		 * Counts up while the target passes m_142582_ and counts down toward 0 otherwise; it is
		 * reset to -1 when the goal stops and to -5 after a full cycle.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityBela mob) {
			this.parentEntity = mob;
		}

		/**
		 * Runs whenever m_5448_ is non-null, with no range or cooldown check.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			// Paired with the m_21561_(false) call in m_8041_.
			this.parentEntity.m_21561_(true);
		}

		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			// Clearing STATE here makes predicate1 return STOP once the goal ends; with the timer
			// at -1, the first increment of the next run yields 0.
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}


		public void m_8037_() {
			LivingEntity target = this.parentEntity.m_5448_();
			if (target != null && parentEntity.m_142582_(target)) {
				Level world = this.parentEntity.f_19853_;
				// Trace from 0: steps 1 to 14 write STATE 2 and steps 15 to 29 write 1; at 30,
				// STATE 1 is written, then overwritten with 0, and the timer drops to -5, so the
				// next cycle runs from -4 and STATE 2 lasts 19 steps.
				this.attackTimer++;
				Random ran = new Random();
				Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
				double minY = Math.min(target.m_20186_(), target.m_20186_());
				double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0;
				double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0);
				double dy = target.m_20227_(0.5) - (0.5 + this.parentEntity.m_20227_(0.5));
				double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0);
				float yaw = (float) Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());
				// m_21573_().m_5624_ receives the target and 1.5 again on every call while the
				// condition holds.
				this.parentEntity.m_21573_().m_5624_(target, 1.5);
				if (attackTimer < 15) {
					this.parentEntity.setAttackingState(2);
				} else {
					this.parentEntity.setAttackingState(1);
				}
				// This check must follow the < 15 branch so that 0 is the value left in STATE at
				// step 30.
				if (this.attackTimer == 30) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
				}
			} else if(this.attackTimer > 0) {
				this.attackTimer--;
			}
			if (target != null) {
				// Runs for any non-null target, including one that failed m_142582_.
				this.parentEntity.m_21391_(target, 30.0F, 30.0F);
			}
		}
	}




	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Checked first, so f_20890_, an m_21223_() below 0.01 or m_21224_() overrides walk and
		// idle.
		if (this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.death", true));
			return PlayState.CONTINUE;
		}

		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.walk", true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.idle", true));
		return PlayState.CONTINUE;
	}


	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// Uses the same three death conditions as predicate, so neither attack animation plays
		// then; STATE 1 maps to attack and 2 to attack2, and both play once because false is
		// passed.
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.attack", false));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.attack2", false));
			return PlayState.CONTINUE;
		}
		// Any other STATE, such as the 0 written by AttackGoal, returns STOP.
		return PlayState.STOP;
	}


	public void registerControllers(AnimationData data) {
		// Both controllers use transition 0 and are evaluated separately, so an attack can play
		// while predicate's walk or idle is also set.
		data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController<>(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return factory;
	}

}
