/*
 * Defines a hostile water-bound mob with a boss bar, GeckoLib animations and a grab-and-hold
 * attack. AttackGoal, on the server, picks a target in water. It writes the target's id into the
 * synced TARGET_ENTITY slot and into the static targetedEntities map, so other mobs of this class
 * reject that target in waterCheck. It then steps the synced ATTACKING phase through a timed
 * cycle. m_8107_ reads that synced data each tick, drags the held entity next to the mob and pulls
 * it out of any boat. The predicate turns the phase into swim or attack animations, while
 * ChaseGoal, MoveHelperController and DJumpGoal handle swimming, steering and leaping.
 */
package com.lorvario.re8joymod.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.JumpGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.resource.GeckoLibCache;

/**
 * Implements IAnimatable, so GeckoLib reaches the model through registerControllers and
 * getFactory.
 */
public class EntityDellago extends Monster implements IAnimatable {

    /**
     * Synced attack phase: 0 plays the swim animation, 2 the looping lunge animation, and any
     * other non-zero value attack2. AttackGoal and m_8107_ write it.
     */
    public static final EntityDataAccessor<Integer> ATTACKING = SynchedEntityData.m_135353_(EntityDellago.class, EntityDataSerializers.f_135028_);
    /**
     * Synced numeric id of the held entity, where 0 means none. Clients resolve it in
     * getTargetedEntity, and m_7350_ drops their cache whenever it changes.
     */
    public static final EntityDataAccessor<Integer> TARGET_ENTITY = SynchedEntityData.m_135353_(EntityDellago.class, EntityDataSerializers.f_135028_);

    /**
     * Boss bar titled with the display name. m_8024_ sets its progress to health over max health,
     * and m_6457_ and m_6452_ add and remove players.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
    // client-side cache of the targeted entity
    private LivingEntity targetedEntity;

    /**
     * Sets BlockPathTypes.WATER to 0.0F so water adds no path cost. It also swaps in
     * MoveHelperController, which steers by velocity nudges instead of the default move control.
     */
    public EntityDellago(EntityType<? extends EntityDellago> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 100;
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.f_21342_ = new MoveHelperController(this);
    }

    /**
     * Filter for the area hit in AttackGoal: it keeps entities passing m_6084_ and leaves out
     * every EntityDellago, including this one.
     */
    private static final Predicate<Entity> DEL_AREA = (entity) -> (entity.m_6084_() && (!(entity instanceof EntityDellago)));

    public static AttributeSupplier.Builder prepareAttributes() {

        // Starts from Monster's defaults and overrides five attributes. MoveHelperController reads
        // f_22279_ (0.85) as a speed factor, and AttackGoal's area hit reads f_22281_ (8.0),
        // giving 8.0 × 1.2 = 9.6 damage.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D).m_22268_(Attributes.f_22279_, 0.85D).m_22268_(Attributes.f_22277_, 30.0D).m_22268_(Attributes.f_22281_, 8.0D).m_22268_(Attributes.f_22284_, 9.0D);
    }

