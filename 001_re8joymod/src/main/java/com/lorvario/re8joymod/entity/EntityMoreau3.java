/*
 * A Ravager-based boss with GeckoLib animation, a purple boss bar and a timed attack goal that
 * alternates spitting and biting. m_8099_ keeps the parent's goals and adds its own, and
 * AttackGoal drives the fight by writing the synced STATE value every tick. predicate1 reads that
 * STATE to choose the attack animation, while predicate picks walk or idle from movement on its
 * own controller. The bar's progress is recomputed in m_8024_, and players join or leave the bar
 * through the paired m_6457_ and m_6452_ overrides.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Third and last form of Moreau, which EntityMoreau2 turns into near death. Besides the melee of
 * the earlier forms it spits EntityMoSpitter at its target; the boss bar follows its health.
 */
public class EntityMoreau3 extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * The bar's name is read from m_5446_() while the entity is being built, before any saved data
     * is loaded. That is why m_7378_ sets the name again afterwards.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

    /**
     * Holds 0 when not attacking, 2 while spitting and 1 while biting. AttackGoal writes this
     * value and predicate1 reads it, and m_8097_ must define it with its default of 0 before
     * either of them runs.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityMoreau3.class, EntityDataSerializers.f_135028_);
    /**
     * Used by the priority-1 target goal in m_8099_. It accepts any living entity whose m_6336_()
     * is not MobType.f_21641_ and whose m_5789_() is true, so the boss can pick targets beyond the
     * player, villager and golem goals in addBehaviourGoals.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
        return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_();
    };

    public EntityMoreau3(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        // f_21364_ is 250 here, against 150 in EntityMoreau4.
        this.f_21364_ = 250;
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.LAVA, 8.0f);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // Starts from Monster's base builder and overrides six attributes. EntityMoreau4 sets the
        // same ones except f_22285_, with lower values (120 against 150, 0.28 against 0.3, 10
        // against 12).
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 150D).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22277_, 32D).m_22268_(Attributes.f_22284_, 6D).m_22268_(Attributes.f_22285_, 2D).m_22268_(Attributes.f_22281_, 12D);
    }

    protected void m_8099_() {
        // super runs first so the parent's goals stay registered; the goals added below share the
        // same selectors and compete with them by priority. AttackGoal and RandomLookAroundGoal
        // both sit at priority 1.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new EntityMoreau3.AttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Two target goals now share priority 1: this one and the selector-based goal from
        // m_8099_.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    protected void m_8024_() {
        super.m_8024_();
        // The bar's progress is current health over maximum health, so 75 of 150 gives 0.5. It is
        // refreshed on every m_8024_ call rather than only when damage is taken.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Each player passed here is added to the bar, and m_6452_ removes the same player, so the
        // bar's viewers follow these two calls.
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only a saved custom name replaces the name the bar was built with.
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }
    }

    protected SoundEvent m_7515_() {
        // A new Random is made on each call; nextInt(2) picks either of the two sounds with even
        // odds. m_7975_ below chooses between the hurt sounds the same way.
        Random ran = new Random();
        if (ran.nextInt(2) == 0) {
            return SoundInit.ENTITY_MOREAU_AMBIENT1.get();
        }
        return SoundInit.ENTITY_MOREAU_AMBIENT2.get();
    }

    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        if (ran.nextInt(2) == 0) {
            return SoundInit.ENTITY_MOREAU_HURT1.get();
        }
        return SoundInit.ENTITY_MOREAU_HURT2.get();
    }

    protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_MOREAU_DEATH.get();
    }

    // ANIMATIONS

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Both animations loop. This controller runs beside controller1, so the attack animation
        // can play on top of walking or idling.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau3.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau3.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // STATE 1 is the bite, STATE 2 the spit; any other value stops this controller.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau3.attack", true));
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moreau3.attack2", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        // The two controllers need different names because both are registered on the same
        // AnimationData. Their transition length of 0 switches animations immediately.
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
        // Writing through the synced entity data is how the server-side goal's state reaches the
        // predicate1 controller.
        this.f_19804_.m_135381_(STATE, time);
    }

    protected void m_8097_() {
        super.m_8097_();
        // super must run first so the parent's own data entries are defined before STATE is added.
        this.f_19804_.m_135372_(STATE, 0);
    }

    /**
     * While the target is in sight: STATE 2 for the first 25 ticks with a spit at tick 20, then
     * STATE 1 until 45, when the cycle restarts.
     */
    static class AttackGoal extends Goal {
        private final EntityMoreau3 parentEntity;
        /**
         * Starts at 0, is set to -1 by m_8041_ and to -5 after each full cycle. Because m_8037_
         * increments before it checks, a new run of m_8037_ after m_8041_ first sees 0.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityMoreau3 mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
            // The goal starts whenever a target is set, even one out of sight; m_8037_ checks
            // sight itself.
            return this.parentEntity.m_5448_() != null;
        }

        public void m_8056_() {
            super.m_8056_();
            // Paired with m_8041_, which passes false, so the flag stays set only while the goal
            // runs.
            this.parentEntity.m_21561_(true);
        }

        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            // Clearing STATE here stops the attack animation when the goal ends mid-cycle.
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            // The timer only advances while the target is in sight. Otherwise it counts back down
            // toward 0, so a short loss of sight delays the spit instead of restarting the cycle.
            if (target != null && this.parentEntity.m_142582_(target)) {
                Level world = this.parentEntity.f_19853_;
                this.attackTimer++;
                this.parentEntity.m_21573_().m_5624_(target, 1.2D);

                if (this.attackTimer < 25) {
                    this.parentEntity.setAttackingState(2);
                } else {
                    this.parentEntity.setAttackingState(1);
                }
                // The spit is only spawned on the server. After a reset to -5, the next tick
                // brings the timer to -4, which puts STATE back to 2 at once, and the next spit
                // comes 25 ticks after the reset.
                if (this.attackTimer == 20 && !world.f_46443_) {
                    Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
                    // The spit starts 2 blocks ahead along the look vector's x and z, and 0.5
                    // above mid-height. With the mob at x=0 and a look x of 1, it starts at x=2; a
                    // target at x=10 then gives dx=8.
                    double x = this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D;
                    double y = this.parentEntity.m_20227_(0.5D) + 0.5D;
                    double z = this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D;
                    double dx = target.m_20185_() - x;
                    double dy = target.m_20227_(0.5D) - y;
                    double dz = target.m_20189_() - z;
                    EntityMoSpitter spit = new EntityMoSpitter(world, this.parentEntity, dx, dy, dz, 3.0F);
                    spit.m_6034_(x, y, z);
                    spit.m_6686_(dx, dy, dz, 1.5F, 1.0F);
                    world.m_7967_(spit);
                }
                // Ends the cycle. STATE is 0 for this one tick, until the next tick raises the
                // timer to -4 and STATE returns to 2.
                if (this.attackTimer == 45) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }
                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
        }
    }
}
