/*
 * A boss mob built on Ravager that adds random melee side effects, health-banded calls to m_5634_,
 * a boss event bar and two GeckoLib animation controllers to the parent's behaviour. Two synced
 * integers, DATA_ID_INV and STATE, are defined in m_8097_ and then read or written by the rest of
 * the class. The nested AttackGoal runs a tick counter that sets STATE to 1 or 2 and back to 0,
 * and predicate1 reads that value to choose an attack animation. Each call of m_8024_ runs the
 * health bands, may convert the mob into MIRANDA3, and pushes the m_21223_ to m_21233_ ratio into
 * bossInfo.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * IAnimatable requires registerControllers and getFactory, both implemented below; the factory is
 * created once per entity and handed back by getFactory.
 */
public class EntityMiranda2 extends Ravager implements IAnimatable {
	
	private AnimationFactory factory = new AnimationFactory(this);

	/**
	 * Used as the strength argument of the m_46518_ call in m_7327_; being public and non-final,
	 * it can differ per instance.
	 */
	public int explosionPower = 1;
	
	
	/**
	 * Created with PURPLE color and PROGRESS overlay, with m_7003_(true) applied before storing;
	 * its title is refreshed from m_5446_ in m_6593_ and m_7378_.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	/**
	 * Both synced values get their default of 0 in m_8097_, which has to run before any get or set
	 * on them.
	 */
	private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityMiranda2.class, EntityDataSerializers.f_135028_);

	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMiranda2.class, EntityDataSerializers.f_135028_);
	
	/**
	 * Accepts an entity only when its m_6336_ is not MobType.f_21641_ and m_5789_ returns true; it
	 * filters the LivingEntity target goal added in m_8099_.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = entity -> {
		return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_();
	};
	

	
	public EntityMiranda2(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		// The 280 here matches the Attributes.f_22276_ value set in prepareAttributes.
		this.f_21364_ = 280;

		isNonBoss();
		isSunSensitive();
		
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	}
	
	
	
	protected boolean isSunSensitive() {
		return true;
	}
	

	
	@Override
	public void m_8107_() {
		super.m_8107_();
		// A fresh Random draws 0 to 3, so the ring appears on about one call in four.
		Random ran = new Random();

        int co = ran.nextInt(4);
        
        // Occasionally spawns a ring of particles around the entity
        if(co == 1) {
    		// Ten particles sit at radius 1 around the entity at angles of i radians; for i = 1
    		// the offset is about (0.84, 0.54) in x and z. The angles run from 0 to 9 radians, so
    		// they are not evenly spaced around the circle.
    		for (int i = 0; i < 10; ++i) {
    			float deltaOmega = 1f*i;
    			float amplitude = 1f;
    			// Only the height gets a random part, 0.1 times the m_188501_ value; the particles
    			// themselves are given zero motion in m_7106_.
    			float velocity = .1f*this.f_19796_.m_188501_();
    			
    			Vec3 pos = new Vec3(this.m_20182_().f_82479_ + amplitude * Math.sin((0 + deltaOmega)), this.m_20182_().f_82480_ + velocity, this.m_20182_().f_82481_ + amplitude * Math.cos(0 + deltaOmega));
    			this.f_19853_.m_7106_(ParticleTypes.f_123811_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0D, 0.0D);
    		}
        }
		
	}
	

	/**
	 * The f_22276_ value of 280 here is the figure the comment in AttackGoal assumes for m_21233_.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 280)
				.m_22268_(Attributes.f_22279_, 0.29)
				.m_22268_(Attributes.f_22277_, 28)
				.m_22268_(Attributes.f_22284_, 10)
				.m_22268_(Attributes.f_22285_, 8)
				.m_22268_(Attributes.f_22278_, 0.99)
				.m_22268_(Attributes.f_22281_, 8);
	}
	



	@Override
	protected void m_8099_() {
		// The parent's goals are registered first, and the ones below join the same selectors.
		super.m_8099_();
		
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// Targets any LivingEntity accepted by LIVING_ENTITY_SELECTOR, in addition to the
		// class-specific target goals added in addBehaviourGoals.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false,
				LIVING_ENTITY_SELECTOR));
		
		addBehaviourGoals();
	}
	
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Shares priority 1 in f_21346_ with the selector-based target goal from m_8099_.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityHeisen.class, true));
	}
	
	
	/**
	 * If the parent's m_7327_ returns false, none of the effects below apply. Otherwise one
	 * nextInt(7) draw picks a branch: 1, 2 or 3 (three chances in seven), then 4, 5 and 0 one
	 * chance each, and only 6 reaches the final else.
	 */
	@Override
	public boolean m_7327_(Entity entityIn) {
		if (!super.m_7327_(entityIn)) {
			return false;
		}
		
    	Random ran = new Random();
        int co = ran.nextInt(7);
        
        // Any LivingEntity gets f_19610_ for 100 ticks at amplifier 1; hitting a Player,
        // IronGolem, EntityEthan, EntityChris or EntityMuHeisen also gives this mob f_19600_ and
        // f_19609_.
        if (co == 1 || co == 2 || co == 3) {
        if (entityIn instanceof LivingEntity) {
        	((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, true, true));
        }
        if(    entityIn instanceof Player
        	|| entityIn instanceof IronGolem
        	|| entityIn instanceof EntityEthan
        	|| entityIn instanceof EntityChris
        	|| entityIn instanceof EntityMuHeisen
        	) {
        	this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, true, true));
        	this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, true, true));
        }
        } else if(co == 4) {
        	 // Only these four types trigger the self effect, explosion and particle;
        	 // EntityMuHeisen is not among them. The DEADLY effect after this block applies to
        	 // every target.
        	 if(    entityIn instanceof Player
        		 || entityIn instanceof IronGolem
        		 || entityIn instanceof EntityEthan
        	     || entityIn instanceof EntityChris
        		) {
        		 this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 2, true, true));
    	         // Centred on the target's position with a null source entity, explosionPower as
    	         // its strength and BlockInteraction.DESTROY.
    	         this.f_19853_.m_46518_((Entity) null, entityIn.m_20182_().f_82479_, entityIn.m_20182_().f_82480_, entityIn.m_20182_().f_82481_, this.explosionPower, true, Explosion.BlockInteraction.DESTROY);
  	             this.f_19853_.m_7106_(ParticleTypes.f_123799_, this.m_20185_(), this.m_20186_() + ran.nextFloat(), this.m_20189_() + ran.nextFloat(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        	 }
   			 ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 100, 1, false, true));
        } else if(co == 5) {
        	 ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, true));
        } else if(co == 0) {
   			 ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, true));
 	         // x and z get a 0 to 1 offset from nextFloat, and the last three arguments pass this
 	         // mob's position.
 	         this.f_19853_.m_7106_(ParticleTypes.f_123747_, this.m_20185_() + ran.nextFloat(), this.m_20186_(), this.m_20189_() + ran.nextFloat(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        } else {
   			 ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, true));
        }
   
        return true;
	}

	
	/**
	 * Even odds between the two death sounds, using a fresh Random per call.
	 */
	@Override
	protected SoundEvent m_5592_() {
	       Random ran = new Random();
           int co = ran.nextInt(2);
           
           if(co == 0) {
	           return SoundInit.ENTITY_MIRA_DEATH1.get();
           } else {
	           return SoundInit.ENTITY_MIRA_DEATH2.get();
           }
	     
	}
	
	/**
	 * nextInt(3) maps 0 to AMBIENT1, 1 to AMBIENT3 and 2 to AMBIENT2, each a third of the time.
	 */
	@Override
	protected SoundEvent m_7515_() {
	       Random ran = new Random();
           int co = ran.nextInt(3);
           
           if(co == 0) {
	           return SoundInit.ENTITY_MIRA_AMBIENT1.get();
           } else if(co == 1) {
        	   return SoundInit.ENTITY_MIRA_AMBIENT3.get();
           } else {
        	   return SoundInit.ENTITY_MIRA_AMBIENT2.get();
           }
	     
	}
	
	
	/**
	 * Even odds between HURT1 and HURT2; the DamageSource does not affect the choice.
	 */
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
	       Random ran = new Random();
           int co = ran.nextInt(2);
           
           if(co == 0) {
	           return SoundInit.ENTITY_MIRA_HURT1.get();
           } else {
	           return SoundInit.ENTITY_MIRA_HURT2.get();
           }
	     
	}
	
	


	
	
	public int getInvulnerableTicks() {
		return 200;
	}

	/**
	 * Returns 3F for every pose and size.
	 */
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 3F;
	}

	/**
	 * Set the amount of time this entity should stay invulnerable.
	 */
	public void setInvulnerableTicks(int ticks) {
		this.f_19804_.m_135381_(DATA_ID_INV, ticks);
	}


	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Reads the "Invul" key after the parent has loaded its own data; bossInfo is renamed only
		// when m_8077_ returns true.
		this.setInvulnerableTicks(compound.m_128451_("Invul"));
		if (this.m_8077_()) {
			this.bossInfo.m_6456_(this.m_5446_());
		}
	}

	@Override
	public void m_6593_(@Nullable Component name) {
		super.m_6593_(name);
		// Runs after super so bossInfo takes the value m_5446_ gives once the new name is set.
		this.bossInfo.m_6456_(this.m_5446_());
	}
	
	@Override
	protected void m_8024_() {
		// Four bands each make five m_5634_ calls with a random amount; at 15 (band 10 to 18) each
		// call passes 3 times nextFloat, under 3 each. Every band test reads m_21223_ afresh, so
		// it sees the result of earlier calls in this pass.
		super.m_8024_();
    	Random ran = new Random();
        
        if (this.m_21223_() >= 10f && this.m_21223_() <= 18f) {
          for(int i = 0; i < 5; i++) {
    	     this.m_5634_(3*ran.nextFloat());
          }
        }
        
        if (this.m_21223_() >= 50f && this.m_21223_() <= 58f) {
            for(int i = 0; i < 5; i++) {
      	     this.m_5634_(2*ran.nextFloat());
            }
          }
        
        if (this.m_21223_() >= 100f && this.m_21223_() <= 110f) {
            for(int i = 0; i < 5; i++) {
      	     this.m_5634_(1.5f*ran.nextFloat());
            }
          }
        
        if (this.m_21223_() >= 135f && this.m_21223_() <= 140f) {
            for(int i = 0; i < 5; i++) {
      	     this.m_5634_(1*ran.nextFloat());
            }
          }
        
        // Turns into the next phase when nearly dead
        if (this.m_21223_() >= 1f && this.m_21223_() <= 7f) {
  		   this.m_21406_(EntityInit.MIRANDA3.get(), true);
        }
		
		// Runs on every call, after any conversion; at 140 of 280 the ratio passed is 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}
	
	
	/**
	 * With m_21233_ at 280, m_21153_ receives about 93.3.
	 */
	public void makeInvulnerable() {
		this.setInvulnerableTicks(220);
		this.bossInfo.m_142711_(0.0F);
		this.m_21153_(this.m_21233_() / 3.0F);
	}
	

	
    public boolean isNonBoss() {
    	return false;
    }

	

	
	/**
	 * Paired with m_6452_: the player goes to bossInfo.m_6543_ here and to bossInfo.m_6539_ there,
	 * both after the parent's handling.
	 */
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	
	   
	
	
	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a transition length of 0; "controller" picks movement and idle
		// through predicate, "controller1" picks attacks through predicate1, so attacks are chosen
		// apart from movement.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}
	
	/**
	 * Moving always wins and loops the walk. Otherwise a new nextInt(30) is drawn on each call and
	 * only 1 picks idle2, so idle2 is chosen about one call in thirty.
	 */
	private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {

			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda2.walk", true));
				return PlayState.CONTINUE;
			}
		   	Random ran = new Random();
	        int co = ran.nextInt(30);
			if(co == 1) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda2.idle2", true));
				return PlayState.CONTINUE;
			}
	        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda2.idle", true));
			return PlayState.CONTINUE;
	
	}

	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		
		// STATE 1 plays attack and 2 plays attack2, neither looping, only while f_20890_ is false,
		// m_21223_ is at least 0.01 and m_21224_ is false; anything else returns STOP.
		if((this.f_19804_.m_135370_(STATE) == 1) && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda2.attack", false));
			return PlayState.CONTINUE;
		}
		if((this.f_19804_.m_135370_(STATE) == 2) && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.miranda2.attack2", false));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;

	}
	
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
    /**
     * STATE 0 means no attack; 1 and 2 select the two attack animations in predicate1.
     */
    public int getAttckingState() {
	  return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
	  this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * With STATE at 0, predicate1 returns STOP until AttackGoal writes 1 or 2.
     */
    protected void m_8097_() {
	  super.m_8097_();
	  this.f_19804_.m_135372_(DATA_ID_INV, 0);
	  this.f_19804_.m_135372_(STATE, 0);
    }
	
    
	/**
	 * Counts ticks while the mob sees its target, choosing an attack at 10 and clearing it at 30;
	 * attackTimer is reset to -1 on stop and -5 after each attack.
	 */
	static class AttackGoal extends Goal {
		private final EntityMiranda2 parentEntity;
		protected int attackTimer = 0;
		
		public AttackGoal(EntityMiranda2 mob) {
			this.parentEntity = mob;
		}
		
		/**
		 * Usable whenever m_5448_ is non-null; no sight or distance check is made here.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}
		
		public void m_8056_() {
			super.m_8056_();
			// Set true here and false in m_8041_, so it brackets the goal's active period.
			this.parentEntity.m_21561_(true);
		}


	   @Override
	   public void m_8041_() {
	       super.m_8041_();
	       this.parentEntity.m_21561_(false);
	       // Clearing STATE makes predicate1 return STOP, and -1 means the next run reaches 10
	       // after eleven counted ticks.
	       this.parentEntity.setAttackingState(0);
	       this.attackTimer = -1;

	   }
		
		
		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			// The counter rises only when the target is set and m_142582_ passes; otherwise a
			// positive count falls by one per tick down to 0, and a negative one stays put.
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				Level world = this.parentEntity.f_19853_;
				++this.attackTimer;
                Random ran = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);

				double d3 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double d7 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				
				double d0 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2d);
				double d1 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d2 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2d);
				float f = (float)(Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
		        

			      // Called with the target and 1.2 on every tick that passes the check above.
			      this.parentEntity.m_21573_().m_5624_(livingentity, 1.2d);
			      
		         
			        // At count 10 the choice rests on m_21223_ alone: with m_21233_ at 280, 200
			        // picks attack 2 and 50 picks attack 1. f_20921_ is set to the state number.
			        if (this.attackTimer == 10) {
						// Each pair here has its second check implying the first, so the whole
						// test reduces to health being at least 0.3 times the m_21233_ value. With
						// a value of 280, that means 84 or more picks attack 2, and anything lower
						// picks attack 1.
						if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.8D && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.9D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.4D && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.5D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.2D && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.3D) {
					       this.parentEntity.setAttackingState(2);
					       this.parentEntity.f_20921_ = 2.0F;
						} else {
					       this.parentEntity.setAttackingState(1);
					       this.parentEntity.f_20921_ = 1.0F;	
						}
			        }
			        
			        // Resetting to -5 means later attacks are chosen 35 counted ticks apart: 20
			        // from 10 to 30, then 15 from -5 to 10.
			        if(attackTimer == 30) {
			   		   this.parentEntity.setAttackingState(0);
						this.attackTimer = -5;
			        }
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}

	         // This runs every tick while livingentity is set.
	         if (livingentity != null) {
	             // Runs with 30.0F for both limits whenever a target exists, including ticks when
	             // m_142582_ fails.
	             this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
	         }
	      }
		}
}
