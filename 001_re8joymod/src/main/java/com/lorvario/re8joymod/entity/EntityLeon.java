/*
 * EntityLeon is an EntityChris variant whose behaviour comes from its goals, a per-tick effect
 * check, an extra bare-hand hit and two animation controllers. The goal lists f_21345_ and
 * f_21346_ take a mix of stock goals and the nested AttackGoal. AttackGoal counts ticks while a
 * target is visible and writes a phase number through setAttackingState. predicate1 reads that
 * number back from STATE to choose a one-shot animation, while predicate loops walk or idle.
 * m_8024_ adds effects by m_21223_() band, m_7327_ adds extra damage to a successful empty-hand
 * hit, and the sound methods pick randomly among registered sounds.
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

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityLeon extends EntityChris {
	private AnimationFactory factory = new AnimationFactory(this);

	public EntityLeon(EntityType<? extends IronGolem> type, Level worldIn) {
		super(type, worldIn);
		// The super constructor runs first, so this 105 replaces any value EntityChris set.
		this.f_21364_ = 105;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Each m_22268_ sets one base value on the Monster.m_33035_() builder. The f_22281_ value
		// of 8 is read back in m_7327_ to size the extra hit.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 50.0D)
				.m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22277_, 18D)
				.m_22268_(Attributes.f_22284_, 4D).m_22268_(Attributes.f_22285_, 6D)
				.m_22268_(Attributes.f_22281_, 8D);
	}
	
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(0, new FloatGoal(this));
        // This shares priority 1 with AttackGoal. AttackGoal sets no flags here, so the two goals
        // drive different parts: AttackGoal handles timing and shots, and MeleeAttackGoal handles
        // the melee approach.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Zombie.class, false));
        // The four mod-entity target goals pass true as the third argument, where the Zombie and
        // skeleton goals pass false.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda1.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda2.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityMiranda4.class, true));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, false));
    }
	
	@Override
	protected void m_8024_() {
			// Bands of m_21223_(): 10 to 20 inclusive gets one effect, and below 8 gets two. From
			// 8 up to 10, and above 20, get nothing. The two last 20 ticks, so they hold only while
			// this keeps reapplying them; the first, 25 ticks, is given only when it has run out,
			// so its one heal each 25 ticks comes due.
			if (this.m_21223_() >= 10.0F && this.m_21223_() <= 20.0F && !this.m_21023_(MobEffects.f_19605_))
	        {
				// Worked case: at 15 with f_19605_ already active, the first test fails and 15 < 8
				// also fails, so nothing is applied until the effect ends.
				this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1, false, true));
	        }
			else if (this.m_21223_() < 8.0F)
	        {
			this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, true));
			this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
	        }

		// The effects are applied before EntityChris's own m_8024_ runs, so its logic sees them
		// already in place.
		super.m_8024_();
	}
	
	@Override
	public boolean m_7327_(Entity target) {
		// The bonus applies only if super's attack succeeded, the main hand is empty and the
		// target is a LivingEntity.
		boolean flag = super.m_7327_(target);
		if (flag && this.m_21205_().m_41619_() && (target instanceof LivingEntity)) { // if attacking by hand
				f_19853_.m_6436_(m_20183_()).m_19056_();
				// This reads the current value of f_22281_, including modifiers, not just the base
				// of 8.
				float dam = (float) m_21133_(Attributes.f_22281_);
				((LivingEntity) target).m_6469_(DamageSource.m_19370_(this),
						dam * (this.f_19796_.m_188501_() + 1.0F));
				
				// This damage is added on top of super's hit: dam × (r + 1), with r in [0, 1).
				// With dam 8 and r 0.5 the extra hit deals 12, and the range is 8 up to just under
				// 16.
				if((target instanceof EntityMiranda1) || (target instanceof EntityMiranda2) 
						|| (target instanceof EntityMiranda3) || (target instanceof EntityMiranda4)
						|| (target instanceof EntityRe8Dimi) || (target instanceof EntityMuHeisen))
				{
					// Hitting any of these six types also grants 60 ticks of f_19605_ at amplifier
					// 1, replacing the 25-tick one from m_8024_.
					this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1, false, true));
				}
		}
		// super's result is returned unchanged, so callers see no sign of the bonus hit.
		return flag;
	}
	
	@Override
    protected SoundEvent m_7515_() {
		Random ran = new Random();
	    // nextInt(3) returns 0, 1 or 2, so each of the three sounds has a one-in-three chance.
	    // ENTITY_LEON_ADA is also the m_5592_ sound.
	    int co = ran.nextInt(3);
	    if(co == 0) {return SoundInit.ENTITY_LEON_AMBIENT1.get();}
	    if(co == 1) {return SoundInit.ENTITY_LEON_AMBIENT2.get();}
		return SoundInit.ENTITY_LEON_ADA.get();
    }
	
	@Override
    protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
	    // Even split: half the time this plays the sound registered for EntityChris.
	    int co = ran.nextInt(2);
	    if(co == 0) {return SoundInit.ENTITY_LEON_HURT.get();}
	    return SoundInit.ENTITY_CHRIS_HURT.get();
    }
	
	@Override
    protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_LEON_ADA.get();
    }
	
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Both branches loop and return CONTINUE, so this controller never stops; it only switches
		// between walk and idle.
		if (event.isMoving()) {
			event.getController()
					.setAnimation(new AnimationBuilder().addAnimation("animation.leon.walk", Boolean.valueOf(true)));
			return PlayState.CONTINUE;
		}

		event.getController()
				.setAnimation(new AnimationBuilder().addAnimation("animation.leon.idle", Boolean.valueOf(true)));
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// STATE values 1, 2 and 3 map to attack, attack2 and shoot, each played once (loop false).
		// Each one is skipped when f_20890_ is set, m_21223_() is below 0.01 or m_21224_() is
		// true.
		if ((int) (this.f_19804_.m_135370_(STATE)) == 1 && (!this.f_20890_ && !(this.m_21223_() < 0.01D)) && !this.m_21224_()) {
			event.getController()
			.setAnimation(new AnimationBuilder().addAnimation("animation.leon.attack", Boolean.valueOf(false)));
				return PlayState.CONTINUE;
		}
		
		if ((int) (this.f_19804_.m_135370_(STATE)) == 2 && (!this.f_20890_ && !(this.m_21223_() < 0.01D)) && !this.m_21224_()) {
			event.getController()
			.setAnimation(new AnimationBuilder().addAnimation("animation.leon.attack2", Boolean.valueOf(false)));
				return PlayState.CONTINUE;
		}
		
		if ((int) (this.f_19804_.m_135370_(STATE)) == 3 && (!this.f_20890_ && !(this.m_21223_() < 0.01D)) && !this.m_21224_()) {
			event.getController()
			.setAnimation(new AnimationBuilder().addAnimation("animation.leon.shoot", Boolean.valueOf(false)));
				return PlayState.CONTINUE;
		}
		// For STATE 0, or when a guard fails, no new animation is set on this controller.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
                // The two controllers run side by side with zero transition ticks, so the movement
                // loop and attack clips are layered rather than exclusive.
                data.addAnimationController(new AnimationController(this, "controller", 
                	      0, this::predicate));
                data.addAnimationController(new AnimationController(this, "controller1", 
              	      0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * AttackGoal runs a 30-tick cycle on attackTimer that only advances while the target is
	 * visible. Tick 1 sets phase 1, tick 16 braces or shoots, and tick 30 resets to phase 0 and
	 * sets the timer to -5.
	 */
	static class AttackGoal extends Goal {
		private final EntityLeon parentEntity;
		protected int attackTimer = 0;

		public AttackGoal(EntityLeon mob) {
			this.parentEntity = mob;
		}

		public boolean m_8036_() {
			// The goal starts whenever any target is set; visibility is checked only inside
			// m_8037_.
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState((int) 0);
			// After a stop, the next start takes two ticks (-1 to 0 to 1) before phase 1 is set
			// again.
			this.attackTimer = -1;
		}

		public void m_8037_() {

			LivingEntity target = this.parentEntity.m_5448_();

			if (target != null && this.parentEntity.m_142582_(target)) {

				Level world = this.parentEntity.f_19853_;

				this.attackTimer += 1;

				Random random = new Random();

				Vec3 look = this.parentEntity.m_20252_(1.0F);

				double entityTop = Math.min(target.m_20186_(), target.m_20186_());
				double entityBottom = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
				double dx = target.m_20185_() - (this.parentEntity.m_20185_() + look.f_82479_ * 2.0D);
				double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double dz = target.m_20189_() - (this.parentEntity.m_20189_() + look.f_82481_ * 2.0D);
				float yaw = (float) (Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(),
						target.m_20185_() - this.parentEntity.m_20185_()));

				// Movement toward the target at speed 1.5 is re-issued on every tick that the
				// target is visible.
				this.parentEntity.m_21573_().m_5624_(target, (double) 1.5F);

				// Worked case: m_21223_() of 15 falls in (13, 18), so phase 2 with f_19606_ for 20
				// ticks at amplifier 10. At 20 none of the bands match, so it shoots. The bounds
				// are exclusive, so exactly 5, 13, 18, 26 or 30 all shoot.
				if (attackTimer == 16) {
					// In certain health bands, brace with resistance instead of shooting
					if (this.parentEntity.m_21223_() < 5F) {
						this.parentEntity.setAttackingState((int) 2);
						 this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
		                        20, 10, true, true));
					} else if (this.parentEntity.m_21223_() > 26F && this.parentEntity.m_21223_() < 30F) {
						this.parentEntity.setAttackingState((int) 2);
						 this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
		                        20, 10, true, true));
					}
					
					else if(this.parentEntity.m_21223_() > 13F && this.parentEntity.m_21223_() < 18F) {
						this.parentEntity.setAttackingState((int) 2);
						 this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
		                        20, 10, true, true));
					}
					else {
						this.parentEntity.setAttackingState((int) 3);
	                    EntityBOWShoot shoot = new EntityBOWShoot(this.parentEntity.f_19853_,
	                            this.parentEntity);
	                    // The shot is aimed with the parent's m_146909_ and m_146908_ values and
	                    // the constants 0, 15.5 and 0.75.
	                    shoot.m_37251_(this.parentEntity, this.parentEntity.m_146909_(),
	                            this.parentEntity.m_146908_(), 0.0F, 15.5F, 0.75F);
	                    shoot.f_19853_
	                            .m_7106_(ParticleTypes.f_123744_, shoot.m_20185_(),
	                                    shoot.m_20186_(), shoot.m_20189_(),
	                                    shoot.m_20182_().f_82479_, shoot.m_20182_().f_82480_, shoot.m_20182_().f_82481_);
	                    shoot.m_5496_(SoundInit.M1851.get(), 1.5f, 1.5f);
	                    // damage is scaled after construction, so a value of 10 becomes 12.
	                    shoot.damage *= 1.2;
	                    // The projectile is added to the world only after it is aimed, its
	                    // particle is placed, its sound is played and its damage is scaled.
	                    this.parentEntity.f_19853_.m_7967_(shoot);
					}

				} else {
					if (attackTimer == 1) {
						// Phase 1 is written only on tick 1 and holds until tick 16 overwrites it.
						this.parentEntity.setAttackingState((int) 1);
					}
				}
				if (attackTimer == 30) {
					this.parentEntity.setAttackingState((int) 0);
					// Starting from -5, the timer needs six visible ticks to reach 1 again, which
					// gives a short pause between cycles.
					this.attackTimer = -5;
				}
			} else {
				if (attackTimer > 0) {
					// While the target is hidden, a positive timer counts back toward 0. A
					// negative timer is left as it is, so the pause after a cycle also waits for
					// visibility.
					attackTimer += -1;
				}
			}

			if (target != null) {
				// m_21391_ is called with (30, 30) on every tick that a target exists, even when
				// it is not visible.
				this.parentEntity.m_21391_(target, 30, 30);
			}
		}
	}

}
