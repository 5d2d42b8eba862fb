/*
 * A Ravager-based boss mob with GeckoLib animations, a purple boss bar and a timed attack cycle.
 * The inner AttackGoal counts ticks and writes an attack state (0 idle, 1 charge, 2 rush, 3
 * defensive stance) into synchronized entity data. The particle override below and the second
 * animation controller read that same value to show flames, the defence ring and the matching
 * animation. A separate health-driven override adds particles, heals inside two health bands,
 * updates the boss bar and converts the mob to the CHIEF3 type once health drops below 10. The
 * bar's title follows the custom name, and players are added to or removed from the bar through
 * the two player hooks.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.util.CommonFunctions;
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
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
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
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityChief2 extends Ravager implements IAnimatable

{
	/**
	 * Per-instance GeckoLib animation state, handed to the library through getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	
	public int explosionPower = 5;
	public int attr = 0;
	public int pre = 0;
	public boolean isaoe = false;
	/**
	 * Boss bar titled with the display name at construction time; its progress is reassigned from
	 * health on every call of the health override further down.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	/**
	 * Synchronized attack state, written only by AttackGoal and read by the particle and animation
	 * code; the values used are 0 to 3, and it is registered with 0 in the data-definition
	 * override.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChief2.class, EntityDataSerializers.f_135028_);
	/**
	 * Registered and defaulted to 0 like STATE, but read and written only through its own getter
	 * and setter.
	 */
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityChief2.class, EntityDataSerializers.f_135028_);

	public EntityChief2(EntityType<? extends Ravager> type, Level worldIn)
    {
        super(type, worldIn);
        		this.f_21364_ = 250;
        		isNonBoss();
        		isSunSensitive();
        		// Gives lava path nodes a cost of 8, so the pathfinder treats lava as expensive
        		// rather than as blocked.
        		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
        
        
    }
	protected boolean isSunSensitive() {
		return true;
	}
	@Override
	public void m_8107_()
	{
	   super.m_8107_();
	   Random ran = new Random();
       // A 1-in-4 roll per call, and it only counts while attr is neither 2 nor 3.
       int co = ran.nextInt(4);
       	if (co == 1 && this.attr != 2 && this.attr != 3)
		{
            // Thirty particles on a radius-1 circle at steps of 1 radian, so the points wrap the
            // circle about 4.8 times instead of being evenly spaced; i=0 lands at (x, z+1).
            for (int i = 0; i < 30; ++i) {

                float deltaOmega = 1.0f * (float) i;
                final Vec3 pos = new Vec3(this.m_20182_().f_82479_ + 1.0f * Math.sin(0.0f + deltaOmega), this.m_20182_().f_82480_ + 0.1f * this.f_19796_.m_188501_(), this.m_20182_().f_82481_ + 1.0f * Math.cos(0.0f + deltaOmega));
                this.f_19853_.m_7106_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0,0.0, 0.0);
            }
        }
        // State 3 redraws the defence rings on every call, and state 2 emits flame particles for
        // the whole rush.
        if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 3) {
        this.defend();
        }
        if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 2) {
        	CommonFunctions.spawnFireFlame(this, ParticleInit.FLAME_PARTICLE.get());
            }
        
     	
	}
	/**
	 * The health bands checked later in this class (heals, rush bands, conversion below 10) are
	 * all measured against this 200 maximum.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 200) // Health
				.m_22268_(Attributes.f_22279_, 0.29) // Move Speed
				.m_22268_(Attributes.f_22278_, 0.5) //Knockback Resistance
				.m_22268_(Attributes.f_22281_, 9); // Attack Damage
	}
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take priority, so AttackGoal at 1 outranks looking around and wandering.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new EntityChief2.AttackGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// Any living entity that passes LIVING_ENTITY_SELECTOR can become a target, in addition to
		// the specific target goals added in addBehaviourGoals.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		
		// These goals are added next to the ones registered just above, so the selector also holds
		// a second float goal and a second stroll goal at other priorities.
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this)
				.m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal<>(this, EntityRe8Dimi.class, false));
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}
	private float getAttackDamage()
	{
        return (float)this.m_21133_(Attributes.f_22281_);
    }
	 @Override
	protected SoundEvent m_7515_()
	    {
		 // Each of the three outcomes has a 1-in-3 chance: either custom ambient sound or the
		 // vanilla sound.
		 Random ran = new Random();
	       int co = ran.nextInt(3);
	       if (co == 0) {
	       return SoundInit.ENTITY_CHIEF_AMBIENT1.get();
	       }
	       if (co == 1) {
		       return SoundInit.ENTITY_CHIEF_AMBIENT2.get();
		       }
	        return SoundEvents.f_12363_;
	    }

	    @Override
		protected SoundEvent m_7975_(DamageSource source)
	    {
	    	// Even odds between the vanilla hurt sound and the custom one.
	    	Random ran = new Random();
		       int co = ran.nextInt(2);
		       if (co == 0) {
					return SoundEvents.f_12360_;
				}
	        
					return SoundInit.ENTITY_HESEN_HURT2.get();
	        
	    }

	    @Override
		protected SoundEvent m_5592_()
	    {
	        return SoundInit.ENTITY_CHIEF_DEATH.get();
	    }
	    public int getInvulnerableTicks()
	    {
	        return 200;
	    }

		/**
		 * Returns 1.5 for every pose and size.
		 */
		protected float m_6431_(Pose pose, EntityDimensions size)
	    {
	        return 1.5f;
	    }

	    public void setInvulnerableTicks(int invulnerableTicksIn)
	    {
	    }
	    @Override
		public void m_7378_(CompoundTag compound)
	    {
	        super.m_7378_(compound);

	        // Restores the custom name as the bar title after saved data is loaded.
	        if (this.m_8077_())
	        {
	            this.bossInfo.m_6456_(this.m_5446_());
	        }
	    }

	    @Override
		public void m_6593_(@Nullable Component name)
	    {
	        super.m_6593_(name);
	        this.bossInfo.m_6456_(this.m_5446_());
	    }

	    @Override
		protected void m_8024_()
	    {
	        super.m_8024_();
	        Random ran = new Random();
	        // Any health below the 200 maximum adds one smoke particle, jittered by a Gaussian
	        // offset of about 0.3 on each axis.
	        if (this.m_21223_() < 200.0F) {
	            this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20182_().f_82479_ + this.f_19796_.m_188583_() * 0.30000001192092896, this.m_20182_().f_82480_ + this.f_19796_.m_188583_() * 0.30000001192092896, this.m_20182_().f_82481_ + this.f_19796_.m_188583_() * 0.30000001192092896, 0.0, 0.0, 0.0);
	        }
	        // Inside 20–30 health, five heals of 0 to 1 each give up to 5 health per call; inside
	        // 60–65, four heals of 0 to 2 give up to 8, so health at 62 can reach 70 and leave the
	        // band.
	        if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
	            for (int i = 0; i < 5; ++i) {
	                this.m_5634_(1.0f * ran.nextFloat());
	            }
	        }
	        if (this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
	            for (int i = 0; i < 4; ++i) {
	                this.m_5634_(2.0f * ran.nextFloat());
	            }
	        }
	        // The lower bound of 0.01 keeps a mob that is already dead from being converted.
	        if (this.m_21223_() < 10.0F && this.m_21223_() > 0.01f) {
	            this.m_21406_(EntityInit.CHIEF3.get(), true);
	        }
	        // Progress is health divided by max health, so 100 of 200 shows a half-full bar.
	        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	    }

		private void defend() {

			if (this.m_6084_())
			{
				// Draws three rings of radius 3 around the bounding-box centre, at heights +0, +1
				// and +2. Each ring has ten points at 1-radian steps, and each particle gets a
				// small Gaussian velocity.
				final Vec3 vec3 = this.m_20191_().m_82399_();

					for (int j = 0; j < 3; j++) {

					for (int i = 0; i < 10; ++i) {

						float deltaOmega = 1.0f * (float)i;
						final Vec3 pos = new Vec3(
								vec3.f_82479_ + 3 * Math.sin(0.0f + deltaOmega),
								vec3.f_82480_ + j,
								vec3.f_82481_ + 3 * Math.cos(0.0f + deltaOmega));
								this.f_19853_.m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, this.f_19796_.m_188583_() * 0.07, this.f_19796_.m_188583_() * 0.07, this.f_19796_.m_188583_() * 0.07);
					}
					}
				// Emits a game event at eye height on every call that draws the rings.
				this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
			}
		}
   
    /**
     * Empties the bar and sets health to a third of the maximum, about 66.7 of 200.
     */
    public void makeInvulnerable() {
        this.setInvulnerableTicks(220);
        this.bossInfo.m_142711_(0f);
        this.m_21153_(this.m_21233_() / 3.0F);
    }
    public boolean isNonBoss()
    {
        return false;
    }
        @Override
		public void m_6457_(ServerPlayer player)
        {
            super.m_6457_(player);
            this.bossInfo.m_6543_(player);
        }

        @Override
		public void m_6452_(ServerPlayer player)
        {
            super.m_6452_(player);
            this.bossInfo.m_6539_(player);
        }
		/**
		 * Base controller: the walk loop while moving, otherwise the idle loop.
		 */
		private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event)
		{
			
			if (event.isMoving())
			{
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.walk", true));
	    		return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.idle", true));
			return PlayState.CONTINUE;
		}
		/**
		 * Attack controller: plays the one-shot clip for states 1, 2 and 3 only while f_20890_ is
		 * false and health is above 0.01; otherwise it continues without changing the clip.
		 */
		private <E extends IAnimatable>PlayState predicate1(AnimationEvent<E> event)
		{
			if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !m_21224_())
			{
	    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.attack", false));
	    		return PlayState.CONTINUE;
			}
			if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !m_21224_())
			{
	    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.attack2", false));
	    		return PlayState.CONTINUE;
			}
			if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !m_21224_())
			{
	    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.idle", false));
	    		return PlayState.CONTINUE;
			}
			return PlayState.CONTINUE;
		}
	    

		@Override
		public void registerControllers(AnimationData data) {
			// The two controllers run side by side, one for movement and one for attacks, both
			// with a transition length of 0.
			data.addAnimationController(new AnimationController<>(this, "controller",
					0, this::predicate));
			data.addAnimationController(new AnimationController<>(this, "controller1",
					0, this::predicate1));
			
		}

		@Override
		public AnimationFactory getFactory() {
			return this.factory;
		}
		 public int getAttckingState() {
		        return 
		                ((Integer)this.f_19804_.m_135370_(STATE)).intValue();
		    }

		    public void setAttackingState(int time) {
		        this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
		    }
		    public int getDefendingState() {
		        return 
		                ((Integer)this.f_19804_.m_135370_(DEFENDSTATE)).intValue();
		    }

		    public void setDefendingState(int time) {
		        this.f_19804_.m_135381_(DEFENDSTATE, Integer.valueOf(time));
		    }
		    @Override
		    protected void m_8097_() {
		        super.m_8097_();
		        this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
		        this.f_19804_.m_135372_(DEFENDSTATE, Integer.valueOf(0));
		    }
		    @Override
		    protected void m_8022_() {
		        // Enables the LOOK goal flag only while a target exists and is in line of sight.
		        boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
		        this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
		        super.m_8022_();
		    }
			private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (livingEntity) -> {
				return livingEntity.m_6336_() != MobType.f_21641_ && livingEntity.m_5789_();
			};
			/**
			 * Living entities other than any EntityChief2, so the burn pulse spares the boss and
			 * every other instance of this class.
			 */
			private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
				return entity.m_6084_() && !(entity instanceof EntityChief2);
			};
			/**
			 * While the target is visible, attackTimer goes up by one per tick: at 1 the boss
			 * charges, at 18 it picks a rush or the defence, at 25 it strikes, at 30 it pulses
			 * burn, and at 35 it resets. After the reset to -5, six more ticks bring the timer
			 * back to 1.
			 */
			static class AttackGoal extends Goal
		    {
		        private final EntityChief2 parentEntity;
		        protected int attackTimer = 0;

		        public AttackGoal(EntityChief2 ghast) {
		            this.parentEntity = ghast;
		        }

		        @Override
				public boolean m_8036_() {
		            // Starts whenever there is a target; line of sight is only checked in the tick
		            // method.
		            return this.parentEntity.m_5448_() != null;
		        }

		        @Override
				public void m_8056_() {
		            super.m_8056_();
		            // Sets the mob's aggressive flag here, and the stop method clears it.
		            this.parentEntity.m_21561_(true);
		        }

		        @Override
				public void m_8041_() {
		            super.m_8041_();
		            this.parentEntity.m_21561_(false);
		            this.parentEntity.setAttackingState(0);
		            // Stopping resets the state to 0 and sets the timer to -1, so a restarted goal
		            // needs two visible ticks to reach the charge at 1.
		            attackTimer = -1;
		        }
		        

		        @Override
				public void m_8037_() {
		            
		            LivingEntity livingentity = this.parentEntity.m_5448_();
		            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
		                Level world = this.parentEntity.f_19853_;
		                ++attackTimer;
		                Random rand = new Random();
		                Vec3 vector3d = this.parentEntity.m_20252_(1.0f);
		                double d2 = livingentity.m_20186_();
		                double d3 = livingentity.m_20186_();
		                double d4 = Math.max(d2, d3) + 1.0;
		                double d5 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0);
		                double d6 = livingentity.m_20227_(0.5) - (0.5 + this.parentEntity.m_20227_(0.5));
		                double d7 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0);
		                // f is atan2(dz, dx), the horizontal angle in radians from the boss to the
		                // target; it is the base angle for the falling-block rings.
		                float f = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
		                // The rush bands are: below 5, above 135, 90–101, 66–81, 26–39 and 10–18,
		                // all exclusive. For example, 100 health rushes and 50 health defends.
		                if (attackTimer == 18) 
		                {
		                // outside all listed health bands: stand still and raise the falling-block defence
		                if (!((this.parentEntity.m_21223_() < 5) ||(this.parentEntity.m_21223_() > 135) || (this.parentEntity.m_21223_() > 90 && this.parentEntity.m_21223_() < 101) || (this.parentEntity.m_21223_() > 66 && this.parentEntity.m_21223_() < 81) || (this.parentEntity.m_21223_() > 26 && this.parentEntity.m_21223_() < 39) || (this.parentEntity.m_21223_() > 10 && this.parentEntity.m_21223_() < 18))) {
		                	// Stops pathing so the boss holds still through the defensive stance.
		                	this.parentEntity.m_21573_().m_26573_();
		                	this.parentEntity.setAttackingState(3);
		                }
		                
		                else {
		                	// Chases at speed 1.5 in state 2, and applies a 35-tick effect at
		                	// amplifier 10.
		                	this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
		                	this.parentEntity.setAttackingState(2);
		                	this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 35, 10, true, true));
		                
		                }
		            }
		                else if (attackTimer == 1) {
		                	// Tick 1 opens each cycle with a charge at speed 1.2 and the first
		                	// attack animation.
		                	this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
		                	this.parentEntity.setAttackingState(1);
	                }
		                // The divisor is the squared horizontal distance, with a floor of 0.001,
		                // so the push weakens with range. A target 2 blocks east gives d00=2 and
		                // d20=4, which adds an x velocity of 2. The hit then deals 20% of the
		                // target's own max health and sets off a power-1 explosion that destroys
		                // blocks at the target's feet.
		                if (attackTimer == 25 && this.parentEntity.getAttckingState() == 2) {
		                	double d00 = livingentity.m_20185_() - this.parentEntity.m_20185_();
		     		        double d10 = livingentity.m_20189_() - this.parentEntity.m_20189_();
		     		       double d20 = Math.max(d00 * d00 + d10 * d10, (double)0.001);
		     		        livingentity.m_5997_(d00 / d20 * 4, 0.2, d10 / d20 * 4);
		     		       livingentity.m_6469_(DamageSource.f_19314_, livingentity.m_21233_()* 0.2F);
	     		     		
	    	     		     livingentity.f_19853_.m_46518_(livingentity, 
	    	     		     livingentity.m_20185_(), 
	    	     		   livingentity.m_20186_(), 
	    	     		   livingentity.m_20189_(), 
	    	     		   1, true, Explosion.BlockInteraction.DESTROY);
	    	     		   
	                }
		                
		                if (attackTimer == 25 && this.parentEntity.getAttckingState() == 3) 
		    			{		
		          
		    			{	
		    				for (int i = 0; i < 7; i++)
		    				{
		    					// Seven blocks at steps of 0.4π (72°) on a radius of 1.5, each at
		    					// a random height of 0 to 1 above the boss's feet. i=5 and i=6
		    					// come back to the angles of i=0 and i=1.
		    					float f1 = f + ((float)i) * (float)Math.PI * 0.4F;
		    					EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_, this.parentEntity.m_20185_() + Mth.m_14089_(f1) * 1.5D, this.parentEntity.m_20186_() + (double)this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + Mth.m_14031_(f1) * 1.5D, BlockInit.FACT_IRON_BLOCK.get().m_49966_(), 10);
		    					this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
		    				}

		    				for (int k = 0; k < 10; ++k) 
		    				{
		    					// Ten blocks at steps of π/4 (45°), offset by 0.4π from f. k=8 and
		    					// k=9 repeat the angles of k=0 and k=1.
		    					float f2 = f + (float)k * (float)Math.PI * 2F / 8F + 1.2566371F;
		    					EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_, this.parentEntity.m_20185_() + Mth.m_14089_(f2) * 1.5D, this.parentEntity.m_20186_() + (double)this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + Mth.m_14031_(f2) * 1.5D, BlockInit.FACT_IRON_BLOCK.get().m_49966_(), 10);
		    					this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
		    				}
		    		}
		    		}
		                

		                // Tick 30 of the defence draws ten stacked rings of radius 1 with ten
		                // points each, then applies BURN for 200 ticks at amplifier 2 to every
		                // PIGEON_AREA entity inside the bounding box grown by 6.
		                if (attackTimer == 30 && this.parentEntity.getAttckingState() == 3) {
		                	 final Vec3 vec3 = this.parentEntity.m_20191_().m_82399_();

		    					for (int j = 0; j < 10; j++) {

		    					for (int i = 0; i < 10; ++i) {

		    						float deltaOmega = 1.0f * (float)i;
		    						final Vec3 pos = new Vec3(
		    								vec3.f_82479_ + 1.0f * Math.sin(0.0f + deltaOmega),
		    								vec3.f_82480_ + j,
		    								vec3.f_82481_ + 1.0f * Math.cos(0.0f + deltaOmega));
		    								this.parentEntity.f_19853_.m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_,0.0,0.0,0.0);
		    					}
		    					}
		                for (LivingEntity pigeonentity : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6), PIGEON_AREA)) {
		                       pigeonentity.m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 200, 2, true, true));
		                }
			
		            }
		                if (attackTimer == 35) {
		                	// Tick 35 ends every cycle, whichever branch ran, and returns the
		                	// state to 0.
		                	this.parentEntity.setAttackingState(0);
		                	attackTimer = -5;
		                	}
		                
		            } else if (attackTimer > 0) {
		                // While the target is out of sight, the timer decays toward 0 instead of
		                // advancing, so a half-finished cycle winds back.
		                --attackTimer;
		            }
		            if (livingentity != null) {
		                // Turns toward any current target by at most 30 degrees per axis each
		                // tick, even when it is not visible.
		                this.parentEntity.m_21391_(livingentity, 30.0f, 30.0f);
		            }
		            
		        }
		    }
}
