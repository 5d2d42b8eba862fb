/*
 * Defines a boss mob built on the Ravager that chases a target and shows a purple boss bar
 * tracking its health fraction. When its health falls into a narrow low band, it turns into the
 * MUHEISEN entity. Two synched integers drive it. STATE is written by the inner AttackGoal and
 * read by the attack animation controller. DEFENDSTATE makes each living update draw a ring of
 * defend particles. AttackGoal runs a tick counter through a cycle: a health-gated first attack, a
 * damaging second attack, then a pause under two self-applied effects.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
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
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * This class supplies its own goals, attributes, sounds, eye height and animation over the Ravager
 * base.
 */
public class EntityHeisen extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    private boolean canBreakDoors;
    public boolean playAttackAnimation = false;
    public int f_33320_ = 1;
    public int pre = 0;
    /**
     * A boss bar named after the entity, purple with a progress overlay. Its fill is set in
     * m_8024_, and its viewers are added and removed by the two player overrides below.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    /**
     * 0 means no attack, 1 the first attack and 2 the second; AttackGoal writes it and the
     * animation predicates read it.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    /**
     * While this is 1, each living update draws the defend particles; AttackGoal sets it and
     * clears it.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityHeisen.class, EntityDataSerializers.f_135028_);
    private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);
    private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (mode) -> {
        return mode == Difficulty.HARD || mode == Difficulty.NORMAL;
    };

    public EntityHeisen(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.isNonBoss();
        this.f_21364_ = 350;
    }

    /**
     * Does not call the parent's goal setup, so only these look goals and the behaviour goals
     * below are registered.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        // AttackGoal declares no control flags, so it neither blocks nor is blocked by the melee
        // goal at priority 2, and both run together.
        this.f_21345_.m_25352_(1, new EntityHeisen.AttackGoal(this));
        this.f_21345_.m_25352_(2, new EntityHeisen.HeisenAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        // Players rank above villagers and iron golems, which share priority 3.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 240.0D).m_22268_(Attributes.f_22279_, 0.29D).m_22268_(Attributes.f_22277_, 48.0D).m_22268_(Attributes.f_22284_, 25.0D).m_22268_(Attributes.f_22285_, 15.0D).m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 9.0D);
    }

    public int getAttckingState() {
        return (Integer)this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    protected void m_8097_() {
        // The parent's entries are registered first; STATE and DEFENDSTATE start at 0, so their
        // getters and setters work before any goal runs.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    public int getDefendingState() {
        return (Integer)this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    protected void m_8024_() {
        super.m_8024_();
        // at very low health the boss turns into its next form
        if (this.m_21223_() >= 0.1F && this.m_21223_() <= 7.0F) {
            // The bounds are health points, not a fraction: even with 240 max health, only 0.1 to
            // 7 qualifies.
            this.m_21406_((EntityType) EntityInit.MUHEISEN.get(), true);
        }

        // The bar fill is the health fraction: 120 of 240 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    private void defend() {
        if (this.m_6084_()) {
            Vec3 center = this.m_142469_().m_82399_();

            // three rings of particles stacked around the entity
            for(int layer = 0; layer < 3; ++layer) {
                for(int step = 0; step < 10; ++step) {
                    // The angle advances one radian per step, so ten steps cover 0 to 9 radians,
                    // more than a full turn, and the last points overlap the first. Step 2, for
                    // example, lands at sin 2 ≈ 0.91 on x and cos 2 ≈ -0.42 on z, one block from
                    // the centre.
                    float deltaOmega = 1.0F * (float)step;
                    // Each layer rises one block, so the rings sit at centre height and one and
                    // two blocks above it.
                    Vec3 pos = new Vec3(center.f_82479_ + 1.0D * Math.sin(0.0F + deltaOmega), center.f_82480_ + (double)layer, center.f_82481_ + 1.0D * Math.cos(0.0F + deltaOmega));
                    this.f_19853_.m_7106_((ParticleOptions) ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
                }
            }

            this.f_19853_.m_142346_(this, GameEvent.f_157779_, this.m_146901_());
        }
    }

    public boolean isNonBoss() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Each player passed here is added to the boss bar; the next override removes the player
        // again.
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    protected void m_8022_() {
        // Goals may control looking only while a target exists and passes the m_142582_ check.
        boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
        this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
        super.m_8022_();
    }

    /**
     * A plain melee goal with inherited behaviour, registered at speed 1.0 without long target
     * memory.
     */
    static class HeisenAttackGoal extends MeleeAttackGoal {
        private final EntityHeisen zombie;

        public HeisenAttackGoal(EntityHeisen entity, double speed, boolean useLongMemory) {
            super(entity, speed, useLongMemory);
            this.zombie = entity;
        }

    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Walking plays only when no attack is set, so a moving entity in attack state 1 or 2
        // shows idle under the attack loop.
        if (this.getAttckingState() == 0 && event.isMoving()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if (this.getAttckingState() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.attack", true));
            return PlayState.CONTINUE;
        } else if (this.getAttckingState() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.heisen.attack2", true));
            return PlayState.CONTINUE;
        } else {
            return PlayState.STOP;
        }
    }

    protected float m_6431_(Pose pose, EntityDimensions size) {
        // Eye height is fixed at 1.5 for every pose and size.
        return 1.5F;
    }

    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public void m_8107_() {
        // DEFENDSTATE is synched, so client copies read the same flag here and draw the particles
        // too.
        super.m_8107_();
        if (this.getDefendingState() == 1) {
            this.defend();
        }

    }

    @Override
    protected SoundEvent m_7515_() {
        // Picks one of three ambient sounds with equal odds, using a new Random on every call.
        Random ran = new Random();
        int choice = ran.nextInt(3);
        if (choice == 0) {
            return SoundInit.ENTITY_HESEN_AMBIENT1.get();
        } else if (choice == 1) {
            return SoundInit.ENTITY_HESEN_AMBIENT2.get();
        } else {
            return SoundInit.ENTITY_HESEN_AMBIENT3.get();
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        int choice = ran.nextInt(2);
        if (choice == 0) {
            return SoundInit.ENTITY_HESEN_HURT1.get();
        } else {
            return SoundInit.ENTITY_HESEN_HURT2.get();
        }
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_HESEN_DEATH.get();
    }

    static class AttackGoal extends Goal {
        private final EntityHeisen parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntityHeisen mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            // Active whenever a target is set, with no range check; sight is tested on each tick
            // instead.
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
            // -1 brings the timer to 0 on the next sighted tick, so a restarted goal begins a
            // fresh cycle.
            this.attackTimer = -1;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            if (target != null && this.parentEntity.m_142582_(target)) {
                Level world = this.parentEntity.f_19853_;
                // The timer advances only while the first effect granted at 100 is absent. While
                // that effect lasts, the timer holds and each sighted tick clears the defend flag
                // again.
                if (!this.parentEntity.m_21023_(MobEffects.f_19606_)) {
                    ++this.attackTimer;
                } else {
                    this.parentEntity.setDefendingState(0);
                }

                Random rng = new Random();
                Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
                double ladder_y = Math.min(target.m_20186_(), target.m_20186_());
                double ladder_y_max = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
                double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
                double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
                float yaw = (float) (Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_()));
                // The path to the target is reissued at speed 1.5 on every sighted tick.
                this.parentEntity.m_21573_().m_5624_(target, 1.5D);
                if (this.attackTimer < 50) {
                    // first attack only within two health bands
                    if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.8 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.85 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.65 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.7) {
                        this.parentEntity.setAttackingState(1);
                    }
                } else {
                    this.parentEntity.setAttackingState(2);
                    // Deals 9 on every sighted tick with the timer from 50 through 100.
                    target.m_6469_(DamageSource.f_19307_, 9.0F);
                }

                // The cycle ends here: the attack state is reset, defend is switched on, and the
                // entity gains two effects for 60 ticks at amplifier 10. Restarting at -5 means 55
                // sighted ticks after the effects end before the second attack begins again.
                if (this.attackTimer == 100) {
                    this.parentEntity.setAttackingState(0);
                    this.parentEntity.setDefendingState(1);
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 10, true, true));
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 10, true, true));
                    this.attackTimer = -5;
                }
            } else if (this.attackTimer > 0) {
                // Out of sight, the timer winds down one per tick, but only while it is positive.
                --this.attackTimer;
            }

            if (target != null) {
                // Turns toward the target by at most 30 degrees per axis each tick, even when the
                // target is out of sight.
                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
            }
        }
    }
}
