/*
 * A Ravager-based boss mob that plays GeckoLib animations, shows a purple progress boss bar and
 * fights with a timed attack cycle. AttackGoal counts attackTimer up while the target is visible
 * and copies it into attr. At set ticks it writes STATE: 1 for a ground smash, then 2 for a grab
 * or 3 for a kick, and 0 to reset. The synced STATE chooses the animation in predicate1 and
 * triggers defend() in m_8107_. attr also drives the flame ring in m_8107_ and where a grabbed
 * rider is held in m_7332_. m_8024_ adds health-band healing, the bar's progress and a switch to
 * the CHIEF2 type near death.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.List;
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
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Holds its own AnimationFactory, which getFactory hands to GeckoLib, so each instance keeps its
 * own animation state.
 */
public class EntityChief extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    public int explosionPower = 5;

    /**
     * Set by AttackGoal.m_8037_ to the current attackTimer on every tick with a visible target.
     * m_8107_ and m_7332_ read it to time effects and the rider's position.
     */
    public int attr = 0;
    public int pre = 0;

    public boolean isaoe = false;
    //bossbar stuff
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    /**
     * Synced attack phase: 0 idle, 1 smash, 2 grab, 3 kick. Both sides read it for animations and
     * for the defend particles.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
    /**
     * Target filter for the nearest-target goal: it rejects entities whose m_6336_ is
     * MobType.f_21641_ and requires m_5789_ to be true.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (p_33037_) -> {
        return p_33037_.m_6336_() !=  MobType.f_21641_ && p_33037_.m_5789_();
    };

    /**
     * The bar's title comes from m_5446_ at construction and is refreshed later by m_7378_ and
     * m_6593_. The constructor sets f_21364_ to 150 and gives BlockPathTypes.LAVA the value 8.0
     * through m_21441_.
     */
    public EntityChief(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 150;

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
        // On about one tick in four (nextInt(4) == 1) it draws 30 flame particles on a ring of
        // radius 1. Angle i is in radians, so i = 1 lands at x + 0.84, z + 0.54. The ring is
        // skipped while attr is 2 or 3.
        Random ran = new Random();
        int co = ran.nextInt(4);
        if (co == 1)
            if (this.attr != 2 && this.attr != 3) {
                for (int i = 0; i < 30; i++) {
                    float deltaOmega = 1 * i;
                    Vec3 pos = new Vec3(this.m_20182_().f_82479_ + 1.0 * Math.sin(0 + deltaOmega),
                            this.m_20182_().f_82480_ + 0.1F * this.f_19796_.m_188501_(),
                            this.m_20182_().f_82481_ + 1.0 * Math.cos(0 + deltaOmega));
                    this.f_19853_.m_7106_(ParticleInit.FLAME_PARTICLE.get(), (double)pos.f_82479_, (double)pos.f_82480_, (double)pos.f_82481_, this.f_19796_.m_188583_() * 0.07D, this.f_19796_.m_188583_() * 0.07D, this.f_19796_.m_188583_() * 0.07D);
                }
            }

        // While STATE is 3 (kick), the defend ring is redrawn every tick.
        if (this.f_19804_.m_135370_(STATE) == 3){
            defend();
        }
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // f_22276_ is set to 200, the same figure m_8024_ uses for its smoke threshold. f_22281_
        // is set to 9, which getAttackDamage and blockSmashAttack read back.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200).m_22268_(Attributes.f_22279_, 0.29D).m_22268_(Attributes.f_22278_, 0.5D).m_22268_(Attributes.f_22281_, 9.0D);
    }

    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Goals are added here and again in addBehaviourGoals. Several goals share a priority, so
        // the goal selector arbitrates between them.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityRe8Dimi.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    @Override
    protected SoundEvent m_7515_() {
        // Each call picks one of the three sounds with equal odds.
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0)
            return SoundInit.ENTITY_CHIEF_AMBIENT1.get();
        else if(co == 1)
            return SoundInit.ENTITY_CHIEF_AMBIENT2.get();
        else
            return SoundEvents.f_12363_;
    }
    @Override
    protected  SoundEvent m_7975_(DamageSource source){
        // Even odds between the vanilla sound and the custom hurt sound.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0)
            return SoundEvents.f_12360_;
        else
            return SoundInit.ENTITY_HESEN_HURT2.get();
    }
    @Override
    protected SoundEvent m_5592_(){
        return SoundInit.ENTITY_CHIEF_DEATH.get();
    }

    public int getInvulnerableTicks() {
        return 200;
    }
    /**
     * Returns 1.5 whatever the pose or dimensions.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.5F;
    }

    public void setInvulnerableTicks(int ticks) {}

    //bossbar stuff

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The bar's title is refreshed from m_5446_ only when m_8077_ is true. Otherwise it keeps
        // the title it was built with.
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
        Random ran = new Random();
        if (this.m_21223_() < 200.0F) {
            // Below 200, smoke is spawned at a Gaussian offset (spread 0.3) around the position
            // every tick. The f_19603_ effect is renewed for 600 ticks at amplifier 1 only when
            // m_21023_ reports it is already present.
            this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20182_().f_82479_ + (double)(this.f_19796_.m_188583_() * 0.30000001192092896D), this.m_20182_().f_82480_ + (double)(this.f_19796_.m_188583_() * 0.30000001192092896D), this.m_20182_().f_82481_ + (double)(this.f_19796_.m_188583_() * 0.30000001192092896D), 0.0D, 0.0D, 0.0D);
            if (this.m_21023_(MobEffects.f_19603_)) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 1, false, false));
            }
        }
        // In the 20–30 band it heals five times by a random 0–1 each tick, up to 5 in total. In
        // the 60–65 band it heals four times by up to 2, up to 8 in total.
        if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
            for (int i = 0; i < 5; i++)
                this.m_5634_(1.0F * ran.nextFloat());
        }
        if (this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
            for (int i = 0; i < 4; i++)
                this.m_5634_(2.0F * ran.nextFloat());
        }
        // At 10 or below, m_21406_ is called with the CHIEF2 type and true.
        if (this.m_21223_() <= 10.0F) {
            this.m_21406_((EntityType) EntityInit.CHIEF2.get(), true);
        }
        // Bar progress is the current value over m_21233_, for example 100 / 200 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    private void defend() {
        if (this.m_6084_()){
            // Draws three stacked rings, one block apart starting at the bounding-box centre. Each
            // ring has 10 particles at radius 3 and angles 0–9 radians, then one game event is
            // emitted at m_146892_.
            Vec3 vec3 = this.m_20191_().m_82399_();
            for (int j = 0; j < 3; j++) {
                for (int i = 0; i < 10; i++) {
                    float deltaOmega = 1 * i;
                    Vec3 pos = new Vec3(vec3.f_82479_ + 3.0 * Math.sin(0 + deltaOmega),
                            vec3.f_82480_ + j,
                            vec3.f_82481_ + 3.0 * Math.cos(0 + deltaOmega));
                    this.f_19853_.m_7106_(ParticleInit.DEFEND_PARTICLE.get(), (double) pos.f_82479_, (double) pos.f_82480_, (double) pos.f_82481_, 0.0, 0.0, 0.0);
                }
            }
            this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    public void makeInvulnerable(){
        this.setInvulnerableTicks(220);
        // Empties the bar and sets m_21153_ to a third of m_21233_, about 66.7 when it is 200.
        this.bossInfo.m_142711_(0.0F);
        this.m_21153_(this.m_21233_()/3.0F);
    }


    public boolean isNonBoss() {
        return false;
    }

    /**
     * Each player passed to m_6457_ goes on to bossInfo.m_6543_, and each one passed to m_6452_
     * goes to bossInfo.m_6539_. This keeps the bar's audience matched to these two callbacks.
     */
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        // The base controller loops walk while moving and idle otherwise. The attack layer runs
        // independently in predicate1.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable>PlayState predicate1(AnimationEvent<E> event) {
        // Plays attack2 for STATE 1, attack for STATE 2 and kick for STATE 3, each once and not
        // looped, but only while the f_20890_ flag is clear and the entity is not dead. With STATE
        // 0 it sets nothing, so the controller keeps its last animation.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.attack2", false));
            return PlayState.CONTINUE;
        } else if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.attack", false));
            return PlayState.CONTINUE;
        } else if(this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chief2.kick", false));
            return PlayState.CONTINUE;
        }

        return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // Two controllers with zero transition ticks run side by side: "controller" for movement
        // and "controller1" for attacks.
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
        this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
    }

    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, Integer.valueOf(time));
    }

    protected void m_8097_() {
        super.m_8097_();
        // STATE and DEFENDSTATE must be defined here, starting at 0, before the getters and
        // setters can read or write them.
        this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
        this.f_19804_.m_135372_(DEFENDSTATE, Integer.valueOf(0));
    }

    protected void m_8022_() {
        // The LOOK flag of the goal selector is enabled only while a target exists and m_142582_
        // holds for it.
        boolean flag = (this.m_5448_() != null && this.m_142582_(this.m_5448_()));
        this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
        super.m_8022_();
    }

    /**
     * Filter for the kick's area sweep: only entities that pass m_6084_ and are not an EntityChief
     * are struck.
     */
    public static final Predicate<Entity> PIGEON_AREA = (entity) ->
            (entity.m_6084_() && !(entity instanceof EntityChief));

    /**
     * A 40-tick attack cycle driven by attackTimer. Tick 1 sets STATE 1, and the smash then runs
     * each tick until tick 18 changes the state. Tick 18 picks grab or kick, tick 25 resolves the
     * kick, and tick 40 resets STATE and sets the timer to -5. The timer then takes five visible
     * ticks to reach 0 before tick 1 comes round again.
     */
    static class AttackGoal extends Goal {
        private final EntityChief parentEntity;

        protected int attackTimer = 0;

        public AttackGoal(EntityChief parent) {
            this.parentEntity = parent;
        }


        public boolean m_8036_() {
            // The goal stays eligible whenever any target is set, even one that cannot be seen.
            return this.parentEntity.m_5448_() != null;
        }

        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);

        }

        public void m_8041_() {
            super.m_8041_();
            // On stop, STATE returns to 0 and the timer to -1. The next start needs two visible
            // ticks before tick 1 sets STATE 1.
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(Integer.valueOf(0));
            this.attackTimer = -1;
        }
        public void m_8037_() {


            LivingEntity livingentity = this.parentEntity.m_5448_();
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level world = this.parentEntity.f_19853_;
                // The timer only advances while the target is visible. When sight is lost, the
                // else branch below counts it back down but never below 0.
                this.attackTimer++;
                Random random = new Random();
                Vec3 look = this.parentEntity.m_20252_(1.0F);
                double fromy = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double maxTop = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double dx = livingentity.m_20185_() - (this.parentEntity.m_20185_() + look.f_82479_ * 2.0D);
                double dy = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double dz = livingentity.m_20189_() - (this.parentEntity.m_20189_() + look.f_82481_ * 2.0D);
                float yaw = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                this.parentEntity.attr = this.attackTimer;
                this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                // Example: at a value of 95 (inside 90–101) the target is grabbed with STATE 2,
                // while at 150 the boss kicks with STATE 3.
                if (this.attackTimer == 18) {
                    // outside all of these health bands the boss kicks, inside them it grabs the target
                    if (!(this.parentEntity.m_21223_() < 5 || (this.parentEntity.m_21223_() > 120 && this.parentEntity.m_21223_() < 130) ||  (this.parentEntity.m_21223_() > 90 && this.parentEntity.m_21223_() < 101) || (this.parentEntity.m_21223_() > 70 && this.parentEntity.m_21223_() < 75) || (this.parentEntity.m_21223_() > 26 && this.parentEntity.m_21223_() < 35) || (this.parentEntity.m_21223_() > 10 && this.parentEntity.m_21223_() < 18))) {
                        this.parentEntity.setAttackingState(3);
                    } else {
                        this.parentEntity.setAttackingState(2);
                        // A grab takes only targets with m_20205_ under 1.81 that are not
                        // EnderDragon, and only when m_20363_ on the target with this boss is
                        // false. The target calls m_8127_ and then m_7998_ onto the boss.
                        if (!livingentity.m_20363_(this.parentEntity) && !(livingentity instanceof EnderDragon) && livingentity.m_20205_() < 1.81F) {
                            livingentity.m_8127_(); livingentity.m_7998_(this.parentEntity, true);
                        }
                    }
                } else if (this.attackTimer == 1) {
                    this.parentEntity.setAttackingState(1);
                }
                // Because STATE 1 persists from tick 1, the smash fires on every tick from 1 to
                // 17. The timer == 9 test matters only if STATE was changed elsewhere.
                if (this.attackTimer == 9 || this.parentEntity.getAttckingState() == 1)
                    for (int l = 1; l < 10; l++) {
                        // Each call probes a 2×2 column l blocks ahead, with a side offset from
                        // ±1.5 to ±6.5. Nine distances times twelve offsets gives 108 boxes per
                        // tick, and one target can sit in several boxes.
                        this.parentEntity.blockSmashAttack(l, 3.0F, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, 2.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -2.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, 3.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -3.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, 4.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -4.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, 5.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -5.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, 6.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(l, 3.0F, -6.5F, 150, 1.5F, 0.15F, 1.0F);
                    }
                if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 3)
                    for (LivingEntity target : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), EntityChief.PIGEON_AREA)) {
                        double d00 = target.m_20185_() - this.parentEntity.m_20185_();
                        double d10 = target.m_20189_() - this.parentEntity.m_20189_();
                        // The push is the horizontal offset divided by its squared length, times
                        // 4, so it falls off with distance. A target 2 blocks east gets 2 / 4 × 4
                        // = 2.0, and one 4 blocks away gets 1.0. The 0.001 floor avoids dividing
                        // by zero when the target stands at the centre.
                        double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
                        target.m_5997_(d00 / d20 * 4.0D, 0.2D, d10 / d20 * 4.0D);
                        // Kick damage is 10% of the target's m_21233_ plus its m_21230_ value.
                        target.m_6469_(DamageSource.m_19370_(this.parentEntity), target.m_21233_() * 0.1F + target.m_21230_());
                    }
                if (this.attackTimer == 40) {
                    this.parentEntity.setAttackingState(0);
                    // -5 rather than 0 puts a five-tick gap before the next cycle's tick 1.
                    this.attackTimer = -5;
                }

            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
            if (livingentity != null) {
                // m_21391_ turns toward the target every tick it exists, even when it is not
                // visible.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            }
        }
    }

    public void m_7332_(@NotNull Entity passenger) {
        super.m_7332_(passenger);
        if (this.m_20363_(passenger) && passenger instanceof LivingEntity) {
            passenger.m_20334_(0.0D, passenger.m_20184_().f_82480_, 0.0D);
            // The lift starts at attr 10 and grows by 0.6 per tick: attr 18 gives (54 − 30) × 0.2
            // = 4.8, and attr 19 would give 5.4, capped at 5.2. The pull-in starts at 15: attr 18
            // gives 0.45, and it is capped at 0.75 from attr 20.
            double raiseUp = (this.attr < 10) ? 0.0D : Math.min((this.attr * 3 - 30) * 0.2D, 5.2F);
            float pullIn = (this.attr < 15) ? 0.0F : Math.min((this.attr - 15) * 0.15F, 0.75F);
            this.f_20883_ = this.m_146908_();
            this.m_146922_(0.0F);

            // The radius shrinks from -2.75 to -2.0 as pullIn reaches 0.75, drawing the rider
            // closer to the boss.
            float radius = -2.75F + pullIn;
            float angle = 0.017453292F * this.f_20883_ + 3.15F;
            double extraX = radius * Mth.m_14031_((float)(Math.PI + angle));
            double extraZ = radius * Mth.m_14089_(angle);
            double extraY = raiseUp;
            passenger.m_6034_(m_20185_() + extraX, m_20186_() + extraY, m_20189_() + extraZ);
            // At attr 32, fourteen ticks after the tick-18 grab, a STATE 2 hold deals 40% of the
            // rider's m_21233_ and then calls m_8127_ on it.
            if (this.attr == 6 + 26 && this.getAttckingState() == 2) {
                passenger.m_6469_(DamageSource.m_19370_(this), ((LivingEntity)passenger).m_21233_() * 0.4F);
                passenger.m_8127_();
            }
        }
    }

    /**
     * The probe box is 2 wide on x and z and runs from 2 below the position to mxy above. Its
     * centre is distance blocks along f_20883_, with extraX = -distance·sin(angle) and extraZ =
     * distance·cos(angle), plus math times the cos/sin of m_146908_ to the side. With both angles
     * at 0, the box sits at (x + math, z + distance).
     */
    private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
        double minY = m_20186_() - 2.0D;
        double maxY = m_20186_() + mxy;
        float angle = 0.017453292F * this.f_20883_;
        float cosYaw = Mth.m_14089_(m_146908_() * 0.017453292F);
        float sinYaw = Mth.m_14031_(m_146908_() * 0.017453292F);
        double extraX = distance * Mth.m_14031_((float)(Math.PI + angle));
        double extraZ = distance * Mth.m_14089_(angle);
        double px = m_20185_() + extraX + cosYaw * math;
        double pz = m_20189_() + extraZ + sinYaw * math;
        AABB selection = new AABB(px - 1.0D, minY, pz - 1.0D, px + 1.0D, maxY, pz + 1.0D);
        List<LivingEntity> hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
        for (Object entity : hit) {
            if (!(entity instanceof LivingEntity))
                continue;
            // Allies (m_7307_), EntityHeisen and the boss itself are never struck.
            if (!m_7307_((LivingEntity)entity) && !(entity instanceof EntityHeisen) && !(((LivingEntity)entity) == this)) {
                // A Player whose m_21211_ item can SHIELD_BLOCK has the shield disabled instead of
                // taking damage, as long as shieldbreakticks is positive.
                if (entity instanceof Player && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
                    disableShield((LivingEntity)entity, shieldbreakticks);
                    continue;
                }
                // With the values AttackGoal passes, damage is 9 × 1.5 = 13.5 plus 15% of the
                // victim's m_21233_, so 16.5 for a victim at 20.
                boolean flag = ((LivingEntity)entity).m_6469_(DamageSource.m_19370_(this), (float)(m_21133_(Attributes.f_22281_) * damage + ((LivingEntity)entity).m_21233_() * hpdamage));
                if (flag) {
                    ((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_(0.0D, airborne, 0.0D));
                    continue;
                }
            }
        }
    }

    /**
     * The cast requires a Player and throws ClassCastException for anything else. The shield item
     * gets a cooldown of ticks, takes 4 or 5 durability damage and, if it breaks, calls m_21190_
     * with the hand from m_7655_. Then m_5810_ runs and status byte 30 is broadcast.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (stack) -> {
            stack.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
    }
}
