/*
 * Defines a GeckoLib-animated mob built on Ravager whose attack cycle runs in the nested
 * AttackGoal and is shared with clients through two synced integers, STATE and DEFENDSTATE. While
 * m_5448_ gives a target under 20 by m_20270_, AttackGoal counts ticks. At tick 15 it sets STATE
 * to 1 or 2 from where m_21223_ sits relative to m_21233_. It deals area damage on ticks 20, 25
 * and 30 when STATE is 2, and at tick 35 clears STATE, applies two effects and sets DEFENDSTATE to
 * 1. m_8107_ reads both synced values to draw particle rings, predicate1 reads STATE to pick the
 * attack animation, and the plain attr field gates m_7327_.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.ParticleInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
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
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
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

public class EntityVerdugo extends Ravager implements GeoEntity  {
    /**
     * Per-instance GeckoLib animation cache, created with the entity and handed back by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    
    /**
     * Synced attack phase: 1 for the chase attack, 2 for the standing area attack, and 0 outside
     * an attack, as set by AttackGoal. Its default of 0 is registered in m_8097_.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityVerdugo.class, EntityDataSerializers.f_135028_);
    /**
     * Synced flag set to 1 when an attack cycle ends and cleared by AttackGoal while f_19606_ is
     * active. While it is 1, m_8107_ draws the three-layer particle column.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityVerdugo.class, EntityDataSerializers.f_135028_);
    private int flag = 0;
    /**
     * Server-side copy of the attack phase, not registered as synced data, checked by m_7327_.
     * AttackGoal sets it to 1 or 2 at tick 15 and back to 0 at tick 35.
     */
    private int attr = 0;
    public EntityVerdugo(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 70;
    }

    /**
     * Calls the parent's version first, then adds this mob's own goals to f_21345_, with
     * AttackGoal at priority 1. addBehaviourGoals then adds a second stroll goal and the targeting
     * goals.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(1, new EntityVerdugo.AttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.addBehaviourGoals();
    }

    /**
     * Adds a faster stroll goal at priority 7 and fills f_21346_ with target goals: retaliation
     * through HurtByTargetGoal at priorities 1 and 2, then nearest-target goals for players at 2,
     * villagers and iron golems at 3, and EntityEthan at 4.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[]{Raider.class}).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityEthan.class, true));
    }

    /**
     * Builds on Monster.m_33035_ and overrides seven attributes. The 9.0 set for f_22281_ is what
     * AttackGoal reads back through m_21133_ and multiplies by 1.2 for each area hit, giving 10.8.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
    return Monster.m_33035_()
    .m_22268_(Attributes.f_22276_, 100.0D)
    .m_22268_(Attributes.f_22279_, 0.4D)
    .m_22268_(Attributes.f_22277_, 50.0D)
    .m_22268_(Attributes.f_22284_, 10.0D)
    .m_22268_(Attributes.f_22285_, 5.0D)
    .m_22268_(Attributes.f_22278_, 0.3D)
    .m_22268_(Attributes.f_22281_, 9.0D);
    }

    /**
     * Runs the parent logic, then acts only while m_6084_ is true. It clears leaf blocks when
     * f_19862_ is set and the Forge mob-griefing event permits it, applies a timed f_19609_ effect
     * in a narrow band of m_21223_, and draws the particle rings chosen by STATE and DEFENDSTATE.
     */
    public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                boolean flag = false;
            // Grows the bounding box by 0.2 on each side so blocks just touching the mob are part
            // of the scan.
            AABB axisalignedbb = this.m_20191_().m_82400_(0.2D);

            // Visits every block position between the floor-rounded box corners and removes only
            // LeavesBlock instances. The removal call sits before || so it still runs for every
            // later leaf after one has already returned true.
            for(BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(axisalignedbb.f_82288_), Mth.m_14107_(axisalignedbb.f_82289_), Mth.m_14107_(axisalignedbb.f_82290_), Mth.m_14107_(axisalignedbb.f_82291_), Mth.m_14107_(axisalignedbb.f_82292_), Mth.m_14107_(axisalignedbb.f_82293_))) {
                BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                Block block = blockstate.m_60734_();
                if (block instanceof LeavesBlock) {
                    flag = this.m_9236_().m_46953_(blockpos, true, this) || flag;
                }
            }

            // Only when no removal call returned true and m_20096_ is true does m_6135_ get
            // called.
            if (!flag && this.m_20096_()) {
                this.m_6135_();
            }

            }

            // The bounds are absolute values of m_21223_, not shares of m_21233_, so only a value
            // strictly between 0.4 and 0.5 qualifies. The m_21023_ check stops the 200-tick effect
            // from being reapplied on every call while it lasts.
            if (this.m_21223_() < 0.5 && this.m_21223_() > 0.4 && !this.m_21023_(MobEffects.f_19609_)) {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200));
            }

            // STATE 2 is the area-attack phase, so its particle ring is redrawn on every call for
            // as long as that phase lasts.
            if (this.f_19804_.m_135370_(STATE) == 2) {
                this.m_33368_();
            }
            if (this.f_19804_.m_135370_(DEFENDSTATE) == 1) {
                this.defend();
            }
        }
    }

    /**
     * Spawns ten MUCUS_PARTICLE points on a radius-1 circle at the centre height of the bounding
     * box, then emits game event f_223709_ at m_146892_. The angle step is 1 radian, so the points
     * run from 0 to 9 rad, about one and a half turns, and are not evenly spaced. For i = 1 the
     * offset is (sin 1, cos 1), about (0.84, 0.54) in x and z.
     */
    private void m_33368_() {
        if (this.m_6084_()) {
            Vec3 center = this.m_20191_().m_82399_();
            for (int i = 0; i < 10; i++) {
                float deltaOmega = 1.0F * i;
                Vec3 pos = new Vec3((center.f_82479_ + 1.0D * Math.sin(0.0F + deltaOmega)),
                center.f_82480_, (center.f_82481_ + 1.0D * Math.cos(0.0F + deltaOmega)));
                m_9236_().m_7106_((ParticleOptions)ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
            }
            m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    /**
     * Draws the same ten-point ring three times with DEFEND_PARTICLE, at the box centre height and
     * 1 and 2 blocks above it, so each call spawns 30 particles before emitting the same game
     * event.
     */
    private void defend() {
        if (this.m_6084_()) {
            Vec3 center = this.m_20191_().m_82399_();
            for (int j = 0; j < 3; j++) {
                for (int i = 0; i < 10; i++) {
                    float deltaOmega = 1.0F * i;
                    Vec3 pos = new Vec3((center.f_82479_ + 1.0D * Math.sin(0.0F + deltaOmega)),
                    center.f_82480_+j, (center.f_82481_ + 1.0D * Math.cos(0.0F + deltaOmega)));
                    m_9236_().m_7106_((ParticleOptions)ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
                }
            }
            m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    /**
     * Base animation for the controller named controller. Movement is checked first, so a moving
     * mob shows walk even when m_21224_ is true; otherwise it shows death when m_21224_ is true,
     * and idle in every other case.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event){
        if(event.isMoving()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.verdugo.walk"));
            return PlayState.CONTINUE;
        }
        if(this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.verdugo.death"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.verdugo.idle"));
        return PlayState.CONTINUE;
    }

    /**
     * Overlay for controller1: attack for STATE 1 and attack2 for STATE 2, each only while
     * f_20890_ is false, m_21223_ is not below 0.01 and m_21224_ is false. Any other case returns
     * STOP, so nothing plays on this controller.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event){
        if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.verdugo.attack"));
            return PlayState.CONTINUE;
        } else if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.verdugo.attack2"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers run side by side with zero transition ticks, so the attack overlay from
        // predicate1 plays on top of the walk, idle or death chosen by predicate.
        data.add(new AnimationController(this, "controller", 0, this::predicate));
        data.add(new AnimationController(this, "controller1", 0, this::predicate1));
    }


    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    /**
     * Writes straight to the synced data, so the value reaches clients and m_8107_ reacts to it on
     * its next call.
     */
    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    /**
     * Also writes synced data; predicate1 and m_8107_ read this value on every call.
     */
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * Registers both synced integers with a default of 0 after the parent's entries. Any get or
     * set on STATE or DEFENDSTATE relies on this registration having run.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * Filter for the area attack. It keeps only entities whose m_6084_ is true and excludes every
     * EntityVerdugo, so neither this mob nor others of its class take the splash damage.
     */
    private static final Predicate<Entity> VER_AREA = (entity) -> {
    return entity.m_6084_() && !(entity instanceof EntityVerdugo);
    };

    /**
     * Tick-counted attack cycle. attackTimer starts at 0, is set to -1 by m_8041_ and to -5 after
     * a finished cycle, and only m_8037_ moves it. The phase thresholds below therefore count
     * calls to m_8037_.
     */
    static class AttackGoal extends Goal {
        private final EntityVerdugo parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntityVerdugo mob) {
            this.parentEntity = mob;
        }

        /**
         * Active whenever m_5448_ returns any target. Range is not checked here; m_8037_ handles
         * distance.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        /**
         * Sets m_21561_ to true when the goal begins; m_8041_ sets it back to false.
         */
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        /**
         * On stop, clears STATE and sets the timer to -1, so the next start needs 16 increments to
         * reach the tick-15 decision.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer =-1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            double targetDistance = this.parentEntity.m_20270_(target);
            // Within range the timer advances only while f_19606_ is absent; while that effect is
            // present the timer holds and DEFENDSTATE is cleared. Out of range the final else
            // counts the timer back down toward 0.
            if (targetDistance < 20) {
                if (!this.parentEntity.m_21023_(MobEffects.f_19606_)) {
                ++this.attackTimer;
                } else {
                    this.parentEntity.setDefendingState(0);
                }
                Random rand = new Random();
                Vec3 lookVec = this.parentEntity.m_20252_(1.0F);
                double minY = Math.min(target.m_20186_(), target.m_20186_());
                double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
                double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
                double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
                float yaw = (float)Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());
                // At tick 15 the phase comes from m_21223_ as a share of m_21233_. Within 75–90%,
                // 40–60% or 10–30% it is the standing area attack: navigation stops via m_26573_
                // and STATE becomes 2. Otherwise the mob chases at speed 3 with STATE 1. If
                // m_21233_ returns 100, a value of 80 picks STATE 2 and 70 picks STATE 1.
                if (this.attackTimer == 15 && !this.parentEntity.m_21023_(MobEffects.f_19606_)) {
                    if ((this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.75 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.9)||
                    (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.4 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.6)||
                    (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.1 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.3)) {
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(2);
                        this.parentEntity.attr = 2;
                    } else {
                        this.parentEntity.m_21573_().m_5624_(target, 3D);
                        this.parentEntity.setAttackingState(1);
                        this.parentEntity.attr = 1;
                    }
                }
                // Ticks 20, 25 and 30 are the three area hits. They land only while STATE is still
                // 2, so a STATE 1 cycle deals no damage here.
                if (this.attackTimer == 20 || this.attackTimer == 25 || this.attackTimer == 30) {
                            if (this.parentEntity.getAttckingState() == 2) {
                                // Every living entity passing VER_AREA inside the box grown by 3
                                // takes 1.2 times the f_22281_ value, 10.8 with the builder's 9.0.
                                // This mob calls m_5634_(2.0F) once per entity hit, so three
                                // entities across three hits give nine calls.
                                for (LivingEntity nearby : this.parentEntity.m_9236_().m_6443_(LivingEntity.class,
                                this.parentEntity.m_20191_().m_82400_(3.0D), EntityVerdugo.VER_AREA)) {
                                    double dNearX = nearby.m_20185_() - this.parentEntity.m_20185_();
                                    double dNearZ = nearby.m_20189_() - this.parentEntity.m_20189_();
                                    double length = Math.max(dNearX * dNearX + dNearZ * dNearZ, 0.001D);
                                    nearby.m_6469_(nearby.m_269291_().m_269333_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) *1.2F );
                                    this.parentEntity.m_5634_(2.0F);
                                }
                            }
                }
                // Tick 35 ends the cycle: STATE and attr return to 0 and the timer drops to -5, so
                // the next decision is 20 increments away. Two 40-tick effects are applied,
                // f_19606_ at amplifier 2 and f_19613_ at amplifier 10, and DEFENDSTATE is set to
                // 1. Because f_19606_ freezes the timer, at least 40 ticks pass before counting
                // resumes.
                if (this.attackTimer == 35) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer =-5;
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 2, true, true));
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 10, true, true));
                    this.parentEntity.setDefendingState(1);
                    this.parentEntity.attr = 0;
                }
            } else if (this.attackTimer > 0) --this.attackTimer;
            // Called on every run, in range or not, with 30.0F for both limits.
            this.parentEntity.m_21391_(target, 30.0F, 30.0F);
        }
    }
    /**
     * Only while attr is 1 or 2 does it call m_7605_ with byte 4, play f_12357_ and return the
     * parent's result. Outside an attack phase it returns false without calling the parent.
     */
    public boolean m_7327_(Entity source) {
        if(this.attr == 1 || this.attr == 2) {
            this.m_9236_().m_7605_(this, (byte)4);
            this.m_5496_(SoundEvents.f_12357_, 1.0F, 1.0F);
            return super.m_7327_(source);
        }
        return false;
    }
}
