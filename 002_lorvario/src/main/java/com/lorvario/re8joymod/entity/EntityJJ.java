/*
 * Defines a large hostile mob built on the Ravager that cycles between a ranged volley and a
 * falling-block smash, animated through GeckoLib. AttackGoal drives the fight from a tick counter
 * and writes the choice into two synced integers: STATE (1 shooting, 2 smash) and DEFENDSTATE (1
 * defending). The private attr field mirrors STATE on the server. The entity's own tick reads
 * STATE and DEFENDSTATE to emit particle rings, and the second animation controller reads STATE to
 * pick an attack clip. The defaults for both synced values are registered in m_8097_, which must
 * run before any getter or setter touches them.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class EntityJJ extends Ravager implements GeoEntity {
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced integer chosen by AttackGoal: 0 idle, 1 shooting, 2 block smash; predicate1 and
     * m_8107_ branch on it.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityJJ.class, EntityDataSerializers.f_135028_);
    /**
     * Synced integer set to 1 when an attack cycle ends; while it is 1, m_8107_ draws the defend
     * particle rings.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityJJ.class, EntityDataSerializers.f_135028_);
    private int flag = 0;
    // Current attack kind (1 = shooting, 2 = block smash); melee hits only land while non-zero
    private int attr = 0;

    public EntityJJ(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 70;
    }

    /**
     * Calls super first so the inherited goals stay, then adds this mob's goals; a lower first
     * argument is a higher priority, so AttackGoal and RandomLookAroundGoal at 1 outrank the
     * strolls at 5 and 7.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.addBehaviourGoals();
    }

    /**
     * Adds a faster stroll at priority 7 plus the target selectors that feed m_5448_, which
     * AttackGoal.m_8036_ needs before it can start.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1D));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, Raider.class).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    /**
     * Builder of base attribute values; f_22279_ at 0.23 matches the no-target speed used in
     * m_8107_, and f_22281_ at 5.0 is the damage base that blockSmashAttack scales.
     */
    public static AttributeSupplier.Builder prepareAttributes(){
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22277_, 30.0D)
                .m_22268_(Attributes.f_22284_, 3.0D)
                .m_22268_(Attributes.f_22285_, 5.0D)
                .m_22268_(Attributes.f_22278_, 0.85D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }


    /**
     * Per-tick update: super runs first, then speed easing, leaf breaking and the particle effects
     * keyed off the synced states.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            if (this.m_6107_()) {
                // While m_6107_ is true, the f_22279_ attribute is pinned to 0.
                this.m_21051_(Attributes.f_22279_).m_22100_(0.0D);
            } else {
                // Target speed is 0.25 with a target and 0.23 without; each tick the current value
                // moves by factor 0.1 toward it through Mth.m_14139_, so 0.23 rises to 0.232 on
                // the first tick after a target is found.
                double d0 = this.m_5448_() != null ? 0.25D : 0.23D;
                double d1 = this.m_21051_(Attributes.f_22279_).m_22115_();
                this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1D, d1, d0));
            }

            // Only runs when f_19862_ is set and the Forge mob-griefing event allows it for this
            // entity.
            if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                boolean flag = false;
                AABB aabb = this.m_20191_().m_82400_(0.2D);

                // Visits every block position inside the box grown by 0.2, so blocks just touching
                // the body are included.
                for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                    BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                    Block block = blockstate.m_60734_();
                    if (block instanceof LeavesBlock) {
                        // The destroy call sits before the || so it runs for every leaves block;
                        // with flag first, the first success would skip the rest.
                        flag = this.m_9236_().m_46953_(blockpos, true, this) || flag;
                    }
                }

                // m_6135_ is called only when no leaves were broken and m_20096_ is true.
                if (!flag && this.m_20096_()) {
                    this.m_6135_();
                }
            }
            // Smash particles follow STATE directly, so they show on every tick the smash state is
            // set, on client and server alike.
            if (this.f_19804_.m_135370_(STATE) == 2) {
                m_33368_();
            }
            if (this.f_19804_.m_135370_(DEFENDSTATE) == 1) {
                defend();
            }
        }
    }

    // Ring of mucus particles around the body while the smash attack is active
    private void m_33368_() {
        // Ten points at radius 1 around the box centre at the centre's height, placed at angles of
        // 0 through 9 radians; each call also sends a game event from m_146892_.
        if (this.m_6084_()) {
            Vec3 vec3 = this.m_20191_().m_82399_();
            for (int i=0; i < 10; i++) {
                float deltaOmega = (float) (1.0f * i);
                float f = 0 + deltaOmega;
                Vec3 pos = new Vec3(vec3.f_82479_ + (1.0 * Math.sin(f)), vec3.f_82480_, vec3.f_82481_ + (1.0 * Math.cos(f)));
                this.m_9236_().m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
            }
            this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    // Three stacked rings of defend particles while in the defending state
    private void defend() {
        // The outer loop stacks the same ten-point ring at the centre height plus 0, 1 and 2
        // blocks.
        if (this.m_6084_()) {
            Vec3 vec3 = this.m_20191_().m_82399_();
            for (int j=0; j < 3; j++) {
                for (int i=0; i < 10; i++) {
                    float deltaOmega = (float) (1.0f * i);
                    float f = 0 + deltaOmega;
                    Vec3 pos = new Vec3(vec3.f_82479_ + (1.0 * Math.sin(f)), vec3.f_82480_ + j, vec3.f_82481_ + (1.0 * Math.cos(f)));
                    this.m_9236_().m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0.0, 0.0, 0.0);
                }
            }
            this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
    }

    /**
     * Base controller: walk clip while moving, idle clip otherwise; it never stops, so the body
     * always has a looping clip.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.idle"));
        return PlayState.CONTINUE;
    }

    /**
     * Overlay controller plays attack for STATE 1 and attack2 for STATE 2, but only while f_20890_
     * is false, health is at least 0.01 and m_21224_ is false; otherwise it returns STOP so no
     * attack clip plays.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.attack"));
            return PlayState.CONTINUE;
        }else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.attack2"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Two controllers named controller and controller1, both with 0 transition ticks, run side by
     * side so an attack clip can play over walk or idle.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(
                new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(
                new AnimationController<>(this, "controller1", 0, this::predicate1));
    }


    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * Registers both synced values with default 0; super runs first so the parent's entries are
     * defined, and defining an accessor twice or reading one that was never defined fails.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DEFENDSTATE, 0);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    /**
     * Goal that runs the attack cycle from attackTimer; it starts whenever the mob has a target
     * and uses the owning entity's state setters and attr field.
     */
    static class AttackGoal extends Goal {

        private final EntityJJ parentEntity;
        /**
         * Counts goal ticks while the target is visible; set to -5 after a full cycle and to -1
         * when the goal stops, so the next pick at 3 comes a few ticks later.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityJJ mob) {
            this.parentEntity = mob;
        }

        @Override
        public boolean m_8036_() {
            return parentEntity.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        /**
         * On stop, clears m_21561_ and the attack state so predicate1 drops the attack clip.
         */
        @Override
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            attackTimer = -1;
        }

        /**
         * Each tick with a visible target (m_142582_) the counter advances unless the f_19606_
         * effect is active; while it is active the counter freezes and DEFENDSTATE is cleared to
         * 0.
         */
        @Override
        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            if (target != null && this.parentEntity.m_142582_(target)) {
                Level world = parentEntity.m_9236_();
                // The f_19606_ effect is added at tick 45 for 40 ticks, so the counter stays at -5
                // for that time, then needs 8 more ticks to reach 3.
                if (!this.parentEntity.m_21023_(MobEffects.f_19606_)) {
                    attackTimer++;
                }else{
                    this.parentEntity.setDefendingState(0);
                }
                Random rand = new Random();
                Vec3 vec3 = parentEntity.m_20252_(1.0F);
                double minGround = Math.min(target.m_20186_(), target.m_20186_());
                double maxGround = Math.max(target.m_20186_(), target.m_20186_()) + 1;

                double d0 = target.m_20185_() - (parentEntity.m_20185_() + vec3.f_82479_ * 2.0D);
                double d1 = target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D));
                double d2 = target.m_20189_() - (parentEntity.m_20189_() + vec3.f_82481_ * 2.0D);
                // Angle in radians from Mth.m_14136_ of the z and x offsets; a target straight
                // along +x gives 0, and it seeds the falling-block rings.
                float yaw = (float) (Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_()));

                // Pick the attack: smash in certain health bands, otherwise stand still and shoot
                if(attackTimer == 3 && !this.parentEntity.m_21023_(MobEffects.f_19606_)) {
                    this.parentEntity.m_21573_().m_5624_(target, 0.8);
                    // Example with m_21233_() at 100: health 45 lies in 40..50 and health 20 in
                    // 10..30, so both smash; health 35 or 60 falls outside both and shoots.
                    if(this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.4 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.5 ||
                            this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.1 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.3){
                        this.parentEntity.setAttackingState(2);
                        this.parentEntity.attr = 2;
                    }else {
                        // Only the shooting branch calls m_26573_ right after the m_5624_ call
                        // above; the smash branch keeps that path toward the target at speed 0.8.
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(1);
                        this.parentEntity.attr = 1;
                    }
                }

                // Fires on ticks 21, 24, ... 45 while shooting; this check runs before the tick-45
                // reset, so the volley is nine shots.
                if (attackTimer >= 21 && attackTimer % 3 == 0 && this.parentEntity.getAttckingState() == 1) {
                    EntityBOWShoot shot = new EntityBOWShoot(parentEntity.m_9236_(), parentEntity);
                    // The shot takes the mob's own pitch and yaw, with 15.5 and 0.75 as the last
                    // two arguments, then its damage is raised by 20% before it is added to the
                    // world.
                    shot.m_37251_(parentEntity, parentEntity.m_146909_(), parentEntity.m_146908_(), 0.0f, 15.5F, 0.75F);
                    shot.m_9236_().m_7106_(ParticleTypes.f_123744_, shot.m_20185_(), shot.m_20186_(), shot.m_20189_(), shot.m_20182_().f_82479_, shot.m_20182_().f_82480_, shot.m_20182_().f_82481_);
                    shot.m_5496_(SoundInit.REFILEFIRE.get(), 1.5f, 1.5f);
                    shot.damage *= 1.2;
                    this.parentEntity.m_9236_().m_7967_(shot);
                }

                // Two rings of falling blocks around the entity
                if (attackTimer == 34 && this.parentEntity.getAttckingState() == 2) {
                    for (int i = 0; i < 5; i++) {
                        // Steps of 0.4π (72 degrees), so five blocks close a full circle starting
                        // at the target direction.
                        float angle = yaw + (float) Math.PI * i * 0.4F;
                        EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(parentEntity.m_9236_(),
                                this.parentEntity.m_20185_() + Mth.m_14089_(angle) * 1.5,
                                this.parentEntity.m_20186_() + parentEntity.f_19796_.m_188500_(),
                                this.parentEntity.m_20189_() + Mth.m_14031_(angle) * 1.5,
                                BlockInit.DEYE_BLOCK.get().m_49966_(),
                                10);
                        this.parentEntity.m_9236_().m_7967_(fallingBlockEntity);
                    }
                    for (int k = 0; k < 8; k++) {
                        // Eight blocks 45 degrees apart, shifted by 0.4π from the target
                        // direction.
                        float angle = yaw + (float) Math.PI * 2 * k / 8 + (float) Math.PI * 0.4F;
                        EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(parentEntity.m_9236_(),
                                this.parentEntity.m_20185_() + Mth.m_14089_(angle) * 1.5,
                                this.parentEntity.m_20186_() + parentEntity.f_19796_.m_188500_(),
                                this.parentEntity.m_20189_() + Mth.m_14031_(angle) * 1.5,
                                BlockInit.DEYE_BLOCK.get().m_49966_(),
                                10);
                        this.parentEntity.m_9236_().m_7967_(fallingBlockEntity);
                    }
                }

                // End of the cycle: clears STATE and attr so melee stops landing, applies f_19606_
                // and f_19613_ at amplifier 10 for 40 ticks, and sets DEFENDSTATE to 1.
                if (attackTimer == 45 ) {
                    this.parentEntity.setAttackingState(0);
                    attackTimer = -5;
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 10, true, true));
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 10, true, true));
                    this.parentEntity.setDefendingState(1);
                    this.parentEntity.attr = 0;
                }

                // Runs on every tick the target is visible, after all attack steps.
                this.parentEntity.m_21391_(target, 30, 30);
            } else if (attackTimer > 0) {
                // With no visible target the counter only counts down while positive, so a
                // negative value from a reset stays until the target is seen again.
                attackTimer--;
            }
        }
    }

    /**
     * Melee hits land only while attr is 1 or 2, so the base class's attacks return false between
     * attack cycles; a landed hit also broadcasts entity event 4 and plays a sound before super.
     */
    @Override
    public boolean m_7327_(Entity target) {
        if(this.attr == 1 || this.attr == 2){
            this.m_9236_().m_7605_(this, (byte)4);
            this.m_5496_(SoundEvents.f_12357_, 1.0F, 1.0F);
            return super.m_7327_(target);
        }else{
            return false;
        }
    }

    /**
     * Hits every living entity in a 2-wide box whose centre is distance blocks along the body
     * angle f_20883_ plus math blocks along the cos and sin of the yaw; example: body angle 0,
     * distance 2, math 0 puts the box centre 2 blocks along +z. The box reaches from 2 below the
     * feet to mxy above.
     */
    private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
        double minY = this.m_20186_() - 2;
        double maxY = this.m_20186_() + mxy;
        float angle = (float) (0.01745329251F * this.f_20883_);
        float cos = Mth.m_14089_(this.m_146908_() * (float)(Math.PI / 180.0D));
        float sin = Mth.m_14031_(this.m_146908_() * (float)(Math.PI / 180.0D));
        double extraX = (distance * (Mth.m_14031_((float) (Math.PI + angle))));
        double extraZ = (distance * (Mth.m_14089_(angle)));
        double px = this.m_20185_() + extraX + (cos * math);
        double pz = this.m_20189_() + extraZ + (sin * math);
        AABB selection = new AABB(px - 1, minY, pz - 1, px + 1, maxY, pz + 1);
        List<LivingEntity> hit = this.m_9236_().m_45976_(LivingEntity.class, selection);

        for (Object entity : hit) {
            // Skips allies (m_7307_), EntityHeisen instances and the mob itself.
            if (entity instanceof LivingEntity && !m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) && (LivingEntity) entity != this) {
                // A player whose held item can shield-block, with shieldbreakticks above 0, loses
                // the shield for that time instead of taking damage.
                if (((entity instanceof Player && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) && shieldbreakticks > 0)) {
                    disableShield((LivingEntity) entity, shieldbreakticks);
                } else {
                    // Damage is the f_22281_ attribute times damage plus the victim's m_21233_()
                    // times hpdamage; example: 5 * 1.5 + 20 * 0.1 = 9.5. Only a hit that lands
                    // adds airborne to the victim's vertical speed.
                    boolean flag = ((LivingEntity) entity).m_6469_(this.m_269291_().m_269333_(this), (float) (this.m_21133_(Attributes.f_22281_) * damage + ((LivingEntity) entity).m_21233_() * hpdamage));
                    if (flag) {
                        ((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, (double) airborne, 0.0D));
                    }
                }
            }
        }
    }

    /**
     * Precondition: the entity must be a Player, or the cast throws ClassCastException. Puts the
     * held item on cooldown for the given ticks, damages it by 5 or 6, calls m_5810_ and
     * broadcasts entity event 30.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(5 + (livingEntity.m_217043_().m_188503_(2)), (LivingEntity) livingEntity, (user) -> {
            user.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte) 30);
    }
}
