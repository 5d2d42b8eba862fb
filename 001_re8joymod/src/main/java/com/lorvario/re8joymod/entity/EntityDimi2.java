/*
 * Defines a flying boss whose behaviour follows bands of m_21223_(). In some bands it runs an area
 * attack (exatt): once per entry into a band it sends the boss and nearby living entities upward,
 * and on every pass it damages and debuffs them. At or below 20 it can also launch fireballs
 * through spawnFlames. The GeckoLib controller runs predicate to pick an animation from these
 * bands, and m_8024_ repeats the same checks; both set f_20921_ to 2 before calling exatt, and the
 * shared done flag links their passes. Movement goes through the nested MoveHelperController,
 * which nudges velocity toward its target.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * WitherBoss subclass animated through GeckoLib. Its animation predicate picks an animation from
 * bands of m_21223_() and drives the exatt area attack by setting f_20921_ to 2; on the server,
 * which draws nothing, m_8024_ meets the same bands.
 */
public class EntityDimi2 extends WitherBoss implements IAnimatable
{
	   /**
	    * Holds this instance's GeckoLib animation state; getFactory returns it to the library.
	    */
	   private AnimationFactory factory = new AnimationFactory(this);
	   /**
	    * 0 means the next exatt pass also launches; exatt sets it to 1 after one pass. predicate and
	    * m_8024_ reset it to 0 only while m_21223_() is strictly within (120, 200) or (60, 100).
	    */
	   private int done = 0;

	   public EntityDimi2(EntityType<? extends WitherBoss> type, Level worldIn) {
		      super(type, worldIn);
		      // Assigned after the superclass constructor, so 300 replaces whatever WitherBoss set
		      // for f_21364_.
		      this.f_21364_ = 300;
		      done = 0;
		      // Replacing f_21342_ sends every movement tick through MoveHelperController.m_8126_,
		      // which steers by changing velocity.
		      this.f_21342_ = new EntityDimi2.MoveHelperController(this);
		   }
	   
	   public static AttributeSupplier.Builder prepareAttributes() 
	   {
			// Starts from the Monster base set, sets five attribute values and returns the builder
			// without calling build.
			return Monster.m_33035_()
					.m_22268_(Attributes.f_22276_, 350.0)
					.m_22268_(Attributes.f_22279_, 0.85)
					.m_22268_(Attributes.f_22277_, 30.0)
					.m_22268_(Attributes.f_22280_, 0.85000002384185791)
					.m_22268_(Attributes.f_22284_, 9.0);
	   }

	   protected SoundEvent m_5592_() 
	   {
			// A fresh Random picks 0, 1 or 2 with equal odds: 0 and 1 give the DEATH1 and DEATH2
			// entries, and 2 falls back to SoundEvents.f_11740_.
			Random ran = new Random();
			int co = ran.nextInt(3);
			if (co == 0) return SoundInit.ENTITY_DIMI_DEATH1.get();
			if (co == 1) return SoundInit.ENTITY_DIMI_DEATH2.get();
			else return SoundEvents.f_11740_;
	   }
	   
	   protected SoundEvent m_7515_() 
	   {
			// Each call draws 0 or 1 from a new Random, so the two ambient entries come up about
			// equally often.
			Random ran = new Random();
			int co = ran.nextInt(2);
			if (co == 0) return SoundInit.ENTITY_DIMI_AMBIENT1.get();
			else return SoundInit.ENTITY_DIMI_AMBIENT2.get();
	   }
	   
	   protected SoundEvent m_7975_(DamageSource source) 
	   {
		    // Same even split between the two hurt entries.
		    Random ran = new Random();
			int co = ran.nextInt(2);
			if (co == 0) return SoundInit.ENTITY_DIMI_HURT1.get();
			else return SoundInit.ENTITY_DIMI_HURT2.get();
	   }
	
