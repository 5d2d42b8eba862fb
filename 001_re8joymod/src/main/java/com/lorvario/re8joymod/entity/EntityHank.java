/*
 * Defines a GeckoLib-animated mob built on EntityEthan, with a synced integer STATE that ties its
 * attack logic to its attack animation. The goal setup adds the nested AttackGoal, whose tick
 * counter picks STATE 1 or 2 and then fires projectiles or damages everything nearby until it
 * resets STATE to 0 at tick 35. Two animation controllers run side by side: one switches between
 * walk and idle, and the other plays the attack clip that matches STATE. The damage override
 * filters and scales incoming hits before handing them to the superclass.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityHank extends EntityEthan implements IAnimatable {
   
	private AnimationFactory factory = new AnimationFactory(this);

	 public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityHank.class, EntityDataSerializers.f_135028_);

	   public EntityHank(EntityType<? extends IronGolem> type, Level worldIn) {
	      super(type, worldIn);
	      this.f_21364_ = 100;
	   }
	   
	   /**
	    * Starts from Monster's base attribute set and overrides four attributes with 100, 0.24,
	    * 0.9 and 10.
	    */
	   public static AttributeSupplier.Builder prepareAttributes() {
		      return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100.0D).m_22268_(Attributes.f_22279_, 0.24D).m_22268_(Attributes.f_22278_, 0.9D).m_22268_(Attributes.f_22281_, 10.0D);
		   }

	   /**
	    * AttackGoal and MeleeAttackGoal share priority 1, and the two target searches share
	    * priority 3. The Mob search accepts any Enemy except Creepers, and the Player search
	    * defers to m_21674_.
	    */
	   protected void m_8099_() {
		      this.f_21345_.m_25352_(1, new AttackGoal(this));		      
		      this.f_21345_.m_25352_(0, new FloatGoal(this));
		      this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
		      this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		      this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
		      this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
		      this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
		      this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		      this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		      this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
		      this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (entity) -> {
		    	  return this.m_21674_(entity);
		      }));
		      this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false, (entity) -> {
		    	  return entity instanceof Enemy && !(entity instanceof Creeper);
		      }));
		      this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
		   }

	   
		   public int getAttckingState()
		   {
		       return ((Integer)this.f_19804_.m_135370_(STATE)).intValue();
		   }
	
		   /**
		    * Despite the parameter name, the value stored is a STATE code (0, 1 or 2), not a
		    * duration.
		    */
		   public void setAttackingState(int time)
		   {
		       this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
		   }
		   
		    @Override
		    protected void m_8097_() {
		    	super.m_8097_();
		        // The superclass call is needed to keep the parent's synced entries before STATE
		        // is added. The default 0 matches neither attack branch in predicate1.
		        this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
		    }
		    
		    @Override
		    protected SoundEvent m_7515_() {
		        return SoundEvents.f_11899_;
		    }

		    @Override
		    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		    // Chooses between the two hurt sounds with equal odds, using a fresh Random on each
		    // call.
		    Random random = new Random();		
				int choice = random.nextInt(2);
				if (choice == 0) {
					return SoundInit.ENTITY_ETHAN_HURT1.get();
				}	
		        return SoundInit.ENTITY_CHRIS_HURT.get();
		    }
		                                                                                                      
		    @Override
		    protected SoundEvent m_5592_() {
		        return SoundInit.ENTITY_CHRIS_DEATH.get();
		    }	
		    
		 /**
		  * Loops the walk clip while the entity moves and the idle clip otherwise, and keeps the
		  * controller running in both cases.
		  */
		 private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		       if(event.isMoving()) {
			        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hank.walk", true));
				        return PlayState.CONTINUE;
		        }
		       event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hank.idle", true));
			        return PlayState.CONTINUE;
		    }
		 
		 private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
			   // An attack clip plays once, only while STATE matches and all three checks pass:
			   // f_20890_ is false, m_21223_ is at least 0.01 and m_21224_ is false. In every
			   // other case it returns CONTINUE without setting a clip.
			   if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hank.attack", false));
				        return PlayState.CONTINUE;
		        }     
			   if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hank.attack2", false));
				        return PlayState.CONTINUE;
		        }     
			    return PlayState.CONTINUE;
		    }	 
		 		 
		    @Override
		    public void registerControllers(AnimationData data) {
		        // Both controllers use a transition length of 0 and run in parallel, so the
		        // movement layer and the attack layer play together.
		        data.addAnimationController(new AnimationController<EntityHank>(this, "controller", 0, this::predicate));
		        data.addAnimationController(new AnimationController<EntityHank>(this, "controller1", 0, this::predicate1));
		    }
		    
		    @Override
		    public AnimationFactory getFactory() {
		        return this.factory;
		    }
		   

	 
		    /**
		     * Runs only when f_19853_.m_5776_() is false; otherwise it returns false. A hit must
		     * exceed 1 before any scaling and must not be one of the two excluded sources, or it
		     * is dropped.
		     */
		    public boolean m_6469_(DamageSource pSource, float pAmount) {
		        if (!this.f_19853_.m_5776_()) {
		        	
		        	boolean canhurt = false;
		        	
		            if(pSource != DamageSource.f_19317_ && pSource != DamageSource.f_19307_ && pAmount > 1) 
		            {
		            	canhurt = true;
		            }
		        	
		        	// Large hits are reduced to 1 unless dealt by a player holding a sword or axe
		        	float predamage = pAmount;
		        	// For example, if m_21233_ returns 100 the threshold is 22, so a 30 hit
		        	// becomes 1 and a 20 hit stays 20. Because canhurt was decided from the
		        	// original amount, the reduced hit of 1 still goes through.
		        	if(pAmount > this.m_21233_() * 0.22)
		        	{
		            	pAmount = 1;
		        	}
		        	if(pSource.m_7639_() instanceof Player) 
		        	{
			            Player player = (Player)pSource.m_7639_();
			        	 ItemStack stack = player.m_6844_(EquipmentSlot.MAINHAND);
			        	 
			        	 if( stack.m_41720_() instanceof SwordItem ||stack.m_41720_() instanceof AxeItem) {
			             	pAmount = predamage;
			        	}
			        					            	
		        	}
		        	
		        	if(pSource == DamageSource.f_19320_)
		                     {
		            	canhurt = false;
		            }
		        	
		        	if(pSource == DamageSource.m_19373_(this))
		        	{
		        		canhurt = false;
		        	}
		        	
		        	
		        	if(canhurt) 
		        	{		
		        		if(pSource.m_7640_() instanceof Projectile) {
		        			
		        			if(pAmount >= 19.5) {
		        				
		        				pAmount = 1;
		        			}
		        			else
		        			{
		        				pAmount /= 3;
		        			}

			            }
		            return super.m_6469_(pSource, pAmount);
		        	}
		        	
		           
		        }
		        return false;
		    }
	
		    /**
		     * Picks the entities hit by the stomp: those passing m_6084_ that are not IronGolem
		     * instances.
		     */
		    private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
			      return entity.m_6084_() && !(entity instanceof IronGolem);
			   };
			   
			   
		    /**
		     * Drives both attacks from one tick counter and writes STATE so the animation
		     * controller follows along.
		     */
		    static class AttackGoal extends Goal
		    {

		        private final EntityHank parentEntity;
		        /**
		         * Counts ticks with the target in view. It is set to -1 on stop and to -5 after
		         * the closing shot, which delays the next choice of attack.
		         */
		        protected int attackTimer = 0;
		       
		        public AttackGoal(EntityHank mob) {
		            this.parentEntity = mob;
		        }

		        /**
		         * Can start whenever a target is set; line of sight is checked later, in the tick
		         * method.
		         */
		        public boolean m_8036_()
		        {
		        	return this.parentEntity.m_5448_() != null;
		        }

		        public void m_8056_() {
		            super.m_8056_();
		            this.parentEntity.m_21561_(true);
		        }	

		        /**
		         * Resets STATE and sets the timer to -1, so after a restart the attack is chosen
		         * on the third tick with the target in view (-1 becomes 0, then 1, then 2).
		         */
		        public void m_8041_()
		    	{
		        	super.m_8041_();
		        	this.parentEntity.m_21561_(false);
		            this.parentEntity.setAttackingState(0);
		        	attackTimer = -1;
		    	}
				
		        /**
		         * The counter advances only while the target exists and m_142582_ returns true for
		         * it. Otherwise the counter counts back down toward 0, and STATE is left as it is.
		         */
		        public void m_8037_() {	        	
		        LivingEntity target = this.parentEntity.m_5448_();	    	
		        if (target != null && this.parentEntity.m_142582_(target))
		        {
		            Level level = this.parentEntity.f_19853_;
		  
		            attackTimer++;
		            Random rand = new Random();
			        Vec3 lookVec = parentEntity.m_20252_(1.0F);
			        double x;
			        double y;
			        double z;
			        float yRot;
			        double lowY  = Math.min(target.m_20186_(), target.m_20186_());
			        double topY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
			        x = target.m_20185_() - (parentEntity.m_20185_() + lookVec.f_82479_ * 2);
			        y = (target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D)));
			        z = target.m_20189_() - (parentEntity.m_20189_() + lookVec.f_82481_ * 2);
					yRot = ((float) Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(),
							target.m_20185_() - parentEntity.m_20185_()));
					
					
					// The attack is chosen only when the counter reaches 2. A draw above 0.3 picks
					// the volley and any other draw picks the stomp.
					if(attackTimer==2 ) {
						
						if(parentEntity.f_19796_.m_188500_() > 0.3) {
							this.parentEntity.setAttackingState(1);
						}
						else
						{
							this.parentEntity.setAttackingState(2);
						}
					}
						
					
					if(this.parentEntity.getAttckingState() == 1 ) {
	
				        // The volley fires on even ticks from 2 to 20, which is 10 projectiles.
				        // The first one leaves on the same tick the state is chosen.
				        if(attackTimer % 2 == 0  && attackTimer <= 20)
				        {
				        	
					        EntityBOWShoot arrow = new EntityBOWShoot(this.parentEntity.f_19853_, this.parentEntity);
							// The aim comes from the mob's own rotation (m_146909_ and m_146908_),
							// not from a direction computed toward the target.
							arrow.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0.0F, 15.5F, 0.75F);
				            arrow.f_19853_.m_7106_(ParticleTypes.f_123744_, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), arrow.m_20182_().f_82479_, arrow.m_20182_().f_82480_, arrow.m_20182_().f_82481_);
				            arrow.m_5496_(SoundInit.REFILEFIRE.get(), 1.5F, 1.5F);
				            arrow.damage *= 1.2;
				            this.parentEntity.f_19853_.m_7967_(arrow);
				        
				        }
					
					}
					
					if(this.parentEntity.getAttckingState() == 2 ) {
						
						 // The search box is the mob's bounding box grown by 3 blocks on each
						 // side.
						 List<LivingEntity> list = this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(3.0D), PIGEON_AREA);
						
						 for (LivingEntity piggy : list) {
						       	double d0 = piggy.m_20185_() - this.parentEntity.m_20185_();
						       	double d1 = piggy.m_20189_() - this.parentEntity.m_20189_();
						       	double d3 = Math.max(d0 * d0 + d1 * d1, 0.001D);
						       	
						       	// Damage scales with each victim. For example, an entity for which
						       	// m_21233_ returns 20 and m_21230_ returns 4 takes 6 on each tick.
						       	piggy.m_6469_(DamageSource.m_19370_(this.parentEntity), piggy.m_21233_() * 0.10F + piggy.m_21230_());//DMG ON STOMP!
						         

						   }
					
					}
			        
			        // Ends either attack, fires one closing projectile and sets the counter to -5.
			        // The next attack is then chosen after 7 more ticks with the target in view.
			        if(attackTimer == 35) {
						
				        this.parentEntity.setAttackingState(0);

						EntityBOWShoot arrow = new EntityBOWShoot(this.parentEntity.f_19853_, this.parentEntity);
						arrow.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0.0F, 15.5F, 0.75F);
			            arrow.f_19853_.m_7106_(ParticleTypes.f_123744_, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), arrow.m_20182_().f_82479_, arrow.m_20182_().f_82480_, arrow.m_20182_().f_82481_);
			            arrow.m_5496_(SoundInit.REFILEFIRE.get(), 1.5F, 1.5F);
			            arrow.damage *= 1.2;
			            this.parentEntity.f_19853_.m_7967_(arrow);
			            attackTimer =-5;
			        
					}
					
					
		        }
		        else if(attackTimer > 0)
		        {
		            attackTimer--;
		        }
		            if (target != null) {
		                // Runs whenever a target exists, even when it is out of sight.
		                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
		            }
		        }
		        

		    }
	       
	   

}
