/*
 * Defines a hostile mob built on Ravager whose GeckoLib model runs two controllers. One controller
 * picks walk or idle from movement, and the other plays one of two attack clips from the synced
 * STATE value. AttackGoal drives STATE through a timed cycle: it picks attack 1 or 2 from the
 * health fraction and damages nearby entities on fixed counts. Whenever STATE is back at 0,
 * m_8107_ emits a particle roar. A synced variant id is picked at random on spawn, saved under
 * "Variant", and can raise two attributes; at low health the mob may swap itself for an
 * EntityPlagasVillager.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.ArmaduraVariant;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityArmadura extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    public EntityArmadura(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * 0 means idle and 1 or 2 means that attack is playing. STATE is synced but not written to the
     * save tag, so a reloaded mob starts at the 0 defined in m_8097_.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityArmadura.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityArmadura.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(EntityArmadura.class, EntityDataSerializers.f_135027_);

    /**
     * These are the values for every variant except 1, for which m_6518_ raises f_22276_ from 35
     * to 60 and f_22284_ from 3.5 to 6.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
	    return Monster.m_33035_()
	            .m_22268_(Attributes.f_22276_, 35.0D)
	            .m_22268_(Attributes.f_22279_, 0.2D)
	            .m_22268_(Attributes.f_22284_, 3.5D)
	            .m_22268_(Attributes.f_22281_, 9.0D);
	}

    protected void m_8099_() {
        // FloatGoal sits at priority 0, ahead of AttackGoal at 1 on the same f_21345_ selector.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
       this.addBehaviourGoals();
    }
    protected void addBehaviourGoals() {
    	this.f_21345_.m_25352_(1, new EntityArmadura.AttackGoal(this));
        // Hurting it makes the attacker a target, with ZombifiedPiglin passed to m_26044_. Players
        // rank at 2, above villagers and iron golems, which share priority 3 and differ only in
        // the true/false argument.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    	this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
    	this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
    	if(event.isMoving()) {
			 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.walk", true));
			 return PlayState.CONTINUE;
	    	}
			 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.idle", true));
	        	return PlayState.CONTINUE;
  }
  private <E extends IAnimatable>PlayState predicate1(AnimationEvent<E> event) {
	  	// The clip matches STATE: 1 plays "attack", 2 plays "attack2", and neither loops. Both are
	  	// skipped once f_20890_ is set, health is under 0.01 or m_21224_ holds. STATE 0 sets
	  	// nothing and leaves the clip to "controller".
	  	if(this.f_19804_.m_135370_(STATE) == 1 && !f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
			 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack", false));
			 return PlayState.CONTINUE;

		}
	  	if(this.f_19804_.m_135370_(STATE) == 2 && !f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
				 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack2", false));
		    	 return PlayState.CONTINUE;
	    }
	  		return PlayState.CONTINUE;
  }
    public void registerControllers(AnimationData data) {
    	// Both controllers use a transition length of 0 and run side by side, so movement and
    	// attack clips can overlap.
    	data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    	data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }

    public void m_8107_() {
        super.m_8107_();

        // STATE is 0 between attacks and outside combat, so the roar repeats on every call in that
        // state, not once per fight.
        if(this.m_6084_() && this.f_19804_.m_135370_(STATE) == 0) {
            this.roar();
        }
    }
    protected void m_8024_() {
        super.m_8024_();

        // At low health, sometimes replace this entity with its plagas form
        if (this.m_21223_() > 1 && this.m_21223_() < 6 && this.f_19796_.m_188501_() < 0.25) {
			 // Health must be strictly between 1 and 6, so 1 and 6 never trigger, and at 5 each
			 // call has a 25% chance. The replacement is built and placed from this entity before
			 // m_146870_ runs and is added to the level after the sound. Pitch is
			 // 1/(r*0.4+1.2)+0.5: r=0 gives about 1.333 and r near 1 about 1.125.
			 EntityPlagasVillager e = new EntityPlagasVillager(EntityInit.PLAGASARMADURA.get(), f_19853_);
			 e.m_20359_(this);
			 this.m_146870_();
			 	f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 1.2F) + (0.5F));
			    f_19853_.m_7967_(e);

        }
    }

    private void roar() {
        if(this.m_6084_()) {
            Vec3 vector3d = this.m_20191_().m_82399_();
            // Ten particles sit at radius 1 around the box centre, at angles 0 to 9 radians. For
            // example, i=1 offsets x by sin 1 ≈ 0.84 and z by cos 1 ≈ 0.54, so the points are not
            // evenly spaced around the circle.
            for (int i = 0; i < 10; ++i) {
                 float deltaOmega = 1.0f * i;
                Vec3 pos = new Vec3(vector3d.f_82479_ + Math.sin(0.0f + deltaOmega) * 1, vector3d.f_82480_, vector3d.f_82481_ + Math.cos(0.0f + deltaOmega) * 1);

                f_19853_.m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_,  0, 0, 0);
            }
            this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }
    
    protected void m_8097_() {
    	super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Variant", this.getTypeVariant());
    }
    /**
     * Splash damage skips every EntityArmadura, the attacker included, and any entity for which
     * m_6084_ is false.
     */
    private static final Predicate<Entity> ARMA_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityArmadura);
     };
     /**
      * Attack cycle measured in m_8037_ calls with the target in view: at count 5 it picks STATE 1
      * or 2, at 23 attack 2 lands, at 25 attack 1 lands and STATE returns to 0, and at 30 the
      * count restarts.
      */
     static class AttackGoal extends Goal {
        private final EntityArmadura parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntityArmadura Mob) {
           this.parentEntity = Mob;
        }
        public boolean m_8036_() {
            // The goal stays eligible for as long as any target is set, whether or not it can be
            // seen.
            return this.parentEntity.m_5448_() != null;
        }
        public void m_8056_() {
           super.m_8056_();
           this.parentEntity.m_21561_(true);
        }
     
        public void m_8041_() {
           super.m_8041_();
           this.parentEntity.m_21561_(false);
           // Stopping clears STATE so no attack clip stays frozen. A count of -1 means the next
           // cycle needs 6 calls to reach the pick at 5.
           this.parentEntity.setAttackingState(0);
           
           attackTimer = -1;
        }
     
		public void m_8037_() {
			 LivingEntity livingentity = this.parentEntity.m_5448_();
			 // The count only rises while m_142582_ accepts the target; otherwise it winds back
			 // toward 0, one per call.
			 if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
		           Level world = this.parentEntity.f_19853_;

					this.attackTimer++;
		           Random r = new Random();
		           Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
		           double d0 =  Math.min(livingentity.m_20186_(),  livingentity.m_20186_());
		           double d1 =  Math.max( livingentity.m_20186_(),  livingentity.m_20186_()) + 1.0D;
		           double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
		           double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
		           double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				   float f = (float) Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());

					// Chases the target at speed 1.1 on every call in view, attack phases
					// included.
					this.parentEntity.m_21573_().m_5624_(livingentity, 1.1D) ;
		    	   if(this.attackTimer == 5) {
					   // Pick the attack by the current health fraction
					   if(this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.85 || this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.25 || (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.45 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.60)) {
							    // With the base maximum of 35, attack 2 comes at health of 29.75
							    // or more, 8.75 or less, or from 15.75 to 21. Health of 25 or 10
							    // gives attack 1.
							    this.parentEntity.setAttackingState(2);
					    	} else {
							    this.parentEntity.setAttackingState(1);
					    	}
		    	   	 }

					// Attack 2 lands at 23, two calls before attack 1 would. Each victim within
					// the box grown by 4 loses 40% of its own m_21233_, so damage scales with the
					// victim, not the attacker.
					if(this.attackTimer == 23 && this.parentEntity.getAttckingState() == 2) {
						for(LivingEntity victim : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(4.0), ARMA_AREA)) {
							victim.m_6469_(DamageSource.m_19370_(this.parentEntity), victim.m_21233_() * 0.4f);
						}
		    	   	 }

		    	   	if(this.attackTimer == 25) {
		    	   		// Attack 1 deals 30% of each victim's m_21233_. STATE is then reset for
		    	   		// both attack kinds, which re-enables the roar.
		    	   		if(this.parentEntity.getAttckingState() == 1) {
							for(LivingEntity victim : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(4.0), ARMA_AREA)) {
								victim.m_6469_(DamageSource.m_19370_(this.parentEntity), victim.m_21233_() * 0.3f);
							}
		    	   		}
		    	   		
			    		this.parentEntity.setAttackingState(0);
		    	   	}
		    	   	if(this.attackTimer == 30) {
		    	   		this.parentEntity.setAttackingState(0);
		    	   		// Restarting at -5 means 10 more calls pass before the next pick, so
		    	   		// sustained sight yields one attack every 35 calls.
		    	   		this.attackTimer = -5;
		    	   	}
			 } else if (this.attackTimer > 0) {
		          --this.attackTimer;
		       }
			if (livingentity != null) {
				// Facing is updated on every call with a target, even when the count is unwinding.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			}

	    }
     }
     public ArmaduraVariant getVariant2() {
        // getVariant2 and setVariant both mask the id to its low 8 bits, keeping it within 0–255.
        return ArmaduraVariant.byId(this.getTypeVariant() & 255);
     }
     
     public int getTypeVariant() {
        return (Integer)this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
     }

     private void setVariant(ArmaduraVariant variant) {
    	 this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
     }

     public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
    	 // The variant is drawn at random from every ArmaduraVariant value. For id 1, health is
    	 // set to the new maximum after the raise, so that variant spawns at 60 rather than 35.
    	 ArmaduraVariant variant = Util.m_214670_(ArmaduraVariant.values(), this.f_19796_);
 	     if (variant.getId() == 1) {
 	        this.m_21051_(Attributes.f_22276_).m_22100_(60.0D);
 	        this.m_21051_(Attributes.f_22284_).m_22100_(6.0D);
 	        this.m_21153_(this.m_21233_());
 	     }
     	 this.setVariant(variant);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
     }
     @Nullable
     protected SoundEvent m_7515_() {
        return SoundEvents.f_12065_;
     }
     protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12064_;
     }

     protected SoundEvent m_5592_() {
        return SoundEvents.f_12062_;
     }

     protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12068_, 0.15F, 1.0F);
     }

		public AnimationFactory getFactory() {
			return factory;
		}
		  protected void m_6153_() {
		        // Each call zeroes motion and holds rotation, so the body stays still while it
		        // lingers.
		        this.m_20256_(Vec3.f_82478_);
		        this.m_146922_(this.f_19859_);
		        this.m_5616_(this.f_20886_);
		        // f_20919_ is tested before it is incremented. Starting from 0, removal happens on
		        // the 61st call, when it has reached 60.
		        if (this.f_20919_ >= this.getMaxDeathTime()) {
		            this.m_142687_(Entity.RemovalReason.KILLED);
		        }

		        ++this.f_20919_;
		    }
	
		public int getMaxDeathTime() {
			return 60;
		}
}
