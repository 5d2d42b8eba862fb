/*
 * Drives a Ravager-based boss that picks one of three timed attacks from how m_21223_() compares
 * with m_21233_(), and shares that choice with clients through synched data. AttackGoal counts
 * ticks while its target passes the m_142582_ check, sets STATE at tick 5, runs that attack's
 * moves and hits at fixed later ticks, and resets at tick 45. The two GeckoLib controllers read
 * STATE to choose the walk, idle or attack animations. The private helpers launch, getGround,
 * ironQuake, blockSmashAttack and the particle methods supply the damage, knock-back, falling
 * blocks and effects, while bossInfo follows the m_21223_ ratio and the players handed to m_6457_
 * and m_6452_.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityHeisen extends Ravager implements IAnimatable {
    
	/**
	 * Returned by getFactory so GeckoLib can keep this instance's animation state between frames.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
    
    private boolean canBreakDoors;
    public boolean playAttackAnimation = false;
    public int f_33320_ = 1;
    public int pre = 0;
    /**
     * Purple progress-style bar titled from m_5446_() when the entity is built; m_8024_ refreshes
     * its fill every tick.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
 
    /**
     * Defined with m_135353_ but, unlike STATE and DEFENDSTATE, given no default in m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    /**
     * Attack selector: 0 means no attack, and 1, 2 and 3 are the three attacks AttackGoal picks.
     * Being synched data, the value the goal sets is the one predicate and predicate1 read.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    /**
     * When this is 1, m_8107_ calls defend on every tick; m_8097_ starts it at 0.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    
    private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);
    /**
     * Accepts NORMAL and HARD and rejects EASY and PEACEFUL.
     */
    private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (mode) -> {
        return mode == Difficulty.HARD || mode == Difficulty.NORMAL;
    };

	public EntityHeisen(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.isNonBoss();
        this.f_21364_ = 350;                
    }

	/**
	 * The look goals share priority 8, so the lower-numbered behaviour goals added by
	 * addBehaviourGoals take precedence over them.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.addBehaviourGoals();
	}
	
	protected void addBehaviourGoals() {
		// AttackGoal declares no flags, so the selector can run it alongside HeisenAttackGoal at
		// priority 2. That lets the melee goal steer movement while AttackGoal times the special
		// attacks.
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new HeisenAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
	}   

	/**
	 * The 9.0 given to Attributes.f_22281_ here is the base that blockSmashAttack multiplies by
	 * its damage argument.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D)
			   .m_22268_(Attributes.f_22279_, 0.29D).m_22268_(Attributes.f_22277_, 48.0D)
			   .m_22268_(Attributes.f_22284_, 20.0D).m_22268_(Attributes.f_22285_, 15.0D)
			   .m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 9.0D);
	}
 
    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }
    
    /**
     * STATE and DEFENDSTATE must get defaults here before the getters and setters below can read
     * or write them.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }
 
    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }
    
    /**
     * Converts into the EntityInit.MUHEISEN type once m_21223_() lands in the closed range 0.1 to
     * 7.0. A value of 5 converts, while 0.05 or 8 does not. The bar then gets the ratio, so 150
     * out of 200 fills it to 0.75.
     */
    protected void m_8024_() {
        super.m_8024_();
        if (this.m_21223_() >= 0.1F && this.m_21223_() <= 7.0F)
          this.m_21406_((EntityType)EntityInit.MUHEISEN.get(), true); 
        this.bossInfo.m_142711_(m_21223_() / m_21233_());
    }
    
    /**
     * Draws three rings of ten particles each, at heights 0, 1 and 2 above the point m_82399_
     * returns for the bounding box. It runs only while m_6084_() holds.
     */
    private void defend() {
    	if(this.m_6084_()) {
    		Vec3 vec3 = this.m_20191_().m_82399_();
            for(int j = 0; j < 3; ++j) {
	            for(int i = 0; i < 10; i++) {
	            	// The angle steps by one radian, so i from 0 to 9 covers about 1.43 turns and
	            	// the ten points are spread unevenly. For example, i = 1 lands at sin 1 ≈ 0.84
	            	// and cos 1 ≈ 0.54 off centre.
	            	float deltaOmega = (float)((1.0D) * (float)i);
	                Vec3 pos = new Vec3(vec3.f_82479_ + (1.0D) * Math.sin(0.0F + deltaOmega), vec3.f_82480_ + j, vec3.f_82481_ + (1.0D) * Math.cos(0.0F + deltaOmega));
	                f_19853_.m_7106_((ParticleOptions)ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
	            } 
            }
            // Sends a single game event from m_146892_() after all thirty particles are placed.
            f_19853_.m_220400_((Entity) this, GameEvent.f_223709_, m_146892_());
    	}
    }
    
    public boolean isNonBoss() {
        return false;
    }
    
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }
 
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

	/**
	 * The LOOK flag is enabled only while there is a target that passes m_142582_. Setting it
	 * before super.m_8022_() means the parent's goal update sees the new setting.
	 */
	protected void m_8022_() {
		boolean flag = (m_5448_() != null && m_142582_(m_5448_()));
		f_21345_.m_25360_(Goal.Flag.LOOK, flag);
		super.m_8022_();
	}
	
    /**
     * Adds nothing to MeleeAttackGoal beyond holding a typed reference to the boss.
     */
    static class HeisenAttackGoal extends MeleeAttackGoal {
        private final EntityHeisen heisen;
        public HeisenAttackGoal(EntityHeisen entity, double speedModifier, boolean mustSee) {
            super(entity, speedModifier, mustSee);
            this.heisen = (EntityHeisen)entity;
        }
        
    }
            
	/**
	 * Base controller: it loops the walk animation only while STATE is 0 and the entity is moving.
	 * Otherwise it loops idle, including during attacks, which play on the second controller.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
    	if((this.f_19804_.m_135370_(EntityHeisen.STATE).intValue() == 0) && event.isMoving()) {
        	event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.walk", Boolean.valueOf(true)));
            return PlayState.CONTINUE;
    	}
        event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.idle", Boolean.valueOf(true)));
        return PlayState.CONTINUE;
    }
    
	/**
	 * Second controller: it plays the one-shot attack clip that matches STATE 1, 2 or 3, but only
	 * while f_20890_ is false, m_21223_() is at least 0.01 and m_21224_() is false. In any other
	 * case, including STATE 0, it returns STOP.
	 */
	private <ENTITY extends IAnimatable> PlayState predicate1(AnimationEvent<ENTITY> event) {
        if(this.f_19804_.m_135370_(STATE).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.heisen.attack", false));
        	return PlayState.CONTINUE;
        }
        if(this.f_19804_.m_135370_(STATE).intValue() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.heisen.attack2", false));
        	return PlayState.CONTINUE;
        }
        if(this.f_19804_.m_135370_(STATE).intValue() == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.heisen.attack3", false));
        	return PlayState.CONTINUE;
        }
        else {
            return PlayState.STOP;
        }
	}

    /**
     * Returns 1.5 for every pose and size.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.5F;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers run side by side with zero transition ticks, so an attack clip layers
        // over walk or idle rather than replacing it.
        data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    
	/**
	 * The parent's per-tick work runs first; the defend particles are drawn afterwards, on every
	 * tick while DEFENDSTATE is 1.
	 */
	public void m_8107_() {
		super.m_8107_();
		if (this.f_19804_.m_135370_(EntityHeisen.DEFENDSTATE).intValue() == 1) {
			this.defend();
		}
	}
	          
    /**
     * Timeline goal. attackTimer rises by one on each tick the target passes m_142582_. Tick 5
     * picks STATE, and the attack's actions then fire at fixed ticks: 15, 25, 35 and 43 for attack
     * 3, 25 and 42 for attack 1, and 40 for attack 2. Tick 45 ends the cycle.
     */
    static class AttackGoal extends Goal {
        private final EntityHeisen parentEntity;
        protected int attackTimer = 0;
        
        public AttackGoal(EntityHeisen mob) {
            this.parentEntity = mob;
        }
        
        /**
         * Can start whenever there is a target, even one that is not visible; visibility is
         * checked per tick in m_8037_.
         */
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
            this.parentEntity.setAttackingState(0);
            // The timer is left at -1, so after a restart it takes six counted ticks to reach the
            // selection at tick 5.
            this.attackTimer = -1;
        }
       
        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            if(livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.f_19853_;
                this.attackTimer++;
                Random rand = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
                double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
                // f is the angle from the boss to the target, taken from Mth.m_14136_ of the z and
                // x offsets. Tick 43 uses it as the starting angle for the falling-block rings.
                float f = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                
                // The attack used depends on which health band the boss is in
                if(attackTimer == 5) {
                    // Bands are ratios r = m_21223_() / m_21233_(). If r is in 0.80–0.93,
                    // 0.62–0.72 or 0.35–0.47, the boss uses attack 2. Otherwise, r at or below
                    // 0.15 or in 0.48–0.60 or 0.23–0.32 gives attack 1, and anything else gives
                    // attack 3. With 200 as the maximum: 170 gives 2, 150 (r = 0.75) gives 3, 110
                    // (r = 0.55) gives 1, and 20 gives 1.
                    if ((this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.80D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.93D) || (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.62D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.72D) || (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.35D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.47D)) {
    					this.parentEntity.setAttackingState(2);
                		this.parentEntity.m_21573_().m_26573_();
                	} 
    				else if (!(this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.15D || (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.48D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.60D) || (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.23D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.32D))) {
    					this.parentEntity.setAttackingState(3);
                		// Attack 3 starts a chain of m_26519_ calls, each to a point 14 off in x
                		// and 14 times Mth.m_14116_(3) off in z. Ticks 15, 25, 35 and 43 issue
                		// further calls, each offset from wherever the boss stands at that moment.
                		this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() + 14.0D, this.parentEntity.m_20186_() + 1.5D, this.parentEntity.m_20189_() + (14.0F * Mth.m_14116_(3)), 4.0D);
                	} 
                	else {
    					this.parentEntity.setAttackingState(1);
                		// Attack 1 passes the target to m_5624_ with a speed of 1.2.
                		this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
                    }
            	}
            	               
                // Every later step also checks STATE, so a cycle stopped by m_8041_ (which resets
                // STATE to 0) fires nothing more.
                if(attackTimer == 15 && this.parentEntity.getAttckingState() == 3) {
                	this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() + 14.0D, this.parentEntity.m_20186_() + 0D, this.parentEntity.m_20189_() - (14.0F * Mth.m_14116_(3)), 2.0D);
                }
                
                if(attackTimer == 25 && this.parentEntity.getAttckingState() == 3) {
                	this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() - 14.0D, this.parentEntity.m_20186_() + 1.5D, this.parentEntity.m_20189_() - (14.0F * Mth.m_14116_(3)), 4.0D);
                }
                
                if(attackTimer == 35 && this.parentEntity.getAttckingState() == 3) {
                	this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() - 14.0D, this.parentEntity.m_20186_() + 0.5D, this.parentEntity.m_20189_(), 4.0D);
                	this.parentEntity.spawnGroundEffects();
                	
                    // Hits every living entity in the bounding box grown by 2, apart from allies,
                    // other EntityHeisen and the boss itself. Each takes 8 plus nextFloat, which
                    // is 8 up to just under 9, and is then launched.
                    for(Entity entity : this.parentEntity.f_19853_.m_45976_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(2.0D))) {
                    	if (!this.parentEntity.m_7307_(entity) && !(entity instanceof EntityHeisen) && entity != this.parentEntity) {
                        	entity.m_6469_(DamageSource.m_19370_((LivingEntity)this.parentEntity), 8.0F + rand.nextFloat());
                        	this.parentEntity.launch(entity, true);
                        }
                    }
                }
                
                if(attackTimer == 43 && this.parentEntity.getAttckingState() == 3) {
                	this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() + 14.0D, this.parentEntity.m_20186_() + 0D, this.parentEntity.m_20189_() + (14.0F * Mth.m_14116_(3)), 4.0D);
                	this.parentEntity.spawnGroundEffects();
                	
                    for(Entity entity : this.parentEntity.f_19853_.m_45976_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(2.0D))) {
                    	if (!this.parentEntity.m_7307_(entity) && !(entity instanceof EntityHeisen) && entity != this.parentEntity) {
                        	// The damage is scaled by the current target's m_21233_(), not the hit
                        	// entity's. With a target at 20, every entity in the box takes 5 up to
                        	// just under 6.
                        	entity.m_6469_(DamageSource.m_19370_((LivingEntity)this.parentEntity), livingentity.m_21233_() * 0.25F + rand.nextFloat());
                        	this.parentEntity.launch(entity, true);
                        }
                    }
                    
	                // Five blocks are placed 0.4π (72°) apart starting at f, which closes a full
	                // circle of radius 1.5 around the boss. Each starts at a random height between
	                // 0 and 1 from f_19796_.m_188500_().
	                for(int i = 0; i < 5; ++i) {
	                	float f1 = f + (float)i * (float)Math.PI * 0.4F;
	                    EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_, this.parentEntity.m_20185_() + (double)Mth.m_14089_(f1) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + (double)Mth.m_14031_(f1) * 1.5D, ((Block) BlockInit.FACT_IRON_BLOCK.get()).m_49966_(), 10);
	                	this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
	                }

	                for(int k = 0; k < 8; ++k)
	                {
	                    // Eight more blocks go at π/4 steps, shifted by 1.2566371 (0.4π), so they
	                    // land between the first ring's positions.
	                    float f2 = f + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;                    
	                    EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_, this.parentEntity.m_20185_() + (double)Mth.m_14089_(f2) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(), this.parentEntity.m_20189_() + (double)Mth.m_14031_(f2) * 1.5D, ((Block) BlockInit.FACT_IRON_BLOCK.get()).m_49966_(), 10);
	                	this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
	                }
                }
                
                // Attack 1 deals its tick-25 hit only if the target is then closer than 3 by
                // m_20270_.
                if(attackTimer == 25 && this.parentEntity.getAttckingState() == 1 && this.parentEntity.m_20270_(livingentity) < 3.0F)
                {
                	livingentity.m_6469_(DamageSource.f_19307_, 9.0F);
                }
               
                // The tick-42 quake uses the same 3-block distance check; if the target has moved
                // away, neither the damage nor the particles happen.
                if(attackTimer == 42 && this.parentEntity.getAttckingState() == 1 && this.parentEntity.m_20270_(livingentity) < 3.0F) {
                	this.parentEntity.ironQuake(4.25F, 2);
                	this.parentEntity.ironQuakeParticle();
                }
                
                // Nine rows (l = 1 to 9) times eighteen lateral offsets (±1.5 to ±9.5) make 162
                // blockSmashAttack calls in one tick. Together they form a wide field in front of
                // the boss.
                if(attackTimer == 40 && this.parentEntity.getAttckingState() == 2) {
    		        for(int l = 1; l < 10; l++) {
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 1.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -1.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 2.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -2.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 3.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -3.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 4.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -4.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 5.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -5.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 6.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -6.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 7.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -7.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 8.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -8.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, 9.5F, 150, 1.5F, 0.15F, 1);
    		    		this.parentEntity.blockSmashAttack(l, 3.0F, -9.5F, 150, 1.5F, 0.15F, 1);
    		        }
                }             
                
                // Ending the cycle clears STATE and applies two effects for 60 ticks at amplifier
                // 10. Setting the timer to -5 means ten more counted ticks pass before the next
                // pick at 5.
                if(attackTimer == 45) {
                	this.parentEntity.setAttackingState(0);
                	this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 10, true, true));
                	this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 10, true, true));
                	attackTimer = -5;
                }
            } 
            else if(this.attackTimer > 0) {
                this.attackTimer--;
            }
            if (livingentity != null) {
                // Turns toward the target on every tick it exists, whether or not it passes
                // m_142582_, with a limit of 30 on each axis.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            }
        }
    }
 
    /**
     * Throws block-break particles in a 2.3-radius circle around the boss, using the block under
     * each point, over four passes.
     */
    public void spawnGroundEffects() {
        float radius = 2.3F;
        for(int i = 0; i < 4; i++) {
	        // The loop bound 20 + m_188503_(12) is recomputed at every check, so the number of
	        // particles per pass varies.
	        for(int i1 = 0; i1 < 20 + this.f_19796_.m_188503_(12); i1++) {
	            double motionX = this.m_217043_().m_188583_() * 0.07D;
	            double motionY = this.m_217043_().m_188583_() * 0.07D;
	            double motionZ = this.m_217043_().m_188583_() * 0.07D;
	            // Starts from the body rotation f_20883_ converted to radians and adds i1 radians
	            // per particle, which scatters the points around the circle.
	            float angle = (0.01745329251F * this.f_20883_) + i1;
	            double extraX = radius * Mth.m_14031_((float)(Math.PI + angle));
	            double extraY = 0.800000011920929D;
	            double extraZ = radius * Mth.m_14089_(angle);
	            // Only the x and z of this position matter; getGround replaces the y with the
	            // boss's own before searching downward.
	            BlockPos ground = getGround(new BlockPos(Mth.m_14107_(this.m_20185_() + extraX), Mth.m_14107_(this.m_20186_() + extraY) - 1, Mth.m_14107_(this.m_20189_() + extraZ)));
	            BlockState BlockState1 = this.f_19853_.m_8055_(ground);
	            // Particles are made only when f_19853_.f_46443_ is set and the ground block's
	            // material is not Material.f_76296_.
	            if(BlockState1.m_60767_() != Material.f_76296_ && this.f_19853_.f_46443_) {
	            	this.f_19853_.m_6493_((ParticleOptions)new BlockParticleOption(ParticleTypes.f_123794_, BlockState1), true,this.m_20185_() + extraX, ground.m_123342_() + extraY, this.m_20189_() + extraZ, motionX, motionY, motionZ);	            	
	            }
	        }
        }
    }
    
    /**
     * Horizontal push is the offset divided by the squared distance, times 2 when huge and 0.5
     * otherwise, so the push shrinks as 1/distance. For a huge push, an entity 2 blocks off along
     * x gets 2/4·2 = 1.0 in x plus 0.5 up, and one at 1 block gets 2.0. Entities failing the
     * m_20096_ check are not moved.
     */
    private void launch(Entity e, boolean huge) {
        if(e.m_20096_()) {
            double d0 = e.m_20185_() - this.m_20185_();
            double d1 = e.m_20189_() - this.m_20189_();
            // The 0.001 floor keeps the division finite when the entity stands at the boss's exact
            // x and z.
            double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
            float f = huge ? 2.0F : 0.5F;
            e.m_5997_(d0 / d2 * f, huge ? 0.5D : 0.20000000298023224D, d1 / d2 * f);
        }
    }
    
    /**
     * Starts at the boss's y and steps down one block at a time while the block's material fails
     * m_76337_ and the fluid passes m_76178_. The -62 floor ends the search even when nothing
     * stops it.
     */
    private BlockPos getGround(BlockPos in) {
        BlockPos position = new BlockPos(in.m_123341_(), this.m_20186_(), in.m_123343_());
        while(position.m_123342_() > -62 && !this.f_19853_.m_8055_(position).m_60767_().m_76337_() && this.f_19853_.m_6425_(position).m_76178_()) {
            position = position.m_7495_();
        }
        
        return position;
    }
 
    /**
     * A fresh Random picks one of three ambient sounds with equal chance on each call.
     */
    protected SoundEvent m_7515_() {
    	Random ran = new Random();
	    int co = ran.nextInt(3);
	    
	    if(co == 0) {
	        return (SoundEvent)SoundInit.ENTITY_HESEN_AMBIENT1.get();
	    }
	    else if(co == 1) {
	        return (SoundEvent)SoundInit.ENTITY_HESEN_AMBIENT2.get();
	    }
	    else {
	        return (SoundEvent)SoundInit.ENTITY_HESEN_AMBIENT3.get();
	    }
    }
    
    /**
     * Picks one of two hurt sounds with equal chance, regardless of the damage source.
     */
    protected SoundEvent m_7975_(DamageSource source) {
    	Random ran = new Random();
	    int co = ran.nextInt(2);
	    
	    if(co == 0) {
	        return (SoundEvent)SoundInit.ENTITY_HESEN_HURT1.get();
	    }
	    else {
	        return (SoundEvent)SoundInit.ENTITY_HESEN_HURT2.get();
	    }
    }
 
    protected SoundEvent m_5592_() {
        return (SoundEvent)SoundInit.ENTITY_HESEN_DEATH.get();
    }

	/**
	 * Client-flag-only ring of 20 to 31 particles at radius 4, 0.3 above the boss's y, scattered
	 * by the same angle rule as spawnGroundEffects.
	 */
	private void ironQuakeParticle() {
		if(this.f_19853_.f_46443_) {
			BlockPos below = this.m_20183_().m_7495_();
			BlockState blockBelow = this.f_19853_.m_8055_(below);
	
	        for(int i1 = 0; i1 < 20 + this.f_19796_.m_188503_(12); i1++) {
	            double DeltaMovementX = this.m_217043_().m_188583_() * 0.07D;
	            double DeltaMovementY = this.m_217043_().m_188583_() * 0.07D;
	            double DeltaMovementZ = this.m_217043_().m_188583_() * 0.07D;
	            float angle = (0.01745329251F * this.f_20883_) + i1;
	            double extraX = 4.0f * Mth.m_14031_((float)(Math.PI + angle));
	            double extraY = 0.30000001192092896D;
	            double extraZ = 4.0f * Mth.m_14089_(angle);
	            this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ, DeltaMovementX, DeltaMovementY, DeltaMovementZ);
	        }
	    }
	}

	/**
	 * Plays a sound, then hits every non-allied living entity in the bounding box grown by grow.
	 * Each takes 30% of its own m_21233_() plus a random int below damage. With damage 2 and
	 * m_21233_() of 20, that is 6 or 7, followed by a huge launch.
	 */
	private void ironQuake(float grow, int damage) {
	    this.m_5496_(SoundEvents.f_12062_, 1.5F, 1.0F + this.m_217043_().m_188501_() * 0.1F);
	    for(LivingEntity entity : this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(grow))) {
	    	if (!this.m_7307_(entity) && !(entity instanceof EntityHeisen) && entity != this) {
	        	entity.m_6469_(DamageSource.m_19370_((LivingEntity)this), entity.m_21233_() * 0.3F + this.f_19796_.m_188503_(damage));
	            this.launch(entity, true);
	        }
	    }
	}
	 
	/**
	 * distance sets how far ahead of the boss the hit lands, math the sideways offset, and mxy how
	 * far the hit column reaches above the boss's y. shieldbreakticks is the shield cooldown,
	 * damage multiplies the f_22281_ attribute, hpdamage is a fraction of the victim's m_21233_(),
	 * and airborne is the lift added on a hit.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
		int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
		double minY = this.m_20186_() - 2.0D;
		double maxY = this.m_20186_() + mxy;
		float angle = 0.017453292F * this.f_20883_;
		float f = Mth.m_14089_(this.m_146908_() * 0.017453292F);
	    float f1 = Mth.m_14031_(this.m_146908_() * 0.017453292F);
	    // The forward step uses the body rotation and the sideways step uses m_146908_(). When
	    // both are 0, distance 3 with math -2.5 lands at x - 2.5, z + 3.
	    double extraX = distance * Mth.m_14031_((float) (Math.PI + angle));
		double extraZ = distance * Mth.m_14089_(angle);
		double px = this.m_20185_() + extraX + f * math;
		double pz = this.m_20189_() + extraZ + f1 * math;
		int hitX = Mth.m_14107_(px);
		int hitZ = Mth.m_14107_(pz);
		BlockPos pos = new BlockPos(hitX, hitY, hitZ);
		BlockPos abovePos = (new BlockPos(pos)).m_7494_();
		BlockState block = this.f_19853_.m_8055_(pos);
		BlockState blockAbove = this.f_19853_.m_8055_(abovePos);
		
		// Throws up a falling block only if the block is not Material.f_76296_, fails m_155947_,
		// and the block above fails m_76334_.
		if(block.m_60767_() != Material.f_76296_ && !block.m_155947_() && !blockAbove.m_60767_().m_76334_()) {
			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, hitX + 0.5D, hitY + 1.0D, hitZ + 0.5D, ((Block)BlockInit.FACT_IRON_BLOCK.get()).m_49966_(), 10);
			// Launches the block upward at 0.2 plus 0.15 times m_188583_(), with no horizontal
			// motion.
			fallingBlockEntity.m_5997_(0.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0.0D);
			this.f_19853_.m_7967_(fallingBlockEntity);
			if(!this.f_19853_.f_46443_ && block.m_60734_() != Blocks.f_50752_);
		}
	    
		// The hit area is a 1×1 column centred on the strike point, reaching from 2 below the
		// boss's y to mxy above it; with mxy 3 that is 5 tall.
		AABB selection = new AABB(px - 0.5D, minY, pz - 0.5D, px + 0.5D, maxY, pz + 0.5D);
		List<?> hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
		Iterator<?> iterator = hit.iterator();
	    
		while(iterator.hasNext()) {
			final Object entity = iterator.next();
			if(entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) && (LivingEntity) entity != this) {
				// A player holding an item that can shield-block has the shield disabled instead
				// of taking damage, but only when shieldbreakticks is positive.
				if(entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
					disableShield((LivingEntity) entity, shieldbreakticks);
				}
				else {
					// With f_22281_ at 9, damage 1.5 and hpdamage 0.15, a victim with m_21233_()
					// of 20 takes 9·1.5 + 20·0.15 = 16.5.
					boolean flag = ((LivingEntity) entity).m_6469_(DamageSource.m_19370_((LivingEntity)this), (float)(this.m_21133_(Attributes.f_22281_) * damage + ((LivingEntity) entity).m_21233_() * hpdamage));
					// Adds airborne + 0.5 to the vertical speed only when m_6469_ reports the
					// damage was applied. With airborne 1 that is 1.5.
					if(flag) ((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, airborne + 0.5D, 0.0D));
				}
			}
		}
	}
	
	/**
	 * Casts to Player without checking, so callers must pass a Player. blockSmashAttack checks
	 * this first. It puts the held item on a cooldown of ticks through m_36335_.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		// Damages the held stack by 4 or 5. If the stack breaks, the callback passes the hand from
		// m_7655_() to the stack's owner.
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (stack) -> {
            stack.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
	    livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
	}
}
