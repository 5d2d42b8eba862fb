/*
 * Specializes EntityDund with different attributes, its own AttackGoal timing, a second attack
 * clip, in-band self healing and spawn-time group data. addBehaviourGoals is overridden, so the
 * parent's m_8099_ registers this class's AttackGoal, while DundAttackGoal is still the parent's
 * nested class. m_8024_ runs its own heal and removal checks first and then the parent's, whose
 * checks skip any EntityDund2. The goal writes STATE values 1 and 2, and predicate1 maps each of
 * them to a separate clip.
 */
package com.lorvario.re8joymod.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

public class EntityDund2 extends EntityDund implements IAnimatable {

	/**
	 * Hides the parent's factory field; getFactory is overridden to return this one, so GeckoLib
	 * uses this instance for an EntityDund2.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	public EntityDund2(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 15;
	}

		@Override
		protected void addBehaviourGoals() {
			// Inside this class, AttackGoal resolves to EntityDund2.AttackGoal, not the parent's
			// class of the same name.
			this.f_21345_.m_25352_(1, new AttackGoal(this));
			this.f_21345_.m_25352_(2, new DundAttackGoal(this, 1.0D, false));
			this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
			this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
			this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
			this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
			this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
			this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		}


		public static AttributeSupplier.Builder prepareAttributes() {
			// The 35.0 given to f_22276_ matches the 34.99-35 band tested in m_8024_.
			return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 5.0D);
		     }

	//TICK
	@Override
	protected void m_8024_() {
        // The parent's m_8024_ runs last, after these checks, and its own band checks skip every
        // EntityDund2, so only the checks here can trigger removal.
        Random random = new Random();
        // While m_21223_ is in [18, 20], two m_5634_ calls each add a random amount in [0, 2), up
        // to just under 4 per call; a value of 19 can therefore rise past 20 and leave the band.
        // EntityRegenerator is excluded.
        if(this.m_21223_() >= 18F && this.m_21223_() <= 20F && !(this instanceof EntityRegenerator)) {
        	for(int i = 0; i < 2; i++) {
        		this.m_5634_(2F * random.nextFloat());
        	}
        }
        // Same pattern for [5, 7], with each of the two calls adding a random amount in [0, 2.5),
        // up to just under 5 per call.
        if(this.m_21223_() >= 5F && this.m_21223_() <= 7F && !(this instanceof EntityRegenerator)) {
        	for(int i = 0; i < 2; i++) {
        		this.m_5634_(2.5F * random.nextFloat());
        	}
        }

        //DROWNING
		BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
    	FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
    	// state1 is one block below the entity's position and state2 four blocks below it.
    	BlockState state1 = this.f_19853_.m_8055_(blockpos.m_7495_());
        BlockState state2 = this.f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
        if (fluidstate.m_205070_(FluidTags.f_13131_)){
        	// Fires only while m_21223_ is between 34.99 and 35, and not for a Bela.
        	if(this.m_21223_() >= 34.99F && this.m_21223_() <= 35F && !(this instanceof EntityBela)) {
        		this.m_146870_();
        	}
        }

		// Removal when both blocks are Blocks.f_50016_ uses the same band and EntityBela exclusion
		// as the fluid case.
		if(state1.m_60713_(Blocks.f_50016_) && state2.m_60713_(Blocks.f_50016_)) {
        	if(this.m_21223_() >= 34.99F && this.m_21223_() <= 35F && !(this instanceof EntityBela)) {
        		this.m_146870_();
        	}
		}

		//BASIC TICK SETUP
	    super.m_8024_();
	 }

		private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.walk", true));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.idle", true));
			return PlayState.CONTINUE;
		}

		private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
			// State 1 plays attack and state 2 plays attack2; both clips stop under the same three
			// conditions as in EntityDund.
			if(this.getAttckingState() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.attack", false));
				return PlayState.CONTINUE;
			}
			if(this.getAttckingState() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund2.attack2", false));
				return PlayState.CONTINUE;
			}
			return PlayState.STOP;
		}

		@Override
		public void registerControllers(AnimationData data) {
			data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
			data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
		}

		@Override
		public AnimationFactory getFactory() {
			return this.factory;
		}

		/**
		 * Same start, stop and sight handling as EntityDund.AttackGoal, but with a different state
		 * schedule.
		 */
		static class AttackGoal extends Goal {
			private final EntityDund2 parentEntity;
		    protected int attackTimer = 0;

		    public AttackGoal(EntityDund2 mob) {
		        this.parentEntity = mob;
		    }

		    public boolean m_8036_() {
		        return this.parentEntity.m_5448_() != null;
		    }

		    public void m_8056_() {
		        super.m_8056_();
		        this.parentEntity.m_21561_(true);
		    }

		    public void m_8041_() {
		        super.m_8041_();
		        this.parentEntity.m_21561_(false);

		        //FINISH FLAG HANDLER WHICH WILL HELP ENTITY
		        this.parentEntity.setAttackingState(0);
		        // With the timer at -1, the next run counts 0 through 14 in state 2 before it
		        // switches to state 1.
		        attackTimer = -1;
		    }

			public void m_8037_() {
		        LivingEntity livingentity = this.parentEntity.m_5448_();
		     //RANGE AND ATTACK TIMER
			        if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
			            Level level = this.parentEntity.f_19853_;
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

			            // Trace from 0: ticks 1-14 set state 2, ticks 15-29 set 1, and tick 30
			            // sets 0 and the timer to -5; the following ticks, -4 through 14, set
			            // state 2 again, 19 ticks in all.
			            if (attackTimer < 15) {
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
			         // Decays only while positive, so a negative cooldown value is kept until
			         // sight returns.
			         --this.attackTimer;
			        }
			        if (livingentity != null) {
			            this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			        }
		        }
		}

		@Override
		@Nullable
		public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
			// A non-null parent result is returned unchanged; only a null result gets a new
			// Spider.SpiderEffectsGroupData.
			spawnDataIn = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
			if (spawnDataIn == null) {
				spawnDataIn = new Spider.SpiderEffectsGroupData();
				// Only on Difficulty.HARD, with chance 0.1 times m_19057_: for example, 0.5 gives
				// a 5% chance that m_219118_ is called with the level's random.
				if (worldIn.m_46791_() == Difficulty.HARD && worldIn.m_213780_().m_188501_() < 0.1F * difficultyIn.m_19057_()) {
					((Spider.SpiderEffectsGroupData) spawnDataIn).m_219118_(worldIn.m_213780_());
				}
			}
			return spawnDataIn;
		}
}
