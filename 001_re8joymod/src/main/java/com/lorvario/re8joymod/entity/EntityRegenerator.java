/*
 * Defines a melee mob whose damage taken, look and animations all follow its own health. Each
 * m_8024_ tick picks a variant from the health fraction and, near death, may convert the mob into
 * EntityRegenerator2. m_6469_ passes every hit other than out-of-world damage on as exactly one
 * point, on the side where f_19853_.m_5776_() is false. The nested AttackGoal runs a timed cycle:
 * it chooses one of two attacking states, strikes once, then sweeps nearby entities while healing
 * the mob. Two GeckoLib controllers pick clips from health, the f_20890_ flag and STATE, and the
 * variant lives in synced entity data.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.RegeneratorVariant;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Mob that heals on its own melee hits, takes at most one point of damage per hit (out-of-world damage aside), changes variant
 * as health falls and may convert into EntityRegenerator2 when nearly dead.
 */
public class EntityRegenerator extends EntityDund2 implements IAnimatable
{
	/**
	 * Returned by getFactory; each instance builds its own, so GeckoLib animation state is not
	 * shared between mobs.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
   
	/**
	 * Synced int holding the variant id masked to its low 8 bits; registered with 0 in m_8097_,
	 * loaded from the Variant tag and otherwise changed only through setVariant.
	 */
	private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityRegenerator.class, EntityDataSerializers.f_135028_);
	
    public EntityRegenerator(EntityType<? extends Monster> entityType, Level worldIn)
    {
       super(entityType, worldIn);
       
       this.f_21364_ = 55;
    }

	/**
	 * In a goal selector, lower numbers take precedence, so the custom AttackGoal at 1 runs ahead
	 * of DundAttackGoal at 2. In f_21346_, attackers are answered first, players come next, and
	 * villagers and iron golems share priority 3.
	 */
	@Override
    protected void addBehaviourGoals()
    {
    	this.f_21345_.m_25352_(0, new FloatGoal(this));
    	this.f_21345_.m_25352_(1, new EntityRegenerator.AttackGoal(this));
    	this.f_21345_.m_25352_(2, new EntityDund.DundAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }
	
	/**
	 * EntityRegenerator2 declares its own static prepareAttributes; static methods are hidden, not
	 * overridden, so the class the caller names decides which table is used.
	 */
	public static AttributeSupplier.Builder prepareAttributes() 
	{
		return Monster.m_33035_()
		.m_22268_(Attributes.f_22276_, 20.0D)
		.m_22268_(Attributes.f_22279_, 0.29D)
		.m_22268_(Attributes.f_22277_, 18.0D)
		.m_22268_(Attributes.f_22284_, 0.1D)
		.m_22268_(Attributes.f_22285_, 0.1D)
		.m_22268_(Attributes.f_22281_, 6.5D);
	}
	
	@Override
	protected SoundEvent m_7515_()
	{
		return SoundEvents.f_12598_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn)
	{
		return SoundEvents.f_12386_;
	}

	@Override
	protected SoundEvent m_5592_()
	{
		return SoundEvents.f_12603_;
	}
		
	/** Heals the mob a little after each melee hit. */
	@Override
	public boolean m_7327_(Entity entityIn) {
		// super runs first, so the heal below happens whether or not the hit landed; flag is
		// passed back unchanged.
		boolean flag = super.m_7327_(entityIn);
		m_5634_(0.5F + this.f_19796_.m_188501_());
		return flag;
	   }
	
	//Animations
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event)
	{	
		// The mob counts as alive only when f_20890_ is false, health is at least 0.01 and
		// m_21224_() is false; failing any one of these loops the death clip instead of a movement
		// clip.
		if (!this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
		{
		    if (event.isMoving()) {
		    	// Half of m_21233_() splits the walk clips: with 20 there, health 10 plays walk
		    	// and 9.5 plays walk2.
		    	if (this.m_21223_() >= this.m_21233_() * 0.5) {
		    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.walk", true));
		    		return PlayState.CONTINUE;
		    	} else {
		    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.walk2", true));
		    		return PlayState.CONTINUE;
		    	}
			}
						
			else
			{
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.idle", true));
				return PlayState.CONTINUE;
			}
		}
		else
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.death", true));
            return PlayState.CONTINUE;
		}
	}
	
	/**
	 * STATE 1 plays attack and 2 plays attack2, both only while the same three alive checks as
	 * predicate hold; any other value returns STOP, so no attack clip plays.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event)
	{	
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
        {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.attack", false));
			return PlayState.CONTINUE;
		
        } else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
        {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.attack2", false));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimationData data)
	{
		// Both controllers use a transition length of 0 and run side by side, one for body loops
		// and one for attack clips.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory()
	{
		return this.factory;
	}
	
	// Switches the look by remaining health and may turn into the second form when nearly dead
	@Override
	protected void m_8024_() {
		super.m_8024_();
		
		// Both checks run in order, so low health passes the first and is then overwritten: with
		// m_21233_() at 20, health 11 gives MID and health 5 ends as LOW. Neither check sets the
		// variant back, so after healing the mob keeps the lowest stage it reached.
		if (this.m_21223_() < this.m_21233_() * 0.6) {
			this.setVariant(RegeneratorVariant.MID);
		}
		
		if (this.m_21223_() < this.m_21233_() * 0.3) {
			this.setVariant(RegeneratorVariant.LOW);
		}
		
		// Needs health under 0.5 and a roll under 0.15F on the same tick. EntityRegenerator2
		// inherits this method, and the instanceof test stops it from converting again.
		if (this.m_21223_() < 0.5 && this.f_19796_.m_188501_() < 0.15F && this instanceof EntityRegenerator2 == false)
		{
			this.m_21406_((EntityType) EntityInit.REGENERATOR2.get(), true);
		}
	}
	
	// Every hit except out-of-world damage is reduced to one point of damage
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// When f_19853_.m_5776_() is true, nothing is applied and false is returned.
		if (!this.f_19853_.m_5776_())
		{
			boolean isHurt = true;
			
			// For any source other than this one, an amount above 1 re-enters this method
			// with 1 and returns that result.
			if (source != DamageSource.f_19317_)
			{
				if (amount > 1.0F)
				return this.m_6469_(source, 1.0F);
			}
			
	    	// Amounts of 1 or less are not lowered, but they are still passed on as 1: a 0.25 hit
	    	// deals 1, while a 7 hit re-enters once and also deals 1.
	    	if (isHurt)
	    	{
	    		// Out-of-world damage passes on in full; any other damage passed on is 1.
	    		return super.m_6469_(source, source == DamageSource.f_19317_ ? amount : 1.0F);
	    	}
		}
		return false;
    }
	
	/**
	 * Keeps entities for which m_6084_() is true and excludes every EntityRegenerator,
	 * EntityRegenerator2 included, so the AttackGoal sweeps never touch this mob or its kind.
	 */
	private static final Predicate<Entity> PIGEON_AREA = entity -> entity.m_6084_() && !(entity instanceof EntityRegenerator);
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers the variant slot with a default of 0; m_7378_ and setVariant only update this
		// existing slot.
		this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
	}
	
	@Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Stores the tag value as it is, without the 0xFF mask that setVariant applies; getVariant
        // masks it when reading.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
    }
	
	public RegeneratorVariant getVariant() {
		// Masks to the low 8 bits before the lookup, so a stored 258 maps the same as 2.
		return RegeneratorVariant.byId(this.getTypeVariant() & 0xFF);
   }
	
	public int getTypeVariant() {
		return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
	}
	
	private void setVariant(RegeneratorVariant variant) {
		this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 0xFF);
    }
	
    /**
     * attackTimer counts up each tick while the target passes m_142582_. At 5 it picks state 1 or
     * 2, at 15 it strikes, at 20 state 2 adds a heavy sweep, from 21 to 25 a light sweep runs
     * every tick, and at 25 the timer resets to -5.
     */
    static class AttackGoal extends Goal
    {
    	private final EntityRegenerator parentEntity;
    	/**
    	 * Starts at 0, so the first pick comes 5 ticks in. After each reset to -5, it takes 10
    	 * ticks to climb back to 5, so picks are 30 ticks apart.
    	 */
    	protected int attackTimer=0;
    	
    	public AttackGoal(EntityRegenerator mob)
    	  {
    	    this.parentEntity = mob;
    	  }
    	  
    	  public boolean m_8036_()
    	  {
    		  // Runs whenever any target is set, even one out of sight; m_8037_ advances the cycle
    		  // only while m_142582_ holds.
    		  return this.parentEntity.m_5448_() != null;
    	  }
    	  
    	  @Override
    	  public void m_8056_()
    	  {
    		  super.m_8056_();
    	      this.parentEntity.m_21561_(true);
    	  }
    	  
    	  @Override
    	  public void m_8041_()
    	  {
    		  super.m_8041_();
    	      this.parentEntity.m_21561_(false);
    	      // Stopping clears the attacking state and sets the timer to -1, so a restarted goal
    	      // waits 6 ticks before its pick at 5.
    	      this.parentEntity.setAttackingState(0);
    	      this.attackTimer=-1;
    	  }
    	  
    	  public void m_8037_()
    	  {
    			LivingEntity livingentity = this.parentEntity.m_5448_();
      	        if (livingentity != null && this.parentEntity.m_142582_(livingentity)) 
      	        {
      	        	Level world = this.parentEntity.f_19853_; 
      	        	// The timer rises only while the target is seen; when sight is lost it falls
      	        	// back toward 0 but never below it, and a negative timer is left as it is.
      	        	this.attackTimer++;
      	        	Random rand = new Random();
      	        	Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
      	        	double d5 = livingentity.m_20186_();
      	        	double d6 = livingentity.m_20186_();
      	        	double d7 = Math.min(d5, d6);
      	        	double d8 = Math.max(d5, d6) + 1.0D;
      	        	double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
      	        	double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
      	        	double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
      	        	float f = (float)(Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
      	        	// The move toward the target at 1.1 is reissued on every tick the target is
      	        	// seen.
      	        	this.parentEntity.m_21573_().m_5624_(livingentity,1.1D);
      	        	if (this.attackTimer==5)
      	            {
      	            	// A roll above 0.4 chooses state 1; anything else chooses state 2.
      	            	if (this.parentEntity.f_19796_.m_188500_()>.4) {
      	            		this.parentEntity.setAttackingState(1);
      	            	} else {
      	            		this.parentEntity.setAttackingState(2);
      	            	}
      	            }
      	        	// State 1 needs a distance under 3.0 and state 2 under 2.0. Both deal the
      	        	// f_22281_ attribute plus the target's m_21230_(), for example 6.5 + 4 = 10.5.
      	        	if (this.attackTimer==(15) && this.parentEntity.m_20270_(livingentity) < 3.0F && this.parentEntity.getAttckingState()==1)  
      	        	{
      	        		livingentity.m_6469_(DamageSource.m_19370_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + livingentity.m_21230_() * 1);
      	        	}
      	        	if (this.attackTimer==(15) && this.parentEntity.m_20270_(livingentity) < 2.0F && this.parentEntity.getAttckingState()==2)  
      	        	{
      	        		livingentity.m_6469_(DamageSource.m_19370_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + livingentity.m_21230_() * 1);
      	        	}
      	        	// A state-2-only sweep, once per cycle, over entities within 6 of the bounding
      	        	// box. Each one is either damaged or has its shield disabled, and the mob
      	        	// heals 0.6 plus a random float for every entity found, shield holders
      	        	// included.
      	        	if (this.attackTimer==20 && this.parentEntity.getAttckingState()==2)
                   {
           	        	for(LivingEntity target : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6D), PIGEON_AREA))
           	            {
           	            	int val = target.m_21230_();
           	            	
           	            	if (target instanceof Player && ((Player)target).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK))
                            {
           	            		parentEntity.disableShield(target, 50);
           	            	}
                            else
                            {
                           	 // Damage is m_21230_() times 1 or 2, plus a fifth of the target's
                           	 // m_21233_(): with 4 and 20 that gives 4 + 4 = 8 or 8 + 4 = 12.
                           	 target.m_6469_(DamageSource.f_19314_, val * (rand.nextInt(2) + 1) + target.m_21233_() * 0.20F);
                            }
                            this.parentEntity.m_5634_(0.6F + this.parentEntity.f_19796_.m_188501_());
           	            }
                   }
      	        	// Runs on every tick from 21 through 25 whatever the state, giving five light
      	        	// sweeps per cycle; since the timer resets at 25, it never goes higher.
      	        	if (this.attackTimer>=(21))
                    {
           	        	for(LivingEntity target : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6D), PIGEON_AREA))
           	            {
           	            	int val = target.m_21230_();
           	            	if (target instanceof Player && ((Player)target).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK))
                            {
           	            		// Players ready to block with a shield have it disabled again on
           	            		// each of these ticks instead of taking damage.
           	            		parentEntity.disableShield(target, 50);
           	            	}
                            else
                            {
                           	 // Deals 1.5% of the target's m_21233_(): with 20 that is 0.3 per
                           	 // tick, or 1.5 over the five ticks.
                           	 target.m_6469_(DamageSource.f_19314_, target.m_21233_() * 0.015F);
                            }
           	            }
                    }
      	        	if(this.attackTimer==25) 
      	        	{
      	        		this.parentEntity.setAttackingState(0);
      	        		// Clears the state and restarts below zero, leaving a pause before the
      	        		// next pick.
      	        		this.attackTimer = -5;
      	        	}
      	        }
      	        else if (this.attackTimer > 0)
      	        {
      	          this.attackTimer -= 1;
      	        }
      	        if (livingentity != null) {
      	            // Facing is updated whenever a target exists, whether or not it is in sight.
      	            this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
      	        }
      	      }
    }
    
    /**
     * Casts to Player without checking, so callers must pass a player, as AttackGoal does after
     * its instanceof test. It puts the m_21211_() item on the m_36335_() cooldown for the given
     * ticks and applies 3 or 4 through m_41622_, whose callback calls m_21190_ with the hand from
     * m_7655_(). It then calls m_5810_() and sends entity event 30 through the level.
     */
    public static void disableShield( LivingEntity livingEntity,  int ticks)
    {
			((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
            livingEntity.m_21211_().m_41622_(3 + livingEntity.m_217043_().m_188503_(2), livingEntity, (entity) -> {
                entity.m_21190_(livingEntity.m_7655_());
             });
			livingEntity.m_5810_();
			livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
    } 
}
