/*
 * Implements a Ravager-based boss mob with a boss bar, random sounds and GeckoLib animations. Its
 * server AI step reads health each tick to lay mucus blocks, heal in bursts, keep an effect
 * applied, convert to another entity type at low health and update boss bar progress. AttackGoal
 * cycles the synced STATE through 2, 1 and 0. The second animation controller reads STATE to
 * decide whether the attack loop plays.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityMoreau extends Ravager implements IAnimatable{
		
	
		private AnimationFactory factory = new AnimationFactory(this);
		
		
	    /**
	     * The bar's name is refreshed on load and on renaming, and its progress every server AI
	     * step. Players are added and removed in the player hooks below.
	     */
	    private final ServerBossEvent bossInfo = ((ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true));
	    /**
	     * Synced integer that starts at 0, is written by setInvulnerableTicks and is restored from
	     * the "Invul" save key.
	     */
	    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityMoreau.class, EntityDataSerializers.f_135028_);
	    /**
	     * Attack phase set by AttackGoal: 2 during wind-up, 1 during the attack, and 0 when idle
	     * or when the goal stops.
	     */
	    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMoreau.class, EntityDataSerializers.f_135028_);
	    /**
	     * Accepts living targets whose MobType is not f_21641_ and for which m_5789_ is true. The
	     * top-priority target goal uses it, so targets are not limited to players.
	     */
	    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (target) -> {
	        return target.m_6336_() != MobType.f_21641_ && target.m_5789_();
	    };
	    
	    public EntityMoreau(EntityType<? extends Ravager> type, Level worldIn) {
	        super(type, worldIn);
	        this.f_21364_ = 80;
	        
	        this.isNonBoss();
	        this.isSunSensitive();
	        
	        // A positive pathfinding cost of 8 makes lava routes expensive without ruling them
	        // out.
	        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	        
	    }
	    
	    protected boolean isSunSensitive() {
	        return true;
	     }
	    
	    public void m_8107_() {
	        super.m_8107_();
	        // One call in four spawns ten particles on a ring of radius 1 at angles 0 to 9
	        // radians. Because 9 radians is more than a full turn, the points wrap past one turn
	        // instead of being evenly spaced.
	        Random ran = new Random();
	        int co = ran.nextInt(4);
	
	        if (co == 1) {
	            for (int i = 0; i < 10; i++) {
	                float deltaOmega = 1.0F * i;
	                float degree = 0.0F + deltaOmega;
	                Vec3 pos = new Vec3(m_20182_().f_82479_ + 1.0D * Math.sin(degree), m_20182_().f_82480_ + 0.1F * f_19796_.m_188501_(), m_20182_().f_82481_ + 1.0D * Math.cos(degree));
	                this.f_19853_.m_7106_(ParticleTypes.f_123753_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
	            }
	        }
	    }
	    
	    /**
	     * Max health 75 is the scale for the health bands in m_8024_ and for makeInvulnerable.
	     */
	    public static AttributeSupplier.Builder prepareAttributes() {
	        return Monster.m_33035_()
	        		.m_22268_(Attributes.f_22276_, 75)													//MaxHealth
	                .m_22268_(Attributes.f_22279_, 0.28)												//MovementSpeed
	                .m_22268_(Attributes.f_22284_, 8)													//Armor
	                .m_22268_(Attributes.f_22285_, 10)													//ArmorToughness
	                .m_22268_(Attributes.f_22281_, 10.5f);												//ATK
	        }
	    
	    protected void m_8099_() {
	        // The inherited Ravager goals are kept. Lower numbers take priority, so AttackGoal and
	        // random looking share the top movement slot.
	        super.m_8099_();
	        this.f_21345_.m_25352_(1, new EntityMoreau.AttackGoal(this));
	        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
	        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
	        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
	        this.addBehaviourGoals();
	    }

	    protected void addBehaviourGoals() {
	        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
	        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[]{ZombifiedPiglin.class}));
	        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
	        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
	        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
	        
	    }

	    
	    public boolean m_7327_(Entity entityIn) {
	        // The effects, 20 and 200 ticks at amplifier 0, are applied only when the inherited
	        // attack succeeds.
	        if (!super.m_7327_(entityIn)) {
	            return false;
	        } else {
	            if (entityIn instanceof LivingEntity) {
	                ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 0, true, true));
	                ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 0, true, true));
	               
	            }
	            return true;
	        }
	     }
	    
	    protected SoundEvent m_7515_() {
	    	// Picks one of two ambient sounds with equal odds on each call. The hurt sound below
	    	// works the same way.
	    	Random ran = new Random();
	        int co = ran.nextInt(2);
	        
	        if (co == 0) {
	        	return SoundInit.ENTITY_MOREAU_AMBIENT1.get();
	        }else {
	        	return SoundInit.ENTITY_MOREAU_AMBIENT2.get();
	        }
	         
	     }

	     protected SoundEvent m_7975_(DamageSource source) {
	    	 Random ran = new Random();
		        int co = ran.nextInt(2);
		        
		        if (co == 0) {
		        	return SoundInit.ENTITY_MOREAU_HURT1.get();
		        }else {
		        	return SoundInit.ENTITY_MOREAU_HURT2.get();
		        }
	     }

	     protected SoundEvent m_5592_() {
	    	 return SoundInit.ENTITY_MOREAU_DEATH.get();
	     }
	     

	    
	    public int getInvulnerableTicks() {
	        return 200;
	     }
	    
	    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
	        return 3.0F;
	     }

	    
	    public void setInvulnerableTicks(int ticks) {
	        this.f_19804_.m_135381_(DATA_ID_INV, ticks);
	     }

	    /**
	     * getInt gives 0 when "Invul" is absent. A named entity also copies its name onto the boss
	     * bar.
	     */
	    public void m_7378_(CompoundTag tag) {
	        super.m_7378_(tag);
	        this.setInvulnerableTicks(tag.m_128451_("Invul"));
	        if (this.m_8077_()) {
	            this.bossInfo.m_6456_(this.m_5446_());
	        }
	     }

	    
	    public void m_6593_(@Nullable Component name) {
	        super.m_6593_(name);
	        this.bossInfo.m_6456_(this.m_5446_());
	     }

	    
	    protected void m_8024_() {
	        super.m_8024_();
	        
	        // Lays a mucus block, with flag 2 sending the change to clients. This happens when the
	        // block from m_20075_ is neither air nor mucus and health is within 25–40 or 75–90.
	        // With max health 75, the upper band is met only at exactly 75.
	        if (!this.m_20075_().m_60795_()  
	        		&& !this.m_20075_().m_60713_(BlockInit.MUCUS_BLOCK.get()) 
	        		&& ((this.m_21223_() >= 25.0F && this.m_21223_() <= 40.0F) || (this.m_21223_() >= 75.0F && this.m_21223_() <= 90.0F))) {
	            this.f_19853_.m_7731_(this.m_20097_(), BlockInit.MUCUS_BLOCK.get().m_49966_(), 2);
	         }
      
            
            // isSunSensitive always returns true, so this 200-tick, amplifier-1 effect is
            // reapplied every server AI step.
            if (isSunSensitive()) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 1, true, true));
            }
            
            Random ran = new Random();

            // Five random heals of 0 to 2 each add up to 10 health per step. At 22 health the
            // result lands between 22 and 32, which can lift the mob into the 25–40 mucus band.
            if (this.m_21223_() >= 20.0F && this.m_21223_() <= 25.0F) {
                for (int i = 0; i < 5; i++) {
                    this.m_5634_(2.0F * ran.nextFloat());
                }

                this.f_19853_.m_7106_(ParticleTypes.f_123795_, this.m_20185_(), this.m_20186_(), this.m_20189_(), m_20182_().f_82479_, m_20182_().f_82480_, m_20182_().f_82481_);
            }

            // From 0.1 to 8 health, the mob converts into the MOREAU2 type via m_21406_.
            if (this.m_21223_() >= 0.1F && this.m_21223_() <= 8.0F) {
                m_21406_(EntityInit.MOREAU2.get(), true);
            }
	        // Progress is the health fraction, for example 30/75 = 0.4.
	        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	     }
	    
	    /**
	     * Empties the bar and sets health to 75/3 = 25, which lies in both the heal band and the
	     * lower mucus band. The next server AI step recomputes the bar from health.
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
	     * Adds the given player to the boss bar, and m_6452_ removes them again, so only players
	     * added and not yet removed see it.
	     */
	    public void m_6457_(ServerPlayer player) {
	        super.m_6457_(player);
	        this.bossInfo.m_6543_(player);
	     }

	    
	    public void m_6452_(ServerPlayer player) {
	        super.m_6452_(player);
	        this.bossInfo.m_6539_(player);
	     }

	    
	    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
	        if (event.isMoving()) {
	            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.walk", true));
	            return PlayState.CONTINUE;
	        }

	        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.idle", true));

	        return PlayState.CONTINUE;
	    }
	    
	    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
	        // The attack loop plays only while STATE is 1 and every alive check passes. Otherwise
	        // this controller stops, so no attack plays during wind-up (STATE 2).
	        if (this.f_19804_.m_135370_(STATE)==1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
	            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau.attack", true));
	            return PlayState.CONTINUE;
	        }

	        return PlayState.STOP;
	    }
	    
	    @Override
	    public void registerControllers(AnimationData data) {
	        // Both controllers run side by side with zero transition ticks. Movement always plays
	        // and the attack is layered on top.
	        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	    }

	    @Override
	    public AnimationFactory getFactory() {
	        return this.factory;
	    }
	    
	    public int getAttckingState() {
	        return this.f_19804_.m_135370_(STATE);
	    }

	    public void setAttackingState(int time) {
	        this.f_19804_.m_135381_(STATE, time);
	    }

	    
	    protected void m_8097_() {
	        super.m_8097_();
	        // Both synced values must be defined here before any read or write. STATE starts at 0,
	        // the idle phase.
	        this.f_19804_.m_135372_(STATE, 0);
	        this.f_19804_.m_135372_(DATA_ID_INV, 0);
	    }
	    
	    static class AttackGoal extends Goal {
	        private final EntityMoreau parentEntity;
	        /**
	         * Can go negative after a reset, which lengthens the next wind-up.
	         */
	        protected int attackTimer = 0;

	        public AttackGoal(EntityMoreau mob) {
	            this.parentEntity = mob;
	        }

	        public boolean m_8036_() {
	            return this.parentEntity.m_5448_() != null;
	        }

	        public void m_8056_() {
	            super.m_8056_();
	            this.parentEntity.m_21561_(true);
	        }

	        /**
	         * Resetting to -1 means a restarted cycle spends one extra tick in wind-up.
	         */
	        public void m_8041_() {
	            super.m_8041_();
	            this.parentEntity.m_21561_(false);
	            this.parentEntity.setAttackingState(0);
	            this.attackTimer = -1;
	        }

	        public void m_8037_() {
	            LivingEntity target = this.parentEntity.m_5448_();

	            // Only a visible target advances the timer and drives pathing at speed 1.2. Out of
	            // sight, the timer decays toward 0.
	            if (target != null && this.parentEntity.m_142582_(target)) {
	                Level world = this.parentEntity.f_19853_;
	                ++this.attackTimer;
	                Random ran = new Random();
	                Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
	                double lowestHeight = Math.min(target.m_20186_(), target.m_20186_());
	                double targetY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
	                double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
	                double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
	                double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
	                float yaw = (float)Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());
	                this.parentEntity.m_21573_().m_5624_(target, 1.2D);
	                
	                // Below 25 the phase is wind-up (STATE 2), and from 25 on it is the attack
	                // (STATE 1). The inherited field f_20921_ is set to match.
	                if (this.attackTimer < 25) {
	                    this.parentEntity.setAttackingState(2);
	                    this.parentEntity.f_20921_ = 2.0F;
	                }
	                
	                else {
	                	this.parentEntity.setAttackingState(1);
	                    this.parentEntity.f_20921_ = 1.0F;
	                }
	                
	                // At 45, STATE drops to 0 and the timer jumps to -5. The next wind-up then
	                // runs from -4 to 24, which is 29 ticks against the first cycle's 24, followed
	                // by 20 attack ticks from 25 to 44.
	                if (this.attackTimer == 45) {
	                    this.parentEntity.setAttackingState(0);
	                    this.attackTimer = -5;
	                }
	                
	            } else if (this.attackTimer > 0) {
	                --this.attackTimer;
	            }

	            // Turns toward the target, visible or not, by at most 30 degrees per axis each
	            // tick.
	            if (target != null) {
	                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
	            }
	        }
	    }
	}