	   /**
	    * Branches are tested top to bottom and every bound is strict, so a value exactly on a
	    * bound falls through. For 200.0 no attack band matches, it is not below 60 and it lies
	    * outside the reset bands, so only the fly animation is chosen and done keeps its value.
	    */
	   private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) 
	   {
	       if(  	(this.m_21223_() > 200.0F &&  this.m_21223_() < 220.0F) 
	    		 || (this.m_21223_() > 100.0F &&  this.m_21223_() < 120.0F)
	    		 || (this.m_21223_() > 300.0F &&  this.m_21223_() < 320.0F) 
	    		 || (this.m_21223_() > 20.0F &&  this.m_21223_() < 60.0F) 
	       )
	        {
	           // flyup plays once (loop false), while the attack runs again each time the
	           // predicate runs inside the band.
	           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi2.flyup", false));
	           this.f_20921_ = 2;
	           exatt();
	           return PlayState.CONTINUE;
	        } else if (this.m_21223_() < 60.0F )
	        {
		           // Only values at or below 20 reach this branch, because (20, 60) is caught by
		           // the first branch; here the idle animation loops while the attack keeps
		           // running.
		           event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi2.idle", true));
		           this.f_20921_ = 2;
		           exatt();
		           // % on a float keeps the fraction, so only whole multiples of five pass: 15.0
		           // launches a fireball and 15.5 does not.
		           if(this.m_21223_() % 5 == 0) {
		        	   // Arguments go in the order x, z, maxY, y. With maxY five below y,
		        	   // spawnFlames steps down from the start position to search for ground.
		        	   this.spawnFlames(this.m_20185_(), this.m_20189_(), this.m_20186_() - 5, this.m_20186_(), 0F, 0);
		           }
		           return PlayState.CONTINUE;
		           
	        } else 
	        {
	            // Clearing done in a calm band re-arms the launch. Dropping from 150 to 115 first
	            // clears done at 150; at 115 exatt then launches and sets done back to 1.
	            if( (this.m_21223_() < 200.0F && this.m_21223_() > 120.0F) || (this.m_21223_() < 100.0F && this.m_21223_() > 60.0F)) done = 0;
	            
	        	if (event.isMoving()) 
	        	{
	                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi2.fly", true));
	                // Only the moving case sets f_20921_ to 1; when not moving, the value left by
	                // an earlier branch stays.
	                this.f_20921_ = 1;
	                return PlayState.CONTINUE;
	            }
	            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi2.fly", true));
	            return PlayState.CONTINUE;
	        }
	    }
	    
	    /**
	     * The predicate runs only where the boss is drawn. The server meets its health bands here,
	     * so the launch, hits and effects of exatt and the low-health fireballs land.
	     */
	    @Override
	    protected void m_8024_() {
	        super.m_8024_();
	        float health = this.m_21223_();
	        // The two low bands of predicate merge into health < 60 here. Values exactly on a
	        // bound, such as 60, 120 or 200, neither attack nor clear done.
	        if ((health > 200.0F && health < 220.0F) || (health > 100.0F && health < 120.0F)
	                || (health > 300.0F && health < 320.0F) || health < 60.0F) {
	            this.f_20921_ = 2;
	            exatt();
	            // Only whole multiples of five at or below 20 qualify, such as 20.0, 15.0 or 10.0.
	            if (health <= 20.0F && health % 5 == 0) {
	                this.spawnFlames(this.m_20185_(), this.m_20189_(), this.m_20186_() - 5, this.m_20186_(), 0F, 0);
	            }
	        } else if ((health < 200.0F && health > 120.0F) || (health < 100.0F && health > 60.0F)) {
	            done = 0;
	        }
	    }

	    @Override
	    public void registerControllers(AnimationData data) {
	        // One controller named "controller" with a transition length of 0, so GeckoLib asks
	        // predicate for the animation to play.
	        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	    }

	    @Override
	    public AnimationFactory getFactory() {
	        return this.factory;
	    }

	    // Area attack: on the first pass it flings the boss and nearby living entities upward, then damages and debuffs them
	    public void exatt ()
	    {
		    // Any value other than 2 makes the whole method do nothing; both callers set 2 just
		    // before calling.
		    if (this.f_20921_ == 2)
		    {
		    	if (done == 0)
		    	{
				    // Runs only on the first pass after done was cleared. The navigation target is
				    // 8 plus three random draws over in x and 8 plus two in z, at speed 1.5.
				    // Height adds the ratio m_21233_() / m_21223_(), so it rises as m_21223_()
				    // falls; for 350 and 110 that adds about 3.2.
				    this.m_21573_().m_26519_(this.m_20185_() + 8 + 3 * this.f_19796_.m_188500_(), this.m_20186_() + this.m_21233_() / this.m_21223_() + 5 * this.f_19796_.m_188500_(), this.m_20189_() + 8 + 2* this.f_19796_.m_188500_(), 1.5D);
				    // Sets the boss's own motion directly: about 4 in x and z, raised by a random
				    // draw, and 2 in y, lowered by one.
				    this.m_20334_(4 +  this.f_19796_.m_188501_(), 2 -  this.f_19796_.m_188501_(), 4 +  this.f_19796_.m_188501_());
		    	}
			    // Each box edge is the position plus or minus (range + 2 + its own random draw).
			    // With x at 100.0 and a draw of 0.5, the x edges are 87.5 and 112.5 before
			    // Mth.m_14107_ turns them into ints.
			    float range = 10;
			    
			    int minX = Mth.m_14107_(this.m_20185_() - range - 2 - this.f_19796_.m_188501_());
			    int maxX = Mth.m_14107_(this.m_20185_() + range + 2 + this.f_19796_.m_188501_());
			    int minY = Mth.m_14107_(this.m_20186_() - range - 2 - this.f_19796_.m_188501_());
			    int maxY = Mth.m_14107_(this.m_20186_() + range + 2 + this.f_19796_.m_188501_());
			    int minZ = Mth.m_14107_(this.m_20189_() - range - 2 - this.f_19796_.m_188501_());
			    int maxZ = Mth.m_14107_(this.m_20189_() + range + 2 + this.f_19796_.m_188501_());
			    // m_45933_ receives this and the box; only LivingEntity results are handled below.
			    List<Entity> list = this.f_19853_.m_45933_(this,  new AABB(minX, minY, minZ, maxX, maxY, maxZ));
			    for (int i = 0; i < list.size(); i++)
			    {
			        Entity entity = list.get(i);
			        if (entity instanceof LivingEntity) 
			        {
			        	// The upward push of 3 plus twice a random draw happens only on the
			        	// launching pass.
			        	if (this.done == 0) entity.m_20334_(0,  3 + 2 * this.f_19796_.m_188500_(),0);
			        	// While m_21223_() is above 0.1 or f_20890_ is false, the entity is hurt;
			        	// otherwise the two effects this attack applies are removed instead.
			        	if (this.m_21223_() > 0.1F || !this.f_20890_)
			        	{
				            // Entities wider than 1.0 and taller than 1.5 take 40 percent of their
				            // own m_21233_(), all others 20 percent. For an m_21233_() of 20, that
				            // is 8 or 4.
				            if(entity.m_20205_() > 1.0F && entity.m_20206_() > 1.5D) ((LivingEntity)entity).m_6469_(DamageSource.m_19370_(this), ((LivingEntity) entity).m_21233_() * 0.4F);
				            else ((LivingEntity)entity).m_6469_(DamageSource.m_19370_(this), ((LivingEntity) entity).m_21233_() * 0.2F);
				            ((LivingEntity)entity).m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 30, 1, true, true));
				            // i counts positions in the whole list, non-living entries included,
				            // so f_19597_ goes to living entities at even indexes, not to every
				            // second target.
				            if (i % 2 == 0) ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 0, true, true));
			        	} else {
			        		((LivingEntity)entity).m_21195_(MobEffects.f_19597_);
			        		((LivingEntity)entity).m_21195_(EffectInit.DEADLY.get());
			        	}
			        }
			    }
			    // Set after every pass, so later calls in the same band still hurt but no longer
			    // launch until predicate or m_8024_ clears done.
			    this.done = 1;
		    }
	    }
	    
	   /**
	    * Walks down from (x, y, z) until the block below passes m_60783_ for its upward face. If
	    * such a block is found, it spawns a LargeFireball built from x, the found height plus d0,
	    * z and 2.
	    */
	   public void spawnFlames(double x, double z, double maxY, double y, float yaw, int warmup) {
		      BlockPos blockpos = new BlockPos(x, y, z);
		      // flag records whether ground was found. d0 holds the shape height at the found
		      // position, or 0 when that position is empty or has no shape.
		      boolean flag = false;
		      double d0 = 0.0D;

		      do {
		         BlockPos blockpos1 = blockpos.m_7495_();
		         BlockState blockstate = this.f_19853_.m_8055_(blockpos1);
		         if (blockstate.m_60783_(this.f_19853_, blockpos1, Direction.UP)) {
		            // For a position not passed by m_46859_, d0 takes the top of its m_60812_
		            // shape on Y; a shape reaching 0.5 gives d0 = 0.5.
		            if (!this.f_19853_.m_46859_(blockpos)) {
		               BlockState blockstate1 = this.f_19853_.m_8055_(blockpos);
		               VoxelShape voxelshape = blockstate1.m_60812_(this.f_19853_, blockpos);
		               if (!voxelshape.m_83281_()) {
		                  d0 = voxelshape.m_83297_(Direction.Axis.Y);
		               }
		            }

		            flag = true;
		            break;
		         }

		         // The condition is checked after each step down. With y at 64 and maxY at 59,
		         // positions 64 down to 58 are tried before the search gives up.
		         blockpos = blockpos.m_7495_();
		      } while(blockpos.m_123342_() >= Mth.m_14107_(maxY) - 1);

		      // If no ground was found in range, no fireball is made.
		      if (flag) {
		    	  
		    	   LargeFireball largefireball = new LargeFireball(this.f_19853_, this, x, (double)blockpos.m_123342_() + d0, z, 2);
			       largefireball.m_20254_(this.f_19797_);
			       largefireball.m_6842_(false);
			       this.f_19853_.m_7967_(largefireball);
		      }
		   }
	   
	   /**
	    * Steers the boss for MOVE_TO. Every few calls it pushes velocity toward the wanted
	    * position, or it switches to WAIT when the straight path is blocked.
	    */
	   static class MoveHelperController extends MoveControl 
	   {
	      private final EntityDimi2 parentEntity;
	      /**
	       * Starts at 0, so the first MOVE_TO call checks the course at once.
	       */
	      private int courseChangeCooldown;

	      public MoveHelperController(EntityDimi2 ghast) {
	         super(ghast);
	         this.parentEntity = ghast;
	      }

	      @Override
	      public void m_8126_() {
	         if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
	            // The post-decrement tests the old value. From 0 with a draw of 3, the counter
	            // becomes -1 + 3 + 2 = 4, so the next check comes on the fifth call after.
	            if (this.courseChangeCooldown-- <= 0) {
	               this.courseChangeCooldown += this.parentEntity.m_217043_().m_188503_(5) + 2;
	               // Vector from the current position to f_24975_, f_24976_, f_24977_. Its length
	               // d0 sets the step count for canReach, and the vector is then scaled to unit
	               // length.
	               Vec3 vector3d = new Vec3(this.f_24975_ - this.parentEntity.m_20185_(), this.f_24976_ - this.parentEntity.m_20186_(), this.f_24977_ - this.parentEntity.m_20189_());
	               double d0 = vector3d.m_82553_();
	               vector3d = vector3d.m_82541_();
	               if (this.canReach(vector3d,  Mth.m_14165_(d0))) {
	                  // Adds 0.1 of the unit vector to the current velocity, so speed builds over
	                  // repeated checks rather than being set outright.
	                  this.parentEntity.m_20256_(this.parentEntity.m_20184_().m_82549_(vector3d.m_82490_(0.1D)));
	               } else {
	                  // Under WAIT this method steers no further until the operation is set to
	                  // MOVE_TO again.
	                  this.f_24981_ = MoveControl.Operation.WAIT;
	               }

	            }
	         }
	      }

	      /**
	       * Shifts the bounding box one direction length at a time and returns false at the first
	       * shift where m_45756_ returns false. Steps of 4 test offsets 1, 2 and 3; steps of 1 or
	       * less test nothing and return true.
	       */
	      private boolean canReach(Vec3 direction, int steps) {
	         AABB axisalignedbb = parentEntity.m_20191_();

	         for(int i = 1; i < steps; ++i) {
	            axisalignedbb = axisalignedbb.m_82383_(direction);
	            if (!this.parentEntity.f_19853_.m_45756_(parentEntity,  axisalignedbb)) {
	               return false;
	            }
	         }
	         return true;
	      }
	   }
	   
}
