/*
 * Defines a hostile boss mob built on the Ravager base, with GeckoLib animation controllers, a
 * purple progress boss bar and two synced integer states. A custom AttackGoal counts a timer on
 * each tick that the target is visible: at 15 it picks an attack from the current health fraction,
 * stores the old and new choice in pre and attr, and writes the choice to STATE, which predicate1
 * turns into an attack animation. At 60 it clears STATE, sets DEFENDSTATE to 1 and gives the mob
 * two strong effects, and while DEFENDSTATE is 1 the m_8107_ override draws shield rings through
 * defend. The m_8024_ override handles low-health particles, healing bands, a near-death explosion
 * and boss-bar progress.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.PotionInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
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
 * GeckoLib reads this entity through getFactory and registerControllers, and its own goal, sound
 * and tick overrides sit on top of the Ravager behaviour.
 */
public class EntityMuHeisen extends Ravager implements IAnimatable {
    /**
     * Animation state for this instance, handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Power of the explosion at the mob's own position, fired on every m_8024_ tick while health
     * is strictly between 1 and 5.
     */
    public int explosionPower = 5;
    /**
     * Attack code picked by AttackGoal at timer 15 (1 to 4), reset to 0 at timer 60; the feet ring
     * in m_8107_ is skipped for 2 and 3, and m_7327_ skips its explosion branch for 4.
     */
    public int attr = 0;
    /**
     * Holds attr's value from before the latest pick; predicate1 starts an attack loop only when
     * STATE differs from pre, so a pick that repeats the previous one yields STOP.
     */
    public int pre = 0;
    /**
     * Set true only while predicate1 plays the aoe loop for STATE 2, and false for the other three
     * attack loops.
     */
    public boolean isaoe = false;
    /**
     * Starts with m_5446_ as its name; the name is refreshed after loading and on renaming,
     * progress is set every m_8024_ tick, and players join and leave through the two ServerPlayer
     * overrides.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(),
            BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
    /**
     * Synced attack code, 0 for none and 1 to 4 for the chosen attack, registered with 0 in
     * m_8097_ and read by predicate1 to pick the attack animation.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMuHeisen.class,
            EntityDataSerializers.f_135028_);
    /**
     * Synced flag: 1 makes m_8107_ call defend each tick; AttackGoal sets it to 1 at timer 60 and
     * back to 0 on any tick where the target is visible and the mob carries effect f_19606_.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityMuHeisen.class,
            EntityDataSerializers.f_135028_);
    /**
     * Accepts an entity only if its m_6336_ differs from MobType.f_21641_ and its m_5789_ returns
     * true; used by the priority-1 target goal in m_8099_.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
        return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_();
    };

    /**
     * Sets f_21364_ to 750 and a pathfinding malus of 8 for lava blocks; the two boolean calls
     * return constants and change no fields.
     */
    public EntityMuHeisen(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 750;
        this.isNonBoss();
        this.isSunSensitive();
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
    }

    protected boolean isSunSensitive() {
        return true;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // A fresh Random per tick; co == 1 of nextInt(4) gives the feet ring a 1 in 4 chance each
        // tick.
        Random ran = new Random();

        int co = ran.nextInt(4);
        if (co == 1) {
            if (attr != 2 && attr != 3) {
                // ring of particles around the feet
                for (int i = 0; i < 30; ++i) {
                    // Angles go 0 to 29 radians in 1-radian steps on a circle of radius 1, about
                    // 4.6 turns, so the 30 points fall scattered around the ring; height jitters
                    // by up to 0.1 via f_19796_.
                    float deltaOmega = 1.0F * (float) i;
                    Vec3 pos = new Vec3(this.m_20182_().f_82479_ + 1.0D * Math.sin(0.0F + deltaOmega),
                            this.m_20182_().f_82480_ + 0.1F * this.f_19796_.nextFloat(),
                            this.m_20182_().f_82481_ + 1.0D * Math.cos(0.0F + deltaOmega));

                    this.f_19853_.m_7106_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
                }

            }
        }

        // The shield is redrawn every tick for as long as DEFENDSTATE stays 1.
        if (this.f_19804_.m_135370_(DEFENDSTATE) == 1) {
            this.defend();
        }

    }

