/*
 * Defines a hostile mob that chases and melee-attacks players, villagers and iron golems, plays
 * GeckoLib animations chosen from synced entity data, and carries a random variant saved under
 * "Variant". Combat runs through two goals. AttackGoal counts ticks while the target is in sight
 * and writes the attack phase into the synced STATE value, which predicate1 reads to pick an
 * attack animation. The hit override adds a difficulty-scaled effect to the victim. The server
 * tick sets a climbing flag from horizontal collision, the AI step removes full-health lycans
 * found in water or over a drop, and death holds the body still for a fixed number of ticks before
 * removal.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.LycanVariant;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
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

public class EntityLycan extends Monster  implements IAnimatable {
	
    /**
     * Per-instance animation state that GeckoLib reaches through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Defaults to false; MoveThroughVillageGoal asks for it through the canBreakDoors method
     * reference each time it needs door permission.
     */
    private boolean canBreakDoors;
    /**
     * Set by m_7327_ after every hit attempt: true when the hit lands, false when it fails.
     */
    public boolean playAttackAnimation = false;
    public int attackTick = 1;

    /**
     * Synced attack phase: 0 for none, 1 for "attack", 2 for "attack2". AttackGoal writes it and
     * predicate1 reads it.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135028_);
    /**
     * Synced variant id, masked to 0..255 when written and saved as "Variant".
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135028_);
    /**
     * Synced flag byte in which only bit 0, the climbing flag, is used here.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135027_);

    
    private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);
    /**
     * Allows door breaking only on hard or normal difficulty. As a static field it is set when the
     * class loads, before the instance field above reads it.
     */
    private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (mode) -> mode == Difficulty.HARD || mode == Difficulty.NORMAL;
	
    public EntityLycan(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
        // Experience reward for this mob; the subclass raises it.
        this.f_21364_ = 10;
	}
	
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Behaviour and target goals are added in a separate method so a subclass can replace them
        // while keeping the basic goals above.
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        // AttackGoal at priority 1 drives the phase timer and extra effects, and the plain melee
        // goal at 2 handles the actual strikes.
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new LycanAttackGoal(this, 1.0D, false));
        // Walks through villages only at night (true) and reads door permission from
        // canBreakDoors.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Fights back when hurt and alerts nearby allies, except zombified piglins.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        // Players and iron golems need line of sight (true) to be targeted; villagers, at priority
        // 3, do not.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }
    
    
    @Override
    public boolean m_7327_(Entity entityIn) {
        // The parent returns false when the hit does not land, so no effect is applied and the
        // attack flag is cleared.
        if (!super.m_7327_(entityIn)) {
            this.playAttackAnimation = false;
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
            // The effective difficulty is a float and the cast truncates it: 2.7 becomes 2, giving
            // 200 ticks, and any value below 1 gives a zero duration.
            float difficultyScale = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
                ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100 * (int) difficultyScale, 0, true, true));
                // Variant 2 also gives itself an effect for 60 ticks per whole difficulty unit,
                // e.g. 120 ticks at 2.7.
                if (this.getTypeVariant() == 2) {
                	this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60 * (int) difficultyScale, 0, true, true));
                }
            }

            this.playAttackAnimation = true;
            return true;
        }
    }
    
    public static AttributeSupplier.Builder prepareAttributes() {
        // The 35 health here is the value that the removal check in m_8024_ looks for; movement
        // speed is 0.32 and attack damage 5.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22279_, 0.32D).m_22268_(Attributes.f_22281_, 5.0D);
    }
    
    public void m_8119_() {
        super.m_8119_();
        if (!this.f_19853_.f_46443_) {
            // Runs only on the server; the flag is synced, so clients see the climb too. Touching
            // a wall sideways makes m_6147_ report climbable.
            this.setClimbing(this.f_19862_);
        }
    }
    
    
    public boolean canBreakDoors() {
        return this.canBreakDoors;
    }

    protected boolean supportsBreakDoorGoal() {
        return true;
    }

    // Removes a still full-health lycan that is in water or stands above air
    protected void m_8024_()
    {
    	super.m_8024_();
	    // Building a BlockPos from the doubles floors each coordinate to the block the mob stands
	    // in.
	    BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
	    FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
	    BlockState blockstate0 = this.f_19853_.m_8055_(blockpos.m_7495_());
	    // The block four steps below the feet, used to detect a drop rather than a one-block gap.
	    BlockState blockstate = this.f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
	    // The health band 34.99..35 matches only an undamaged lycan with 35 max health, so any
	    // lycan that has taken even 0.02 damage is kept.
	    if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 34.99F && this.m_21223_() <= 35)
	    {
	     this.m_146870_();
	    }
	    
	    // Both the block directly below and the one four below must be air. This runs on every
	    // server AI step, so it applies at any moment the condition holds, not only at spawn.
	    if(blockstate0.m_60713_(Blocks.f_50016_) && blockstate.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 34.99F && this.m_21223_() <= 35)
	    {
	     this.m_146870_();
	    } 
	}

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
    	// Any of the three death checks switches to the looping death animation, overriding walk
    	// and idle.
    	if (this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.death", true));
            return PlayState.CONTINUE;
        }else if (event.isMoving()) {
            	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.walk", true));
	            return PlayState.CONTINUE;
    	}
    	 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.idle", true));
        return PlayState.CONTINUE;
    }
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Phase 1 plays "attack" once (the false means no loop). The death check stops attack
        // animations on a dying mob.
        if (this.f_19804_.m_135370_(STATE) == 1 && !(this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_())){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.attack", false));
            return PlayState.CONTINUE;
        }else if (this.f_19804_.m_135370_(STATE) == 2 && !(this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_())){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.attack2", false));
            return PlayState.CONTINUE;
        }else
    	{
            // With no attack phase, no new animation is set and the controller carries on.
            return PlayState.CONTINUE;
    	}

    }


    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers run side by side: one for body movement and one for the attack overlay,
        // each with no transition ticks.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }
	
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    
    
    public int getAttckingState() {
        return (Integer)this.f_19804_.m_135370_(STATE);
    }

    
    /**
     * Writes the synced STATE, so clients pick up the phase change.
     */
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }
    
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starting values: no attack phase, variant 0, all flags clear.
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without "Variant" reads as 0, giving the same variant as the default.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Variant", this.getTypeVariant());
    }

    @Override
    public boolean m_6147_() {
        // Lets the mob move up walls while the climbing bit is set.
        return this.isClimbing();
    }

    public boolean isClimbing() {
        return ((Byte)this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setClimbing(boolean climbing) {
        byte b0 = (Byte)this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (climbing) {
            // Sets bit 0 and keeps the others, e.g. 0 becomes 1.
            b0 = (byte)(b0 | 1);
        } else {
            // -2 is every bit except bit 0, so this clears only the climbing bit, e.g. 3 becomes
            // 2.
            b0 = (byte)(b0 & -2);
        }

        this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
    }
    
    /**
     * Goal that cycles the synced attack phase every 30 ticks in sight and, at the end of each
     * cycle, runs extra actions that depend on the subclass of the mob.
     */
    static class AttackGoal extends Goal {
        private final EntityLycan parentEntity;
        /**
         * Counts ticks with the target in sight; set to -1 on stop and -5 after each cycle to
         * delay the next one.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityLycan mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            // Starts whenever a target exists, whether or not it is visible.
            return this.parentEntity.m_5448_() != null;
        }

        public void m_8056_() {
            super.m_8056_();
            // The mob is aggressive while this goal runs; stop clears the flag.
            this.parentEntity.m_21561_(true);
        }

        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            // The timer advances only while the target is visible.
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.f_19853_;
                ++this.attackTimer;
                Random rand = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
                double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
                float f = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                // Chases the target at 1.5 times normal speed.
                this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                // Phases from a fresh start at 0: ticks 1 to 14 give state 2, ticks 15 to 29 give
                // state 1, and tick 30 ends the cycle.
                if(this.attackTimer < 15) {
                	this.parentEntity.setAttackingState(2);
                }
                else {
                	this.parentEntity.setAttackingState(1);
                }

                // End of cycle: only EntityStuff, EntityCvg and EntityVillagerGanado instances get
                // extra actions here.
                if (this.attackTimer == 30) {
                	if(this.parentEntity instanceof EntityStuff){
	                	// Searches a box grown by 6 blocks on every side, filtered by
	                	// EntityChief.PIGEON_AREA, and gives monsters in it two effects for 30
	                	// ticks at amplifier 1.
	                	for(LivingEntity nearbyLiving : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), EntityChief.PIGEON_AREA)) {
	                        	if(nearbyLiving instanceof Monster) {
	                                nearbyLiving.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1));
	                                nearbyLiving.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 30, 1, true, true));
	                        	}
	                        }
		                }
                	
                	// 40% chance: velocity becomes the view vector plus 1 on x and z, a lunge
                	// along those axes.
                	if(this.parentEntity instanceof EntityCvg && rand.nextFloat() < 0.4F) {
                		this.parentEntity.m_20256_(this.parentEntity.m_20252_(1.0F).m_82520_(1.0D, 0, 1.0D));
                		if(this.parentEntity.m_7337_(livingentity)) {
                			// Damage is a quarter of the target's max health, e.g. 5 on a
                			// 20-health target.
                			livingentity.m_6469_(DamageSource.m_19370_(this.parentEntity), livingentity.m_21233_()*0.25F);
                		}
                	}
                	// nextFloat() > 0.8 fires on about 20% of cycles.
                	if(this.parentEntity instanceof EntityVillagerGanado && rand.nextFloat() > 0.8F) {
                        DetonatorEntity abstractarrowentity = new DetonatorEntity(this.parentEntity.f_19853_, this.parentEntity);
                        // Launched from the mob's pitch and yaw with speed 15.5 and spread 0.75.
                        abstractarrowentity.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0.0F, 15.5F, 0.75F);
                        abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_, abstractarrowentity.m_20185_(), abstractarrowentity.m_20186_(), abstractarrowentity.m_20189_(), abstractarrowentity.m_20182_().f_82479_, abstractarrowentity.m_20182_().f_82480_, abstractarrowentity.m_20182_().f_82481_);
                        abstractarrowentity.m_5496_(SoundEvents.f_11877_, 1.5F, 1.5F);
                        this.parentEntity.f_19853_.m_7967_(abstractarrowentity);
                	}
                    
                    
                	this.parentEntity.setAttackingState(0);
                    // -5 adds a pause: the next cycle shows state 2 for 19 ticks (-4 through 14)
                    // before state 1.
                    attackTimer = -5;
                }

            } else if (this.attackTimer > 0) {
                // Out of sight, the timer winds back down toward 0 but never below it.
                --this.attackTimer;
            }
            if (livingentity != null) {
                // Keeps facing the target each tick, even when it cannot be seen.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            }
        }
    }
    
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // Picks one variant uniformly from all LycanVariant values, using the mob's own random
        // source.
        LycanVariant variant = Util.m_214670_(LycanVariant.values(), this.f_19796_);
        this.setVariant(variant);
        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
     }
    
    public LycanVariant getVariant() {
        // Masks to the low byte, matching the mask used in setVariant.
        return LycanVariant.byId(this.getTypeVariant() & 255);
     }

     public int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
     }

     private void setVariant(LycanVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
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
        // Footsteps are played quietly, at volume 0.15.
        this.m_5496_(SoundEvents.f_12361_, 0.15F, 1.0F);
    }
    
    protected void m_6153_() {
        // Stops movement and fixes body and head to their previous yaw so the corpse stays still
        // while the death animation plays.
        this.m_20256_(Vec3.f_82478_);
        this.m_146922_(this.f_19859_);
        this.m_5616_(this.f_20886_);
        // deathTime runs 0 through 75, so removal happens on the 76th call.
        if (this.f_20919_ >= this.getMaxDeathTime()) {
           this.m_142687_(RemovalReason.KILLED);
        }

        ++this.f_20919_;
     }
    
    public int getMaxDeathTime() {
        return 75;
     }

    /**
     * Plain melee attack with no added behaviour. Its false argument means it stops chasing a
     * target it can no longer see.
     */
    static class LycanAttackGoal extends MeleeAttackGoal {
        private final EntityLycan zombie;

        public LycanAttackGoal(EntityLycan entity, double speed, boolean followingTargetEvenIfNotSeen)
        {
            super(entity, speed, followingTargetEvenIfNotSeen);
            zombie = entity;
        }
    }
    
}
