/*
 * A GeckoLib-animated Monster boss that shows a purple ServerBossEvent bar to the players passed
 * to it, and fights through a tick-counted AttackGoal. The goal runs on the server and writes the
 * attack phase into the synced STATE integer. The two animation predicates read STATE to pick
 * which attack animation to play. Each pass, the goal also copies its timer into the public attr
 * field, which m_19956_ uses to lift, pull in and finally hit a carried target. m_8024_ reacts to
 * the m_21223_ value with particles, an effect refresh, random m_5634_ calls in two bands, and an
 * m_21406_ call into SADDLER2 at 10 or below.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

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
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntitySaddler extends Monster implements GeoEntity {
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Built from m_5446_() at construction, and the result of m_7003_(true) is cast back to
     * ServerBossEvent; m_7378_ and m_6593_ later refresh its name.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Attack phase: 0 none, 1 set when attackTimer reaches 1, 2 set when the grab starts at
     * attackTimer 15; registered in the static block and defaulted to 0 in m_8097_.
     */
    public static final EntityDataAccessor<Integer> STATE;

    /**
     * Synced integer defaulted to 0 in m_8097_, reached only through getDefendingState and
     * setDefendingState.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE;
    public int explosionPower = 5;
    /**
     * Mirror of AttackGoal.attackTimer, written on every pass where the target is visible;
     * m_19956_ derives the passenger offsets and the tick-42 hit from it.
     */
    public int attr = 0;
    public int pre = 0;

    public EntitySaddler(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 200;
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // The 200 given to f_22276_ matches the 200 thresholds tested in m_8024_ and in
        // AttackGoal's band check.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double)200.0F).m_22268_(Attributes.f_22279_, 0.24).m_22268_(Attributes.f_22278_, 0.1).m_22268_(Attributes.f_22281_, (double)5.0F);
    }

    /**
     * Assigned in the static block; shared by the target goal below and by AttackGoal's area hit
     * at tick 35.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR;

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Uses the selector, so other EntitySaddler instances are never picked; addBehaviourGoals
        // adds a second set of target goals on top of these.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, (double)1.0F));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityRe8Dimi.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    /**
     * STATE and DEFENDSTATE must be defined here with default 0, because the getters and setters
     * read and write them through f_19804_.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Only when m_8077_() holds is the bar renamed, so a name read back from the compound also
        // shows on the bar.
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }

    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // Every name change passes straight to the bar, including a null argument, since bossInfo
        // takes m_5446_() rather than the argument.
        this.bossInfo.m_6456_(this.m_5446_());
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Damage only goes through when m_5776_() is false; otherwise it returns false without
        // calling super.
        if (!this.m_9236_().m_5776_()) {
            boolean isHurt = true;
            // Hits whose m_7639_() is an EntityFaceEater are cut to a flat 1.0, e.g. an amount of
            // 8 becomes 1.
            if (source.m_7639_() instanceof EntityFaceEater) {
                return super.m_6469_(source, 1.0F);
            }

            // isHurt is always true here, so every other hit passes its full amount to super.
            if (isHurt) {
                return super.m_6469_(source, amount);
            }
        }

        return false;
    }

    protected void m_8024_() {
        super.m_8024_();
        // A new Random is created on every call; it is used only by the two m_5634_ bands.
        Random ran = new Random();
        if (this.m_21223_() < 200.0F) {
            // One particle per call, placed at the entity position plus 0.3 times a Gaussian on
            // each axis.
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20182_().f_82479_ + (double)0.3F * this.f_19796_.m_188583_(), this.m_20182_().f_82480_ + (double)0.3F * this.f_19796_.m_188583_(), this.m_20182_().f_82481_ + (double)0.3F * this.f_19796_.m_188583_(), (double)0.0F, (double)0.0F, (double)0.0F);
            // The effect is re-applied for 600 ticks at amplifier 1 only when it is already
            // present, so this refreshes it and never adds it fresh.
            if (this.m_21023_(MobEffects.f_19603_)) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 1, false, false));
            }
        }

        // Inclusive band 20 to 30: five calls, each with a value in [0,1), so less than 5 in
        // total; the loop keeps going even if the value leaves the band partway.
        if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
            for(int i = 0; i < 5; ++i) {
                this.m_5634_(1.0F * ran.nextFloat());
            }
        }

        // Inclusive band 60 to 65: four calls in [0,2), less than 8 in total.
        if (this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
            for(int i = 0; i < 4; ++i) {
                this.m_5634_(2.0F * ran.nextFloat());
            }
        }

        if (this.m_21223_() <= 10.0F) {
            this.m_21406_((EntityType)EntityInit.SADDLER2.get(), true);
        }

        // Bar progress is the ratio, e.g. 150 / 200 gives 0.75.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Movement controller: walk while moving, idle otherwise, and it never stops.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler.walk"));
            return PlayState.CONTINUE;
        } else {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler.idle"));
            return PlayState.CONTINUE;
        }
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        // An attack animation plays only while f_20890_ is false, m_21223_ is at least 0.01 and
        // m_21224_() is false. In any other state it returns CONTINUE without setting a new
        // animation.
        if ((Integer)this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler.attack2"));
            return PlayState.CONTINUE;
        } else if ((Integer)this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler.attack"));
            return PlayState.CONTINUE;
        } else {
            return PlayState.CONTINUE;
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use 0 transition ticks and run side by side, so an attack animation can
        // layer over walk or idle.
        data.add(new AnimationController[]{new AnimationController(this, "controller", 0, this::predicate)});
        data.add(new AnimationController[]{new AnimationController(this, "controller1", 0, this::predicate1)});
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * Read by AttackGoal and m_19956_ to check for the grab phase (2).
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

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    static {
        STATE = SynchedEntityData.m_135353_(EntitySaddler.class, EntityDataSerializers.f_135028_);
        DEFENDSTATE = SynchedEntityData.m_135353_(EntitySaddler.class, EntityDataSerializers.f_135028_);
        // Excludes EntitySaddler instances, anything whose m_6336_() equals MobType.f_21643_, and
        // anything whose m_5789_() is false.
        LIVING_ENTITY_SELECTOR = (entity) -> entity.m_6336_() != MobType.f_21643_ && entity.m_5789_() && !(entity instanceof EntitySaddler);
    }

    /**
     * Timeline per cycle: at 1 it stops navigation, sets STATE 1 and spawns a face eater; at 15 it
     * may start a grab (STATE 2); at 25 it seats the target; at 35 it slams if still STATE 1; at
     * 45 it resets. Reset to -5 means the next cycle starts after six visible passes.
     */
    static class AttackGoal extends Goal {
        private final EntitySaddler parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntitySaddler ghast) {
            this.parentEntity = ghast;
        }

        /**
         * The goal starts whenever the parent's m_5448_() is non-null.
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
            // -1 means a restarted goal reaches the tick-1 step after two visible passes (-1, 0,
            // 1).
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            // The timer only advances while the target is visible. Otherwise it decrements only
            // when positive, so a negative reset value stays frozen until sight returns.
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level level = this.parentEntity.m_9236_();
                ++this.attackTimer;
                Random ran = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + (double)1.0F;
                double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * (double)2.0F);
                double d3 = livingentity.m_20227_(0.5F) - ((double)0.5F + this.parentEntity.m_20227_(0.5F));
                double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * (double)2.0F);
                float yaw = (float) Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                // Written before the tick checks, so attr also reads 45 on the reset pass.
                this.parentEntity.attr = this.attackTimer;
                if (this.attackTimer == 15) {
                    // Open bands: below 5, (180,200), (140,160), (110,120), (90,101), (50,70) and
                    // (15,35). At 150 the grab starts; at 170 STATE stays 1, so the tick-35 slam
                    // runs instead.
                    if (this.parentEntity.m_21223_() < 5.0F || this.parentEntity.m_21223_() > 180.0F && this.parentEntity.m_21223_() < 200.0F || this.parentEntity.m_21223_() > 140.0F && this.parentEntity.m_21223_() < 160.0F || this.parentEntity.m_21223_() > 110.0F && this.parentEntity.m_21223_() < 120.0F || this.parentEntity.m_21223_() > 90.0F && this.parentEntity.m_21223_() < 101.0F || this.parentEntity.m_21223_() > 50.0F && this.parentEntity.m_21223_() < 70.0F || this.parentEntity.m_21223_() > 15.0F && this.parentEntity.m_21223_() < 35.0F) {
                        this.parentEntity.m_21573_().m_5624_(livingentity, 0.2);
                        this.parentEntity.setAttackingState(2);
                    }
                } else if (this.attackTimer == 1) {
                    this.parentEntity.m_21573_().m_26573_();
                    this.parentEntity.setAttackingState(1);
                    EntityFaceEater e = new EntityFaceEater((EntityType)EntityInit.FE.get(), this.parentEntity.m_9236_());
                    // The face eater lands 0 to 5 blocks toward +x and +z and 0 to 0.3 up, from
                    // m_188501_ draws.
                    e.m_6034_(this.parentEntity.m_20182_().f_82479_ + (double)(5.0F * this.parentEntity.m_217043_().m_188501_()), this.parentEntity.m_20182_().f_82480_ + 0.3 * (double)this.parentEntity.m_217043_().m_188501_(), this.parentEntity.m_20182_().f_82481_ + (double)(5.0F * this.parentEntity.m_217043_().m_188501_()));
                    this.parentEntity.m_9236_().m_7967_(e);
                }

                // Grab: only with STATE 2, a target not already riding the parent, not an
                // EnderDragon, and m_20205_() under 2.4.
                if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 2 && !livingentity.m_20363_(this.parentEntity) && !(livingentity instanceof EnderDragon) && livingentity.m_20205_() < 2.4F) {
                    livingentity.m_8127_();
                    // An 80% chance of a second m_8127_ call, skipped for slimes.
                    if (this.parentEntity.m_217043_().m_188501_() < 0.8F && !(livingentity instanceof Slime)) {
                        livingentity.m_8127_();
                    }

                    livingentity.m_7998_(this.parentEntity, true);
                }

                if (this.attackTimer == 35 && this.parentEntity.getAttckingState() == 1) {
                    // Moves toward the target plus random integer x and z offsets, at speed 60.
                    this.parentEntity.m_21573_().m_26519_(livingentity.m_20185_() + (double)this.parentEntity.f_19796_.m_188503_(4), livingentity.m_20186_(), livingentity.m_20189_() + (double)this.parentEntity.f_19796_.m_188503_(6), 60.0);

                    // Hits every selector match within 6 blocks of the parent's box; the parent
                    // itself is excluded by the selector.
                    for (LivingEntity lvt : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_((double)6.0F), EntitySaddler.LIVING_ENTITY_SELECTOR)) {
                        double d00 = lvt.m_20185_() - this.parentEntity.m_20185_();
                        double d10 = lvt.m_20189_() - this.parentEntity.m_20189_();
                        // d20 is the squared horizontal distance, floored at 0.001, so the push is
                        // 4/distance in size. For example, an entity 2 blocks east gets an x push
                        // of 4*2/4 = 2, plus 0.2 upward.
                        double d20 = Math.max(d00 * d00 + d10 * d10, 0.001);
                        lvt.m_5997_((double)4.0F * (d00 / d20), 0.2, (double)4.0F * (d10 / d20));
                        // Damage is a tenth of the entity's m_21233_() plus its m_21230_(), e.g.
                        // 2.0 for 20 and 0.
                        lvt.m_6469_(lvt.m_269291_().m_269333_(this.parentEntity), lvt.m_21233_() * 0.1F + lvt.m_21230_());
                    }
                }

                if (this.attackTimer == 45) {
                    this.parentEntity.setAttackingState(0);
                    // A 35% chance to spawn an EntityNovi, given effect f_19620_ for 10 ticks and
                    // placed with the same random offsets as the face eater.
                    if (this.parentEntity.f_19796_.m_188501_() < 0.35) {
                        EntityNovi e = new EntityNovi((EntityType)EntityInit.NOVI.get(), this.parentEntity.m_9236_());
                        e.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 0));
                        e.m_6034_(this.parentEntity.m_20182_().f_82479_ + (double)(5.0F * this.parentEntity.m_217043_().m_188501_()), this.parentEntity.m_20182_().f_82480_ + 0.3 * (double)this.parentEntity.m_217043_().m_188501_(), this.parentEntity.m_20182_().f_82481_ + (double)(5.0F * this.parentEntity.m_217043_().m_188501_()));
                        this.parentEntity.m_9236_().m_7967_(e);
                    }

                    this.attackTimer = -5;
                }

                // Runs on every visible pass, whatever the timer value.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }

        }
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Adds the player to the boss bar; m_6452_ below removes it again.
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // Uniform over 0, 1 and 2: AMBIENT1, AMBIENT2 or the library sound, about a third each.
        int co = ran.nextInt(3);
        if (co == 0) {
            return (SoundEvent)SoundInit.ENTITY_SADDLER_AMBIENT1.get();
        } else {
            return co == 1 ? (SoundEvent)SoundInit.ENTITY_SADDLER_AMBIENT2.get() : SoundEvents.f_12356_;
        }
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12386_;
    }

    protected SoundEvent m_5592_() {
        return (SoundEvent)SoundInit.ENTITY_SADDLER_DEATH.get();
    }

    public void m_19956_(@NotNull Entity passenger, Entity.MoveFunction moveFunction) {
        // Only applies to a LivingEntity that is riding this entity; other passengers are not
        // positioned here.
        if (this.m_20363_(passenger) && passenger instanceof LivingEntity) {
            // Horizontal motion is zeroed and vertical motion kept, so the placement below is not
            // undone by drift.
            passenger.m_20334_((double)0.0F, passenger.m_20184_().f_82480_, (double)0.0F);
            // With t = attr - 25: lift is 0 until t reaches 10, then (3t - 30) * 0.2, capped at
            // 5.2. For example, attr 40 gives t 15 and a lift of 3.0.
            double raiseUp = this.attr - 25 < 10 ? 0.0 : Math.min(((this.attr - 25) * 3 - 30) * 0.2, 5.199999809265137);
            // Pull-in is 0 until t reaches 15, then (t - 15) * 0.15, capped at 0.75. For example,
            // attr 42 gives 0.3.
            float pullIn = this.attr - 25 < 15 ? 0.0F : Math.min((float)(this.attr - 25 - 15) * 0.15F, 0.75F);
            this.f_20883_ = this.m_146908_();
            this.m_146922_(0.0F);
            // Pull-in shrinks the size of the negative radius, e.g. 0.75 turns -2.75 into -2.0,
            // drawing the passenger closer.
            float radius = -2.75F + pullIn;
            // f_20883_ in degrees is converted to radians and offset by 3.15 before feeding the
            // two Mth calls.
            float angle = ((float)Math.PI / 180F) * this.f_20883_ + 3.15F;
            double extraX = (double)(radius * Mth.m_14031_((float)(Math.PI + (double)angle)));
            double extraZ = (double)(radius * Mth.m_14089_(angle));
            double extraY = raiseUp;
            passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);
            // Final hit at attr 42, after the seat at 25 and before the reset at 45. It deals a
            // fifth of the passenger's m_21233_() plus its m_21230_() (4.0 for 20 and 0), then
            // calls m_8127_.
            if (this.attr == 42 && this.getAttckingState() == 2) {
                passenger.m_6469_(this.m_269291_().m_269341_(), ((LivingEntity)passenger).m_21233_() * 0.2F + ((LivingEntity)passenger).m_21230_());
                passenger.m_8127_();
            }

        }
    }
}
