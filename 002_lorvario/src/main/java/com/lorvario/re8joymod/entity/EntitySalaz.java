/*
 * Defines a flying boss monster whose behaviour hangs on a synced integer attack state and a
 * synced charge flag. AttackGoal runs while a target exists. On its fifth tick it picks state 1, 2
 * or 3 from health bands, then fires timed actions: a lunge, falling-block barrages, rows of
 * ground-smash hit boxes and area damage. At tick 90 it resets to state 0. m_8024_ does its main
 * work only in state 1, once deactivateProgress has counted down; that work is head shots, the
 * three block-breaking helpers and periodic m_5634_ calls. m_8107_ updates the boss bar, head
 * rotations and particles, and two GeckoLib controllers read the same state to pick animations.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Implements RangedAttackMob so RangedAttackGoal can drive m_6504_, and GeoEntity so GeckoLib can
 * pull controllers from registerControllers and the cache from getAnimatableInstanceCache.
 */
public class EntitySalaz extends Monster implements RangedAttackMob, GeoEntity {
    /**
     * Animation cache created once per instance and handed back unchanged by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Each rotation array has two slots, one per head index 0 and 1 used by the loop in m_8107_;
     * the O arrays hold the previous tick's values copied just before the update.
     */
    private final float[] xRotHeads = new float[2];
    private final float[] yRotHeads = new float[2];
    private final float[] xRotOHeads = new float[2];
    private final float[] yRotOHeads = new float[2];
    /**
     * Tick counts at which heads 1 and 2 may next act in m_8024_; slot i-1 belongs to head i, so
     * head 1 uses slot 0.
     */
    private final int[] nextHeadUpdate = new int[2];
    /**
     * Raised by 3 per slot on each hit that reaches the range gate in the damage handler, and
     * cleared to 0 for a head when that head fires in m_8024_.
     */
    private final int[] idleHeadUpdates = new int[2];
    /**
     * m_8024_ lets a head fire only while this equals exactly 0 or 30; m_8107_ copies it into
     * prev_Laser_Mode_Progress at the start of each tick.
     */
    public float Laser_Mode_Progress;
    public float prev_Laser_Mode_Progress;
    /**
     * Countdown that gates m_8024_: forced up to 40 whenever the state is not 1 and lowered by 1
     * per m_8107_ call while it is. The main work therefore starts about 40 ticks after state 1
     * begins, and state 1 lasts from goal tick 5 to tick 90.
     */
    public float deactivateProgress;
    public float prevdeactivateProgress;
    /**
     * Delay before destroyBlock breaks blocks. The damage handler sets it to 20, and destroyBlock
     * counts it down and acts on the tick it reaches 0.
     */
    private int destroyBlocksTick;
    /**
     * Cooldown for destoryblock2. It is set to 10 after a pass breaks at least one block and is
     * lowered by one per call until it is 0 again.
     */
    private int blockBreakCounter;
    /**
     * Boss bar in purple progress style, built from m_5446_(). m_8107_ sets its progress to the
     * health ratio, m_6457_ and m_6452_ add and remove players, and m_7378_ refreshes its name
     * after loading.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(
            this.m_5446_(),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS
    ).m_7003_(true));
    /**
     * Attack state shared by AttackGoal, getIsAct, the particle code and predicate1. 0 means idle,
     * and 1 to 3 are the patterns AttackGoal selects.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.<Integer>m_135353_(EntitySalaz.class, EntityDataSerializers.f_135028_);
    /**
     * Charge flag. AttackGoal sets it true together with state 1 and clears it on reset and stop.
     * blockbreak runs only while it is true, and destoryblock2 only while it is false.
     */
    public static final EntityDataAccessor<Boolean> ISCHARGE = SynchedEntityData.<Boolean>m_135353_(EntitySalaz.class, EntityDataSerializers.f_135035_);
    /**
     * Raised by one per active m_8024_ tick and held at 300 once it gets there.
     */
    private int mode_change_cooldown = 0;
    /**
     * Starts at 160 and is lowered by one per m_8107_ tick while the state is 1, stopping at 0.
     */
    private int skill_cooldown = 160;
    /**
     * Accepts an entity only when its m_5789_() is true and it is not another EntitySalaz. That
     * excludes this boss too, so area attacks that use this selector never hit their own caster.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
        return entity.m_5789_() && !(entity instanceof EntitySalaz);
    };
    /**
     * Combines the selector with a 20.0 range. m_8024_ uses it to pick a random head target inside
     * a box grown by 20, 8 and 20.
     */
    private static final TargetingConditions TARGETING_CONDITIONS = TargetingConditions.m_148352_().m_26883_(20.0D).m_26888_(LIVING_ENTITY_SELECTOR);

    /**
     * Pairs a FlyingMoveControl with the FlyingPathNavigation from m_6037_, so the movement goals
     * steer through the air.
     */
    public EntitySalaz(EntityType<? extends Monster> entity, Level world) {
        super(entity, world);
        this.f_21364_ = 300;
        this.f_21342_ = new FlyingMoveControl(this, 10, false);
    }

