/*
 * Defines a GeckoLib-animated hostile boss mob whose fighting is driven by the inner AttackGoal.
 * AttackGoal counts ticks, and each cycle picks one of three attack styles from where m_21223_()
 * sits as a fraction of m_21233_(). The chosen style goes into the synced STATE value.
 * AttackGoal's timed steps and the two animation predicates both read STATE, so writing it links
 * behaviour to the clip that plays. Styles 2 and 3 call blockSmashAttack, which launches ground
 * blocks and strikes entities in a narrow column. A purple ServerBossEvent receives
 * m_21223_()/m_21233_() on every m_8024_ call.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityKrauser2 extends Monster implements GeoEntity {
    /**
     * Built from m_5446_() with a purple colour and a PROGRESS overlay. m_8024_ and
     * makeInvulnerable write its value, and m_6457_ and m_6452_ manage its players.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)((new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true));
    /**
     * Per-entity GeckoLib cache, created at construction and handed out unchanged by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced attack style: 0 means no attack, and 1 to 3 name the style AttackGoal chose. It is
     * registered in the static block and given its default in m_8097_.
     */
    public static final EntityDataAccessor<Integer> STATE;
    /**
     * Filter for the priority-1 NearestAttackableTargetGoal, assigned in the static block.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR;
    /**
     * Last style picked by AttackGoal, 1 to 3, or 0 before the first pick. It only blocks a repeat
     * inside the first band listed for style 1 or style 2.
     */
    private int preatt;

    /**
     * preatt starts at 0, so neither guarded band is blocked on the first choice.
     */
    public EntityKrauser2(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 200;
        this.preatt = 0;
    }

    /**
     * Starts from the Monster defaults and overrides six attributes. The f_22281_ value of 9.0 is
     * read back by AttackGoal and blockSmashAttack as base damage.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22277_, 18.0).m_22268_(Attributes.f_22284_, 6.0).m_22268_(Attributes.f_22285_, 9.0).m_22268_(Attributes.f_22281_, 9.0);
    }

    /**
     * AttackGoal shares priority 1 with FloatGoal and RandomLookAroundGoal. The first target goal
     * uses randomInterval 0 with no sight or reach requirement, filtered by
     * LIVING_ENTITY_SELECTOR. addBehaviourGoals then adds the rest.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new EntityKrauser2.AttackGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.addBehaviourGoals();
    }

    /**
     * Adds a stroll goal and five more target goals. Lower numbers win in the selector, so
     * HurtByTargetGoal (given ZombifiedPiglin through m_26044_) and the selector goal at 1 outrank
     * players at 2, villagers and iron golems at 3, and EntityHeisen at 4.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
    }

    /**
     * Runs every call: f_19789_ is zeroed and the boss bar gets the ratio, e.g. 150 of 200 gives
     * 0.75.
     */
    protected void m_8024_() {
        super.m_8024_();
        Random random = new Random();
        this.f_19789_ = 0.0F;
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Sets the bar to 0 and passes a third of m_21233_() to m_21153_; at 200 that is about 66.67.
     */
    public void makeInvulnerable() {
        this.bossInfo.m_142711_(0.0F);
        this.m_21153_(this.m_21233_() / 3.0F);
    }

    /**
     * Always false for this class.
     */
    public boolean isNonBoss() {
        return false;
    }

    /**
     * Calls super first, then hands the player to bossInfo through m_6543_. m_6452_ below mirrors
     * this with m_6539_.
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
     * Base controller: walk only when STATE is 0 and the entity is moving. Otherwise idle,
     * including during attacks, when controller1 plays the attack clip alongside it.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if ((Integer)this.f_19804_.m_135370_(STATE) == 0 && event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.walk"));
            return PlayState.CONTINUE;
        } else {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.idle"));
            return PlayState.CONTINUE;
        }
    }

    /**
     * Picks the clip for STATE 1, 2 or 3, but only while f_20890_ is false, m_21223_() is at least
     * 0.01 and m_21224_() is false. Any other case, including STATE 0, returns STOP.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        if ((Integer)this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !((double)this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack"));
            return PlayState.CONTINUE;
        } else if ((Integer)this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !((double)this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack2"));
            return PlayState.CONTINUE;
        } else if ((Integer)this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !((double)this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack3"));
            return PlayState.CONTINUE;
        } else {
            return PlayState.STOP;
        }
    }

    /**
     * Two controllers, each with a transition length of 0: "controller" reads predicate and
     * "controller1" reads predicate1.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController[]{new AnimationController(this, "controller", 0, this::predicate)});
        data.add(new AnimationController[]{new AnimationController(this, "controller1", 0, this::predicate1)});
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * Where m_5776_() is false, each hit is capped at 50 before super runs, so 80 becomes 50 and
     * 12 stays 12. Otherwise it returns false without calling super.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return !this.m_9236_().m_5776_() ? super.m_6469_(source, Math.min(50.0F, amount)) : false;
    }

    /**
     * Reads STATE directly. The name is spelled as callers use it.
     */
    public int getAttckingState() {
        return (Integer)this.f_19804_.m_135370_(STATE);
    }

    /**
     * Writes STATE. Despite the parameter name, the value is a style number from 0 to 3.
     */
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /**
     * STATE must be defined here, after super, before anything gets or sets it. Its default of 0
     * means no attack.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
    }

    /**
     * nextInt(4) yields 0 to 3: 0 or 1 gives AMBIENT11 half the time, 2 gives AMBIENT21 and 3
     * gives AMBIENT22, a quarter each.
     */
    protected SoundEvent m_7515_() {
        Random random = new Random();
        int soundChoice = random.nextInt(4);
        if (soundChoice < 2) {
            return (SoundEvent)SoundInit.ENTITY_KRAUSER_AMBIENT11.get();
        } else {
            return soundChoice == 2 ? (SoundEvent)SoundInit.ENTITY_KRAUSER_AMBIENT21.get() : (SoundEvent)SoundInit.ENTITY_KRAUSER_AMBIENT22.get();
        }
    }

    /**
     * nextInt(2) picks evenly between the two hurt sounds.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        Random random = new Random();
        int soundChoice = random.nextInt(2);
        return soundChoice == 0 ? (SoundEvent)SoundInit.ENTITY_KRAUSER_HURT.get() : (SoundEvent)SoundInit.ENTITY_KRAUSER_HURT2.get();
    }

    protected SoundEvent m_5592_() {
        return (SoundEvent)SoundInit.ENTITY_KRAUSER_DEATH.get();
    }

    static {
        // Integer accessor registered against this class with the f_135028_ serializer.
        STATE = SynchedEntityData.m_135353_(EntityKrauser2.class, EntityDataSerializers.f_135028_);
        // Rejects entities whose m_6336_() is f_21641_ or whose m_5789_() is false, plus any
        // EntityKrauser2, EntityKrauser or EntitySalazar.
        LIVING_ENTITY_SELECTOR = (Predicate<LivingEntity>)(entity) -> {
            return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_() && !(entity instanceof EntityKrauser2) && !(entity instanceof EntityKrauser) && !(entity instanceof EntitySalazar);
        };
    }

    /**
     * Tick-driven attack cycle. attackTimer picks a style at 5, runs style steps at 13 to 35, and
     * at 40 resets to -5. The next choice therefore comes 10 visible ticks later, 45 ticks after
     * the last one.
     */
    static class AttackGoal extends Goal {
        private final EntityKrauser2 parentEntity;
        /**
         * Rises by one per tick while the target is visible. It is set to -1 on stop and -5 after
         * each cycle.
         */
        protected int attackTimer = 0;

        public AttackGoal(EntityKrauser2 mob) {
            this.parentEntity = mob;
        }

        /**
         * Active whenever m_5448_() is non-null; visibility is checked per tick instead.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        /**
         * Pairs with m_8041_, which undoes the m_21561_ flag, clears STATE and sets the timer to
         * -1, so a restart reaches the choice after 6 ticks.
         */
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        /**
         * Clearing STATE here makes predicate1 return STOP and halt any attack clip.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }

        /**
         * Every step below runs only while m_142582_ holds for the target. Otherwise a positive
         * timer counts back down, so losing sight at 20 for 3 ticks leaves 17, and a step at 19
         * can fire again once sight returns. Negative timers stay put.
         */
        public void m_8037_() {
            LivingEntity livingentity = this.parentEntity.m_5448_();
            if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
                Level level = this.parentEntity.m_9236_();
                ++this.attackTimer;
                Random random = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
                double minTargetY = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
                double maxTargetY = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0;
                double dX = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0);
                double dY = livingentity.m_20227_(0.5) - (0.5 + this.parentEntity.m_20227_(0.5));
                double dZ = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0);
                // yaw comes from m_14136_ of the z then x offsets to the target. The fans below
                // add to it, and blockSmashAttack receives it as mxy.
                float yaw = (float)Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
                // The next attack is chosen by which health band the boss is currently in
                if (this.attackTimer == 5) {
                    // Because && binds tighter than ||, preatt != 1 only guards the 0.86–0.9 band;
                    // the other six bands take this branch even when preatt is already 1. The
                    // bands are fractions of m_21233_(): at 200, a value of 175 (0.875) lands
                    // here, 150 (0.75) lands in the next branch and 190 (0.95) in the else.
                    // Exactly 0.51 matches here first, though the next branch also lists
                    // 0.47–0.51. This branch calls m_5624_ then m_26573_ and sets STATE to 1.
                    if (this.parentEntity.preatt != 1 && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.86 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.9 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.82 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.85 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.76 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.79 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.42 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.45 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.51 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.54 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.2 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.23 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.1 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.14) {
                        this.parentEntity.m_21573_().m_5624_(livingentity, 1.2);
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(1);
                        this.parentEntity.preatt = 1;
                    } else if (this.parentEntity.preatt != 2 && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.71 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.75 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.55 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.59 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.64 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.68 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.47 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.51 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.3 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.34 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.03 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.08 || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.25 && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.3) {
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(2);
                        this.parentEntity.preatt = 2;
                    } else {
                        this.parentEntity.m_21573_().m_26573_();
                        this.parentEntity.setAttackingState(3);
                        this.parentEntity.preatt = 3;
                    }
                }

                // Style 1 strike: after m_5624_, a live target within 2.75 takes f_22281_ plus
                // m_188503_(4), e.g. 9 + 2 = 11. The boss gets m_5634_ of 2% of m_21233_ (4 at
                // 200), and the target gets m_147240_ of 0.25 along the offset from it to the
                // boss.
                if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 1) {
                    this.parentEntity.m_21573_().m_5624_(livingentity, 1.2);
                    if (livingentity != null && livingentity.m_6084_() && this.parentEntity.m_20270_(livingentity) < 2.75F) {
                        livingentity.m_6469_(livingentity.m_269291_().m_269333_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + (float)this.parentEntity.f_19796_.m_188503_(4));
                        this.parentEntity.m_5634_(this.parentEntity.m_21233_() * 0.02F);
                        livingentity.m_147240_(0.25, this.parentEntity.m_20185_() - livingentity.m_20185_(), this.parentEntity.m_20189_() - livingentity.m_20189_());
                    }
                }

                // Style 2 first moves to a point 1.5 above its position, then at tick 19 to a
                // point 1 below.
                if (this.attackTimer == 15 && this.parentEntity.getAttckingState() == 2) {
                    this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5, this.parentEntity.m_20189_(), 2.0);
                }

                if (this.attackTimer == 19 && this.parentEntity.getAttckingState() == 2) {
                    this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.0, this.parentEntity.m_20189_(), 2.0);

                    // Box inflated by 4 around m_20191_, filtered by KRAUSER_AREA, so the boss
                    // itself is skipped but EntityHeisen is not. Each entity takes 20% of its own
                    // m_21233_ plus its m_21230_, e.g. 20 and 4 give 8.
                    for(LivingEntity entity : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(4.0), KRAUSER_AREA)) {
                        entity.m_6469_(entity.m_269291_().m_269333_(this.parentEntity), entity.m_21233_() * 0.2F + entity.m_21230_());
                    }

                    // Fan of j steps 0 and 1, with angle offsets 0 and 0.4π. Each angle reaches
                    // blockSmashAttack as mxy, and each math value sets the offset along the
                    // m_146908_ direction.
                    for(int k = 0; k < 2; ++k) {
                        float angle = yaw + k * 3.1415927F * 0.4F;
                        this.parentEntity.blockSmashAttack(k, angle, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 0.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -0.5F, 150, 1.5F, 0.15F, 1.0F);
                    }

                    // Three more steps, with k·π/4 plus 1.2566371 (0.4 × 3.1415927) giving offsets
                    // of 0.4π, 0.65π and 0.9π.
                    for(int k = 0; k < 3; ++k) {
                        float angle = yaw + k * 3.1415927F * 2.0F / 8.0F + 1.2566371F;
                        this.parentEntity.blockSmashAttack(k, angle, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 0.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -0.5F, 150, 1.5F, 0.15F, 1.0F);
                    }
                }

                // Style 3 lift: movement target 1.5 above and m_20334_(0, 1, 0). At tick 21 the
                // target is set 1.2 below.
                if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 3) {
                    this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5, this.parentEntity.m_20189_(), 2.0);
                    this.parentEntity.m_20334_(0.0, 1.0, 0.0);
                }

                if (this.attackTimer == 21 && this.parentEntity.getAttckingState() == 3) {
                    this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.2, this.parentEntity.m_20189_(), 2.0);
                }

                // Style 3 stops navigation, then runs the same two fans as style 2 at tick 19.
                if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 3) {
                    this.parentEntity.m_21573_().m_26573_();

                    for(int k = 0; k < 2; ++k) {
                        float angle = yaw + k * 3.1415927F * 0.4F;
                        this.parentEntity.blockSmashAttack(k, angle, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 0.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -0.5F, 150, 1.5F, 0.15F, 1.0F);
                    }

                    for(int k = 0; k < 3; ++k) {
                        float angle = yaw + k * 3.1415927F * 2.0F / 8.0F + 1.2566371F;
                        this.parentEntity.blockSmashAttack(k, angle, 1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -1.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 2.0F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, 0.5F, 150, 1.5F, 0.15F, 1.0F);
                        this.parentEntity.blockSmashAttack(k, angle, -0.5F, 150, 1.5F, 0.15F, 1.0F);
                    }
                }

                // Style 3 chases the target at speed 2.0 before the closing strike at tick 40.
                if (this.attackTimer == 35 && this.parentEntity.getAttckingState() == 3) {
                    this.parentEntity.m_21573_().m_5624_(livingentity, 2.0);
                }

                // Runs for every style. Only style 3 with the target within 5 moves to a spot 0 to
                // 6 blocks off in x and z (only positive offsets). A target within 3 then takes
                // f_22281_ plus its own m_21230_, 200 ticks of PLAGAS at amplifier 0, and a 0.25
                // m_147240_.
                if (this.attackTimer == 40) {
                    if (this.parentEntity.m_20270_(livingentity) < 5.0F && livingentity.m_6084_() && this.parentEntity.getAttckingState() == 3) {
                        this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() + (double)this.parentEntity.f_19796_.m_188503_(7), this.parentEntity.m_20186_(), this.parentEntity.m_20189_() + (double)this.parentEntity.f_19796_.m_188503_(7), 2.0);
                        if (livingentity != null && livingentity.m_6084_() && this.parentEntity.m_20270_(livingentity) < 3.0F) {
                            livingentity.m_6469_(livingentity.m_269291_().m_269333_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + livingentity.m_21230_());
                            livingentity.m_7292_(new MobEffectInstance((MobEffect)EffectInit.PLAGAS.get(), 200, 0, true, true));
                            livingentity.m_147240_(0.25, this.parentEntity.m_20185_() - livingentity.m_20185_(), this.parentEntity.m_20189_() - livingentity.m_20189_());
                        }
                    }

                    // For all styles the boss gets f_19606_ for 20 ticks at amplifier 5, STATE
                    // returns to 0, and the timer drops to -5 to start the 10-tick gap.
                    this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5));
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }

                // Called on every visible tick, with 30.0 for both limits.
                this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }

        }
    }

    // Throws up the ground block at the given offset and damages living entities standing there
    private void blockSmashAttack(int j, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
        // Floor of the bounding box's lowest y minus 0.5 picks the block under the feet, e.g. 64.0
        // gives 63.
        int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - (double)0.5F);
        // The hit column runs from 2 below m_20186_() to mxy above it, so a caller's angle value
        // sets its height.
        double minY = this.m_20186_() - (double)2.0F;
        double maxY = this.m_20186_() + (double)mxy;
        // f_20883_ converted to radians; it sets the direction that j steps along.
        float angle = 0.017453292F * this.f_20883_;
        float cos = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));
        float sin = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
        // extraX and extraZ move j blocks along that direction, and cos and sin from m_146908_ add
        // math blocks along a second direction. With j = 0 only the math offset applies.
        double extraX = (double)j * Mth.m_14031_((float)(Math.PI + angle));
        double extraZ = (double)j * Mth.m_14089_(angle);
        double px = this.m_20185_() + extraX + (double)(cos * math);
        double pz = this.m_20189_() + extraZ + (double)(sin * math);
        int hitX = Mth.m_14107_(px);
        int hitZ = Mth.m_14107_(pz);
        BlockPos pos = new BlockPos(hitX, hitY, hitZ);
        BlockPos abovePos = (new BlockPos(pos)).m_7494_();
        BlockState block = this.m_9236_().m_8055_(pos);
        BlockState blockAbove = this.m_9236_().m_8055_(abovePos);
        // Lifts the block only if it is not f_50016_, m_155947_ is false, and the block above
        // fails m_280555_.
        if (block.m_60734_() != Blocks.f_50016_ && !block.m_155947_() && !blockAbove.m_280555_()) {
            // The falling copy starts centred on the column, one block above hitY, with 10 as its
            // last argument.
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.m_9236_(), (double)hitX + (double)0.5F, (double)hitY + (double)1.0F, (double)hitZ + (double)0.5F, block, 10);
            // Upward push of 0.2 plus 0.15 times m_188583_(), with no horizontal part.
            fallingBlockEntity.m_5997_((double)0.0F, 0.2 + this.m_217043_().m_188583_() * 0.15, (double)0.0F);
            this.m_9236_().m_7967_(fallingBlockEntity);
            if (!this.m_9236_().f_46443_) {
                if (block.m_60734_() != Blocks.f_50752_) {
                }
            }
        }

        // One-block-wide box centred on px, pz, spanning minY to maxY.
        AABB selection = new AABB(px - (double)0.5F, minY, pz - (double)0.5F, px + (double)0.5F, maxY, pz + (double)0.5F);
        List hit = this.m_9236_().m_45976_(LivingEntity.class, selection);

        for(Object entity : hit) {
            // Skips entities m_7307_ accepts, EntityHeisen, and the boss itself.
            if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity)entity) && !(entity instanceof EntityHeisen) && (LivingEntity)entity != this) {
                // A player whose m_21211_() item can SHIELD_BLOCK gets disableShield instead of
                // damage, as long as shieldbreakticks is positive.
                if (entity instanceof Player && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
                    disableShield((LivingEntity)entity, shieldbreakticks);
                } else {
                    // Damage is f_22281_ times damage plus the victim's m_21233_ times hpdamage.
                    // With the callers' values, 9 × 1.5 + 20 × 0.15 = 16.5.
                    boolean flag = ((LivingEntity)entity).m_6469_(this.m_269291_().m_269333_(this), (float)((double)this.m_21133_(Attributes.f_22281_) * (double)damage + (double)(((LivingEntity)entity).m_21233_() * hpdamage)));
                    // Only a hit that m_6469_ reports as landed adds airborne + 0.5 (1.5 for all
                    // callers) to the victim's y velocity.
                    if (flag) {
                        ((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_((double)0.0F, (double)airborne + (double)0.5F, (double)0.0F));
                    }
                }
            }
        }

    }

    /**
     * Casts to Player, so callers must pass a Player; blockSmashAttack checks this first. Puts the
     * item in m_21211_() on m_36335_ cooldown for the given ticks (150 from callers). It then
     * applies m_41622_ with 4 or 5, calling m_21190_ on m_7655_() from the callback. Finally it
     * calls m_5810_ and broadcasts byte 30 through m_7605_.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (player) -> {
            player.m_21190_(livingEntity.m_7655_());
        });
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte)30);
    }

    /**
     * Used only by style 2's area hit, and runs after the static block in textual order, so it is
     * set before any goal ticks. It drops entities failing m_6084_ and every EntityKrauser2.
     */
    private static final Predicate<Entity> KRAUSER_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityKrauser2);
    };
}
