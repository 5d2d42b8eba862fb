/*
 * Defines a GeckoLib-animated Monster and sets up its AI, attack side effect, removal checks and
 * death timing. m_8099_ registers two look goals and then calls addBehaviourGoals, which
 * subclasses override to use their own goal set. The nested AttackGoal writes the synced STATE
 * integer each tick. The two animation controllers read STATE through getAttckingState to pick
 * clips, so goal logic and animation share state only through the entity's synced data.
 * setCanBreakDoors keeps the canBreakDoors flag, the navigation setting and the breakDoorGoal
 * registration in step.
 */
package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityDund extends Monster implements IAnimatable {

	private AnimationFactory factory = new AnimationFactory(this);

	private boolean canBreakDoors;
	/**
	 * Synced integer that AttackGoal writes and predicate1 reads, with 0 after a reset and 1 or 2
	 * during the attack cycle; its default 0 is registered in m_8097_, which must run before any
	 * get or set on it.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityDund.class, EntityDataSerializers.f_135028_);

	/**
	 * Built once per entity and only ever added to or removed from f_21345_ by setCanBreakDoors.
	 * The static predicate is initialized before any instance exists, so referencing it here
	 * before its declaration is valid.
	 */
	private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);

	public EntityDund(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 10;
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// This is a virtual call: an EntityDund2 runs its own override here, so its goals replace
		// these rather than adding to them.
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new DundAttackGoal(this, 1.0D, false));
		// Passes the method itself, not the flag's current value, so the goal can read the value
		// as later set by setCanBreakDoors without being re-registered.
		this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Starts from Monster.m_33035_ and overrides three attributes; the 30.0 given to f_22276_
		// is the same value that the 29.99-30 band in m_8024_ tests.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.32D).m_22268_(Attributes.f_22281_, 5.5D);
	     }

	public boolean playAttackAnimation = false;
	public int attackTick = 1;

	@Override
	public boolean m_7327_(Entity entityIn) {
		// If super.m_7327_ fails, no effect is applied and playAttackAnimation is cleared, so the
		// flag only reflects the latest call.
		if (!super.m_7327_(entityIn)) {
			this.playAttackAnimation = false;
			return false;
	      }
		if (entityIn instanceof LivingEntity) {
			// The float from m_19056_ is truncated before use: 2.7 gives 100 * 2 = 200 ticks of
			// the effect, and any value below 1.0 gives a duration of 0.
			float difficulty = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
			((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100 * (int) difficulty, 0, true, true));
		}
		this.playAttackAnimation = true;

	    return true;
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.walk", true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.idle", true));
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// Only state 1 plays this clip; state 2, which AttackGoal sets on tick 15, makes this
		// controller return STOP, as does any of the three other checks failing.
		if(this.getAttckingState() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.attack", false));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	public void registerControllers(AnimationData data) {
		// Both controllers run side by side with 0 transition ticks, so the one-shot attack clip
		// from controller1 plays over the looping walk or idle clip.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Nullable
	protected SoundEvent m_7515_() {
	    return SoundEvents.f_12356_;
	}

	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
	    return SoundEvents.f_12360_;
	}
	protected SoundEvent m_5592_() {
	    return SoundEvents.f_12359_;
	}

	protected void m_7355_(BlockPos pos, BlockState blockIn) {
	    this.m_5496_(SoundEvents.f_12361_, 0.15F, 1.0F);
	}

	static class DundAttackGoal extends MeleeAttackGoal {
	    private final EntityDund zombie;

	    public DundAttackGoal(EntityDund zombieIn, double speedIn, boolean longMemoryIn) {
	          super(zombieIn, speedIn, longMemoryIn);
	          this.zombie = zombieIn;
	     }
	}

	/**
	 * Accepts only HARD and NORMAL, so breakDoorGoal is not allowed to act on any other
	 * difficulty.
	 */
	private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (mode) -> {
	    return mode == Difficulty.HARD || mode == Difficulty.NORMAL;
	};

	 public boolean canBreakDoors() {
	      return this.canBreakDoors;
	   }

	   protected boolean supportsBreakDoorGoal() {
	      return true;
	   }

	   public void setCanBreakDoors(boolean canBreakDoorsIn) {
	      // supportsBreakDoorGoal is always true here, so GoalUtils.m_26894_ alone picks the
	      // branch; the cast below needs m_21573_ to return a GroundPathNavigation, otherwise it
	      // throws ClassCastException.
	      if (this.supportsBreakDoorGoal() && GoalUtils.m_26894_(this)) {
	         // Passing the current value again does nothing, which keeps breakDoorGoal from being
	         // added twice.
	         if (this.canBreakDoors != canBreakDoorsIn) {
	            this.canBreakDoors = canBreakDoorsIn;
	            ((GroundPathNavigation)this.m_21573_()).m_26477_(canBreakDoorsIn);
	            if (canBreakDoorsIn) {
	               this.f_21345_.m_25352_(1, this.breakDoorGoal);
	            } else {
	               this.f_21345_.m_25363_(this.breakDoorGoal);
	            }
	         }
	      } else if (this.canBreakDoors) {
	         // When the precondition fails, an earlier enabled state is undone by removing the
	         // goal and clearing the flag, but the navigation setting is left as it was.
	         this.f_21345_.m_25363_(this.breakDoorGoal);
	         this.canBreakDoors = false;
	      }

	   }

	 	public int getAttckingState() {
	         return this.f_19804_.m_135370_(STATE).intValue();
	     }

		 public void setAttackingState(int time) {
	         this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
	     }

	     @Override
	     protected void m_8097_() {
	         super.m_8097_();
	         // Registers STATE with default 0 after the parent's entries; getAttckingState and
	         // setAttackingState depend on this registration.
	         this.f_19804_.m_135372_(STATE, 0);
	     }

		/**
		 * Goal that paces the STATE cycle for one entity: its timer rises on each tick that the
		 * target passes m_142582_ and otherwise falls back toward 0.
		 */
		static class AttackGoal extends Goal {
			private final EntityDund parentEntity;

		    protected int attackTimer = 0;

		    public AttackGoal(EntityDund mob) {
		        this.parentEntity = mob;
		    }

		    /**
		     * Starts whenever m_5448_ is non-null, regardless of distance or sight.
		     */
		    public boolean m_8036_() {
		        return this.parentEntity.m_5448_() != null;
		    }

		    public void m_8056_() {
		        super.m_8056_();
		        this.parentEntity.m_21561_(true);
		    }

		    /**
		     * Stopping clears STATE to 0 and sets the timer to -1, so the next run reaches state 2
		     * on its 16th counted tick.
		     */
		    public void m_8041_() {
		        super.m_8041_();
		        this.parentEntity.m_21561_(false);

		        //FINISH FLAG HANDLER WHICH WILL HELP ENTITY
		        this.parentEntity.setAttackingState(0);
		        attackTimer = -1;
		    }

			public void m_8037_() {
		        LivingEntity livingentity = this.parentEntity.m_5448_();
		     //RANGE AND ATTACK TIMER
			        if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
			            Level level = this.parentEntity.f_19853_;
			            // Trace from 0: ticks 1-14 set state 1, tick 15 sets 2, ticks 16-29 set 1,
			            // and tick 30 first sets 1, then 0, and drops the timer to -5; the next
			            // counted tick reads -4 and sets state 1 again.
			            attackTimer++;
			            Random rand = new Random();
			            Vec3 vector3d = this.parentEntity.m_20252_(1F);
			            double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
			            double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
			            double d5 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
			            double d7 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
			            double d9 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
			            float f = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());

			            this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);

			            if (attackTimer == 15) {
			            	this.parentEntity.setAttackingState(2);
			            } else {
			            	this.parentEntity.setAttackingState(1);
			            }

			            //RESET - DONT WANT INFINTE SPAMMING SO BASIICALLY A COOLDOWN
			            if (attackTimer == 30) {
			            	this.parentEntity.setAttackingState(0);
			            	attackTimer = -5;
			            }

			        } else if (this.attackTimer > 0) {
			         // Without a target or sight, the timer decays by one per tick but is never
			         // pushed below 0 here.
			         --this.attackTimer;
			        }

			        if (livingentity != null) {
			            // Runs whenever a target exists, even on ticks where m_142582_ failed.
			            this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			        }
		        }
		}

		@Override
		protected void m_8024_() {
			super.m_8024_();

			//DROWNING
			BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
	    	FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
	    	// state1 is the block one below the entity's position and state2 the block four below
	    	// it.
	    	BlockState state1 = this.f_19853_.m_8055_(blockpos.m_7495_());
	        BlockState state2 = this.f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
	        if (fluidstate.m_205070_(FluidTags.f_13131_)){
	        	// Fires only while m_21223_ sits between 29.99 and 30, and not for the Dund2 kinds,
	        	// which check their own band. Once it drops under 29.99, neither check removes it.
	        	if(this.m_21223_() >= 29.99F && this.m_21223_() <= 30F && !(this instanceof EntityDund2)) {
	        		this.m_146870_();
	        	}
	        }

			// Both blocks must be Blocks.f_50016_; the same 29.99-30 band and EntityDund2
			// exclusion as in the fluid check then decide whether m_146870_ runs.
			if(state1.m_60713_(Blocks.f_50016_) && state2.m_60713_(Blocks.f_50016_)) {
	        	if(this.m_21223_() >= 29.99F && this.m_21223_() <= 30F && !(this instanceof EntityDund2)) {
	        		this.m_146870_();
	        	}
			}
		}

		//DEATH
		@Override
		protected void m_6153_() {
			// Each call zeroes the vector through m_20256_ and reapplies f_19859_ and f_20886_
			// through m_146922_ and m_5616_.
			this.m_20256_(Vec3.f_82478_);
			this.m_146922_(this.f_19859_);
			this.m_5616_(this.f_20886_);
			// f_20919_ is compared before it is incremented, so counting from 0 the removal
			// happens on the 76th call, when it reads 75.
			if (this.f_20919_ >= this.getMaxDeathTime()) {
	    	         this.m_142687_(Entity.RemovalReason.KILLED);
			}
			++this.f_20919_;

	 }

		/**
		 * Subclasses inherit 75 unless they override this.
		 */
		public int getMaxDeathTime() {
			return 75;
		}


}