    /**
     * Returns a fresh FlyingPathNavigation with three flags set, so the pathing calls in
     * AttackGoal go through a flying navigator.
     */
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(true);
        return flyingpathnavigation;
    }

    /**
     * AttackGoal at priority 1 outranks RangedAttackGoal at 2, which calls m_6504_ every 40 ticks
     * within 20 blocks. Targeting answers whoever hurt the boss first, then players, then iron
     * golems and any entity the selector accepts, the last two sharing priority 3.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new EntitySalaz.AttackGoal(this));
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
    }

    /**
     * Chains six attribute overrides onto the base monster builder m_33035_(). The f_22281_ value
     * of 9.0 is the one blockbreak and blockSmashAttack read back through m_21133_ to size their
     * damage.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return m_33035_().m_22268_(Attributes.f_22276_, (double)350.0F).m_22268_(Attributes.f_22279_, 0.601D).m_22268_(Attributes.f_22278_, (double)0.6F).m_22268_(Attributes.f_22280_, 0.701D).m_22268_(Attributes.f_22284_, 10.01D).m_22268_(Attributes.f_22281_, (double)9.0F);
    }

    protected int m_7302_(int air) {
        return air;
    }

    /**
     * Returns false for every input, whatever the two floats and the damage source.
     */
    public boolean m_142535_(float a, float b, DamageSource damagesource) {
        return false;
    }

    /**
     * Registers both synced values after super, so each boss starts uncharged in state 0. Reading
     * them before this runs would fail.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ISCHARGE, false);
        this.f_19804_.m_135372_(STATE, 0);
    }

    /**
     * After super has read the tag, copies the custom name onto the boss bar, but only when
     * m_8077_() reports one.
     */
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }
    }

    /**
     * Returns m_20280_ to the source's m_7639_ entity, or -1 when there is none. Because -1 is
     * below the 8.0 gate in the damage handler, damage without such an entity passes that gate.
     */
    public double calculateRange(DamageSource damagesource) {
        return damagesource.m_7639_() != null ? (double) this.m_20280_(damagesource.m_7639_()) : -1.0D;
    }

    /**
     * Scales or rejects damage by checking in a fixed order: another EntitySalaz as cause, then
     * two special sources, then EntitySaddler kinds, eggs, EntityGE, EntityChief, iron golems, and
     * finally range. A source that matches an early branch never reaches a later one, so
     * reordering the branches changes the results.
     */
    public boolean m_6469_(DamageSource source, float damage) {
        Entity entity1 = source.m_7639_();
        if (entity1 instanceof EntitySalaz) {
            return false;
        } else if (source != this.m_269291_().m_269548_() && source != this.m_269291_().m_269341_()) {
            // Damage caused by either EntitySaddler type is multiplied by five, so 4 becomes 20.
            if (!(entity1 instanceof EntitySaddler) && !(entity1 instanceof EntitySaddler2)) {
                // Any hit whose direct entity is a ThrownEgg deals a flat 10, whatever amount came
                // in.
                if ((Entity) source.m_7640_() instanceof ThrownEgg) {
                    return super.m_6469_(source, 10);
                }  else if (source.m_7640_() instanceof EntityGE) {
                    // Ignores the incoming amount and deals 0.6 of m_21233_(); with 350 that is
                    // 210 per hit.
                    return super.m_6469_(source, m_21233_() * 0.6f) ;
                } else if (!(source.m_7639_() instanceof EntityChief) && !(source.m_7639_() instanceof EntitySaddler)) {
                    // Damage caused by an iron golem is quartered, so 20 becomes 5.
                    if (source.m_7639_() instanceof IronGolem) {
                        return super.m_6469_(source, damage / 4);
                    } else {
                        for (int i = 0; i < idleHeadUpdates.length; i++) {
                            idleHeadUpdates[i] += 3;
                        }
                        // The raw value from calculateRange is compared with 8.0, and anything
                        // above it is rejected outright.
                        double range = this.calculateRange(source);
                        if (range > 8.00) {
                            return false;
                        } else {
                            // The countdown starts only when idle, so repeated hits do not push
                            // destroyBlock's break further back.
                            if (this.destroyBlocksTick <= 0) {
                                this.destroyBlocksTick = 20;
                            }

                            // Unless m_269014_() holds, the amount is capped at 10, so a 25-point
                            // hit lands as 10 and a 6-point hit stays 6.
                            if (!source.m_269014_()) {
                                damage = Math.min(10.0F, damage);
                            }
                            Entity entity = source.m_7640_();
                            // Arrow hits are rejected only here, after the cap and after the
                            // block-breaking countdown has started, so a close arrow still
                            // triggers destroyBlock.
                            if (entity instanceof AbstractArrow) {
                                return false;
                            } else {
                            return super.m_6469_(source, damage);
                             }

                            }
                        }
                    } else {
                    return super.m_6469_(source, damage / 3);
                }
            } else {
                return super.m_6469_(source, damage * 5);
            }
        } else {
            return super.m_6469_(source, damage);
        }
    }

    /**
     * Adds the player to the boss bar after super has handled the player, and m_6452_ removes them
     * the same way.
     */
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * Per-tick update, which does its own work both before and after the super call. It damps
     * vertical motion, refreshes the bar, ticks the countdowns, updates the head rotations and,
     * where f_46443_ is true in state 1, spawns particles.
     */
    public void m_8107_() {
            // Keeps horizontal motion and scales vertical motion by 0.6; the result is written
            // back below, so an upward speed of 1.0 becomes 0.6 on this tick and 0.36 on the next.
            Vec3 vec3 = this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D);
            // Bar progress is current over maximum health, so 175 of 350 shows 0.5.
            this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
            this.prev_Laser_Mode_Progress = this.Laser_Mode_Progress;
            this.prevdeactivateProgress = this.deactivateProgress;

            // Outside state 1 the countdown is pinned at 40. Inside it drops 40, 39 and so on to 0
            // and then stays there.
            if (!this.getIsAct() && deactivateProgress < 40F) {
                deactivateProgress = 40F;
            }

            if (this.getIsAct() && deactivateProgress > 0) {
                deactivateProgress = deactivateProgress - 1;
            }

            if (this.getIsAct() && skill_cooldown > 0) {
                skill_cooldown = skill_cooldown - 1;
            }

            // Broadcasts entity event 67 on every tick where f_46443_ is false, m_20067_() is
            // false and the countdown has reached 0.
            if (!m_20067_() && !this.m_9236_().f_46443_ && deactivateProgress == 0) {
                this.m_9236_().m_7605_(this, (byte) 67);
            }

            Entity entity = this.m_9236_().m_6815_(this.getAlternativeTarget(0));
            this.m_5448_();
            this.m_20256_(vec3);
        // Only when m_165925_() of the damped motion is above 0.05 does the yaw get recomputed:
        // the angle from Mth.m_14136_(z, x) is converted to degrees and reduced by 90.
        if (vec3.m_165925_() > 0.05D) {
            this.m_146922_((float) Mth.m_14136_(vec3.f_82481_, vec3.f_82479_) * (180F / (float) Math.PI) - 90.0F);
        }

        super.m_8107_();
        int j;
        // Saves this tick's starting head angles before the loop below overwrites them, so both
        // old and new values exist afterwards.
        for (j = 0; j < 2; ++j) {
            this.yRotOHeads[j] = this.yRotHeads[j];
            this.xRotOHeads[j] = this.xRotHeads[j];
        }

        // Slot 0 never looks up an entity because of the i1 > 0 test, so its yaw always eases
        // toward f_20883_ by at most 10 degrees per tick.
        for (j = 0; j < 2; ++j) {
            int i1 = j;
                Entity livingentity1 = null;
            if (i1 > 0) {
                livingentity1 = this.m_9236_().m_6815_(i1);
            }

            if (livingentity1 != null) {
                    // Measures from the head position, not the body. Yaw is taken from the
                    // horizontal offset and pitch from the height over the horizontal distance,
                    // then eased at 40 degrees per tick for pitch and 10 for yaw.
                    double d0 = this.getHeadX(j + 1);
                    double d1 = this.getHeadY(j + 1);
                    double d2 = this.getHeadZ(j + 1);
                    double d3 = livingentity1.m_20185_() - d0;
                    double d4 = livingentity1.m_20188_() - d1;
                    double d5 = livingentity1.m_20189_() - d2;
                    double d6 = Math.sqrt(d3 * d3 + d5 * d5);
                    float f = (float) (Mth.m_14136_(d5, d3) * (double) (180F / (float) Math.PI)) - 90.0F;
                    float f1 = (float) (-(Mth.m_14136_(d4, d6) * (double) (180F / (float) Math.PI)));
                this.xRotHeads[j] = this.m_31442_(this.xRotHeads[j], f1, 40.0F);
                this.yRotHeads[j] = this.m_31442_(this.yRotHeads[j], f, 10.0F);
            } else {
                this.yRotHeads[j] = this.m_31442_(this.yRotHeads[j], this.f_20883_, 10.0F);
            }
        }

        // Particle work is limited to levels where f_46443_ is true and the state is 1. Each tick
        // adds one flame particle offset by up to ±0.5 plus the current motion, with a speed
        // factor between 1.0 and 1.2.
        if (this.m_9236_().f_46443_ && this.getIsAct()) {
            double x = (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82479_;
            double y = (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82480_;
            double z = (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82481_;
            double v = 1.0F + this.f_19796_.m_188501_() * 0.2F;
            double velocityX = x * v;
            double velocityY = y * v;
            double velocityZ = z * v;
            this.m_9236_().m_7106_((ParticleOptions) ParticleInit.FLAME_PARTICLE.get(), this.m_20185_() + x, this.m_20186_() + 2, this.m_20189_() + z, velocityX, velocityY, velocityZ);
            // The mucus points sit 1.75 behind along the angle f_20883_ in radians plus 1, shifted
            // ±1.35 to either side and 2.75 up, with a 0.2 circle jitter. Ten mucus pairs and five
            // vanilla pairs drift down at 0.07 per tick.
            if (entity != null && this.getAttckingState() != 0) {
                float f2 = Mth.m_14089_(this.f_20883_ * ((float) Math.PI / 180F));
                float f3 = Mth.m_14031_(this.f_20883_ * ((float) Math.PI / 180F));
                double angle = this.f_20883_ * (Math.PI / 180.0);
                angle = angle + 1;
                double speedX = Math.cos(angle);
                double speedZ = Math.sin(angle);
                double behindstare = -1.75D;
                double leftshifting = 1.35D;
                for (int i = 0; i < 10; i++) {
                    double buffercircle = (float) (0.017453292F * this.f_20883_ + i);
                    double formulax = (float) (0.2F * Mth.m_14031_((float) (Math.PI + buffercircle)));
                    double formulay = (float) (2.75F);
                    double formulaz = (float) (0.2F * Mth.m_14089_((float) buffercircle));
                    m_9236_().m_7106_((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), m_20185_() + behindstare * speedX + formulax + f2 * leftshifting, m_20186_() + formulay, m_20189_() + behindstare * speedZ + formulaz + f3 * leftshifting, 0, -0.07D, 0);
                    m_9236_().m_7106_((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), m_20185_() + behindstare * speedX + formulax + f2 * -leftshifting, m_20186_() + formulay, m_20189_() + behindstare * speedZ + formulaz + f3 * -leftshifting, 0, -0.07D, 0);
                }
                for (int i2 = 0; i2 < 5; i2++) {
                    double buffercircle = (float) (0.017453292F * this.f_20883_ + i2);
                    double formulax = (float) (0.2F * Mth.m_14031_((float) (Math.PI + buffercircle)));
                    double formulay = (float) (2.75F);
                    double formulaz = (float) (0.2F * Mth.m_14089_((float) buffercircle));
                    m_9236_().m_7106_((ParticleOptions) ParticleTypes.f_123765_, m_20185_() + behindstare * speedX + formulax + f2 * leftshifting, m_20186_() + formulay, m_20189_() + behindstare * speedZ + formulaz + f3 * leftshifting, 0, -0.07D, 0);
                    m_9236_().m_7106_((ParticleOptions) ParticleTypes.f_123765_, m_20185_() + behindstare * speedX + formulax + f2 * -leftshifting, m_20186_() + formulay, m_20189_() + behindstare * speedZ + formulaz + f3 * -leftshifting, 0, -0.07D, 0);
                }
            }
            if (this.getAttckingState() == 2) {
                for (int i3 = 0; i3 < 2; i3++) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1.5), this.m_20187_(), this.m_20262_(1.5), 0.0d, 0.0d, 0.0d);
                }
            }

        }

    }

    /**
     * Breaks blocks overlapping the hit box grown by 1.5 sideways and 0.2 vertically, but only
     * while charging, where f_46443_ is false and the mob griefing event allows it. It then hurts
     * nearby entities on every fourth tick.
     */
    private void blockbreak() {
        if (this.getIsCharge()) {
            if (!this.m_9236_().f_46443_ && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                boolean flag = false;
                AABB AABB = this.m_20191_().m_82377_(1.5D, 0.2D, 1.5D);
                // Visits every block position between the floored corners of the grown box, so any
                // partly covered block is tested.
                Iterator iterator = BlockPos.m_121976_(Mth.m_14107_(AABB.f_82288_), Mth.m_14107_(AABB.f_82289_), Mth.m_14107_(AABB.f_82290_), Mth.m_14107_(AABB.f_82291_), Mth.m_14107_(AABB.f_82292_), Mth.m_14107_(AABB.f_82293_)).iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        if (flag) {
                            // The flag ORs every break result, so level event 1022 plays once per
                            // pass, and only if at least one block was actually removed.
                            this.m_9236_().m_5898_((Player) null, 1022, this.m_20183_(), 0);
                        }
                        break;
                    }

                    BlockPos blockpos = (BlockPos) iterator.next();
                    BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                    FluidState ifluidstate = this.m_9236_().m_6425_(blockpos);
                    // A block is skipped if it is air, holds any fluid, is Blocks.f_50752_, or is
                    // refused by canEntityDestroy or by the Forge destroy event.
                    if (!(blockstate.m_60734_() instanceof AirBlock) && blockstate.canEntityDestroy(this.m_9236_(), blockpos, this) && ifluidstate.m_76178_() && !blockstate.m_60713_(Blocks.f_50752_) && net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate)) {
                        // About one in three breakable blocks for which m_155947_() is false also
                        // spawns a FireEntity carrying Blocks.f_50730_; the rest are simply
                        // removed.
                        if (this.f_19796_.m_188503_(3) == 0 && !blockstate.m_155947_()) {
                            FireEntity fallingBlockEntity = new FireEntity((EntityType) EntityInit.FIREENTITY.get(), this.m_9236_());
                            fallingBlockEntity.m_146884_(Vec3.m_82512_(blockpos));
                            fallingBlockEntity.setBlock(Blocks.f_50730_.m_49966_());
                            flag = this.m_9236_().m_46953_(blockpos, false, this) || flag;
                            // The boss-minus-block vector is scaled by (-1.2 + r) / 3 on x and z.
                            // With r = 0.3 that is -0.3, a negative factor, so the block flies
                            // away from the boss. Y uses 0.2 plus a Gaussian times 0.15.
                            fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_().m_82549_(this.m_20182_().m_82546_(fallingBlockEntity.m_20182_()).m_82542_((-1.2D + this.f_19796_.m_188500_()) / 3.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, (-1.2D + this.f_19796_.m_188500_()) / 3.0D)));
                            this.m_9236_().m_7967_(fallingBlockEntity);
                        } else {
                            flag = this.m_9236_().m_46953_(blockpos, false, this) || flag;
                        }
                    }
                }
            }

            // Runs every fourth tick by f_19797_, independent of whether any block broke. Damage
            // is f_22281_ plus m_188503_(5) plus the smaller of f_22281_ and 20% of the victim's
            // m_21233_. With 9, a draw of 2 and a 20-point victim, that is 9 + 2 + 4 = 15.
            if (this.f_19797_ % 4 == 0) {
                Iterator iterator = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.5D)).iterator();

                while (true) {
                    LivingEntity livingentity2;
                    // The nested loops skip allies according to m_7307_, any EntitySalaz and the
                    // boss itself before damaging the next entity, and return once the list is
                    // exhausted.
                    do {
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    return;
                                }

                                livingentity2 = (LivingEntity) iterator.next();
                            } while (this.m_7307_(livingentity2));
                        } while (livingentity2 instanceof EntitySalaz);
                    } while (livingentity2 == this);

                    boolean flag1 = livingentity2.m_6469_(livingentity2.m_269291_().m_269333_(this), (float) ((float) this.m_21133_(Attributes.f_22281_) + this.f_19796_.m_188503_(5) + Math.min(this.m_21133_(Attributes.f_22281_), livingentity2.m_21233_() * 0.2D)));
                    if (flag1 && livingentity2.m_20096_()) {
                        double d0 = livingentity2.m_20185_() - this.m_20185_();
                        double d1 = livingentity2.m_20189_() - this.m_20189_();
                        // Knockback is the horizontal offset divided by its squared length,
                        // floored at 0.001, times 1.5, with 0.5 upward. An entity 2 blocks east
                        // gets 2 / 4 × 1.5 = 0.75. It is applied only if the hit landed and
                        // m_20096_() holds.
                        double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
                        float f = 1.5F;
                        livingentity2.m_5997_(d0 / d2 * (double) f, 0.5D, d1 / d2 * (double) f);
                    }
                }
            }
        }

    }

    /**
     * Counts down the cooldown while it is set. Once it is zero and the boss is not charging, it
     * breaks blocks touching the hit box grown by 0.2; on success it starts a 10-tick cooldown and
     * plays event 1022.
     */
    private void destoryblock2() {
        if (this.blockBreakCounter > 0) {
            --this.blockBreakCounter;
        } else {
            boolean flag = false;
            if (!this.getIsCharge() && !this.m_9236_().f_46443_ && this.blockBreakCounter == 0 && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                AABB AABB = this.m_20191_().m_82400_(0.2D);
                Iterator iterator = BlockPos.m_121976_(Mth.m_14107_(AABB.f_82288_), Mth.m_14107_(AABB.f_82289_), Mth.m_14107_(AABB.f_82290_), Mth.m_14107_(AABB.f_82291_), Mth.m_14107_(AABB.f_82292_), Mth.m_14107_(AABB.f_82293_)).iterator();

                while (iterator.hasNext()) {
                    BlockPos blockpos1 = (BlockPos) iterator.next();
                    BlockState blockstate = this.m_9236_().m_8055_(blockpos1);
                    FluidState ifluidstate = this.m_9236_().m_6425_(blockpos1);
                    if (!(blockstate.m_60734_() instanceof AirBlock) && blockstate.canEntityDestroy(this.m_9236_(), blockpos1, this) && ifluidstate.m_76178_() && !blockstate.m_60713_(Blocks.f_50752_) && net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this, blockpos1, blockstate)) {
                        // One in five eligible blocks becomes a thrown FireEntity, using the same
                        // fling formula as blockbreak.
                        if (this.f_19796_.m_188503_(5) == 0 && !blockstate.m_155947_()) {
                            FireEntity fallingBlockEntity = new FireEntity((EntityType) EntityInit.FIREENTITY.get(), this.m_9236_());
                            fallingBlockEntity.m_146884_(Vec3.m_82512_(blockpos1));
                            fallingBlockEntity.setBlock(Blocks.f_50730_.m_49966_());
                            flag = this.m_9236_().m_46953_(blockpos1, false, this) || flag;
                            fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_().m_82549_(this.m_20182_().m_82546_(fallingBlockEntity.m_20182_()).m_82542_((-1.2D + this.f_19796_.m_188500_()) / 3.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, (-1.2D + this.f_19796_.m_188500_()) / 3.0D)));
                            this.m_9236_().m_7967_(fallingBlockEntity);
                        } else {
                            flag = this.m_9236_().m_46953_(blockpos1, false, this) || flag;
                            // Each block removed without a FireEntity cuts the boss's horizontal
                            // motion to 0.6, so two such breaks leave 0.36 of it.
                            this.m_20256_(this.m_20184_().m_82542_(0.6000000238418579D, 1.0D, 0.6000000238418579D));
                        }
                    }
                }
            }

            if (flag) {
                this.blockBreakCounter = 10;
                this.m_9236_().m_5898_((Player) null, 1022, this.m_20183_(), 0);
            }
        }
    }

    /**
     * Counts down destroyBlocksTick where f_46443_ is false. On the tick it reaches 0, and if
     * griefing is allowed, it clears a 3×3 column from the feet block up to 3 above: 36 positions.
     */
    private void destroyBlock() {
        if (!this.m_9236_().f_46443_ && this.destroyBlocksTick > 0) {
            --this.destroyBlocksTick;
            if (this.destroyBlocksTick == 0 && net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                // Here i is the floored y, j the floored x and k the floored z, so each BlockPos
                // below is (x + l, y + j1, z + i1).
                int i = Mth.m_14107_(this.m_20186_());
                int j = Mth.m_14107_(this.m_20185_());
                int k = Mth.m_14107_(this.m_20189_());
                boolean flag = false;

                for(int l = -1; l <= 1; ++l) {
                    for(int i1 = -1; i1 <= 1; ++i1) {
                        for(int j1 = 0; j1 <= 3; ++j1) {
                            int k1 = j + l;
                            int l1 = i + j1;
                            int i2 = k + i1;
                            BlockPos blockpos = new BlockPos(k1, l1, i2);
                            BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                            // Unlike the other two breakers this one has no fluid check. One in
                            // five blocks becomes a FireEntity carrying Blocks.f_49991_.
                            if (!(blockstate.m_60734_() instanceof AirBlock) && blockstate.canEntityDestroy(this.m_9236_(), blockpos, this) && !blockstate.m_60713_(Blocks.f_50752_) && net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate)) {
                                if (this.f_19796_.m_188503_(5) == 0 && !blockstate.m_155947_()) {
                                    FireEntity fallingBlockEntity = new FireEntity((EntityType) EntityInit.FIREENTITY.get(), this.m_9236_());
                                    fallingBlockEntity.m_146884_(Vec3.m_82512_(blockpos));
                                    fallingBlockEntity.setBlock(Blocks.f_49991_.m_49966_());
                                    flag = this.m_9236_().m_46953_(blockpos, false, this) || flag;
                                    fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_().m_82549_(this.m_20182_().m_82546_(fallingBlockEntity.m_20182_()).m_82542_((-1.2D + this.f_19796_.m_188500_()) / 3.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, (-1.2D + this.f_19796_.m_188500_()) / 3.0D)));
                                    this.m_9236_().m_7967_(fallingBlockEntity);
                                } else {
                                    flag = this.m_9236_().m_46953_(blockpos, false, this) || flag;
                                }
                            }
                        }
                    }
                }

                if (flag) {
                    this.m_9236_().m_5898_((Player) null, 1022, this.m_20183_(), 0);
                }
            }
        }

    }

    /**
     * f_19789_ is zeroed on every call. Nothing further happens unless the state is 1. While the
     * countdown is still above 0, the only action is level event 1023, which plays when the
     * countdown is at 1 or below, the last step before the main branch opens.
     */
    protected void m_8024_() {
        this.f_19789_ = 0;
        if (this.getIsAct()) {
            if (deactivateProgress > 0) {
                float SalazarDie = deactivateProgress - 1.0F;
                if (SalazarDie <= 0.0F && !this.m_20067_()) {
                    this.m_9236_().m_6798_(1023, this.m_20183_(), 0);
                }
            } else {
                super.m_8024_();

                // Heads 1 and 2 each recheck after 10 to 19 ticks, using slot i-1 of
                // nextHeadUpdate and idleHeadUpdates.
                for (int i = 1; i < 3; i++) {
                    if (this.f_19797_ >= this.nextHeadUpdate[i - 1]) {
                        this.nextHeadUpdate[i - 1] = this.f_19797_ + 10 + this.f_19796_.m_188503_(10);
                        int j = this.getAlternativeTarget(i);
                        if (j <= 0) {
                            List<LivingEntity> list = this.m_9236_().m_45971_(LivingEntity.class, TARGETING_CONDITIONS, this, this.m_20191_().m_82377_(20.0D, 8.0D, 20.0D));
                            if (!list.isEmpty()) {
                                LivingEntity livingentity = list.get(this.f_19796_.m_188503_(list.size()));
                                this.setAlternativeTarget(i, livingentity.m_19879_());
                            }
                        } else {
                            LivingEntity livingentity1 = (LivingEntity) this.m_9236_().m_6815_(j);
                            if (livingentity1 != null && this.m_6779_(livingentity1) && this.m_20280_(livingentity1) <= 1600.0D && this.m_142582_(livingentity1) && (this.Laser_Mode_Progress == 30F || this.Laser_Mode_Progress == 0F) && this.getAttckingState() == 1) {
                                this.performRangedAttack(i + 1, livingentity1);
                                // After a shot the head waits 15 to 19 ticks when the boss has no
                                // main target and 30 to 49 when it has one.
                                int k = this.m_5448_() == null ? 15 + this.f_19796_.m_188503_(5) : 30 + this.f_19796_.m_188503_(20);
                                this.nextHeadUpdate[i - 1] = this.f_19797_ + k;
                                this.idleHeadUpdates[i - 1] = 0;
                            } else {
                                this.setAlternativeTarget(i, 0);
                            }
                        }
                    }
                }

                // blockbreak acts only while charging and destroyBlock only when its countdown
                // ends; destoryblock2 is tried only when a main target exists.
                blockbreak();
                destroyBlock();
                if (this.m_5448_() != null) {
                    this.destoryblock2();
                }

                if (this.mode_change_cooldown < 300) {
                    this.mode_change_cooldown += 1;
                }

                if (this.m_5448_() != null) {
                    this.setAlternativeTarget(0, this.m_5448_().m_19879_());
                } else {
                    this.setAlternativeTarget(0, 0);
                }
                // m_5634_(1) is called once every 20 ticks of f_19797_, and only on this active
                // branch.
                if (this.f_19797_ % 20 == 0) {
                    this.m_5634_(1);
                }
            }
        }
    }

    /**
     * Chooses one of three ambient sounds with equal odds; a new Random is created on each call.
     */
    protected SoundEvent m_7515_() {
        Random random = new Random();
        int choice = random.nextInt(3);
        if (choice == 0) return (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT1.get();
        if (choice == 1) return (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT2.get();
        return (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
    }

    /**
     * Chooses between two vanilla sounds with even odds.
     */
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        Random random = new Random();
        int choice = random.nextInt(2);
        if (choice == 0) return SoundEvents.f_12360_;
        return SoundEvents.f_12386_;
    }

    /**
     * A draw of 1 gives the death sound and 0 gives the third ambient sound.
     */
    protected SoundEvent m_5592_() {
        Random random = new Random();
        int choice = random.nextInt(2);
        if (choice == 1) return (SoundEvent) SoundInit.ENTITY_MOREAU_DEATH.get();
        return (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
    }

    /**
     * Head 0 or lower sits on the body centre. Head n sits on a circle at angle f_20883_ plus 180
     * × (n − 1), so heads 1 and 2 face opposite ways. The radius is 1.65 without a target and 1.5
     * with one, so at f_20883_ = 0 head 2 sits at x − 1.65.
     */
    private double getHeadX(int head) {
        if (head <= 0) {
            return this.m_20185_();
        } else {
            float f = (this.f_20883_ + (float)(180 * (head - 1))) * ((float)Math.PI / 180F);
            float f1 = Mth.m_14089_(f);
            double bodyradius = this.m_5448_() == null ? 1.65 : 1.5;
            return this.m_20185_() + (double)f1 * bodyradius;
        }
    }

    /**
     * Head 0 or lower is 3.0 above the feet and every other head is 2.6 above them.
     */
    private double getHeadY(int head) {
        return head <= 0 ? this.m_20186_() + 3.0D : this.m_20186_() + 2.6D;
    }

    private double getHeadZ(int head) {
        if (head <= 0) {
            return this.m_20189_();
        } else {
            float f = (this.f_20883_ + (float)(180 * (head - 1))) * ((float)Math.PI / 180F);
            float f1 = Mth.m_14031_(f);
            double bodyradius = this.m_5448_() == null ? 1.65 : 1.5;
            return this.m_20189_() + (double)f1 * bodyradius;
        }
    }

    /**
     * Wraps the angle gap with Mth.m_14177_, then clamps it to ±maxStep. From 0 toward 25 with
     * step 10, the result is 10.
     */
    private float m_31442_(float current, float target, float maxStep) {
        float f = Mth.m_14177_(target - current);
        if (f > maxStep) {
            f = maxStep;
        }

        if (f < -maxStep) {
            f = -maxStep;
        }

        return current + f;
    }

    /**
     * Aims at the target's x and z and at its y plus half of m_20187_().
     */
    private void performRangedAttack(int head, LivingEntity target) {
        this.performRangedAttack(head, target.m_20185_(), target.m_20186_() + (double)target.m_20187_() * 0.5D, target.m_20189_(), target);
    }

    /**
     * Takes the vector from the head to the aim point. Only with a main target and state 2 does it
     * launch a DetonatorEntity along that vector from the head; otherwise it plays event 1024,
     * unless m_20067_() is true.
     */
    private void performRangedAttack(int launcher, double d1, double d2, double d3, LivingEntity target) {
        double d0 = this.getHeadX(launcher);
        double d1d = this.getHeadY(launcher);
        double d2d = this.getHeadZ(launcher);
        double d3d = d1 - d0;
        double d4d = d2 - d1d;
        double d5d = d3 - d2d;
        if (this.m_5448_() != null && this.getAttckingState() == 2) {
            DetonatorEntity laserBeam = new DetonatorEntity(this.m_9236_(), this);
            laserBeam.m_6686_(d3d, d4d, d5d, 1f, 1F);
            laserBeam.m_20343_(d0, d1d, d2d);
            this.m_9236_().m_7967_(laserBeam);
        } else if (!this.m_20067_()) {
            this.m_9236_().m_5898_((Player) null, 1024, this.m_20183_(), 0);
        }

    }

    public int getAlternativeTarget(int id) {
        return 0;
    }

    public void setAlternativeTarget(int id, int entityId) {
    }

    /**
     * True only when STATE equals 1; both tick methods use it to gate their main work.
     */
    public boolean getIsAct() {
        return this.getAttckingState() == 1;
    }

    public void setIsCharge(boolean value) {
        this.f_19804_.m_135381_(ISCHARGE, value);
    }

    public boolean getIsCharge() {
        return (Boolean) this.f_19804_.m_135370_(ISCHARGE);
    }

    /**
     * True at or below half of m_21223_'s maximum, so 175 of 350 counts and 176 does not.
     */
    public boolean m_7090_() {
        return m_21223_() <= m_21233_() / 2.0f;
    }

    /**
     * Returns false for every entity passed in.
     */
    public boolean canBePushedByEntity(Entity entityIn) {
        return false;
    }

    public boolean m_6072_() {
        return false;
    }

    /**
     * Refuses five effects, MobEffects f_19597_, f_19614_ and f_19615_ plus the mod's BURN and
     * PLAGAS, and leaves every other effect to super.
     */
    public boolean m_7301_(MobEffectInstance potioneffectIn) {
        return potioneffectIn.m_19544_() == MobEffects.f_19597_ ? false : (potioneffectIn.m_19544_() == MobEffects.f_19614_ ? false : (potioneffectIn.m_19544_() == EffectInit.BURN.get() ? false : (potioneffectIn.m_19544_() == MobEffects.f_19615_ ? false : (potioneffectIn.m_19544_() == EffectInit.PLAGAS.get() ? false : super.m_7301_(potioneffectIn)))));
    }

    /**
     * Every ranged shot from RangedAttackGoal leaves from head 0, on the body centre 3.0 up, and
     * the float argument is ignored.
     */
    public void m_6504_(LivingEntity target, float v) {
        this.performRangedAttack(0, target);
    }

    /**
     * Runs a scripted attack on one timer. The timer rises one per tick while the target is
     * visible and drops toward 0 when it is not. The state is chosen at 5, each state acts on
     * fixed ticks, and at 90 everything resets with the timer at -5, so the next choice comes 10
     * visible ticks later.
     */
    static class AttackGoal extends Goal {
        private final EntitySalaz parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntitySalaz mob) {
            this.parentEntity = mob;
        }

        /**
         * Starts, and keeps running, whenever the boss has any target.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        /**
         * Clears the state and the charge flag and sets the timer to -1, so after a restart the
         * state choice comes on the sixth visible tick.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.parentEntity.setIsCharge(false);
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.m_9236_();
                ++this.attackTimer;
                Random rand = new Random();
                Vec3 vec3d = this.parentEntity.m_20252_(1.0F);
                double mi = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double ma = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1;
                double d1 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vec3d.f_82479_ * 2.0D);
                double d2 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double d3 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vec3d.f_82481_ * 2.0D);
                float f = (float) Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                int distance;
                // Pick the attack pattern from the current health band
                if (this.attackTimer == 5) {
                    // All bounds are strict, so a health value exactly on 90%, 65%, 50%, 35% or
                    // 30% falls through to the later tests. Worked examples with max 350: 330
                    // (94%) gives state 1, 260 (74%) gives state 2, 40 (11%) gives state 2, and
                    // 210 (60%) gives state 1. Full health fails every test, so it always gives
                    // state 3.
                    if (this.parentEntity.m_21223_() < this.parentEntity.m_21233_() && this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.90D
                            || this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.65D && this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.5D
                            || this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.35D && this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.30D) {
                        this.parentEntity.setAttackingState(1);
                        this.parentEntity.setIsCharge(true);
                        this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 0));
                    } else if (this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.15D
                            || this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.5D && this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.35D
                            || this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.8D && this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.65D) {
                        this.parentEntity.setAttackingState(2);
                    } else this.parentEntity.setAttackingState(3);
                }

                // State 1 paths toward the target at speed 1.5 and turns to face it at tick 16,
                // then lunges at tick 24.
                if (this.parentEntity.getAttckingState() == 1) {
                    if (this.attackTimer == 16) {
                        this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                        this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
                        this.parentEntity.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);
                    }
                    if (this.attackTimer == 24) {
                        this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                        // The lunge direction is the unit vector from the boss to a point 2 below
                        // the target, scaled by 4, 5 and 4. For a target 3 blocks east at equal
                        // height, (3, -2, 0) / √13 gives a motion of about (3.33, -2.77, 0).
                        Vec3 vec36 = (livingentity.m_20182_()).m_82492_(0.0D, 2.0D, 0.0D).m_82549_(this.parentEntity.m_20182_().m_82542_(-1.0D, -1.0D, -1.0D)).m_82541_();
                        this.parentEntity.m_20256_(vec36.m_82542_(4.0D, 5.0D, 4.0D));
                        // Every entity the selector accepts within 6 of the boss takes 10% of its
                        // own m_21233_ plus its m_21230_ as damage credited to the boss.
                        for (LivingEntity entityToKill : this.parentEntity.m_9236_().m_6443_(LivingEntity.class,this.parentEntity.m_20191_().m_82400_(6.0d), EntitySalaz.LIVING_ENTITY_SELECTOR)) {
                            double d0 = entityToKill.m_20185_() - this.parentEntity.m_20185_();
                            double d1q = entityToKill.m_20189_() - this.parentEntity.m_20189_();
                            double d2q = Math.max(d0 * d0 + d1q * d1q, 0.001D);
                            entityToKill.m_6469_(entityToKill.m_269291_().m_269333_(this.parentEntity),  entityToKill.m_21233_() * 0.1f + entityToKill.m_21230_());
                        }
                    }
                }

                // State 2 acts at three ticks. At 18 it paths near the target, offset by 0 to 3 on
                // each axis, and drops eight EntityFallingBlock entities. At 45 it turns to the
                // target and calls destoryblock2. At 65 it smashes the ground and throws nearby
                // entities upward.
                if (this.parentEntity.getAttckingState() == 2) {
                    if (this.attackTimer == 18 && !this.parentEntity.m_9236_().f_46443_) {
                        this.parentEntity.m_21573_().m_26519_(livingentity.m_20185_() + this.parentEntity.f_19796_.m_188503_(4), livingentity.m_20186_() + this.parentEntity.f_19796_.m_188503_(4), livingentity.m_20189_() + this.parentEntity.f_19796_.m_188503_(4), 0.9D);
                        for (int i = -4; i < 4; i++) {
                            // i runs from -4 to 3, and each axis flips its sign at random, so the
                            // eight blocks land on diagonal points up to 4 blocks away, 2.9 above
                            // the feet.
                            EntityFallingBlock DeathBeam = new EntityFallingBlock(this.parentEntity.m_9236_(), this.parentEntity.m_20185_() + i * (this.parentEntity.m_217043_().m_188501_() < 0.5 ? 1.0D : -1.0D), this.parentEntity.m_20186_() + 2.90D, this.parentEntity.m_20189_() + i * (this.parentEntity.m_217043_().m_188501_() < 0.5 ? 1.0D : -1.0D), ((Block) BlockInit.EXAMPLE_BLOCK.get()).m_49966_(), 30);
                            this.parentEntity.m_9236_().m_7967_(DeathBeam);
                        }
                    }
                    if (this.attackTimer == 45) {
                        this.parentEntity.m_21563_().m_24950_(livingentity.m_20185_(), livingentity.m_20186_() + (double) livingentity.m_20206_() / 2.0D, livingentity.m_20189_(), 6.0F, 90.0F);
                        this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
                        this.parentEntity.destoryblock2();
                    }
                    if (this.attackTimer == 65) {
                        // Nine distances times eighteen side offsets, ±1.5 through ±9.5, give 162
                        // hit boxes. Each disables shields for 150 ticks or deals 1.5 times
                        // f_22281_ plus 15% of the victim's m_21233_.
                        for (distance = 1; distance < 10; distance++) {
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 1.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -1.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 2.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -2.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 3.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -3.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 4.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -4.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 5.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -5.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 6.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -6.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 7.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -7.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 8.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -8.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, 9.5f, 150, 1.5f, 0.15f, 1f);
                            this.parentEntity.blockSmashAttack(distance, 3.0f, -9.5f, 150, 1.5f, 0.15f, 1f);
                        }
                        EntityCameraShake.ScreenShake(this.parentEntity.m_9236_(), new Vec3(this.parentEntity.m_20185_(), this.parentEntity.m_20186_(), this.parentEntity.m_20189_()), 30.0F, 0.15F, 0, 50);
                        for (LivingEntity entityToKill : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(1.1d), EntitySalaz.LIVING_ENTITY_SELECTOR)) {
                            double d2q = entityToKill.m_20185_() - this.parentEntity.m_20185_();
                            double d3q = entityToKill.m_20189_() - this.parentEntity.m_20189_();
                            double d4 = Math.max(d2q * d2q + d3q * d3q, 0.001D);
                            // The upward push is the squared horizontal distance plus a random 0
                            // to 1, while the sideways push is 0.2 of the offset. Only entities
                            // within 1.1 of the hit box are moved.
                            entityToKill.m_20256_(entityToKill.m_20184_().m_82520_(d2q * 0.2D, d4 + rand.nextDouble(), d3q * 0.2D));
                        }
                    }
                }
                // State 3 fires launcher 2 at ticks 18, 24 and 28 and launcher 1 at 28, 32 and 36,
                // so tick 28 fires both. At 45 everything the selector accepts within 6 takes 30%
                // of its own m_21233_.
                if (this.parentEntity.getAttckingState() == 3) {
                    if (this.attackTimer == 18 || this.attackTimer == 24 || this.attackTimer == 28) {
                        this.mlaunch(2, livingentity);
                    }
                    if (this.attackTimer == 28 || this.attackTimer == 32 || this.attackTimer == 36) {
                        this.mlaunch(1, livingentity);
                    }
                    if (this.attackTimer == 45) {
                        for (LivingEntity entityToKill : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0d), EntitySalaz.LIVING_ENTITY_SELECTOR)) {
                            double d0 = entityToKill.m_20185_() - this.parentEntity.m_20185_();
                            double d1q = entityToKill.m_20189_() - this.parentEntity.m_20189_();
                            double d2q = Math.max(d0 * d0 + d1q * d1q, 0.001D);
                            entityToKill.m_6469_(entityToKill.m_269291_().m_269333_(this.parentEntity), entityToKill.m_21233_() * 0.3f);
                        }
                    }
                }

                // Ending at 90 with the timer at -5 leaves a gap of 10 visible ticks before the
                // next state choice at 5.
                if (this.attackTimer == 90) {
                    this.parentEntity.setAttackingState(0);
                    this.parentEntity.setIsCharge(false);
                    this.attackTimer = -5;
                }
                // Turns toward the target on every visible tick, whatever the state.
                this.parentEntity.m_21391_(livingentity, 30.0f, 30.0f);
            } else if (this.attackTimer > 0) --this.attackTimer;
        }

        /**
         * Plays event 1024 unless m_20067_() is true, then spawns an EntityFallingBlock carrying
         * Blocks.f_50730_ at the launcher point; the target argument is not read.
         */
        private void mlaunch(int launcher, LivingEntity target) {
            if (!this.parentEntity.m_20067_()) this.parentEntity.m_9236_().m_5898_((Player) null, 1024, this.parentEntity.m_20183_(), 0);
            double d0 = this.getLauncherX(launcher);
            double d1d = this.getLauncherY(launcher);
            double d2d = this.getLauncherZ(launcher);
            EntityFallingBlock laserBeam = new EntityFallingBlock(this.parentEntity.m_9236_(), d0, d1d, d2d, Blocks.f_50730_.m_49966_(), 20);
            this.parentEntity.m_9236_().m_7967_(laserBeam);
        }

        /**
         * Launcher points sit on a 1.25 circle like the heads, then shift 1.35 along the angle
         * f_20883_ in radians plus 1. At f_20883_ = 0, launcher 1 lands at x + 1.25 + cos(1) ×
         * 1.35, about x + 1.98.
         */
        private double getLauncherX(int launcher) {
            if (launcher <= 0) return this.parentEntity.m_20185_();
            else {
                double angle = this.parentEntity.f_20883_ * (Math.PI / 180.0);
                angle = angle + 1;
                double speedX = Math.cos(angle);
                float f = (this.parentEntity.f_20883_ + (float) (180 * (launcher - 1))) * ((float) Math.PI / 180F);
                float f1 = Mth.m_14089_(f);
                double bodyradius = 1.25;
                return this.parentEntity.m_20185_() + (double) f1 * bodyradius + speedX * 1.35D;
            }
        }

        /**
         * Launcher 0 or lower is 3.0 up and every other launcher is 3.8 up.
         */
        private double getLauncherY(int launcher) {
            return launcher <= 0 ? this.parentEntity.m_20186_() + 3.0D : this.parentEntity.m_20186_() + 3.8D;
        }

        private double getLauncherZ(int launcher) {
            if (launcher <= 0) return this.parentEntity.m_20189_();
            else {
                double angle = this.parentEntity.f_20883_ * (Math.PI / 180.0);
                angle = angle + 1;
                double speedZ = Math.sin(angle);
                float f = (this.parentEntity.f_20883_ + (float) (180 * (launcher - 1))) * ((float) Math.PI / 180F);
                float f1 = Mth.m_14031_(f);
                double bodyradius = 1.25;
                return this.parentEntity.m_20189_() + (double) f1 * bodyradius + speedZ * 1.35D;
            }
        }
    }

    /**
     * Reads the synced state. The setter below writes the same key, so goal logic on one side
     * changes what the animation predicates see.
     */
    public int getAttckingState() {
        return (Integer) this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * Plays the walk loop while GeckoLib reports movement and the idle loop otherwise.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.sala.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.sala.idle"));
        return PlayState.CONTINUE;
    }

    /**
     * Maps states 1, 2 and 3 to the attack, aoe and idle animations. This happens only while
     * f_20890_ is false, health is at least 0.01 and m_21224_() is false; otherwise it continues
     * without setting a new animation.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.sala.attack"));
            return PlayState.CONTINUE;
        } else if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.sala.aoe"));
            return PlayState.CONTINUE;
        } else if (((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.sala.idle"));
            return PlayState.CONTINUE;
        } else {
            return PlayState.CONTINUE;
        }
        }
    /**
     * Registers two controllers with zero transition ticks. The first follows movement and the
     * second follows STATE, so the attack animations come from the second one.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * Hits living entities inside a 2×2 box that reaches from 2 below the feet to numY above them.
     * It is centred dist blocks ahead along f_20883_ and numX to the side along m_146908_. With
     * both angles at 0, dist 3 and numX 1.5, the centre is at (x + 1.5, z + 3).
     */
    private void blockSmashAttack(int dist, float numY, float numX, int durationticks, float durationAttRatio, float maxHpDmgPercentage, float velY) {
        double minY1 = this.m_20186_() - 2.0D;
        double maxY1 = this.m_20186_() + numY;
        float f = (float) (0.017453292F * this.f_20883_);
        float f1 = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
        float f2 = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F));
        double bufferX = dist * Mth.m_14031_((float) (Math.PI + f));
        double bufferZ = dist * Mth.m_14089_(f);
        double d1 = this.m_20185_() + bufferX + f1 * numX;
        double d4 = this.m_20189_() + bufferZ + f2 * numX;
        AABB AABB1 = new AABB(d1 - 1.0D, minY1, d4 - 1.0D, d1 + 1.0D, maxY1, d4 + 1.0D);
        List<LivingEntity> hit = this.m_9236_().m_45976_(LivingEntity.class, AABB1);
        Iterator iterator = hit.iterator();
        while (true) {
            while (true) {
                Entity entity1;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    entity1 = (Entity) iterator.next();
                } while (!(entity1 instanceof LivingEntity));

            // Allies according to m_7307_, EntityHeisen and the boss itself are skipped.
            if (!this.m_7307_((LivingEntity) entity1) && !(entity1 instanceof EntityHeisen) && (LivingEntity) entity1 != this) {
                // A player holding an item that can SHIELD_BLOCK loses the shield for
                // durationticks instead of taking damage. Any other entity takes f_22281_ ×
                // durationAttRatio plus maxHpDmgPercentage of its m_21233_, so 9 × 1.5 + 0.15 × 20
                // = 16.5, and gets velY added upward when the hit lands.
                if (entity1 instanceof Player && ((Player) entity1).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && durationticks > 0) {
                    disableShield((LivingEntity) entity1, durationticks);
                } else {
                    boolean flag = ((LivingEntity) entity1).m_6469_(this.m_269291_().m_269333_(this), (float) (this.m_21133_(Attributes.f_22281_) * durationAttRatio + ((LivingEntity) entity1).m_21233_() * maxHpDmgPercentage));
                    if (flag) {
                        ((LivingEntity) entity1).m_20256_(((LivingEntity) entity1).m_20184_().m_82520_(0.0D, (double) velY, 0.0D));
                    }
                }
                }
            }
        }
    }

    /**
     * The entity must be a Player, because of the cast on the next line. The held item goes on
     * cooldown for i ticks and takes 4 or 5 damage through m_41622_; the break callback runs with
     * m_7655_(), then m_5810_ is called and entity event 30 is broadcast.
     */
    public static void disableShield(LivingEntity livingEntity, int i) {
        ((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), i);
        livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (stack) -> {
            stack.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte)30);
    }

}
