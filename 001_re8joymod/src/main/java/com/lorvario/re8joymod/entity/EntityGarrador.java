/*
 * Defines a large hostile mob built on Ravager that shows a boss bar, plays GeckoLib animations
 * and attacks in a timed cycle. The nested AttackGoal advances an integer timer on each call while
 * a target is held, and writes a phase number into the synced STATE value. predicate1 turns that
 * number into an attack animation, and m_8107_ draws a defend ring while it is 3. Health drives
 * choices in several places: the phase picked at step 13, two bands in m_8024_ where m_5634_ is
 * called repeatedly, and the boss bar fraction. The goal calls disableShield to put a blocking
 * player's shield out of use instead of damaging them.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.ai.CircleAroundTargetGoal;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityGarrador extends Ravager implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    public int explosionPower = 5;
    /**
     * Read only by m_8107_, where the values 2 and 3 suppress the ring of ambient particles.
     */
    public int attr = 0;
    public int pre = 0;
    public boolean isaoe = false;

    /**
     * Created with the entity's current m_5446_() value as its title; m_7378_ and m_6593_ refresh
     * that title later, and m_8024_ keeps its progress in step with health.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Phase of the attack cycle, synced to clients: 0 between attacks, 1 for the step-10 area hit,
     * 2 for the charge and 3 for the stand-still defend. AttackGoal writes it; predicate1 and
     * m_8107_ read it.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityGarrador.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityGarrador.class, EntityDataSerializers.f_135028_);
    /**
     * Target filter for the priority-1 NearestAttackableTargetGoal: it skips any entity whose
     * m_6336_() is MobType.f_21641_ and requires m_5789_() to be true.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (p_213690_0_) -> {
        return p_213690_0_.m_6336_() != MobType.f_21641_ && p_213690_0_.m_5789_();
    };

    public EntityGarrador(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 120;
        this.isNonBoss();
        this.isSunSensitive();
        this.m_21441_(BlockPathTypes.LAVA, 8.0F);
    }

    protected boolean isSunSensitive() {
        return true;
    }

    /**
     * Each call has a 1 in 4 chance (nextInt(4) == 1) of drawing a ring, unless attr is 2 or 3;
     * the defend ring follows on every call while STATE is 3.
     */
    public void m_8107_() {
        super.m_8107_();
        Random ran = new Random();
        int co = ran.nextInt(4);
        if(co==1 && attr!=2 && attr!=3) {
            for (int i = 0; i < 30; i++) {
                float f = 1F;
                // The angle steps one radian per particle, so the 30 points wrap the unit circle
                // almost five times (30 / 2π ≈ 4.8) rather than spacing evenly; y is offset by 0.1
                // times f_19796_.m_188501_().
                float deltaOmega = f * i;
                Vec3 pos = new Vec3(m_20182_().f_82479_ + (1D * Math.sin(0 + deltaOmega)), m_20182_().f_82480_ + (0.1F * f_19796_.m_188501_()), m_20182_().f_82481_ + (1D * Math.cos(0 + deltaOmega)));
                f_19853_.m_7106_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
            }


        }
        if(this.f_19804_.m_135370_(STATE)==3){
            defend();
        }



    }




    /**
     * Starts from Monster.m_33035_() and overrides four entries; the 8.0 under f_22281_ is what
     * getAttackDamage returns unless it is modified.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.27D)
                .m_22268_(Attributes.f_22278_, 0.4D)
                .m_22268_(Attributes.f_22281_, 8.0D);
    }

    @Override
    protected void m_8099_() {
        // super runs first, so these goals are added beside any goals the Ravager registers; lower
        // priority numbers on f_21345_ and f_21346_ are tried first.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // AttackGoal sits above circling and strolling, and its m_8036_ only asks for a non-null
        // target.
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new CircleAroundTargetGoal(this,5f,3f,0.3f));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Priority-1 search over all living entities through LIVING_ENTITY_SELECTOR; the Player,
        // EntityRe8Dimi and IronGolem searches in addBehaviourGoals sit at priorities 2 and 3.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, (double)0.8));
        addBehaviourGoals();
    }

    /**
     * Called at the end of m_8099_, so its entries join the same two selectors after the goals
     * registered there.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, (double)1.0F));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityRe8Dimi.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }


    /**
     * Reads the f_22281_ attribute, 8.0 by default from prepareAttributes; the result is added to
     * the step-10 area damage.
     */
    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    /**
     * nextInt(3) gives 0, 1 or 2, so f_12356_ is chosen one time in three and f_12363_ two times
     * in three.
     */
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        int co = ran.nextInt(3);
        if(co == 0) {
            return SoundEvents.f_12356_;
        }else{
            return SoundEvents.f_12363_;
        }
    }

    /**
     * Even split between SoundEvents.f_12360_ and ENTITY_HESEN_HURT2 from SoundInit.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        Random ran = new Random();
        int co = ran.nextInt(2);
        if(co==0) {
            return SoundEvents.f_12360_;
        }else{
            return (SoundEvent) SoundInit.ENTITY_HESEN_HURT2.get();
        }
    }

    public int getInvulnerableTicks() {
        return 200;
    }

    /**
     * Returns 1.5 for every pose and dimension pair.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.5F;
    }

    public void setInvulnerableTicks(int ticks) {


    }

    /**
     * After super reads the tag, a name (when m_8077_() is true) is copied to the bar so a
     * reloaded entity shows it.
     */
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }

    /**
     * Keeps the bar title equal to m_5446_() after each name change.
     */
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        this.bossInfo.m_6456_(this.m_5446_());
    }

    /**
     * Runs the health checks in order: a particle below 200, repeated m_5634_ calls in two bands,
     * then the bar update, which sees any change made by those calls.
     */
    protected void m_8024_() {
        super.m_8024_();
        Random ran = new Random();
        if (this.m_21223_() < 200f) {
            this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20182_().f_82479_ + (double)(this.f_19796_.m_188583_() * 0.3F), this.m_20182_().f_82480_ + (double)(this.f_19796_.m_188583_() * 0.3F), this.m_20182_().f_82481_ + (double)(this.f_19796_.m_188583_() * 0.3F), 0.0D, 0.0D, 0.0D);
        }
        // Both bounds are inclusive. At m_21223_() of 25 the loop makes five calls with amounts in
        // [0,1), at most 5 in total; the 60–65 band makes four calls in [0,2), at most 8.
        if (this.m_21223_() >= 20f &&  this.m_21223_() <= 30f) {
            for(int i =0; i < 5 ; i++) {
                this.m_5634_(1f*ran.nextFloat());
            }
        }
        if (this.m_21223_() >= 60f &&  this.m_21223_() <= 65f) {
            for(int i =0; i < 4 ; i++) {
                this.m_5634_(2f*ran.nextFloat());
            }
        }
        // Fraction of m_21223_() over m_21233_(); for example 75 of 150 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }
    /**
     * Only while m_6084_() is true, draws three stacked rings one block apart, each of 10
     * particles at radius 3 around the bounding box centre, then emits GameEvent.f_223709_ at
     * m_146892_().
     */
    private void defend()
    {
        if (this.m_6084_())
        {

            final Vec3 vec3 = this.m_20191_().m_82399_();

            for (int j = 0; j < 3; j++)
            {
                for (int i = 0; i < 10; i++)
                {
                    float f = 1F;
                    // One radian per step covers 0 to 9 radians, about 1.4 turns, so the points
                    // are not evenly spaced and some overlap the start.
                    float deltaOmega = f * i;
                    Vec3 pos = new Vec3(vec3.f_82479_ + (3D * Math.sin(0 + deltaOmega)), vec3.f_82480_ + j, vec3.f_82481_ + (3D * Math.cos(0 + deltaOmega)));
                    f_19853_.m_7106_((ParticleOptions) ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0D, 0.0D, 0.0D);
                }
            }

            f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());

        }
    }

    /**
     * Sets the bar to 0 and calls m_21153_ with a third of m_21233_(), e.g. 50 for 150.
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
     * The same player is also handed to bossInfo via m_6543_; m_6452_ pairs this with m_6539_, so
     * the bar's audience follows these two calls.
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
     * Base-layer controller: a looping walk while event.isMoving(), otherwise a looping idle; it
     * runs beside predicate1 rather than instead of it.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.chief2.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(
                new AnimationBuilder().addAnimation("animation.chief2.idle", true));
        return PlayState.CONTINUE;
    }
    /**
     * Overlay controller keyed on STATE: 1, 2 and 3 pick attack, attack2 and a non-looping idle,
     * each only while f_20890_ is false, m_21223_() is at least 0.01 and m_21224_() is false; any
     * other case returns CONTINUE without setting an animation.
     */
    private <E extends IAnimatable>PlayState predicate1(AnimationEvent<E> event) {
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_()<0.01) && !this.m_21224_()){

            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.chief2.attack", false));
            return PlayState.CONTINUE;
        }else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_()<0.01)&& !this.m_21224_()){
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.chief2.attack2", false));
            return PlayState.CONTINUE;
        }else if (this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_()<0.01)&& !this.m_21224_()){
            event.getController().setAnimation(
                    new AnimationBuilder().addAnimation("animation.chief2.idle", false));
            return PlayState.CONTINUE;
        }else{
            return PlayState.CONTINUE;
        }
    }


    /**
     * Two controllers with zero transition length, so the movement layer and the STATE-driven
     * attack layer are chosen independently.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller",
                0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",
                0, this::predicate1));
    }


    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Reads STATE; AttackGoal checks it at steps 10, 22 and 25 to apply only the hit that matches
     * the phase set at step 1 or 13.
     */
    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }
    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }
    /**
     * Registers both synced integers with 0, so a new entity starts outside any attack phase.
     */
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    /**
     * LOOK-flag goals are allowed only while a target exists and m_142582_ returns true for it;
     * the flag is set before super runs.
     */
    protected void m_8022_() {
        boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
        this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
        super.m_8022_();
    }
    /**
     * Area filter for AttackGoal's hits: anything with m_6084_() true that is not an
     * EntityGarrador, so these mobs never hit each other, while the target and bystanders are both
     * included.
     */
    private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityGarrador) ;
    };






    /**
     * Steps through numbered points of attackTimer: 1 starts phase 1, 10 deals the phase-1 hit, 13
     * picks phase 2 or 3 by health, 22 and 25 resolve those phases, and 35 resets the cycle.
     */
    static class AttackGoal extends Goal {
        private final EntityGarrador parentEntity;
        /**
         * Starts at 0; set to -1 on stop and to -5 at the end of a cycle, so the next cycle begins
         * only when increments bring it back to 1.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityGarrador ghast) {
            this.parentEntity = ghast;
        }

        /**
         * Can start whenever any target is held; whether the target counts is checked inside
         * m_8037_.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }
        /**
         * Clears STATE and sets the timer to -1, so after a restart the second call reaches step
         * 1.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }
        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            // Only a target whose m_5720_() is HOSTILE, PLAYERS or NEUTRAL advances the cycle;
            // otherwise the else branch winds a positive timer back toward 0.
            if (livingentity != null && (livingentity.m_5720_() == SoundSource.HOSTILE || livingentity.m_5720_() == SoundSource.PLAYERS || livingentity.m_5720_() == SoundSource.NEUTRAL)) {
                Level world = this.parentEntity.f_19853_;
                ++this.attackTimer;
                Random rand = new Random();

                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
                double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
                double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
                float f = (float)(Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
                // With m_21223_() at 120 no band matches, so navigation stops and STATE becomes 3;
                // at 95 the 90–101 band matches, so it charges at speed 1.5, STATE becomes 2 and
                // MobEffects.f_19606_ is applied for 20 ticks at amplifier 10. Bounds are
                // exclusive, so exactly 101 or 135 gives STATE 3.
                if (attackTimer == 13) {
                    // Outside every listed health band: stand still; inside one: charge
                    if (!(this.parentEntity.m_21223_() < 5f || this.parentEntity.m_21223_() > 135f || (this.parentEntity.m_21223_() > 90f && this.parentEntity.m_21223_() < 101f)||(this.parentEntity.m_21223_() > 66f && this.parentEntity.m_21223_() < 81f)||(this.parentEntity.m_21223_() > 26f && this.parentEntity.m_21223_() < 39f)||(this.parentEntity.m_21223_() > 10f && this.parentEntity.m_21223_() < 18f))) {
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(3);
                    } else {this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
                        this.parentEntity.setAttackingState(2);
                        this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, true, true));
                    }
                } else {
                    // Step 1 opens every cycle: move toward the target at speed 1.2 and enter
                    // phase 1.
                    if (attackTimer == 1) {
                        this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
                        this.parentEntity.setAttackingState(1);

                    }
                }

                // Every entity passing PIGEON_AREA within the bounding box given to m_82400_(6.0D)
                // takes 15% of its own m_21233_() plus getAttackDamage(); with 20 and the default
                // 8 that is 3 + 8 = 11.
                if (attackTimer == 10 && this.parentEntity.getAttckingState()==1) {

                    for(LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), PIGEON_AREA)) {
                        lvt.m_6469_(DamageSource.f_19314_,lvt.m_21233_()*0.15f+ this.parentEntity.getAttackDamage());
                    }

                }
                // Reached only when step 13 set STATE to 3; each entity in the area gets EROSION
                // for 200 ticks at amplifier 2.
                if (attackTimer == 25 && this.parentEntity.getAttckingState()==3) {
                    for(LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), PIGEON_AREA)) {
                        lvt.m_7292_(new MobEffectInstance((MobEffect) EffectInit.EROSION.get(), 200, 2, true, true));

                    }

                }
                // A Player whose m_21211_() item can perform SHIELD_BLOCK goes through
                // disableShield with 150 and takes no damage here; others take m_21230_() times 1
                // or 2 plus 20% of m_21233_(), e.g. 10 × 2 + 4 = 24 for values 10 and 20.
                if (attackTimer == 22 && this.parentEntity.getAttckingState()==2) {

                    for(LivingEntity lvt : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), PIGEON_AREA)) {
                        int val = lvt.m_21230_();
                        if (lvt instanceof Player && ((Player)lvt).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
                            disableShield(lvt,150);
                        } else
                            lvt.m_6469_(DamageSource.f_19314_,(float)val*(rand.nextInt(2)+1)+ lvt.m_21233_()*0.2f);
                    }

                }
                // Ends the cycle at step 35 whatever the phase; the next five calls move the timer
                // through -4 to 0, and the sixth reaches step 1 again.
                if (this.attackTimer == 35) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;

                }
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }

            // Runs even when the target failed the sound-source check, so m_21391_ keeps turning
            // the mob toward it with limits of 30 and 30.
            if (livingentity != null) {
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            }
        }

        }
    /**
     * Needs a Player, because the first line casts to one. Passes the m_21211_() item's m_41720_()
     * and the ticks to m_36335_().m_41524_, calls m_41622_ with 4 plus m_188503_(2) and a callback
     * that calls m_21190_ with m_7655_(), then calls m_5810_ and sends byte 30 through m_7605_.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks){
        ((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, entity -> entity.m_21190_(livingEntity.m_7655_()));
        livingEntity.m_5810_();
        livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);
    }
}