    /**
     * Picks the animation from the synced phase each time GeckoLib evaluates the controller, so
     * clients follow the server's attack cycle without their own timers.
     */
    public <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.getAttackPhase() != 0) { // Attack!
            if(this.hasTargetedEntity()){
                // GeckoLibCache.getInstance() is one shared parser, so "distance" holds whichever
                // entity was evaluated last. The value is m_20280_ to the held target plus 15.
                GeckoLibCache.getInstance().parser.setValue("distance", this.m_20280_(this.getTargetedEntity()) + 15);
            }
            if (this.getAttackPhase()== 2) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dellago.attack"));
                return PlayState.CONTINUE;
            } else {
                // The false argument plays attack2 once rather than looping; phase 2 uses the call
                // without that argument.
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dellago.attack2", (boolean)false));
                return PlayState.CONTINUE;
            }
        }
        // Swim
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dellago.swim"));
        return PlayState.CONTINUE;

    }

    public void registerControllers(AnimationData data) {
        // A 5-tick transition blends between the swim and attack animations when the predicate
        // switches them.
        AnimationController controller = new AnimationController(this, "controller", 5, this::predicate);

        data.addAnimationController(controller);
    }

    public AnimationFactory getFactory() {
        // factory is assigned by its field initializer, which runs before the constructor body, so
        // it is set before GeckoLib can ask for it.
        return this.factory;
    }

    /**
     * Goal priorities: AttackGoal (3) outranks ChaseGoal (4), and AvoidEntityGoal and DJumpGoal
     * share 5. wander is created here, so it stays null until this runs, which is why m_6469_
     * checks it.
     */
    protected void m_8099_() {

        MoveTowardsRestrictionGoal movetowardsrestrictiongoal = new MoveTowardsRestrictionGoal(this, 1.0D);

        this.wander = new RandomStrollGoal(this, 1.0D, 80);

        this.f_21345_.m_25352_(3, new EntityDellago.AttackGoal(this));
        // Speed 6.0 and a 48.0 reach are passed to MoveTowardsTargetGoal; ChaseGoal also reuses
        // the speed for its own path calls.
        this.f_21345_.m_25352_(4, new EntityDellago.ChaseGoal(this, (double)6.0F, 48.0F));

        // Keeps this mob away from other EntityDellago within 72 blocks, at speed 4.0 whether near
        // or far.
        this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, EntityDellago.class, 72.0F, 4.0D, 4.0D));
        this.f_21345_.m_25352_(6, movetowardsrestrictiongoal);
        this.f_21345_.m_25352_(7, this.wander);
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new EntityDellago.DJumpGoal(this, 10));

        // Adding LOOK to the stroll and home goals makes them compete with the look goals, so they
        // don't look around while moving.
        this.wander.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        movetowardsrestrictiongoal.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));

        // The true argument requires line of sight. Players come first, golems and villagers
        // second, EntityLycan third.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityLycan.class, true));
    }

    public static boolean checkDelSpawnRules(EntityType<? extends Mob> entityType, LevelAccessor world, MobSpawnType spawnReason, BlockPos blockPos, RandomSource random) {
        // Never spawns on peaceful, and needs m_123342_ of 45 or less. A SPAWNER spawn skips the
        // fluid test; any other reason needs a fluid tagged f_13131_ at the position.
        return world.m_46791_() != Difficulty.PEACEFUL && blockPos.m_123342_() <= 45 && (spawnReason == MobSpawnType.SPAWNER || world.m_6425_(blockPos).m_205070_(FluidTags.f_13131_));
    }

    protected PathNavigation m_6037_(Level worldIn) {
        // Path navigation that only plans routes through water.
        return new WaterBoundPathNavigation(this, worldIn);
    }

    /**
     * Both synced values start at 0 (no target, no phase). They must be defined here before any
     * getter or setter in this class touches them.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TARGET_ENTITY, 0);
        this.f_19804_.m_135372_(ATTACKING, 0);
    }

    public boolean func_70648_aU() {
        return true;
    }

    /**
     * Called from m_6075_ with the air value read before super. Out of water (when m_20072_ is
     * false), air drops by one per tick. Starting at 300 it hits -20 after 320 ticks, then resets
     * to 0, so the 5-point hit repeats every 20 ticks; in water it refills to 300.
     */
    protected void updateAir(int air) {
        if (this.m_6084_() && !this.m_20072_()) {
            this.m_20301_(air - 1);
            if (this.m_20146_() == -20) {
                this.m_20301_(0);
                this.m_6469_(DamageSource.f_19312_, 5.0F);
            }
        } else {
            this.m_20301_(300);
        }
    }

    public int getAttackDuration() {
        // 60 ticks: the client timer's cap and the divisor in getAttackAnimationScale.
        // AttackGoal's cycle also resets when its counter reaches 60.
        return 60;
    }

    private void setTargetedEntity(int id) {
        this.f_19804_.m_135381_(TARGET_ENTITY, id);
    }

    public boolean hasTargetedEntity() {
        return this.f_19804_.m_135370_(TARGET_ENTITY) != 0;
    }

    private void setAttacking(int attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public int getAttackPhase() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    /**
     * On the server this returns the current m_5448_ target, not the synced id. On clients it
     * looks the id up in the level once and caches it until m_7350_ clears it. It returns null
     * without an id, or when the id isn't a LivingEntity.
     */
    @Nullable
    public LivingEntity getTargetedEntity() {
        if (!this.hasTargetedEntity()) {
            return null;
        } else if (!this.f_19853_.f_46443_) {
            return this.m_5448_();
        } else if (this.targetedEntity != null) {
            return this.targetedEntity;
        } else {
            Entity entity = this.f_19853_.m_6815_(this.f_19804_.m_135370_(TARGET_ENTITY));
            if (entity instanceof LivingEntity) {
                this.targetedEntity = (LivingEntity) entity;
                return this.targetedEntity;
            } else {
                return null;
            }
        }
    }

    /**
     * When TARGET_ENTITY changes, the client timer restarts at 0 and the cache is dropped, so the
     * next read resolves the new id.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        if (EntityDellago.TARGET_ENTITY.equals(key)) {
            this.clientSideAttackTime = 0;
            this.targetedEntity = null;
        }

    }

    public int m_8100_() {
        return 160;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12005_;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11999_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12002_;
    }

    protected boolean isMovementNoisy() {
        return false;
    }

    public void m_7378_(CompoundTag compound) {
        // Runs after the saved data is read, so a restored custom name replaces the bar title set
        // at construction.
        super.m_7378_(compound);
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }

    }

    public void m_6593_(@Nullable Component nameIn) {
        // Keeps the boss bar title in step with every rename, including a null name.
        super.m_6593_(nameIn);
        this.bossInfo.m_6456_(this.m_5446_());
    }

    public float m_5610_(BlockPos pos, LevelReader worldIn) {
        // Inside fluid tagged f_13131_ the score is 10 + block light - 0.5, for example light 4
        // gives 13.5. Elsewhere the superclass value is used.
        return worldIn.m_6425_(pos).m_205070_(FluidTags.f_13131_) ? 10.0F + worldIn.m_45517_(LightLayer.BLOCK, pos) - 0.5F : super.m_5610_(pos, worldIn);
    }

    public void m_6667_(DamageSource cause) {
        // Frees this mob's claim before dying, so other mobs of this class pass waterCheck for
        // that target again.
        EntityDellago.targetedEntities.remove(this.f_19804_.m_135370_(TARGET_ENTITY));
        super.m_6667_(cause);
    }

    public void makeInvulnerable() {
        // Empties the bar and sets health to m_21233_() / 3, for example 50 for a maximum of 150.
        this.bossInfo.m_142711_(0.0F);
        this.m_21153_(this.m_21233_() / 3.0F);
    }

    public boolean isNonBoss() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    public void knockback(float strength, double ratioX, double ratioZ) {
        // Passes a quarter of the strength on, so a 0.4 hit pushes with 0.1.
        super.m_147240_(strength / 4.0F, ratioX, ratioZ);
    }

    public void m_8107_() {
        super.m_8107_();

        if (this.m_6084_()) {

            // Client-only effects: the flop sound and the attack timer.
            if (this.f_19853_.f_46443_) {
                if (!this.m_20069_()) {
                    Vec3 vec3d = this.m_20184_();
                    // Plays the flop sound when the mob moves up after a tick that landed on a
                    // solid block.
                    if (vec3d.f_82480_ > 0.0D && this.clientSideTouchedGround && !this.m_20067_()) {
                        this.f_19853_.m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.getFlopSound(), this.m_5720_(), 1.0F, 1.0F, false);
                    }

                    // Set only when falling onto a block below that passes m_46575_, which arms
                    // the sound for the next upward bounce.
                    this.clientSideTouchedGround = vec3d.f_82480_ < 0.0D && this.f_19853_.m_46575_(this.m_20183_().m_7495_(), this);
                }
                // Counts 0 to 60 while a target is held. The server never increments it, so ad
                // below is 0 there.
                if (this.hasTargetedEntity() && this.clientSideAttackTime < this.getAttackDuration()) {
                    ++this.clientSideAttackTime;
                }
            }

            if (this.hasTargetedEntity()) {
                this.m_146922_(this.f_20885_);
                LivingEntity entitylivingbase = this.getTargetedEntity();
                if (entitylivingbase != null) {
                    this.m_21563_().m_24960_(entitylivingbase, 90.0F, 90.0F);
                    this.m_21563_().m_8128_();
                    // Attack progress from 0 to 1; it shrinks the loop steps below as the grab
                    // goes on.
                    double ad = (double) this.getAttackAnimationScale(0.0F);
                    double d0 = entitylivingbase.m_20185_() - this.m_20185_();
                    double d1 = entitylivingbase.m_20227_(0.5D) - this.m_20188_();
                    double d2 = entitylivingbase.m_20189_() - this.m_20189_();
                    // d0..d2 become the unit vector from the mob's eye to the target's mid-height,
                    // and d3 is that distance.
                    double d3 = (double) Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                    d0 = d0 / d3;
                    d1 = d1 / d3;
                    d2 = d2 / d3;
                    double d4 = this.f_19796_.m_188500_();

                    // hold the target in front of this entity and pull it out of any boat
                    if(getAttackPhase() == 0) {
                        // A grab with no phase set starts phase 1, so attack2 plays.
                        this.setAttacking(1);
                    }
                    // Walks a random point out to d3. With ad 0 each step is 1.8 to 3.5, so a
                    // 5-block gap takes 2 or 3 passes; at ad 1 steps are 0.8 to 1.5, giving more
                    // passes. d0..d3 are fixed, so each pass moves the target to the same spot:
                    // its x and z unchanged, its height at the mob's eye plus d1.
                    while (d4 < d3) {
                        d4 += 1.8D - ad + this.f_19796_.m_188500_() * (1.7D - ad);
                        entitylivingbase.m_7678_(this.m_20185_() + d0 * d3, this.m_20188_() + d1, this.m_20189_() + d2 * d3, entitylivingbase.m_146908_(), entitylivingbase.m_146909_());
                        entitylivingbase.m_20282_(false);
                        entitylivingbase.m_5844_();
                        // Server only. A target riding a Boat is dismounted, the item from
                        // m_38369_ is dropped, and the boat is removed. A boat that isn't a
                        // Container makes the cast throw, and that exception is swallowed before
                        // removal.
                        if (!this.f_19853_.f_46443_ && entitylivingbase.m_20159_() && entitylivingbase.m_20201_() instanceof Boat) {
                            Entity boat = entitylivingbase.m_20201_();
                            entitylivingbase.m_8127_();
                            boat.m_19998_(((Boat)boat).m_38369_());
                            try {
                                Containers.m_18998_(boat.f_19853_, boat, (Container) boat);
                            } catch (Exception ignored) {}
                            boat.m_146870_();
                        }
                        if (this.getAttackPhase() == 2 && this.getAttackPhase() == 0) {
                            if (this.initAttack) {
                                this.initAttack = false;
                            }
                            continue;
                        }
                        // The 6-point hit runs only while initAttack is false and sets it right
                        // away, so later passes skip it until the flag is cleared.
                        if (!this.initAttack) {
                            entitylivingbase.m_6469_(DamageSource.f_19312_, 6);
                            this.initAttack = true;
                        }

                        // Each pass adds 1/50 of the unit vector back toward the mob. A target 5
                        // blocks along +x gains -0.02 x velocity per pass.
                        entitylivingbase.m_5997_(-d0 / 50, -d1 / 50, -d2 / 50);
                    }
                }
            }

            // In water (m_20072_), air is topped up. Stranded on ground, the mob hops 0.5 up with
            // a random horizontal push between -0.1 and 0.1 and a random yaw, then clears
            // f_19861_.
            if (this.m_20072_()) {
                this.m_20301_(300);
            } else if (this.f_19861_) {
                this.m_20256_(this.m_20184_().m_82520_((double) ((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.1F), (double) 0.5F, (double) ((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.1F)));
                this.m_146922_(this.f_19796_.m_188501_() * 360.0F);

                this.f_19861_ = false;
                this.f_19812_ = true;
            }
        }
    }

    public void m_6075_() {
        // Read before super runs, so updateAir works from the pre-tick value and overwrites any
        // air change super makes.
        int i = this.m_20146_();
        super.m_6075_();
        this.updateAir(i);
    }

    protected SoundEvent getFlopSound() {
        return SoundEvents.f_11999_;
    }

    public float getAttackAnimationScale(float partialTick) {
        // Example: 30 ticks plus a 0.5 partial tick gives 30.5 / 60 ≈ 0.508.
        return ((float) this.clientSideAttackTime + partialTick) / (float) this.getAttackDuration();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Every hit calls m_25751_ on the stroll goal. The null check covers hits taken before
        // m_8099_ has run.
        if (this.wander != null) {
            this.wander.m_25751_();
        }

        return super.m_6469_(source, amount);
    }

    public void m_7023_(Vec3 travelVector) {
        // Swimming movement: it accelerates 0.1 along the travel vector, moves, then keeps 90% of
        // the velocity. It sinks 0.001 per tick when idle with no target and 0.005 when it has
        // one.
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(0.1F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));

            if (this.m_6113_() == 0.0F && this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.001D, 0.0D));
            } else if (this.m_5448_() != null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }

    }

    protected void m_8024_() {
        super.m_8024_();

        // With no home set, the current position becomes home with radius 96, which
        // MoveTowardsRestrictionGoal pulls it back toward.
        if (!this.m_21536_()) {
            this.m_21446_(this.m_20183_(), 96);
        }

        // Only while m_21223_ is between 20 and 30 inclusive: five heals of a random 0–1 each,
        // averaging 2.5 per call.
        if ((double) this.m_21223_() >= 20.0D && (double) this.m_21223_() <= 30.0D) {
            for (int i = 0; i < 5; ++i) {
                this.m_5634_(1.0F * this.f_19796_.m_188501_());
            }
        }

        // Progress is health over max health, for example 100 of 200 gives 0.5.
        this.bossInfo.m_142711_((float) this.m_21223_() / this.m_21233_());
    }

    /**
     * A riding entity passes only if its vehicle is in water (m_20069_). Otherwise it must be in
     * water, lack the f_19593_ effect, and be unclaimed or claimed by this mob's UUID, so a second
     * mob of this class rejects a target the first one holds.
     */
    public boolean waterCheck(LivingEntity living) {
        if (living.m_20202_() != null) {
            return living.m_20202_().m_20069_();
        }
        return (living.m_20069_() && living.m_21124_(MobEffects.f_19593_) == null) && (EntityDellago.targetedEntities.get(living.m_19879_()) == null || EntityDellago.targetedEntities.get(living.m_19879_()) == this.m_20148_());
    }

    static class ChaseGoal extends MoveTowardsTargetGoal {

        private final EntityDellago entity;
        private final double speed;


        public ChaseGoal(EntityDellago creature, double speedIn, float targetMaxDistance) {
            super(creature, speedIn, targetMaxDistance);
            this.entity = creature;
            this.speed = speedIn;
        }

        /**
         * Empty overrides, so MoveTowardsTargetGoal's own start and stop don't run; movement comes
         * only from m_8037_.
         */
        public void m_8041_() {

        }

        public boolean m_8036_() {
            LivingEntity LivingEntity = this.entity.m_5448_();
            // Besides the superclass check, the target must pass waterCheck and the mob must be
            // within its home bounds (m_21533_).
            return LivingEntity != null && super.m_8036_() && entity.waterCheck(LivingEntity) && entity.m_21533_();
        }

        public boolean m_8045_() {
            LivingEntity LivingEntity = this.entity.m_5448_();
            return LivingEntity != null && super.m_8045_() && entity.waterCheck(LivingEntity) && entity.m_21533_();
        }

        public void m_8056_() {
        }

        public void m_8037_() {
            LivingEntity LivingEntity = this.entity.m_5448_();
            if (LivingEntity != null) {
                // Re-paths to the target at the fixed speed every tick.
                this.entity.m_21573_().m_5624_(LivingEntity, this.speed);
            }
        }
    }

    /**
     * Timed cycle on tickCounter. Starting at -10, the mob claims the target from tick 0 and
     * decides the lunge at 15. At 60 the counter drops to -20, so later lunges come 80 ticks
     * apart.
     */
    static class AttackGoal extends Goal {

        private final EntityDellago entity;
        private int tickCounter;

        public AttackGoal(EntityDellago entity) {
            this.entity = entity;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            LivingEntity LivingEntity = this.entity.m_5448_();
            // Starts when m_20280_ is under 64. m_8045_ allows up to 90.5, so small drift doesn't
            // end the attack.
            return LivingEntity != null && LivingEntity.m_6084_() && entity.waterCheck(LivingEntity) && this.entity.m_20280_(this.entity.m_5448_()) < 64.0D;
        }

        public boolean m_8045_() {
            return this.entity.m_5448_() != null && this.entity.m_20280_(this.entity.m_5448_()) < 90.5D && this.entity.m_5448_().m_21124_(MobEffects.f_19593_) == null && entity.waterCheck(this.entity.m_5448_());
        }

        public void m_8056_() {
            // The -10 start holds off the claim for 10 ticks. Navigation is stopped so ChaseGoal's
            // path doesn't carry on.
            this.tickCounter = -10;
            this.entity.m_21573_().m_26573_();
            this.entity.m_21563_().m_24960_(this.entity.m_5448_(), 90.0F, 90.0F);

            this.entity.f_19812_ = true;
        }

        /**
         * Undoes everything the goal set: the map claim, the synced id, the target and the phase.
         * Otherwise others of its kind would keep rejecting the target in waterCheck.
         */
        public void m_8041_() {
            EntityDellago.targetedEntities.remove((int) this.entity.f_19804_.m_135370_(TARGET_ENTITY));
            this.entity.setTargetedEntity(0);
            this.entity.m_6710_((LivingEntity) null);
            this.entity.wander.m_25751_();
            this.entity.setAttacking(0);

        }

        public void m_8037_() {
            LivingEntity LivingEntity = this.entity.m_5448_();
            if (LivingEntity != null) {
                this.entity.m_21573_().m_26573_();
                this.entity.m_21563_().m_24960_(LivingEntity, 90.0F, 90.0F);
                // Losing sight drops the target; m_8045_ then fails, and m_8041_ cleans up.
                if (!this.entity.m_142582_(LivingEntity)) {
                    this.entity.m_6710_((LivingEntity) null);
                } else {
                    ++this.tickCounter;

                    if (this.tickCounter >= 0) {
                        // Re-claims each tick from 0 on, overwriting any earlier map entry for
                        // this target id.
                        this.entity.setTargetedEntity(this.entity.m_5448_().m_19879_());
                        EntityDellago.targetedEntities.put(LivingEntity.m_19879_(), this.entity.m_20148_());
                    } else if (this.tickCounter >= this.entity.getAttackDuration() && this.tickCounter % 20 == 0) {
                        if (LivingEntity.m_21124_(MobEffects.f_19608_) != null && LivingEntity.m_20146_() == 0) {
                            LivingEntity.m_6469_(DamageSource.f_19312_, 5.0F);
                        }
                        this.entity.setAttacking(0);
                        LivingEntity.m_20301_(Math.max(LivingEntity.m_20146_() - 45, 0));
                    }


                    if (tickCounter == 15) {
                        // A target farther than 10 by m_20280_ triggers a lunge: phase 2, a sound,
                        // and either 10 damage or a quarter of an iron golem's current health. A
                        // nearer target gets phase 1.
                        if (entity.m_20280_(LivingEntity) > 10.0D) {
                            entity.setAttacking(2);
                            Vec3 vec3d = entity.m_20182_().m_82520_(0.0D, (double) 1.6F, 0.0D);
                            Vec3 vec3d1 = LivingEntity.m_146892_().m_82546_(vec3d);
                            Vec3 vec3d2 = vec3d1.m_82541_();

                            for (int i = 1; i < Mth.m_14107_(vec3d1.m_82553_()) + 7; ++i) {
                                vec3d = vec3d.m_82549_(vec3d2.m_82490_((double) i));
                            }

                            this.entity.m_5496_(SoundEvents.f_12404_, 3.0F, 1.0F);

                            if (LivingEntity instanceof IronGolem) {
                                LivingEntity.m_6469_(DamageSource.m_19370_(this.entity), LivingEntity.m_21223_() * 0.25F);
                            } else {
                                LivingEntity.m_6469_(DamageSource.m_19370_(this.entity), 10.0F);
                            }

                            // Push factors shrink with the target's f_22278_ value. At 0 the push
                            // is 1.5 horizontal and 0.25 vertical; at 1 there is none.
                            double d1 = 0.25D * (1.0D - LivingEntity.m_21133_(Attributes.f_22278_));
                            double d0 = 1.5D * (1.0D - LivingEntity.m_21133_(Attributes.f_22278_));
                            LivingEntity.m_5997_(-vec3d2.m_7096_() * d0, vec3d2.m_7098_() * d1, -vec3d2.m_7094_() * d0);

                        } else {
                            entity.setAttacking(1);
                        }

                        if (tickCounter == 50 && entity.getAttackPhase() == 1) {
                            // Hits every living entity, other than those of this class, inside the
                            // bounding box grown by 3 for f_22281_ × 1.2.
                            List<LivingEntity> list = this.entity.f_19853_.m_6443_(LivingEntity.class, this.entity.m_20191_().m_82400_(3), EntityDellago.DEL_AREA);

                            for (LivingEntity livingentity : list) {
                                double d0 = livingentity.m_20185_() - this.entity.m_20185_();
                                double d1 = livingentity.m_20189_() - this.entity.m_20189_();
                                double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
                                livingentity.m_6469_(DamageSource.m_19370_(this.entity), (float) this.entity.m_21133_(Attributes.f_22281_) * (float) 1.2F);
                            }

                        }
                    }

                    // Ends the cycle: phase back to 0 and a 20-tick pause before the counter
                    // reaches 0 again.
                    if (tickCounter >= 60) {
                        this.tickCounter = -20;
                        this.entity.setAttacking(0);
                    }

                }
            }
        }
    }

    /**
     * Steers by changing velocity directly, so it can move in three dimensions instead of walking.
     */
    static class MoveHelperController extends MoveControl {
        private final EntityDellago entity;

        public MoveHelperController(EntityDellago entity) {
            super(entity);
            this.entity = entity;
        }

        public void m_8126_() {
            // Acts only while a MOVE_TO is pending and navigation reports not done; otherwise
            // speed is zeroed.
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.entity.m_21573_().m_26571_()) {
                Vec3 vec3d = new Vec3(this.f_24975_ - this.entity.m_20185_(), this.f_24976_ - this.entity.m_20186_(), this.f_24977_ - this.entity.m_20189_());
                double d0 = vec3d.m_82553_();
                double d1 = vec3d.f_82479_ / d0;
                double d2 = vec3d.f_82480_ / d0;
                double d3 = vec3d.f_82481_ / d0;

                // atan2(dz, dx) in degrees minus 90 gives a yaw. A target due +z gives 90 - 90 =
                // 0, and the turn toward it is capped at 90 degrees per tick.
                float f = (float) (Mth.m_14136_(vec3d.f_82481_, vec3d.f_82479_) * (double) 57.295776F) - 90.0F;
                this.entity.m_146922_(this.m_24991_(this.entity.m_146908_(), f, 90.0F));
                this.entity.f_20883_ = this.entity.m_146908_();

                // Wanted speed is the move modifier times f_22279_, for example 1.0 × 0.85;
                // m_14179_ then eases the current speed toward it by 0.125.
                float f1 = (float) (this.f_24978_ * this.entity.m_21133_(Attributes.f_22279_));
                float f2 = Mth.m_14179_(0.125F, this.entity.m_6113_(), f1);
                this.entity.m_7910_(f2);

                // Wobble of ±0.05 whose phase is tick count plus entity id, so each mob sways out
                // of step with the others.
                double d4 = Math.sin((double) (this.entity.f_19797_ + this.entity.m_19879_()) * 0.5D) * 0.05D;
                double d5 = Math.cos((double) (this.entity.m_146908_() * 0.017453292F));
                double d6 = Math.sin((double) (this.entity.m_146908_() * 0.017453292F));

                double d7 = Math.sin((double) (this.entity.f_19797_ + this.entity.m_19879_()) * 0.75D) * 0.05D;

                // Sideways sway follows the yaw. Vertical motion adds wobble plus speed × the
                // vertical direction × 0.1, so it climbs or dives toward the waypoint.
                this.entity.m_20256_(this.entity.m_20184_().m_82520_(d4 * d5, d7 * (d6 + d5) * 0.25D + (double) f2 * d2 * 0.1D, d4 * d6));
                LookControl lookcontroller = this.entity.m_21563_();
                // Look point 2 blocks ahead along the path. The gaze moves an eighth of the way
                // toward it each tick.
                double d8 = this.entity.m_20185_() + d1 * 2.0D;
                double d9 = this.entity.m_20188_() + d2 / d0;
                double d10 = this.entity.m_20189_() + d3 * 2.0D;
                double d12 = lookcontroller.m_24969_();
                double d13 = lookcontroller.m_24970_();
                double d14 = lookcontroller.m_24971_();

                if (!lookcontroller.m_186069_()) {
                    d12 = d8;
                    d13 = d9;
                    d14 = d10;
                }

                this.entity.m_21563_().m_24950_(Mth.m_14139_(0.125D, d12, d8), Mth.m_14139_(0.125D, d13, d9), Mth.m_14139_(0.125D, d14, d10), 10.0F, 40.0F);
            } else {
                this.entity.m_7910_(0.0F);
            }

        }
    }

    /**
     * Leaps out of water when the way ahead is clear; m_186073_ turns chance into the odds used by
     * the random draw in m_8036_.
     */
    static class DJumpGoal extends JumpGoal {
        /**
         * Distances ahead along the facing direction to test; 2 and 3 are skipped.
         */
        private final int[] STEPS_TO_CHECK = new int[]{0, 1, 4, 5, 6, 7};
        private final EntityDellago dolphin;
        private final int interval;
        private boolean breached;

        public DJumpGoal(EntityDellago dolphinIn, int chance) {
            this.dolphin = dolphinIn;
            this.interval = m_186073_(chance);
        }

        public boolean m_8036_() {
            // Passes only when the random draw is 0, so most ticks fail early.
            if (this.dolphin.m_217043_().m_188503_(this.interval) != 0) {
                return false;
            } else {
                Direction direction = this.dolphin.m_6374_();
                int i = direction.m_122429_();
                int j = direction.m_122431_();
                BlockPos blockpos = this.dolphin.m_20183_();

                for(int k : this.STEPS_TO_CHECK) {
                    if (!this.waterIsClear(blockpos, i, j, k) || !this.surfaceIsClear(blockpos, i, j, k)) {
                        return false;
                    }
                }

                return true;
            }
        }

        private boolean waterIsClear(BlockPos pos, int offsetX, int offsetZ, int scale) {
            BlockPos blockpos = pos.m_7918_(offsetX * scale, 0, offsetZ * scale);
            // Needs a fluid tagged f_13131_ whose block material doesn't pass m_76334_.
            return this.dolphin.f_19853_.m_6425_(blockpos).m_205070_(FluidTags.f_13131_) && !this.dolphin.f_19853_.m_8055_(blockpos).m_60767_().m_76334_();
        }

        private boolean surfaceIsClear(BlockPos pos, int offsetX, int offsetZ, int scale) {
            // Both blocks one and two above must pass m_60795_ for the leap to have room.
            return this.dolphin.f_19853_.m_8055_(pos.m_7918_(offsetX * scale, 1, offsetZ * scale)).m_60795_() && this.dolphin.f_19853_.m_8055_(pos.m_7918_(offsetX * scale, 2, offsetZ * scale)).m_60795_();
        }

        public boolean m_8045_() {
            double d0 = this.dolphin.m_20184_().f_82480_;
            // Keeps going while off the ground and at least one holds: vertical speed squared is
            // 0.03 or more, pitch is 0 or at least 10 degrees, or the mob is out of water. A
            // vertical speed of 0.2 (0.04) keeps it going.
            return (!(d0 * d0 < (double) 0.03F) || this.dolphin.m_146909_() == 0.0F || !(Math.abs(this.dolphin.m_146909_()) < 10.0F) || !this.dolphin.m_20069_()) && !this.dolphin.m_20096_();
        }

        public boolean m_6767_() {
            return false;
        }

        public void m_8056_() {
            Direction direction = this.dolphin.m_6374_();
            // Launch: 0.6 along the facing axis and 0.7 up. Navigation is stopped so a path
            // doesn't drag it back.
            this.dolphin.m_20256_(this.dolphin.m_20184_().m_82520_(direction.m_122429_() * 0.6D, 0.7D, direction.m_122431_() * 0.6D));
            this.dolphin.m_21573_().m_26573_();
        }

        public void m_8041_() {
            // Levels the pitch tilted during the leap.
            this.dolphin.m_146926_(0.0F);
        }

        public void m_8037_() {
            // breached is never reset after it turns true, so the sound only plays on the tick it
            // first flips.
            boolean flag = this.breached;
            if (!flag) {
                FluidState fluidstate = this.dolphin.f_19853_.m_6425_(this.dolphin.m_20183_());
                this.breached = fluidstate.m_205070_(FluidTags.f_13131_);
            }

            if (this.breached && !flag) {
                this.dolphin.m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
            }

            Vec3 vec3d = this.dolphin.m_20184_();
            // Near the top of the arc the pitch eases toward 0. Otherwise it follows the velocity:
            // rising 0.5 with 0.5 horizontal gives atan2(-0.5, 0.5) = -45 degrees.
            if (vec3d.f_82480_ * vec3d.f_82480_ < (double) 0.03F && this.dolphin.m_146909_() != 0.0F) {
                this.dolphin.m_146926_(Mth.m_14201_(this.dolphin.m_146909_(), 0.0F, 0.2F));
            } else if (vec3d.m_82553_() > (double) 1.0E-5F) {
                double d0 = vec3d.m_165924_();
                double d1 = Math.atan2(-vec3d.f_82480_, d0) * (double) (180F / (float) Math.PI);
                this.dolphin.m_146926_((float) d1);
            }
        }
    }

    // target entity id -> UUID of the dellago currently holding it
    private static Map<Integer, UUID> targetedEntities = new HashMap<>();
    /**
     * Incremented only in the client branch of m_8107_.
     */
    private int clientSideAttackTime;
    private boolean clientSideTouchedGround;
    /**
     * Stroll goal shared with m_6469_ and AttackGoal.m_8041_, which both call m_25751_ on it.
     */
    protected RandomStrollGoal wander;
    /**
     * Gates the single 6-point hit in m_8107_; once set, it stays set in the shown flow.
     */
    private boolean initAttack = false;
    private AnimationFactory factory = new AnimationFactory(this);

}
