/*
 * Defines a GeckoLib-animated mob built on EntityChris whose inner AttackGoal drives a repeating,
 * tick-timed cycle. On each tick that the target is visible, the goal paths toward it and, at
 * fixed counts, writes an attack state that predicate1 turns into an animation. At the middle of
 * the cycle it either fires an EntityBOWShoot or, in certain health bands, gives itself a short
 * effect instead. m_8024_ adds health-dependent effects each step, m_7327_ adds extra unarmed
 * damage, and the sound methods pick at random among SoundInit entries.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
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
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityLeon extends EntityChris {
	/**
	 * Animation cache for this instance, which getAnimatableInstanceCache returns; a subclass with
	 * its own cache overrides that getter.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Runs while the mob has a target; attackTimer counts the ticks of one cycle and carries over
	 * between stop and later tick calls on the same goal object.
	 */
	static class AttackGoal extends Goal {
		private final EntityLeon parentEntity;
		protected int attackTimer = 0;
		public AttackGoal(EntityLeon mob) {
			this.parentEntity = mob;
		}
		/**
		 * Starts whenever m_5448_() is non-null, with no range or sight check here; sight is
		 * checked on each tick in m_8037_.
		 */
		public boolean m_8036_() {
			if (this.parentEntity.m_5448_() != null) {
				return true;
			}
			return false;
		}
		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}
		/**
		 * Clears the attack state so predicate1 stops choosing attack animations, and sets the
		 * timer to -1 so two visible ticks pass before state 1 is set again.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			attackTimer = -1;
		}

		public void m_8037_() {
			LivingEntity target = this.parentEntity.m_5448_();
			if (target != null && parentEntity.m_142582_(target)) {
				Level world = parentEntity.m_9236_();
				// Advances only while the target is visible. At 1 it sets state 1, at 16 it shoots
				// or braces, and at 30 it sets state 0 and resets to -5, so state 1 returns six
				// ticks later and a full cycle is 35 ticks.
				attackTimer++;
				Random random = new Random();
				Vec3 lookVec = parentEntity.m_20252_(1);
				double minY = Math.min(target.m_20186_(), target.m_20186_());
				double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1;
				double dx = target.m_20185_() - (parentEntity.m_20185_() + lookVec.f_82479_ * 2);
				double dy = target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D));
				double dz = target.m_20189_() - (parentEntity.m_20189_() + lookVec.f_82481_ * 2);
				float yawToTarget = (float) Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_());
				// Re-issued on every visible tick so the path keeps following a moving target, at
				// speed factor 1.5.
				parentEntity.m_21573_().m_5624_(target, 1.5D);
				if (this.attackTimer == 16) {
					// Shoot unless health sits in one of the weak bands, otherwise brace with a short effect
					if (!(this.parentEntity.m_21223_() < 5) && !(this.parentEntity.m_21223_() > 26 && this.parentEntity.m_21223_() < 30) && !(this.parentEntity.m_21223_() > 13 && this.parentEntity.m_21223_() < 18)) {
						// Shoot branch: health 20 passes all three checks, while 15 (inside 13 to
						// 18, both ends excluded), 28 (inside 26 to 30) and anything under 5 go to
						// the else branch; exactly 13 or 18 still shoots.
						this.parentEntity.setAttackingState(3);
						EntityBOWShoot shoot = new EntityBOWShoot(this.parentEntity.m_9236_(), this.parentEntity);
						// Aims along the mob's own m_146909_ and m_146908_ angles rather than at
						// the target, with 15.5 and 0.75 as the last two arguments.
						shoot.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0, 15.5f, 0.75F);
						shoot.m_9236_().m_7106_(ParticleTypes.f_123744_, shoot.m_20185_(), shoot.m_20186_(), shoot.m_20189_(), shoot.m_20182_().f_82479_, shoot.m_20182_().f_82480_, shoot.m_20182_().f_82481_);
						shoot.m_5496_((SoundEvent) SoundInit.M1851.get(), 1.5F, 1.5F);
						// Raises the projectile's damage by 20% before it is added to the level,
						// so a value of 10 would become 12.
						shoot.damage *= 1.2;
						this.parentEntity.m_9236_().m_7967_(shoot);
					} else {
						this.parentEntity.setAttackingState(2);
						// Brace branch: animation state 2 plus a 20-tick, amplifier-10 effect on
						// the mob itself.
						parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, true, true));
					}
				}
				if (this.attackTimer == 1) {
					this.parentEntity.setAttackingState(1);
				}
				if (this.attackTimer == 30) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
				}
				this.parentEntity.m_21391_(target, 30.0F, 30.0F);
			} else if (attackTimer > 0) {
				// Without sight the timer falls back one per tick, but only while positive, so a
				// negative reset value stays until sight returns.
				attackTimer--;
			}
		}
	}

	/**
	 * Sets f_21364_ after super runs, so 105 replaces any value the parent constructor assigns.
	 */
	public EntityLeon(EntityType<? extends IronGolem> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 105;
	}

	/**
	 * Starts from Monster.m_33035_() and sets six attributes, including 8 for f_22281_, which
	 * m_7327_ reads back as the base of its extra hit.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
			.m_22268_(Attributes.f_22276_, (double) 50)
			.m_22268_(Attributes.f_22279_, (double) 0.3)
			.m_22268_(Attributes.f_22277_, (double) 18)
			.m_22268_(Attributes.f_22284_, (double) 4)
			.m_22268_(Attributes.f_22285_, (double) 6)
			.m_22268_(Attributes.f_22281_, (double) 8);
	}

	/**
	 * AttackGoal and MeleeAttackGoal share priority 1 in f_21345_; f_21346_ holds the targeting
	 * goals, with skeletons and zombies at 3 and the four named mod entities at 4.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, (double) 1, true));
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0f));
		this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6));
		this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0f));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractSkeleton.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Zombie.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this,  EntityHeisen.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this,  EntityMiranda1.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this,  EntityMiranda2.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this,  EntityMiranda4.class, true));
		this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, true));
	}
	
	protected void m_8024_() {
		// Between 10 and 20 health, both ends included, a 25-tick level-2 effect is given whenever
		// it has run out, so its one heal each 25 ticks comes due; below 8, two other effects are
		// refreshed every tick instead; from 8 up to just under 10, and above 20, neither applies.
		if(this.m_21223_()>=10 && this.m_21223_()<=20 && !this.m_21023_(MobEffects.f_19605_)){
			this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, true));
		}else if(this.m_21223_()<8){
			this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, true));
			this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		}
		// The parent's step runs after these effects have been added.
		super.m_8024_();
	}

	public boolean m_7327_(Entity entityIn) {
		// The extra damage and effects below apply only when the parent's hit succeeded.
		boolean flag = super.m_7327_(entityIn);
		if (flag) {
			// Needs an empty main hand per m_41619_() and a living target; it then deals a second
			// m_6469_ hit equal to the f_22281_ value times one plus f_19796_.m_188501_(), so a
			// base of 8 with a draw of 0.5 gives 12.
			if (this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
				this.m_9236_().m_6436_(m_20183_()).m_19056_();
				float f = (float) this.m_21133_(Attributes.f_22281_);
				((LivingEntity) entityIn).m_6469_(this.m_269291_().m_269333_(this), f * (1.0F + f_19796_.m_188501_()));
				// A hit on any of these six mod entity types gives the mob a 60-tick, amplifier-1
				// f_19605_ effect; every branch is identical, and other targets give nothing.
				if (entityIn instanceof EntityMiranda1) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
				else if (entityIn instanceof EntityMiranda2) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
				else if (entityIn instanceof EntityMiranda3) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
				else if (entityIn instanceof EntityMiranda4) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
				else if (entityIn instanceof EntityRe8Dimi) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
				else if (entityIn instanceof EntityMuHeisen) {
					m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}

			}
		}
		return flag;
	}

	@Override
	protected SoundEvent m_7515_() {
		// Picks one of three sounds with equal odds, using a new Random on each call.
		Random random = new Random();
        int res = random.nextInt(3);
        if(res == 0){
            return SoundInit.ENTITY_LEON_AMBIENT1.get();
        }else if(res == 1) {
            return SoundInit.ENTITY_LEON_AMBIENT2.get();
        }
		return SoundInit.ENTITY_LEON_ADA.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		Random random = new Random();
        // Half the time this reuses the EntityChris hurt sound.
        int res = random.nextInt(2);
        if(res == 0){
            return SoundInit.ENTITY_LEON_HURT.get();
        }
		return SoundInit.ENTITY_CHRIS_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		// The death sound is the same ENTITY_LEON_ADA sound that also appears among the ambient
		// choices.
		return SoundInit.ENTITY_LEON_ADA.get();
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		// Chooses walk or idle on every evaluation, depending only on whether the mob is moving.
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.leon.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.leon.idle"));
		return PlayState.CONTINUE;
	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Maps the STATE values 1, 2 and 3 written by AttackGoal to the attack, attack2 and shoot
		// animations, but only while f_20890_, health and m_21224_() show the mob alive; for state
		// 0 it sets nothing yet still returns CONTINUE.
		if(this.f_19804_.m_135370_(EntityChris.STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.leon.attack"));
			return PlayState.CONTINUE;
		}	else if(this.f_19804_.m_135370_(EntityChris.STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.leon.attack2"));
			return PlayState.CONTINUE;
		}	else if(this.f_19804_.m_135370_(EntityChris.STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.leon.shoot"));
			return PlayState.CONTINUE;
		} 		
		return PlayState.CONTINUE;

	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers run side by side with zero transition ticks: one for movement and one
		// for attack states.
		data.add(new AnimationController(this, "controller", 0, this::predicate));
		data.add(new AnimationController(this, "controller1", 0, this::predicate1));
	}
	
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return factory;
	}
	
}
