/*
 * Defines a boss mob built on the ravager that shows a purple boss bar and runs a looping melee
 * cycle through its nested AttackGoal. The goal advances attackTimer each tick while the target is
 * visible and writes the synced STATE value (0 idle, 1 opening attack, 2 charge, 3 slam). Both the
 * per-tick particle code and the second GeckoLib controller, predicate1, read STATE back to pick
 * effects and animations. m_8024_ maps the value from m_21223_ onto regen bursts, the boss bar
 * progress and a conversion into the CHIEF3 entity type once it drops below 10.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityChief2 extends Ravager implements GeoEntity {
/**
 * GeckoLib keeps this entity's animation state here, and getAnimatableInstanceCache hands it back
 * to the library.
 */
private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
	
	public int explosionPower = 5;
	/**
	 * Starts at 0; the particle ring in m_8107_ is skipped while attr is 2 or 3.
	 */
	public int attr = 0;
	public int pre = 0;
	public boolean isaoe = false;
	
	/**
	 * The bar's title comes from m_5446_ and is refreshed in m_7378_ and m_6593_. Its progress is
	 * set in m_8024_, and viewers are added and removed in m_6457_ and m_6452_.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	/**
	 * Both keys register with this class and start at 0 in m_8097_. Values written through the
	 * setters below are synced, so client-side animation predicates see what the server-side goal
	 * sets.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChief2.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityChief2.class, EntityDataSerializers.f_135028_);
	
	/**
	 * Used by the priority-1 target goal; it passes a candidate only if its m_6336_ is not
	 * f_21641_ and its m_5789_ returns true.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (living) -> {
		return living.m_6336_() != MobType.f_21641_ && living.m_5789_();
   };
	
	public EntityChief2(EntityType<? extends Ravager> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.f_21364_ = 250;
		this.isNonBoss();
		this.isSunSensitive();
		// Weighs LAVA path nodes at 8.0 in pathfinding.
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	}
	protected boolean isSunSensitive() {
	    return true;
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
        Random ran = new Random();
        
        
        
        // A one-in-four roll (co == 1) emits 30 particles on a radius-1 circle. Each step advances
        // 1 radian, so the 30 points wind about 4.8 times around, at 30 / 2π.
        int co = ran.nextInt(4);
        if(co == 1 && attr != 2 && attr != 3)
        {
            for (int i = 0 ; i < 30; i++) {

                float deltaOmega = (1) * i;
              
                Vec3 pos = new Vec3((this.m_20182_().f_82479_ + 1 * Math.sin(0.0F + deltaOmega)), (this.m_20182_().f_82480_ + 0.1F * this.f_19796_.m_188501_()), (this.m_20182_().f_82481_ + 1 * Math.cos(0.0F + deltaOmega)));              
                m_9236_().m_7106_(ParticleTypes.f_123744_, pos.f_82479_,
                		pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
              
            }
        	
        }
        
        // STATE 3 (the slam) draws the defend particle rings, and STATE 2 (the charge) emits flame
        // particles each call.
        if(this.f_19804_.m_135370_(STATE) == 3) 
        {
        	defend();
        }
        if(this.f_19804_.m_135370_(STATE) == 2) 
        {
                CommonFunctions.spawnFireFlame(this, ParticleInit.FLAME_PARTICLE.get()); 
        }

	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Builds on the Monster base attributes and overrides four of them with 200, 0.29, 0.5 and
		// 9.0.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22279_, 0.29).m_22268_(Attributes.f_22278_, 0.5).m_22268_(Attributes.f_22281_, 9.0);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new EntityChief2.AttackGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// Shares priority 1 with the HurtByTargetGoal added in addBehaviourGoals, and filters
		// candidates with LIVING_ENTITY_SELECTOR.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.addBehaviourGoals();
	}
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[] {ZombifiedPiglin.class}));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityRe8Dimi.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	private float getAttackDamage() {
		return (float)this.m_21133_(Attributes.f_22281_);
	}
	
	@Nullable
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		int co = ran.nextInt(3);
		
	    if(co == 0) {
	    	return SoundInit.ENTITY_CHIEF_AMBIENT1.get();
	    }
	    else if(co == 1) {
	    	return SoundInit.ENTITY_CHIEF_AMBIENT2.get();
	    }
	    else {
	    	return SoundEvents.f_12363_;
	    }
	}
	
	@Nullable
	protected SoundEvent m_7975_(DamageSource p_34586_) 
	{
		Random ran = new Random();
		int co = ran.nextInt(2);
        if(co == 0) {
            return SoundEvents.f_12360_;
        }
        else {
        	return SoundInit.ENTITY_HESEN_HURT2.get();
        }
	}
	@Nullable
	protected SoundEvent m_5592_() {
		
		return SoundInit.ENTITY_CHIEF_DEATH.get();
		
	}
	/**
	 * Always 200; setInvulnerableTicks ignores its argument, so the 220 passed by makeInvulnerable
	 * does not change this value.
	 */
	public int getInvulnerableTicks() {
		return 200;
	 }
	 
	 /**
	  * Returns 1.5 for every pose and every size.
	  */
	 protected float m_6431_(Pose pPose, EntityDimensions pSize) {
		 return 1.5F; 
	 }
	
	 public void setInvulnerableTicks(int pTicks) {
	 }
	
	/**
	 * After loading the tag, the boss bar title is refreshed from m_5446_ only when m_8077_ is
	 * true.
	 */
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		if (this.m_8077_())
			this.bossInfo.m_6456_(this.m_5446_());
	}
	
	public void m_6593_(@Nullable Component name) {
		super.m_6593_(name);
		this.bossInfo.m_6456_(this.m_5446_());
	}
	
	/**
	 * Each threshold below is checked independently against m_21223_ on every call. The bands
	 * 20–30 and 60–65 are inclusive, so a value of exactly 30 still regenerates.
	 */
	protected void m_8024_() {
		super.m_8024_();
		Random ran = new Random();
        if (this.m_21223_() < 200.0F) {
            // Under 200 a single particle spawns at a Gaussian offset, with spread scaled by 0.3,
            // around the entity position.
            m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20182_().f_82479_ + this.f_19796_.m_188583_() * (double) 0.3f, this.m_20182_().f_82480_ + this.f_19796_.m_188583_() * (double) 0.3f, this.m_20182_().f_82481_ + this.f_19796_.m_188583_() * (double) 0.3f, 0.0D, 0.0D, 0.0D);
        }
        
       
        
        if(this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
        	// Five calls of m_5634_, each with a random amount in [0, 1), add up to under 5 per
        	// call of this method.
        	for(int i = 0; i<5; i++) {
        		this.m_5634_(1.0F*ran.nextFloat());
        	}
        	
        }
        if(this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
        	// Four calls, each with a random amount in [0, 2), add up to under 8.
        	for(int i = 0; i<4; i++) {
        		this.m_5634_(2.0F*ran.nextFloat());
        	}
        	
        }
        // Below 10 but above 0.01 the entity converts into the CHIEF3 type via m_21406_; the lower
        // bound leaves values at or near zero alone.
        if (this.m_21223_() < 10.0F && this.m_21223_() > 0.01F) {
        	this.m_21406_(EntityInit.CHIEF3.get(), true);
        	
        }
		// Progress is the ratio of m_21223_ to m_21233_; for example 100 over 200 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		
		
	}
	/**
	 * Only acts while m_6084_ is true. It draws three stacked rings, at heights +0, +1 and +2, of
	 * 10 particles each at radius 3 around the bounding-box centre, with small Gaussian drift,
	 * then emits a game event at m_146892_.
	 */
	private void defend() {
		
		if(this.m_6084_()) {
		 Vec3 vec3 = this.m_20191_().m_82399_();
		 for(int j = 0; j < 3; j++) {
	        for (int i = 0 ; i < 10; i++) {
	        	float deltaOmega = (1) * i;
	        	Vec3 pos = new Vec3((vec3.f_82479_ + 3 * Math.sin(0.0F + deltaOmega)), vec3.f_82480_+j, (vec3.f_82481_ + 3 * Math.cos(0.0F + deltaOmega)));
	                             
                m_9236_().m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_,
                		pos.f_82480_, pos.f_82481_, 0.07D * this.f_19796_.m_188583_(), 0.07D * this.f_19796_.m_188583_(), 0.07D * this.f_19796_.m_188583_());
                
	        }
	      }
		 this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
	}
	}
	/**
	 * Empties the boss bar and calls m_21153_ with a third of m_21233_; the tick count passed here
	 * has no effect.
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
	 * Adds the player to the boss bar after the superclass handles pairing.
	 */
	public void m_6457_(ServerPlayer pPlayer) {
		super.m_6457_(pPlayer);
		this.bossInfo.m_6543_(pPlayer);
	}
	/**
	 * Removes the player from the boss bar to match m_6457_.
	 */
	public void m_6452_(ServerPlayer pPlayer) {
		super.m_6452_(pPlayer);
		this.bossInfo.m_6539_(pPlayer);
	}
	
	/**
	 * Base controller: plays walk while the event reports movement and idle otherwise, so it never
	 * stops.
	 */
	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) 
	{
		if (event.isMoving()) 
		{
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.idle"));
		return PlayState.CONTINUE;
	     
	}
	/**
	 * Overlays the attack animation for STATE 1, 2 or 3, guarded by f_20890_, m_21224_ and an
	 * m_21223_ floor of 0.01. For STATE 0 it returns CONTINUE without setting any animation.
	 */
	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) 
	{
		if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
		{
	    	event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack"));
	    	return PlayState.CONTINUE;
	    }
		if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
		{
	    	event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack2"));
	    	return PlayState.CONTINUE;
	    }
		if(this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_())
		{
	    	event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.idle"));
	    	return PlayState.CONTINUE;
	    }
		return PlayState.CONTINUE;
	}

	
	/**
	 * Both controllers use a zero-tick transition and run side by side, so predicate1's attack
	 * clips layer over the walk and idle loop.
	 */
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		   data.add(new AnimationController[]{new AnimationController<>(this, "controller", 0, this::predicate)});
		   data.add(new AnimationController[]{new AnimationController<>(this, "controller1", 0, this::predicate1)});
	  }

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}
	
	/**
	 * Reads the synced STATE that AttackGoal writes and predicate1 and m_8107_ react to.
	 */
	public int getAttckingState() {
		return (Integer)this.f_19804_.m_135370_(STATE);
	}
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}
	
	public int getDefendingState() {
		return (Integer)this.f_19804_.m_135370_(DEFENDSTATE);
	}
	/**
	 * Writes DEFENDSTATE; no other shown code reads it apart from getDefendingState.
	 */
	public void setDefendingState(int time) {
		this.f_19804_.m_135381_(DEFENDSTATE, time);
	}
		
	/**
	 * Both keys must be defined here before any get or set, or the synced data lookup fails.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DEFENDSTATE, 0);
	}

	@Override
	protected void m_8022_() {
		// Goals may only steer the head while the current target is in sight
		boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
		this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
		super.m_8022_();
	}

	
	/**
	 * Runs whenever m_5448_ is non-null. m_8056_ and m_8041_ toggle m_21561_, and m_8041_ also
	 * resets STATE to 0.
	 */
	static class AttackGoal extends Goal
	{
		private final EntityChief2 parentEntity;
		/**
		 * One cycle: tick 1 sets STATE 1; tick 18 picks 2 or 3; tick 25 fires the chosen attack;
		 * tick 30 adds the state-3 burn; tick 35 resets to -5. After a reset the next cycle starts
		 * six visible ticks later, and m_8041_'s -1 gives two.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityChief2 chief) 
		{
			this.parentEntity = chief;
		}

		public boolean m_8036_() 
		{
		      return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_()
		{
		      super.m_8056_();
		      this.parentEntity.m_21561_(true);
		}
		public void m_8041_() 
		{
		      super.m_8041_();
		      this.parentEntity.m_21561_(false);
		      this.parentEntity.setAttackingState(0);
		      this.attackTimer = -1;
		}
	
		public void m_8037_()
		{
			LivingEntity livingentity = this.parentEntity.m_5448_();
		    // The timer only advances while the target is visible to m_142582_. Otherwise a
		    // positive timer counts down one per tick, and a negative timer is left as is.
		    if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {	
		    	Level world = this.parentEntity.m_9236_();
		    	this.attackTimer ++;
		    	Random ran = new Random();
		    	Vec3 vector3d = this.parentEntity.m_20252_(1);
		    	double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
		    	double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
		    	double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
		    	double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
		    	double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
		    	// The angle from the entity to the target in the horizontal plane is the base
		    	// angle for the falling-block pattern at tick 25.
		    	float yaw = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
		    	
		    	// Certain health bands trigger the charge attack, otherwise the falling-block slam
		    	if(this.attackTimer == 18) {
		    		// The charge fires for values under 5, over 135, or strictly inside 90–101,
		    		// 66–81, 26–39 or 10–18; everything else slams. For example, 95 charges while
		    		// 120 slams. The charge also applies a 35-tick effect at amplifier 10 to the
		    		// entity itself.
		    		if(this.parentEntity.m_21223_() < 5.0F || this.parentEntity.m_21223_() > 135.0F || (this.parentEntity.m_21223_() > 90.0F && this.parentEntity.m_21223_() < 101.0F) || (this.parentEntity.m_21223_() > 66.0F && this.parentEntity.m_21223_() < 81.0F) || (this.parentEntity.m_21223_() > 26.0F && this.parentEntity.m_21223_() < 39.0F) || (this.parentEntity.m_21223_() > 10.0F && this.parentEntity.m_21223_() < 18.0F)) {
		    			this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
		    			this.parentEntity.setAttackingState(2);
		    			this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 35, 10,true, true));
		    		}
		    		else {
		    			// The slam stops navigation so the blocks spawn around a stationary
		    			// entity.
		    			this.parentEntity.m_21573_().m_26573_();
		    			this.parentEntity.setAttackingState(3);
		    		}
		    	}
		    	else
	        	{
		    		if(this.attackTimer == 1) {
	        			this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
	        			this.parentEntity.setAttackingState(1);
	        		}
		    		
	        	}
		    	
		    	// The push divides by the squared horizontal distance, so it weakens with range: a
		    	// target 4 blocks away on x gets 4 / 16 × 4 = 1.0. The 1.0E-3 floor avoids
		    	// dividing by zero when the two overlap. Damage is 20% of the target's own
		    	// m_21233_, followed by a power-1.0 explosion at the target.
		    	if(this.attackTimer == 25 && this.parentEntity.getAttckingState() == 2) 
		    	{
		    		 double d00 = livingentity.m_20185_() - this.parentEntity.m_20185_();
		             double d10 = livingentity.m_20189_() - this.parentEntity.m_20189_();
		             double d20 = Math.max(d00 * d00 + d10 * d10, 1.0E-3D);
		             livingentity.m_5997_((d00 / d20 * 4.0D), 0.2D, (d10 / d20 * 4.0D));
		             livingentity.m_6469_(livingentity.m_269291_().m_269325_(), livingentity.m_21233_() * 0.2F);
		             livingentity.m_9236_().m_255391_(livingentity, livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_(), 1.0F, true, Level.ExplosionInteraction.BLOCK);
		    	}
		    	if(this.attackTimer == 25 && this.parentEntity.getAttckingState() == 3) 
		    	{
		    		// The first loop steps 0.4π (72°), so i = 5 and 6 land on the same angles as i
		    		// = 0 and 1. The second loop steps 45° from a 1.2566 offset, so k = 8 and 9
		    		// repeat k = 0 and 1. That spawns 17 blocks at radius 1.5, each raised by a
		    		// random 0–1.
		    		for(int i = 0; i < 7; i++) {
		    			float f1 = yaw + (float)i * (float)Math.PI * 0.4F;
		    			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.m_9236_(), this.parentEntity.m_20185_() + Mth.m_14089_(f1) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + Mth.m_14031_(f1) * 1.5D, BlockInit.FACT_IRON_BLOCK.get().m_49966_(),10);
		    			this.parentEntity.m_9236_().m_7967_(fallingBlockEntity);
		    			
		    			
		    		}
		    		for(int k = 0; k < 10; k++) {
		    			float f2 = yaw + (float)k * (float)Math.PI * 2F / 8 + 1.2566371F;
		    			EntityFallingBlock fallingBlockEntity2 = new EntityFallingBlock(this.parentEntity.m_9236_(), this.parentEntity.m_20185_() + Mth.m_14089_(f2) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + Mth.m_14031_(f2) * 1.5D, BlockInit.FACT_IRON_BLOCK.get().m_49966_(),10);
		    			this.parentEntity.m_9236_().m_7967_(fallingBlockEntity2);
		    			
		    			
		    		}
		    		
		    	}
		    	
		    	// Five ticks after the slam blocks, it draws ten stacked radius-1 rings and gives
		    	// every living entity within 6 blocks of the bounding box that passes PIGEON_AREA
		    	// a 200-tick BURN at amplifier 2.
		    	if(this.attackTimer == 30 && this.parentEntity.getAttckingState() == 3) 
		    	{
		    		Vec3 vec3 = this.parentEntity.m_20191_().m_82399_();
					 for(int j = 0; j < 10; j++) {
				        for (int i = 0 ; i < 10; i++) {
				        	float deltaOmega = (1) * i;
				        	Vec3 pos = new Vec3((vec3.f_82479_ + 1 * Math.sin(0.0F + deltaOmega)), vec3.f_82480_+j, (vec3.f_82481_ + 1 * Math.cos(0.0F + deltaOmega)));
				                             
			                this.parentEntity.m_9236_().m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_,
			                		pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
			                
				        }
				      }
					for(LivingEntity target : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), PIGEON_AREA)) 
					{
					 target.m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 200, 2, true, true));
					}
		    	
		    	}
		    	
		  
	        	
		    	// Resets to -5 rather than 0, which sets the gap before the next tick-1 attack.
		    	if(this.attackTimer == 35) 
	        	{
		    		this.parentEntity.setAttackingState(0);
		    		this.attackTimer = -5;
	        	}

	        	// Keeps facing the target, turning up to 30 in each axis per call, on every
	        	// visible tick.
	        	this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
		    } else if (attackTimer > 0) {
		    	attackTimer--;
		    }
		}
	}

	

	
    /**
     * Passes live entities except any EntityChief2, so neither the caster nor other chiefs receive
     * the slam burn.
     */
    private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
    	  return entity.m_6084_() && !(entity instanceof EntityChief2);
    	 };

}