    /**
     * Starts from Monster.m_33035_ and sets f_22276_ to 500, f_22279_ to 0.29, f_22278_ to 0.9 and
     * f_22281_ to 7; getAttackDamage reads f_22281_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500D)
                .m_22268_(Attributes.f_22279_, 0.29D).m_22268_(Attributes.f_22278_, 0.9D)
                .m_22268_(Attributes.f_22281_, 7D);
    }

    @Override
    protected void m_8099_() {
        // Super goals are kept; lower numbers win over higher ones in the goal selectors, so
        // AttackGoal at 1 outranks the look and stroll goals.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Targets any LivingEntity passing LIVING_ENTITY_SELECTOR, with the same priority 1 as the
        // HurtByTargetGoal added later.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false,
                LIVING_ENTITY_SELECTOR));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));

        // Added last, so its float, stroll and target goals join those above; the Player look goal
        // ends up registered twice, at 2 and 8.
        this.addBehaviourGoals();
    }

    /**
     * Adds floating, a 1.0-speed stroll and retaliation configured through m_26044_ with
     * ZombifiedPiglin, then target goals for players at 2 and for EntityRe8Dimi and iron golems at
     * 3.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_
                .m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[] { ZombifiedPiglin.class }));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityRe8Dimi.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    /**
     * With the default attribute of 7 this gives 7.0, the base for melee damage in m_7327_.
     */
    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    @Override
    public boolean m_7327_(Entity target) {
        Random ran = new Random();
        int co = ran.nextInt(4);
        // Sends entity event 4 to the level before damage is rolled.
        this.f_19853_.m_7605_(this, (byte) 4);
        float attackDamage = this.getAttackDamage();
        // Half the attribute plus a random int below its truncated value: 7 gives 3.5 plus 0 to 6,
        // so 3.5 to 9.5; a value that truncates to 0 or less skips nextInt, which rejects a bound
        // of 0.
        float damage = (int) attackDamage > 0
                ? attackDamage / 2.0F + this.f_19796_.nextInt((int) attackDamage)
                : attackDamage;

        // Knockback and the 0.4 upward push happen only if the hurt call reports success.
        boolean flag = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (flag) {
            target.m_20256_(target.m_20184_().m_82520_(0.0D, (double) 0.4F, 0.0D));
            this.m_19970_(this, target);
        }
        // Effects below don't depend on flag; with co == 0 this pair is added and the trailing
        // else also adds f_19610_, three effects in all.
        if (co == 0) {
            ((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1, true, true));
            ((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19590_, 100, 1, true, true));

        }
        // co == 1 during the aoe state buffs the mob with f_19606_ and hits the target with
        // f_19620_; co == 2 outside attr 4 and STATE 2 blows a power-1 block-destroying explosion
        // at the target plus EROSION level 2; every other case gives f_19610_.
        if (co == 1 && this.getAttckingState() == 2) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1, true, true));
            ((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 1, true, true));
        } else if (co == 2 && attr != 4 && this.getAttckingState() != 2) {
            this.f_19853_.m_46518_((Entity) null, target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0F, true,
                    Explosion.BlockInteraction.DESTROY);
            ((LivingEntity) target)
                    .m_7292_(new MobEffectInstance((MobEffect) EffectInit.EROSION.get(), 60, 2, true, true));
        } else {
            ((LivingEntity) target)
                    .m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, true, true));
        }
        // Plays on every call, hit or miss.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return flag;
    }

    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // Each of the three ambient sounds has a 1 in 3 chance.
        int co = ran.nextInt(3);
        if (co == 0) {
            return (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT1.get();
        } else if (co == 1) {
            return (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT2.get();
        } else
            return (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT3.get();
    }

    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        // Either hurt sound with equal odds.
        int co = ran.nextInt(2);
        if (co == 0) {
            return (SoundEvent) SoundInit.ENTITY_HESEN_HURT1.get();
        } else
            return (SoundEvent) SoundInit.ENTITY_HESEN_HURT2.get();
    }

    protected SoundEvent m_5592_() {
        return (SoundEvent) SoundInit.ENTITY_HESEN_DEATH.get();
    }

    public int getInvulnerableTicks() {
        return 200;
    }

    /**
     * Fixed 1.5 for every pose and size.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.5F;
    }

    public void setInvulnerableTicks(int ticks) {

    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        // Super reads the tag first, so m_8077_ and m_5446_ already reflect the saved data when
        // the bar name is copied.
        super.m_7378_(nbt);
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }

    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // Refreshes even when name is null, so the bar follows whatever m_5446_ then returns.
        this.bossInfo.m_6456_(this.m_5446_());
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        Random ran = new Random();
        // Below 300 health one particle per tick appears at a Gaussian offset with spread 0.3 on
        // each axis.
        if (this.m_21223_() < 300) {
            this.f_19853_.m_7106_(ParticleTypes.f_123762_,
                    this.m_20182_().f_82479_ + this.f_19796_.nextGaussian() * (double) 0.3F,
                    this.m_20182_().f_82480_ + this.f_19796_.nextGaussian() * (double) 0.3F,
                    this.m_20182_().f_82481_ + this.f_19796_.nextGaussian() * (double) 0.3F, 0.0D, 0.0D, 0.0D);
        }

        // Health from 20 to 30 heals five times by up to 1 each, at most 5 per tick, so the mob
        // tends to climb out of this band.
        if (this.m_21223_() >= 20 && this.m_21223_() <= 30) {
            for (int i = 0; i < 5; ++i) {
                {
                    this.m_5634_(1.0F * ran.nextFloat());
                }
            }
        }

        // From 160 to 165 it heals four times by up to 2 each, at most 8 per tick.
        if (this.m_21223_() >= 160 && this.m_21223_() <= 165) {
            for (int i = 0; i < 4; ++i) {
                {
                    this.m_5634_(2.0F * ran.nextFloat());
                }
            }
        }

        // Health strictly between 1 and 5 triggers a block-destroying blast of explosionPower
        // every tick it stays there.
        if ((double) this.m_21223_() > 1.0D && (double) this.m_21223_() < 5.0D) {
            this.f_19853_.m_46518_((Entity) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, true,
                    Explosion.BlockInteraction.DESTROY);
        }
        // Float division: 250 of 500 gives progress 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Draws three stacked rings of DEFEND_PARTICLE around the center from m_142469_().m_82399_()
     * and emits game event f_157779_; does nothing when m_6084_ is false.
     */
    private void defend() {
        if (this.m_6084_()) {
            Vec3 center = this.m_142469_().m_82399_();

            // three stacked rings of shield particles
            for (int j = 0; j < 3; ++j) {
                // Ten points at 1-radian steps span 9 radians, about 1.4 turns, on radius 3; the
                // rings sit at center height plus 0, 1 and 2.
                for (int i = 0; i < 10; ++i) {
                    float deltaOmega = 1.0F * (float) i;
                    Vec3 pos = new Vec3(center.f_82479_ + 3.0D * Math.sin(0.0F + deltaOmega), center.f_82480_ + (double) j,
                            center.f_82481_ + 3.0D * Math.cos(0.0F + deltaOmega));

                    this.f_19853_.m_7106_((ParticleOptions) ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_,
                            pos.f_82481_, 0.0D, 0.0D, 0.0D);
                }
            }

            this.f_19853_.m_142346_(this, GameEvent.f_157779_, this.m_146901_());
        }

    }

    /**
     * Sets bar progress to 0 and passes a third of m_21233_ to m_21153_; the next m_8024_ tick
     * recomputes progress from health.
     */
    public void makeInvulnerable() {
        this.setInvulnerableTicks(220);
        this.bossInfo.m_142711_(0.0F);
        this.m_21153_(this.m_21233_() / 3.0F);
    }

    public boolean isNonBoss() {
        return false;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        // Every player passed here is added to the boss bar after the base handling.
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // Removes that player from the boss bar, pairing with the add above.
        this.bossInfo.m_6539_(player);
    }

    /**
     * Base controller: the looping walk animation while moving, the looping idle otherwise; it
     * always continues.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Plays the looping attack animation matching STATE 1 to 4 only if STATE differs from pre,
     * f_20890_ is false, health is not below 0.01 and m_21224_ is false; with STATE 0 or any
     * failed check it returns STOP.
     */
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if (pre != 1 && this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.attack", true));
            isaoe = false;
            return PlayState.CONTINUE;
        } else if (pre != 2 && this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01)
                && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.aoe", true));
            isaoe = true;
            return PlayState.CONTINUE;
        } else if (pre != 3 && this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01)
                && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.attack2", true));
            isaoe = false;
            return PlayState.CONTINUE;
        } else if (pre != 4 && this.f_19804_.m_135370_(STATE) == 4 && !this.f_20890_ && !(this.m_21223_() < 0.01)
                && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.muheisen.attack3", true));
            isaoe = false;
            return PlayState.CONTINUE;
        } else {
            return PlayState.STOP;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers with zero transition run side by side, so the walk or idle layer keeps
        // playing under the attack layer.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Reads the synced STATE; m_7327_ compares it with 2.
     */
    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        // Writes STATE through the data tracker, which carries the value to clients for
        // predicate1.
        this.f_19804_.m_135381_(STATE, time);
    }

    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    @Override
    protected void m_8097_() {
        // Both accessors must be defined here with 0 before any get or set in the tick methods or
        // predicate1 can find them.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    @Override
    protected void m_8022_() {
        // The LOOK flag of the goal selector is switched by whether a target exists and m_142582_
        // holds for it, before the base step runs.
        boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
        this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
        super.m_8022_();
    }

    /**
     * Drives the attack cycle: chase the target, count visible ticks, pick an attack at 15, and
     * reset into the defend phase at 60.
     */
    static class AttackGoal extends Goal {
        private final EntityMuHeisen parentEntity;
        /**
         * Counts up only on visible ticks without f_19606_; 15 picks an attack, 60 resets it to
         * -5, and out-of-sight ticks count it down while it is positive.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityMuHeisen entity) {
            this.parentEntity = entity;
        }

        /**
         * Starts whenever any target is set; sight and distance are checked per tick.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // m_21561_ gets true on start and false on stop, bracketing the goal's run.
            this.parentEntity.m_21561_(true);
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            // Clearing STATE makes predicate1 return STOP; the timer goes to -1 so the next run
            // needs 16 counted ticks to reach 15.
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;

        }

        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.f_19853_;
                // f_19606_, given for 40 ticks at timer 60, freezes the count; after the reset to
                // -5 and that pause, 20 counted ticks reach 15 and 45 more reach 60.
                boolean hasEffect = this.parentEntity.m_21023_(MobEffects.f_19606_);
                if (!hasEffect) {
                    ++this.attackTimer;
                } else {
                    this.parentEntity.setDefendingState(0);
                }

                Random rand = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                double minY = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                // Both bounds come from the target's m_20186_, so maxY is exactly one above minY.
                double maxY = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double offsetX = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
                double offsetY = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double offsetZ = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
                // Angle from m_14136_ of the z then x difference to the target; the flame and
                // potion spreads start from it.
                float yaw = (float) Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(),
                        livingentity.m_20185_() - this.parentEntity.m_20185_());
                // Repathing toward the target at speed 1.5 happens every visible tick, not just
                // when attacking.
                this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                // Bands: 50–53%, 30–33% and 10–13% of m_21233_ spread flames (attr 2); exactly 70%
                // gives attr 3; 81–85%, 61–65% and 3–8% throw potions (attr 4); anything else is
                // attr 1. With m_21233_ at 500 and health 160 (32%), flames are chosen.
                if (this.attackTimer == 15) {
                    // the attack chosen depends on the current health fraction
                    if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.5
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.53
                            || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.3
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.33
                            || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.1
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.13) {
                        // Steps of 0.4π (72°) repeat every five passes, so the 16 passes hit only
                        // five distinct directions, with 5 flames each at random distances below
                        // 11.5, 80 spawnFlames calls in one tick.
                        for (int j = 0; j < 16; ++j) {
                            float angle = yaw + (float) j * 3.1415927F * 0.4F;

                            for (int k = 0; k < 5; ++k) {

                                // Passes the target's feet height as the lower bound and that
                                // height plus 1 as the start of the downward search.
                                this.parentEntity.spawnFlames(
                                        this.parentEntity.m_20185_()
                                                + Mth.m_14089_(angle) * rand.nextDouble() * 11.5D,
                                        this.parentEntity.m_20189_()
                                                + Mth.m_14031_(angle) * rand.nextDouble() * 11.5D,
                                        minY, maxY, angle, 0);

                            }
                            this.parentEntity.f_19853_.m_7785_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_(),
                                    this.parentEntity.m_20189_(), (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT3.get(),
                                    SoundSource.HOSTILE, 1.0F, 1.0F, true);

                            this.parentEntity.pre = this.parentEntity.attr;
                            this.parentEntity.attr = 2;
                            this.parentEntity.setAttackingState(2);
                        }
                    } else if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.7
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.7
                    ) {
                        this.parentEntity.pre = this.parentEntity.attr;
                        this.parentEntity.attr = 3;
                        this.parentEntity.setAttackingState(3);
                    } else if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.81
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.85
                            || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.61
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.65
                            || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.03
                            && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.08) {
                        // 16 passes of 5 throws give 80 potions aimed at the target in a single
                        // tick, with the sound played once per pass.
                        for (int j = 0; j < 16; ++j) {
                            float angle = yaw + (float) j * 3.1415927F * 0.4F;

                            for (int k = 0; k < 5; ++k) {
                                this.parentEntity.performRangedAttack(livingentity, yaw);
                            }

                            this.parentEntity.f_19853_.m_7785_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_(),
                                    this.parentEntity.m_20189_(), (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT3.get(),
                                    SoundSource.HOSTILE, 1.0F, 1.0F, true);

                            this.parentEntity.pre = this.parentEntity.attr;
                            this.parentEntity.attr = 4;
                            this.parentEntity.setAttackingState(4);
                        }
                    } else {
                        // The default melee-style pick, set for every health fraction outside the
                        // listed bands.
                        this.parentEntity.pre = this.parentEntity.attr;
                        this.parentEntity.attr = 1;
                        this.parentEntity.setAttackingState(1);

                    }
                }
                // Clears the attack, restarts the timer at -5 and raises DEFENDSTATE, then gives
                // the mob f_19606_ and f_19613_ for 40 ticks at amplifier 10.
                if (this.attackTimer == 60) {
                    this.parentEntity.setAttackingState(0);
                    this.parentEntity.attr = 0;
                    this.attackTimer = -5;
                    this.parentEntity.setDefendingState(1);
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 10, true, true));
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 10, true, true));
                }
            } else if (this.attackTimer > 0) {
                // Decays only while positive, so a negative timer from a reset stays put until the
                // target is visible again.
                --this.attackTimer;
            }

            if (livingentity != null) {
                // Head turning toward the target happens whenever one exists, even out of sight.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            }

        }

    }

    // walks down from y until a sturdy surface is found, then spawns a fireball on top of it
    public void spawnFlames(double x, double z, double maxY, double y, float yaw, int warmup) {

        // Searching stops once the block below pos has a sturdy top face; the break comes before
        // pos moves, so pos keeps the spot found.
        BlockPos pos = new BlockPos(x, y, z);
        boolean die = false;
        double offset = 0.0D;
        do {
            BlockPos blockpos = pos.m_7495_();
            BlockState blockstate = this.f_19853_.m_8055_(blockpos);
            if (blockstate.m_60783_(this.f_19853_, blockpos, Direction.UP)) {
                // When pos holds a non-empty collision shape, its top Y is added so the fireball
                // sits on top of a partial block.
                if (!this.f_19853_.m_46859_(pos)) {
                    BlockState blockstate1 = this.f_19853_.m_8055_(pos);
                    VoxelShape voxelshape = blockstate1.m_60812_(this.f_19853_, pos);
                    if (!voxelshape.m_83281_()) {
                        offset = voxelshape.m_83297_(Direction.Axis.Y);
                    }
                }

                die = true;
                break;
            }

            pos = pos.m_7495_();
        } while (pos.m_123342_() >= Mth.m_14107_(maxY) - 1);

        // No sturdy surface in range means no fireball.
        if (die) {
            SmallFireball fang = new SmallFireball(this.f_19853_, x, (double) pos.m_123342_() + offset, z, yaw, 1.0D, 1.0D);
            fang.m_20254_(this.f_19797_);
            fang.m_6842_(false);
            this.f_19853_.m_7967_(fang);
        }

    }

    /**
     * Throws one DEADLY_POTION splash potion at the target, leading it by its current x and z
     * motion and lifting the aim with distance, with a sound unless m_20067_ is set.
     */
    public void performRangedAttack(LivingEntity target, float power) {

        Vec3 velocity = target.m_20184_();
        Random ran = new Random();
        // The target's current velocity is added to its x and z, aiming where it will be one tick
        // on.
        double d1 = (target.m_20185_() + velocity.f_82479_) - this.m_20185_();
        // Aims 3.1 below target.m_20188_, relative to this mob's feet height.
        double d2 = target.m_20188_() - (double) 3.1F - this.m_20186_();
        double d3 = (target.m_20189_() + velocity.f_82481_) - this.m_20189_();
        double d4 = Math.sqrt(d1 * d1 + d3 * d3);
        Potion potion = (Potion) PotionInit.DEADLY_POTION.get();
        ThrownPotion thrownpotionentity = new ThrownPotion(this.f_19853_, this);
        thrownpotionentity.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion));
        thrownpotionentity.m_146926_(thrownpotionentity.m_146909_() - -20.0F);

        // A fifth of the horizontal distance is added to the vertical aim to arc the throw: at 10
        // blocks away, 2 more; 0.75 and 8.0 are the last two arguments of m_6686_.
        thrownpotionentity.m_6686_(d1, d2 + d4 * 0.2D, d3, 0.75F, 8.0F);
        if (!this.m_20067_()) {
            // Pitch varies between 0.8 and 1.2.
            this.f_19853_.m_6263_((Player) null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    (SoundEvent) SoundInit.ENTITY_HESEN_AMBIENT3.get(), this.m_5720_(), 1.0F,
                    0.8F + this.f_19796_.nextFloat() * 0.4F);
        }

        this.f_19853_.m_7967_(thrownpotionentity);

    }
}
