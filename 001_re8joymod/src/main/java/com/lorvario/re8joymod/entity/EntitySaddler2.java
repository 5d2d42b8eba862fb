/*
 * Defines a hostile entity whose combat runs as a tick-counted cycle inside AttackGoal. While the
 * target passes m_142582_, attackTimer climbs, and fixed ticks (1, 18, 20, 30, 45, 56) choose and
 * carry out ground smashes, area hits, a ranged beam or a thrown FireEntity. Which of these
 * happens depends on bands of m_21223_. The chosen attack number is stored through
 * setAttackingState. predicate1 reads it to play the matching GeckoLib animation, and m_8107_
 * reads it to emit particles. blockSmashAttack and disableShield apply the smash waves, and
 * m_6469_ cuts down incoming amounts unless a Player caused them.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;

public class EntitySaddler2 extends EntityElg{

    /**
     * Copy of AttackGoal.attackTimer, rewritten on each tick in which the target passes m_142582_.
     */
    private int attr = 0;
    private int zuan = 0;

    public EntitySaddler2(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
    }
    
    /**
     * Starts from Monster.m_33035_ and overrides seven attribute values. The f_22281_ value of
     * 10.0 is what blockSmashAttack later reads through m_21133_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 400.0D).m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22277_, 28.0D).m_22268_(Attributes.f_22284_, 10.0D).m_22268_(Attributes.f_22285_, 6.0D).m_22268_(Attributes.f_22278_, 0.75D).m_22268_(Attributes.f_22281_, 10.0D);
    }

    /**
     * f_21345_ holds the action goals and f_21346_ the targeting goals; lower priority numbers
     * win. AttackGoal shares priority 1 with FloatGoal and RandomLookAroundGoal.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(1, new EntitySaddler2.AttackGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.addBehaviourGoals();
    }

    /**
     * Called from m_8099_, after the core goals. It adds a low-priority stroll and more target
     * choices, so a Player target goal and a HurtByTargetGoal both sit at priority 1.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Creeper.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }
    
    /**
     * Filter for the area hits in AttackGoal and at tick 18. It passes entities for which m_6084_
     * is true and drops every EntitySaddler2, so this entity and others of its class are never
     * hit.
     */
    private static final Predicate<Entity> ELG_AREA = (entity) -> {
           return entity.m_6084_() && !(entity instanceof EntitySaddler2);
    };

    /**
     * Drives the attack cycle. attackTimer counts ticks while the target passes m_142582_ and
     * counts back toward 0 while it does not. zuan limits the FireEntity throw to once per cycle.
     */
    static class AttackGoal extends Goal {
    	  private final EntitySaddler2 parentEntity;
          protected int attackTimer = 0;
          protected boolean zuan = false;

          public AttackGoal(EntitySaddler2 ghast) {
              this.parentEntity = ghast;
          }

          /**
           * The goal may run whenever m_5448_ returns a target; it does not check sight or
           * distance.
           */
          public boolean m_8036_() {
              return this.parentEntity.m_5448_() != null;
          }

          public void m_8056_() {
              super.m_8056_();
              this.parentEntity.m_21561_(true);
          }

          /**
           * Clears the attack state so predicate1 stops choosing attack animations. Setting
           * attackTimer to -1 means the next start needs two ticks to reach the tick-1 branch.
           */
          public void m_8041_() {
              super.m_8041_();
              this.parentEntity.m_21561_(false);
              this.parentEntity.setAttackingState(0);
              this.attackTimer = -1;
              this.zuan = false;
          }

          /**
           * When sight is lost, the timer steps back down, so timed events can fire again. For
           * example, at 31 it drops to 25, and on regaining sight tick 30 fires a second time.
           */
          public void m_8037_() {
              LivingEntity livingentity = this.parentEntity.m_5448_();
              if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                  Level world = this.parentEntity.f_19853_;
                  ++this.attackTimer;
                  Random rand = new Random();
                  Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                  double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                  double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                  double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
                  double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                  double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
                  float f = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                  // Runs every tick the target passes m_142582_, before any attack branch, so the
                  // timer and the m_5624_ chase keep going during the FireEntity band.
                  this.parentEntity.attr = this.attackTimer;
                  this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D); 

              // Inside these m_21223_ bands (exclusive bounds, e.g. 351 to 379), the whole else-if
              // chain below is skipped, including ticks 1, 20, 30 and 45. The tick-18 and tick-56
              // checks are separate ifs and still run.
              if (this.parentEntity.m_21223_() > 350 && this.parentEntity.m_21223_() < 380 || this.parentEntity.m_21223_() > 230 && this.parentEntity.m_21223_() < 240 || this.parentEntity.m_21223_() > 150 && this.parentEntity.m_21223_() < 160 || this.parentEntity.m_21223_() > 60 && this.parentEntity.m_21223_() < 70) {
            	 // zuan is cleared only at tick 56 or in m_8041_, so at most one FireEntity is
            	 // thrown per cycle. Another follows after the next reset if the value is still
            	 // inside a band.
            	 if (!this.zuan) {
            		 this.parentEntity.m_20256_(vector3d);
            		 FireEntity enderBomb = new FireEntity((EntityType)EntityInit.FIREENTITY.get(), this.parentEntity.f_19853_);
                       enderBomb.m_146884_(this.parentEntity.m_20182_());
                       // m_188503_(3) gives 0, 1 or 2 with equal chance. That picks which of the
                       // three mod blocks the FireEntity carries.
                       int k = this.parentEntity.f_19796_.m_188503_(3);
                       if (k == 0) {
                      enderBomb.setBlock(((Block) BlockInit.MUCUS_BLOCK.get()).m_49966_());
                       } else if (k == 1) {
             			enderBomb.setBlock(((Block) BlockInit.OILDRUMS.get()).m_49966_());
           		      } else {
                         enderBomb.setBlock(((Block) BlockInit.EXAMPLE_BLOCK.get()).m_49966_());
                         }
                  enderBomb.m_6710_(this.parentEntity.m_5448_());
                  enderBomb.setAttackType(0);
                  this.parentEntity.f_19853_.m_7967_(enderBomb);
                  this.zuan = true;
              }
          } else if (this.attackTimer == 20) {
        	     if (this.parentEntity.m_21223_() < 5 || this.parentEntity.m_21223_() > 380 || this.parentEntity.m_21223_() > 370 && this.parentEntity.m_21223_() < 400 || 
  		    		this.parentEntity.m_21223_() > 320 && this.parentEntity.m_21223_() < 340|| this.parentEntity.m_21223_() > 270 && this.parentEntity.m_21223_() < 300
  		    		|| this.parentEntity.m_21223_() > 170 && this.parentEntity.m_21223_() < 200|| this.parentEntity.m_21223_() > 120 && this.parentEntity.m_21223_() < 130
  		    		|| this.parentEntity.m_21223_() > 90 && this.parentEntity.m_21223_() < 101|| this.parentEntity.m_21223_() > 70 && this.parentEntity.m_21223_() < 75
  			    	|| this.parentEntity.m_21223_() > 26 && this.parentEntity.m_21223_() < 35|| this.parentEntity.m_21223_() > 10 && this.parentEntity.m_21223_() < 18)
                  {
        	           this.parentEntity.setAttackingState(3);
                    } else {
                    this.parentEntity.setAttackingState(2);
                 // Only in state 2, and only for targets that are not an EnderDragon and whose
                 // m_20205_ is below 1.81. The target is passed through m_8127_ and then m_7998_
                 // with this entity.
                 if (!livingentity.m_20363_(this.parentEntity) && !(livingentity instanceof EnderDragon) && livingentity.m_20205_() < 1.81f) {
                        livingentity.m_8127_();
                        livingentity.m_7998_(this.parentEntity, true);
                      } 
                    }
                } else if (this.attackTimer == 30) {
                	if (this.parentEntity.getAttckingState() == 2) {
                	// The push is the offset divided by its squared length, so it falls off with
                	// distance. Example: offset (2, 0) gives d20 = 4, so X gets 2/4 × 4 = 2. The
                	// 0.001 floor stops division by zero when the offset is zero.
                	for (LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(0.5d), ELG_AREA)) {
             			double d00 = lvt.m_20185_() - this.parentEntity.m_20185_();
             			double d10 = lvt.m_20189_() - this.parentEntity.m_20189_();
             			double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
             			lvt.m_5997_(d00 / d20 * 4.0D, 0.2D, d10 / d20 * 4.0D);
             			lvt.m_6469_(DamageSource.m_19370_(this.parentEntity), lvt.m_21230_() + (lvt.m_21233_() * 0.15f));
         		    }
                	}
                	// State 3 uses a wider box (1.0 instead of 0.5) and deals a flat quarter of
                	// each victim's m_21233_ with no push.
                	if (this.parentEntity.getAttckingState() == 3) {
                		for (LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(1.0d), ELG_AREA)) {
                     		lvt.m_6469_(DamageSource.m_19370_(this.parentEntity), lvt.m_21233_() * 0.25f);
                		}
                	}
                		// Sent for both states at tick 30, and for the FireEntity band never,
                		// because that branch ends the chain first.
                		this.parentEntity.f_19853_.m_7106_((ParticleOptions)ParticleInit.MUCUS_PARTICLE.get(), this.parentEntity.m_20208_(0.5D), this.parentEntity.m_20187_(), this.parentEntity.m_20262_(0.5D), 0D, 0D, 0D);
                } else if (this.attackTimer == 45) {
                	if (this.parentEntity.getAttckingState() == 3) {
                    // If m_20280_ is 8 or less the beam is skipped entirely. Nothing else is done
                    // at tick 45 in that case.
                    if (this.parentEntity.m_20280_(livingentity) <= (double)8) {
                	
                    } else {
                    	// The beam starts 1.6 above this entity's position and steps one unit at a
                    	// time toward the target's m_146892_ point.
                    	Vec3 vec3 = this.parentEntity.m_20182_().m_82520_(0.0D, 1.600000023841858D, 0.0D);
                        Vec3 vec31 = livingentity.m_146892_().m_82546_(vec3);
                        Vec3 vec32 = vec31.m_82541_();

                        // The loop runs to floor(length) + 6, so it goes past the target. Example:
                        // length 10.4 gives i = 1..16, which is 16 particles.
                        for(int i = 1; i < Mth.m_14107_(vec31.m_82553_()) + 7; ++i) {
                           Vec3 vec33 = vec3.m_82549_(vec32.m_82490_((double)i));
                           ((ServerLevel)this.parentEntity.f_19853_).m_8767_(ParticleTypes.f_123783_, vec33.f_82479_, vec33.f_82480_, vec33.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                        }
                        this.parentEntity.m_5496_(SoundEvents.f_11887_, 3.0F, 1.0F);
                        livingentity.m_6469_(DamageSource.m_216876_(this.parentEntity), livingentity.m_21233_() * 0.25f);
                        // Both factors shrink as the target's f_22278_ value rises toward 1. With
                        // 0 the horizontal factor is 0.75 and the vertical is 0.25. The horizontal
                        // part uses -vec32, which points from the target back toward this entity.
                        double dd1 = 0.25D * (1.0D - livingentity.m_21133_(Attributes.f_22278_)); 
                        double dd0 = 1.5D * (1.0D - livingentity.m_21133_(Attributes.f_22278_)); 
                        livingentity.m_5997_(-vec32.m_7096_() * 0.5D * dd0, vec32.m_7098_() * dd1, -vec32.m_7094_() * 0.5D * dd0);
                    }
                	}
                } else if (this.attackTimer == 1) {
              	this.parentEntity.setAttackingState(1);
                // Sets this entity's velocity to straight up, with a speed from 1.0 to just under
                // 2.0. This is the leap that the tick-18 smash lands from.
                this.parentEntity.m_20334_(0.0D, (double)1.0F + this.parentEntity.f_19796_.m_188500_(), 0.0D);
                 }

                // Runs only if the tick-1 branch set state 1 and nothing changed it before tick
                // 18.
                if (this.attackTimer == 18 && this.parentEntity.getAttckingState() == 1) {
      		  // Each of l = 1..9 strikes six sideways offsets on each side (±1.5 to ±6.5), which
      		  // is 108 calls. The columns overlap, so one entity can be hit by several calls.
      		  for(int l = 1; l < 10; ++l) {
      			  this.parentEntity.blockSmashAttack(l, 3f, 1.5f, 150, 1.5f, 0.15f, 1f);
      			  this.parentEntity.blockSmashAttack(l, 3f, -1.5f, 150, 1.5f, 0.15f, 1f);
      			  
      			  this.parentEntity.blockSmashAttack(l, 3f, 2.5f, 150, 1.5f, 0.15f, 1f);
      				this.parentEntity.blockSmashAttack(l, 3f, -2.5f, 150, 1.5f, 0.15f, 1f);
      				
      				this.parentEntity.blockSmashAttack(l, 3f, 3.5f, 150, 1.5f, 0.15f, 1f);
      				this.parentEntity.blockSmashAttack(l, 3f, -3.5f, 150, 1.5f, 0.15f, 1f);
      				
      				this.parentEntity.blockSmashAttack(l, 3f, 4.5f, 150, 1.5f, 0.15f, 1f);
      				this.parentEntity.blockSmashAttack(l, 3f, -4.5f, 150, 1.5f, 0.15f, 1f);
      				
      				this.parentEntity.blockSmashAttack(l, 3f, 5.5f, 150, 1.5f, 0.15f, 1f);
      				this.parentEntity.blockSmashAttack(l, 3f, -5.5f, 150, 1.5f, 0.15f, 1f);
      				
      				this.parentEntity.blockSmashAttack(l, 3f, 6.5f, 150, 1.5f, 0.15f, 1f);
      				this.parentEntity.blockSmashAttack(l, 3f, -6.5f, 150, 1.5f, 0.15f, 1f);
      			  
              }
      		    EntityCameraShake.ScreenShake(this.parentEntity.f_19853_, new Vec3(this.parentEntity.m_20185_(), this.parentEntity.m_20186_(), this.parentEntity.m_20189_()), 30.0F, 0.15f, 0, 50);
      		    for(LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(1.1d), ELG_AREA)) {
             		    double d00 = lvt.m_20185_() - this.parentEntity.m_20185_();
           			double d10 = lvt.m_20189_() - this.parentEntity.m_20189_();
           			double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
           			lvt.m_20184_().m_82520_(d00 * 0.2D, d20 + rand.nextDouble(), d10 * 0.2D);
       		    }
                }

                // Ends the cycle. With the timer at -5, six more sighted ticks are needed to reach
                // the tick-1 branch again (-5 → … → 1).
                if (this.attackTimer == 56) {        	  
              this.zuan = false;
              this.parentEntity.setAttackingState(0);
              this.attackTimer = -5;
            }
                
              } else if (this.attackTimer > 0) {
                  --this.attackTimer;
              }

              if (livingentity != null) {
                  // Turns this entity toward any current target, whether or not it passes
                  // m_142582_.
                  this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
              }
          }
    }

	/**
	 * Plays attack1, attack2 or attack3 for STATE 1, 2 or 3, once each and without looping. It
	 * does so only while f_20890_ is false, m_21223_ is at least 0.01 and m_21224_ is false. State
	 * 0 sets nothing and still returns CONTINUE.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if (this.f_19804_.m_135370_(this.STATE) == 1 && !this.f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.saddler2.attack1", false));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(this.STATE) == 2 && !this.f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.saddler2.attack2", false));
			return PlayState.CONTINUE;
		}
		if (this.f_19804_.m_135370_(this.STATE) == 3 && !this.f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.saddler2.attack3", false));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}
	
		/**
		 * Loops walk while event.isMoving() is true and idle otherwise. This runs independently of
		 * the attack controller.
		 */
		private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
			if (event.isMoving()) {
				event.getController().setAnimation(
						new AnimationBuilder().addAnimation("animation.saddler2.walk", true));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.saddler2.idle", true));
			return PlayState.CONTINUE;
		}

		@Override
		public void registerControllers(AnimationData data) {
			// Two controllers run together: "controller" for movement via predicate, and
			// "controller1" for attacks via predicate1. Both use a transition length of 0.
			data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
			data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
		}

		@Override
		public void m_8107_() {
			super.m_8107_();
			// Fires on every call while STATE is 2, so the roar effect repeats from tick 20 until
			// the tick-56 reset or m_8041_.
			if (this.f_19804_.m_135370_(this.STATE) == 2) {   
				roar();
			}
		}
		private void roar() {
			if (this.m_6084_()) {
				Vec3 vec3 = this.m_20191_().m_82399_();
				// Places 10 particles at radius 1 around the bounding-box centre with 1-radian
				// steps. That covers 10 radians, more than one full turn, so the points overlap
				// the start and are not evenly spread.
				for(int i = 0; i < 10; i++) {
				float deltaOmega = 1.0F * i;
		        Vec3 pos = new Vec3(vec3.f_82479_ + 1D * Math.sin(0f + deltaOmega), vec3.f_82480_, vec3.f_82481_ + 1D * Math.cos(0f + deltaOmega));		
					 this.f_19853_.m_7106_((ParticleOptions)ParticleInit.MUCUS_PARTICLE.get(),pos.f_82479_, pos.f_82480_, pos.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
				}
				this.f_19853_.m_220400_((Entity)this, GameEvent.f_223709_, this.m_146892_());
			

			}
		}
		@Override
	    public boolean m_6469_(DamageSource source, float amount) {
	    	// Handles the damage call only when m_5776_ is false; otherwise it returns false.
	    	if (!this.f_19853_.m_5776_()) {
	    		boolean isHurt = true;
	    		// A Player cause (m_7639_) gets the full amount. A ThrowableProjectile direct
	    		// source (m_7640_) is refused with false.
	    		if (source.m_7639_() instanceof Player) {
	    			return super.m_6469_(source, amount);
	    		}
	    		if (source.m_7640_() instanceof ThrowableProjectile) {
	    			return false;
	    		}
	    		// Sources other than f_19317_ above 1 recurse with a tenth of the amount until it
	    		// is 1 or less. Each level then calls super with 1. Example: 50 → 5 → 0.5 gives
	    		// three super calls of 1.
	    		if (source != DamageSource.f_19317_ && amount > 1.0F) {
	    			m_6469_(source, amount / 10.0F);
	    		}
	    		if (isHurt)
	    			return super.m_6469_(source, 1f);
	    	}
	    	return false;
	    }
		
	    /**
	     * distance moves the strike point along f_20883_, and math shifts it sideways via
	     * m_146908_. mxy sets the column height above. shieldbreakticks above 0 lets a
	     * shield-blocking Player be disarmed instead of damaged. damage scales f_22281_, hpdamage
	     * scales the victim's m_21233_, and airborne adds lift.
	     */
	    private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
	        // hitY is the block row just under the bounding-box bottom. Both the falling block and
	        // the entity column are built around it and px/pz.
	        int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
	        double minY = this.m_20186_() - 2.0D;
	        double maxY = this.m_20186_() + (double)mxy;
	        float angle = 0.017453292F * this.f_20883_;
	        float f = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));
	        float f1 = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
	        double extraX;
	        double extraZ;
	        // With angle 0, sin(π) ≈ 0 and cos 0 = 1, so the point is `distance` blocks along +Z.
	        // With yaw 0, f = 1 and f1 = 0, so math shifts it along X.
	        extraX = (double)((float)distance * Mth.m_14031_((float)(Math.PI + (double)angle)));
	        extraZ = (double)((float)distance * Mth.m_14089_(angle));
	        double px = this.m_20185_() + extraX + (double)(f * math);
	        double pz = this.m_20189_() + extraZ + (double)(f1 * math);
	        int hitX = Mth.m_14107_(px);
	        int hitZ = Mth.m_14107_(pz);
	        BlockPos pos = new BlockPos(hitX, hitY, hitZ);
	        BlockPos abovePos = (new BlockPos(pos)).m_7494_();
	        BlockState block = this.f_19853_.m_8055_(pos);
	        BlockState blockAbove = this.f_19853_.m_8055_(abovePos);
	        // A falling copy is made only when the block fails the f_76296_ and m_155947_ checks
	        // and the block above is not m_76334_. The copy starts one block up, with an upward
	        // speed of 0.2 plus a Gaussian value times 0.15.
	        if (block.m_60767_() != Material.f_76296_ && !block.m_155947_() && !blockAbove.m_60767_().m_76334_()) {
	            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, (double)hitX + 0.5D, (double)hitY + (double)1.0F, (double)hitZ + 0.5D, block, 10);
	            fallingBlockEntity.m_5997_(0.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0.0D);
	            this.f_19853_.m_7967_(fallingBlockEntity);
	            if (!this.f_19853_.f_46443_ && block.m_60734_() != Blocks.f_50752_) {
	            }
	        }

	        // The hit column is 1 × 1 wide around px/pz and spans from 2 below this entity up to
	        // mxy above.
	        AABB selection = new AABB(px - 0.5D, minY, pz - 0.5D, px + 0.5D, maxY, pz + 0.5D);
	        List<LivingEntity> hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
	        Iterator iterator = hit.iterator();

	        while(true) {
	            while(iterator.hasNext()) {
	                Object entity = iterator.next();
	                // Skips allies (m_7307_), any EntityHeisen and this entity.
	                if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity)entity) && !(entity instanceof EntityHeisen) && (LivingEntity)entity != this) {
	                    if (entity instanceof Player && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
	                        disableShield((LivingEntity)entity, shieldbreakticks);
	                    } else {
	                        // With the base f_22281_ of 10.0 from prepareAttributes and the
	                        // tick-18 arguments, this is 15 + 0.15 × the victim's m_21233_. Lift
	                        // is added only when the damage call returns true.
	                        boolean flag = ((LivingEntity)entity).m_6469_(DamageSource.m_19370_(this), (float)(this.m_21133_(Attributes.f_22281_) * (double)damage + (double)((LivingEntity)entity).m_21233_() * (double)hpdamage));
	                        if (flag) {
	                            ((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_(0.0D, (double)airborne + 0.5D, 0.0D));
	                        }
	                    }
	                }
	            }

	            return;
	        }
	    }
	    
	    /**
	     * Expects a Player, since it casts without checking. It puts the item from m_21211_ on a
	     * cooldown of `ticks` and passes 5 or 6 to m_41622_. It then calls m_5810_ and broadcasts
	     * entity event 30.
	     */
	    public static void disableShield(LivingEntity livingEntity, int ticks) {
	        ((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
	        livingEntity.m_21211_().m_41622_(5 + livingEntity.m_217043_().m_188503_(2), livingEntity, (stack) -> {
	            stack.m_21190_(livingEntity.m_7655_());
	        });
	        livingEntity.m_5810_();
	        livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);
	    }
	    
	    @Nullable
	    protected SoundEvent m_7515_() {
	        Random ran = new Random();
	        int co = ran.nextInt(3);
	        if (co == 0) {
	            return (SoundEvent) SoundInit.ENTITY_SADDLER_AMBIENT1.get();
	        } else if (co == 1) {
	            return (SoundEvent) SoundInit.ENTITY_SADDLER_AMBIENT2.get();
	        }
	        return SoundEvents.f_12356_;
	    }

	    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
	        return SoundEvents.f_12386_;
	    }

	    protected SoundEvent m_5592_() {
	        return (SoundEvent) SoundInit.ENTITY_SADDLER_DEATH.get();
	    }
}
