/*
 * Defines a hostile, water-bound boss mob with a boss bar, GeckoLib animations picked from a
 * synced attack phase, and its own movement, jumping and attack goals. AttackGoal runs a timed
 * cycle on the server: after a wind-up it writes the target's id into the synced TARGET_ENTITY
 * value and records the claim in a static map shared by every instance, which waterCheck consults
 * so only one instance holds a given target. Each tick, m_8107_ reads that synced id on both sides
 * to pull the target and, in phase 1, deal damage. ATTACKING carries the phase (0 idle, 1 clap, 2
 * tentacle grab) that predicate turns into an animation.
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityDellago extends Monster implements GeoEntity{

   /**
    * Attack phase, synced so the client animation follows the server goal: 0 idle, 1 clap, 2 grab;
    * predicate treats any nonzero value other than 2 as the clap.
    */
   public static final EntityDataAccessor<Integer> ATTACKING = SynchedEntityData.m_135353_(EntityDellago.class, EntityDataSerializers.f_135028_);
   /**
    * Entity id of the locked target. 0 means none, and hasTargetedEntity relies on that; each
    * change clears the client cache in m_7350_.
    */
   public static final EntityDataAccessor<Integer> TARGET_ENTITY = SynchedEntityData.m_135353_(EntityDellago.class, EntityDataSerializers.f_135028_);
   /**
    * Purple progress bar whose progress m_8024_ sets to the health ratio and whose name follows
    * m_5446_; the player hooks below pass each player to it.
    */
   private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
   private LivingEntity targetedEntity;
   /**
    * Static, so it is shared by all instances: maps a target's entity id to the UUID of the
    * instance that claimed it. AttackGoal.m_8037_ adds entries, and AttackGoal.m_8041_ and m_6667_
    * remove them.
    */
   private static Map<Integer, UUID> targetedEntities = new HashMap<Integer, UUID>();
   /**
    * Client-only tick count since the current target was set, capped at getAttackDuration(); it
    * feeds getAttackAnimationScale and is reset by m_7350_.
    */
   private int clientSideAttackTime;
   /**
    * Result of the previous client tick's downward-motion check, so the flop sound plays on the
    * first tick vertical motion turns upward after it.
    */
   private boolean clientSideTouchedGround;
   /**
    * Kept as a field so m_6469_ and AttackGoal.m_8041_ can call m_25751_ on the same goal that
    * m_8099_ registered.
    */
   protected RandomStrollGoal wander;

   /**
    * Lets a phase-1 pull damage the target only once; it re-arms when the phase becomes 0 or 2.
    */
   private boolean initAttack;
   private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
   /**
    * Filter for the clap splash: any other EntityDellago is excluded, so instances never hit each
    * other or themselves.
    */
   private static final Predicate<Entity> DEL_AREA = (input) -> {
      return input.m_6084_() && !(input instanceof EntityDellago);
   };

   public EntityDellago(EntityType<? extends EntityDellago> type, Level worldIn) {
      super((EntityType) type, worldIn);
      this.initAttack = false;
      this.f_21364_ = 100;
      this.m_21441_(BlockPathTypes.WATER, 0.0F);
      // Replaces the default move control so swimming uses MoveHelperController's steering and
      // wobble.
      this.f_21342_ = new EntityDellago.MoveHelperController(this);
   }

   /**
    * Adds five base attribute values to the builder from m_33035_; AttackGoal's splash damage is
    * derived from the f_22281_ value set here.
    */
   public static AttributeSupplier.Builder prepareAttributes() {
       return m_33035_().m_22268_(Attributes.f_22276_, (double)200.0F)
               .m_22268_(Attributes.f_22279_, 0.85D)
               .m_22268_(Attributes.f_22277_, (double)30.0F)
               .m_22268_(Attributes.f_22281_, (double)8.0F)
               .m_22268_(Attributes.f_22284_, (double)9.0F);
   }

   /**
    * Every branch returns CONTINUE, so the controller never stops; only the clip changes with the
    * synced phase.
    */
   public <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
      if (this.getAttackPhase() != 0) { //Is attacking
         if (this.getAttackPhase() == 2) {//tentacle grab
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dellago.attack"));
            return PlayState.CONTINUE;
         }
         else {//clapping
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dellago.attack2"));
            return PlayState.CONTINUE;
         }

      } else { //Is swimming
         event.setAndContinue(RawAnimation.begin().thenPlay("animation.dellago.swim"));
         return PlayState.CONTINUE;
      }
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      // One controller with a 5-tick transition, so a phase change blends between clips instead of
      // snapping.
      data.add(new AnimationController<GeoAnimatable>(this, "controller", 5,
              this::predicate));
   }

   @Override
   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return factory;
   }

   @Override
   protected void m_8099_() {
      // Priorities run low to high. Attack (3) comes before chase (4). DJumpGoal shares 5 with the
      // avoid goal. Wander and return get MOVE and LOOK flags so they give way to AttackGoal,
      // which holds the same flags. For targets, players come first (1), then golems and villagers
      // (2), then EntityLycan (3).
      MoveTowardsRestrictionGoal returnGoal = new MoveTowardsRestrictionGoal(this, 1.0D);
      this.wander = new RandomStrollGoal(this, 1.0D, 80);
      this.f_21345_.m_25352_(3, new EntityDellago.AttackGoal(this));
      this.f_21345_.m_25352_(4, new EntityDellago.ChaseGoal(this, (double)6.0F, 48.0F));
      this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, EntityDellago.class, 72.0F, (double)4.0F, (double)4.0F));

      this.f_21345_.m_25352_(6, returnGoal);
      this.f_21345_.m_25352_(7, this.wander);
      this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
      this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
      this.f_21345_.m_25352_(5, new EntityDellago.DJumpGoal(this, 10));
      this.wander.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      returnGoal.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));

      this.f_21346_.m_25352_(1,new NearestAttackableTargetGoal<>(this, Player.class, true));
      this.f_21346_.m_25352_(2,new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
      this.f_21346_.m_25352_(2,new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
      this.f_21346_.m_25352_(3,new NearestAttackableTargetGoal<>(this, EntityLycan.class, true));
   }

   public static boolean checkDelSpawnRules(EntityType<? extends Mob> type, LevelAccessor world, MobSpawnType spawnReason, BlockPos blockPos, RandomSource random) {
      // Spawning needs a difficulty other than peaceful and y at most 45. A spawner passes the
      // last check; anything else needs the fluid at the position to carry the same tag
      // waterIsClear tests.
      return world.m_46791_() != Difficulty.PEACEFUL && blockPos.m_123342_() <= 45
              && (spawnReason == MobSpawnType.SPAWNER || world.m_6425_(blockPos).m_205070_(FluidTags.f_13131_));
   }

   protected PathNavigation m_6037_(Level worldIn) {
      return new WaterBoundPathNavigation(this, worldIn);
   }

   /**
    * Both synced values start at 0, so a new mob has no target and plays the swim clip.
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
    * Called each tick from m_6075_ with the air value read before the super tick. While alive and
    * m_20072_ is false, air drops by one per tick; reaching exactly -20 resets it to 0 and deals 5
    * damage, so starting from 0 it is hurt every 20 ticks. Otherwise air is refilled to 300.
    */
   protected void updateAir(int air) {
      if (this.m_6084_() && !this.m_20072_()) {
         this.m_20301_(air - 1);
         if (this.m_20146_() == -20) {
            this.m_20301_(0);
            this.m_6469_(this.m_269291_().m_269063_(), 5.0F);
         }
      } else {
         this.m_20301_(300); //maximum air supply
      }
   }

   /**
    * Sixty ticks: the cap for the client timer and the tick count at which AttackGoal's air-drain
    * step first fires.
    */
   public int getAttackDuration() {
      return 60;
   }

   private void setTargetedEntity(int entityId) {
      this.f_19804_.m_135381_(TARGET_ENTITY, entityId);
   }

   public boolean hasTargetedEntity() {
      return (Integer)this.f_19804_.m_135370_(TARGET_ENTITY) != 0;
   }

   private void setAttacking(int attacking) {
      this.f_19804_.m_135381_(ATTACKING, attacking);
   }

   public int getAttackPhase() {
      return (Integer)this.f_19804_.m_135370_(ATTACKING);
   }

   /**
    * On the server this returns the current m_5448_ target rather than looking up the synced id.
    * The client resolves the id through the level once, then reuses the cache until m_7350_ clears
    * it. Returns null when the id is 0 or does not resolve to a LivingEntity.
    */
   @Nullable
   public LivingEntity getTargetedEntity() {
      if (!this.hasTargetedEntity()) {
         return null;
      } else if (!this.m_9236_().f_46443_) {
         return this.m_5448_();
      } else if (this.targetedEntity != null) {
         return this.targetedEntity;
      } else {
         Entity entity = this.m_9236_().m_6815_((Integer)this.f_19804_.m_135370_(TARGET_ENTITY));
         if (entity instanceof LivingEntity) {
            this.targetedEntity = (LivingEntity)entity;
            return this.targetedEntity;
         } else {
            return null;
         }
      }
   }

   /**
    * When TARGET_ENTITY arrives from sync, both the timer and the cached entity are reset, so the
    * next getTargetedEntity resolves the new id.
    */
   public void m_7350_(EntityDataAccessor<?> key) {
      super.m_7350_(key);
      if (TARGET_ENTITY.equals(key)) {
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

   /**
    * After loading, the bar name is refreshed only when m_8077_ holds; m_6593_ below keeps it in
    * step afterwards.
    */
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      if (this.m_8077_()) {
         this.bossInfo.m_6456_(this.m_5446_());
      }

   }

   public void m_6593_(@Nullable Component name) {
      super.m_6593_(name);
      this.bossInfo.m_6456_(this.m_5446_());
   }

   /**
    * Positions in the tagged fluid score 10 plus block light minus 0.5 (light 7 gives 16.5), so
    * brighter fluid positions score higher; elsewhere the inherited value is used.
    */
   public float m_5610_(BlockPos pos, LevelReader worldIn) {
      return worldIn.m_6425_(pos).m_205070_(FluidTags.f_13131_) ? 10.0F + worldIn.m_45517_(LightLayer.BLOCK, pos) - 0.5F : super.m_5610_(pos, worldIn);
   }

   /**
    * Releases this mob's claim in the shared map before the inherited handling, so another
    * instance can take the target.
    */
   public void m_6667_(DamageSource cause) {
      this.targetedEntities.remove(this.f_19804_.m_135370_(TARGET_ENTITY));
      super.m_6667_(cause);
   }

   /**
    * Sets bar progress to 0 and passes one third of m_21233_() to m_21153_.
    */
   public void makeInvulnerable() {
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

   /**
    * Quarters the strength before delegating, e.g. 1.0 becomes 0.25, with the direction ratios
    * unchanged.
    */
   public void knockback(float strength, double ratioX, double ratioZ) {
         super.m_147240_(strength/4F, ratioX,ratioZ);
   }


   public void m_8107_() {
      super.m_8107_();
      if (this.m_6084_()) {

            // Client-only section: the flop sound out of water and the attack timer.
            if (this.m_9236_().f_46443_) {
               if(!this.m_20069_()){ //When this entity is NOT in Water

                  Vec3 vector3d = this.m_20184_();
                  // The sound needs upward motion on this tick and a downward, grounded result
                  // stored from the tick before, and it is skipped when m_20067_ is true.
                  if (vector3d.f_82480_ > 0.0D && this.clientSideTouchedGround && !this.m_20067_()) {
                     this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.getFlopSound(), this.m_5720_(), 1.0F, 1.0F, false);
                  }


                  this.clientSideTouchedGround = vector3d.f_82480_ < 0.0D && this.m_9236_().m_46575_(this.m_20183_().m_7495_(), this);

               }


               // Capping at 60 keeps getAttackAnimationScale at or below 1 (plus the partial
               // tick).
               if (this.hasTargetedEntity() && this.clientSideAttackTime < this.getAttackDuration()) {
                  ++this.clientSideAttackTime;
               }
            }

            // Runs on both sides because TARGET_ENTITY is synced; this is where the target is
            // actually pulled.
            if (this.hasTargetedEntity()) {
               this.m_146922_(this.f_20885_);
               LivingEntity target = this.getTargetedEntity();
               if (target != null) {
                  this.m_21563_().m_24960_(target, 90.0F, 90.0F);
                  this.m_21563_().m_8128_();
                  // d0 is the animation fraction. clientSideAttackTime only advances on the
                  // client, so on the server d0 is 0. d1 to d3 form the unit vector to the
                  // target's mid-height, and d4 is the distance.
                  double d0 = (double)this.getAttackAnimationScale(0.0F);
                  double d1 = target.m_20185_() - this.m_20185_();
                  double d2 = target.m_20227_(0.5D) - this.m_20188_();
                  double d3 = target.m_20189_() - this.m_20189_();
                  double d4 = Math.sqrt(d1 * d1 + d2 * d2 + d3 * d3);
                  d1 /= d4;
                  d2 /= d4;
                  d3 /= d4;
                  double d5 = this.f_19796_.m_188500_();
                  // The first tick with a target moves the phase from 0 to 1; AttackGoal later
                  // switches it to 2 or back to 0.
                  if (this.getAttackPhase() == 0) {
                     this.setAttacking(1);
                  }

                  // d5 starts in [0,1) and each pass adds 1.8 - d0 + rand*(1.7 - d0). With d0 = 0
                  // a step is 1.8 to 3.5, so a target 10 blocks away takes roughly 3 to 6 passes.
                  // Each pass passes the target's own x and z (origin + unit*distance), with y set
                  // to this mob's eye height plus the unit y component, so the target is held
                  // within one block of that height.
                  while(d5 < d4) {
                     d5 += 1.8D - d0 + this.f_19796_.m_188500_() * (1.7D - d0);
                     target.m_7678_(this.m_20185_() + d1 * d4, this.m_20188_() + d2, this.m_20189_() + d3 * d4, target.m_146908_(), target.m_146909_());

                     target.m_20282_(false);
                     target.m_5844_();
                     if(!this.m_9236_().f_46443_){ //if this is server side

                        // Server only: a rider of a Boat is taken off (m_8127_), m_19998_ is
                        // called with the boat's m_38369_ item, and the boat is then removed. The
                        // Container cast throws for a boat without storage, and the empty catch
                        // swallows that so removal still happens.
                        if(target.m_20159_() && target.m_20201_() instanceof Boat){
                           Entity boat = target.m_20201_();

                           target.m_8127_();    //dismount().

                           boat.m_19998_(((Boat)boat).m_38369_());

                           try{
                              Containers.m_18998_(boat.m_9236_(), boat, (Container)boat);
                           }catch(Exception e){}
                           boat.m_146870_();

                        }
                     }

                     // Phases 0 and 2 only re-arm initAttack. In phase 1 the first pass deals 6
                     // damage, and every pass adds one fiftieth of the reversed unit vector,
                     // drawing the target toward this mob (4 passes add 0.08 per unit axis).
                     if (this.getAttackPhase() == 2 || this.getAttackPhase() == 0) {
                        if (this.initAttack == true) {
                           this.initAttack = false;
                        }
                     } else {
                        if (!this.initAttack) {
                           target.m_6469_(target.m_269291_().m_269063_(), 6.0F);
                           this.initAttack = true;
                        }
                        target.m_5997_(-d1 / 50D, -d2 / 50D, -d3 / 50D);
                     }
                  }
               }
            }
         // While m_20072_ holds, air stays full. Otherwise, when m_20096_ holds, the mob hops with
         // a random x and z in ±0.1, 0.5 upward and a random yaw.
         if (this.m_20072_()) {
            m_20301_(300);
         }
         else if (this.m_20096_()) {
            this.m_20256_(this.m_20184_().m_82520_((double)((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.1F), (double)0.5F, (double)((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.1F)));
            this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
            this.m_6853_(false);
            this.f_19812_ = true;
         }
      }
   }

   /**
    * Air is captured before the super tick so updateAir counts from the pre-tick value and
    * overrides whatever the inherited tick set.
    */
   public void m_6075_() {
      int i = this.m_20146_();
      super.m_6075_();
      this.updateAir(i);
   }

   protected SoundEvent getFlopSound() {
      return SoundEvents.f_11999_;
   }

   /**
    * Fraction of the 60-tick duration; the argument adds a partial tick. For example, 30 ticks
    * plus 0.5 gives 30.5/60 ≈ 0.508.
    */
   public float getAttackAnimationScale(float p_175477_1_) {
      return ((float)this.clientSideAttackTime + p_175477_1_) / (float)this.getAttackDuration();
   }

   /**
    * Calls m_25751_ on the stroll goal whenever damage arrives, before the normal damage handling.
    */
   public boolean m_6469_(DamageSource source, float amount) {
      if (this.wander != null) {
         this.wander.m_25751_();
      }

      return super.m_6469_(source, amount);
   }

   /**
    * When m_21515_ and m_20069_ hold, the input is applied at 0.1, the mob moves, and the velocity
    * is damped by 0.9 each tick. It then sinks slightly: 0.001 per tick when idle with no target,
    * 0.005 whenever it has a target.
    */
   public void m_7023_(Vec3 travelVector) {
      if (this.m_21515_() && this.m_20069_()) {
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
      // The first server tick fixes a restriction centre at the current position with radius 96;
      // the return goal and ChaseGoal's m_21533_ check then use it.
      if (!this.m_21536_()) { //if no home restriction is set yet
         this.m_21446_(this.m_20183_(), 96);
      }

      //Regenerates a little while health is between 20 and 30

      if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
         // Five m_5634_ calls of a random [0,1) amount each, averaging 2.5 per tick while health
         // is in range.
         for(int i = 0; i < 5; ++i) {
            this.m_5634_(1.0F * this.f_19796_.m_188501_());
         }
      }

      // Progress is the health ratio, e.g. 50 of 200 gives 0.25.
      this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

   }

   /**
    * A riding target passes as soon as its vehicle is in fluid, without the effect or claim
    * checks. Otherwise the target must be in fluid, lack the f_19593_ effect, and be either
    * unclaimed or claimed by this mob's UUID.
    */
   public boolean waterCheck(LivingEntity target) {
      if (target.m_20202_() != null) { //if target is riding a boat or similar
         return target.m_20202_().m_20069_();  //return whether it's in water
      } else {
         return target.m_20069_() && target.m_21124_(MobEffects.f_19593_) == null && (targetedEntities.get(target.m_19879_()) == null || targetedEntities.get(target.m_19879_()) == this.m_20148_());
      }
   }

   /**
    * Chases only targets that pass waterCheck while m_21533_ holds. m_8056_ and m_8041_ are empty,
    * so starting or stopping leaves navigation untouched, and each tick re-paths to the target at
    * the stored speed.
    */
   static class ChaseGoal extends MoveTowardsTargetGoal {
      private final EntityDellago entity;
      private final double speed;

      public ChaseGoal(EntityDellago kraken, double speedIn, float maxDistanceIn) {
         super(kraken, speedIn, maxDistanceIn);
         this.entity = kraken;
         this.speed = speedIn;
      }

      public void m_8041_() {
      }

      public boolean m_8036_() {
         LivingEntity target = this.entity.m_5448_();
         return target != null && super.m_8036_() && this.entity.waterCheck(target) && this.entity.m_21533_();
      }

      public boolean m_8045_() {
         LivingEntity target = this.entity.m_5448_();
         return target != null && super.m_8045_() && this.entity.waterCheck(target) && this.entity.m_21533_();
      }

      public void m_8056_() {
      }

      public void m_8037_() {
         LivingEntity target = this.entity.m_5448_();
         if (target != null) {
            this.entity.m_21573_().m_5624_(target, this.speed);
         }
      }
   }

   /**
    * Timed attack cycle on the counter. It claims the target from 0, picks grab or clap at 15,
    * splashes at 50 in phase 1, drains air at 60, then restarts at -20, for an 80-tick loop.
    */
   static class AttackGoal extends Goal {
      private final EntityDellago entity;
      private int tickCounter;

      public AttackGoal(EntityDellago entity) {
         this.entity = entity;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      public boolean m_8036_() {
         LivingEntity target = this.entity.m_5448_();
         // Starts only within squared distance 64 (8 blocks) but continues up to 90.5 (about 9.5
         // blocks), so small moves at the edge do not toggle it. Continuing also fails once the
         // target has the f_19593_ effect.
         return target != null && target.m_6084_() && this.entity.waterCheck(target) && this.entity.m_20280_(this.entity.m_5448_()) < 64.0D;
      }

      public boolean m_8045_() {
         return this.entity.m_5448_() != null && this.entity.m_20280_(this.entity.m_5448_()) < 90.5D && this.entity.m_5448_().m_21124_(MobEffects.f_19593_) == null && this.entity.waterCheck(this.entity.m_5448_());
      }

      /**
       * Starting at -10 gives ten ticks of turning toward the target before the claim is written.
       */
      public void m_8056_() {
         this.tickCounter = -10;
         this.entity.m_21573_().m_26573_();
         this.entity.m_21563_().m_24960_(this.entity.m_5448_(), 90.0F, 90.0F);
         this.entity.f_19812_ = true;
      }

      /**
       * Releases the shared claim, clears the synced id to 0 and the current target, calls
       * m_25751_ on the stroll goal, and returns to the idle phase.
       */
      public void m_8041_() {
         EntityDellago.targetedEntities.remove(this.entity.f_19804_.m_135370_(EntityDellago.TARGET_ENTITY));
         this.entity.setTargetedEntity(0);
         this.entity.m_6710_((LivingEntity)null);
         this.entity.wander.m_25751_();
         this.entity.setAttacking(0);
      }

      public void m_8037_() {
         LivingEntity target = this.entity.m_5448_();
         if (target != null) {
            this.entity.m_21573_().m_26573_();
            this.entity.m_21563_().m_24960_(target, 90.0F, 90.0F);
            // Clearing the target here makes m_8045_ fail on its next check, which ends the goal
            // through m_8041_.
            if (!this.entity.m_142582_(target)) { //hasline of sight
               this.entity.m_6710_((LivingEntity)null);
            } else {
               ++this.tickCounter;
               if (this.tickCounter >= 0) {
                  this.entity.setTargetedEntity(this.entity.m_5448_().m_19879_());
                  EntityDellago.targetedEntities.put(target.m_19879_(), this.entity.m_20148_());
               }
               if (this.tickCounter >= this.entity.getAttackDuration() && this.tickCounter % 20 == 0) {
                  // Runs once per loop, at 60, just before the reset below. A target with the
                  // f_19608_ effect and air at 0 takes 5 damage. Air then drops by 45, clamped at
                  // 0, so 300 becomes 255.
                  if (target.m_21124_(MobEffects.f_19608_) != null && target.m_20146_() == 0) {
                     target.m_6469_(target.m_269291_().m_269063_(), 5.0F);
                  }

                  this.entity.setAttacking(0);
                  target.m_20301_(Math.max(target.m_20146_() - 45, 0));
               }

               if (this.tickCounter == 15) {
                  // Squared distance above 10 (about 3.16 blocks) chooses the ranged grab (phase
                  // 2); closer targets get the clap (phase 1).
                  if (this.entity.m_20280_(target) > 10.0D) {
                     this.entity.setAttacking(2);
                     // vector3d2 is the unit direction from a point 1.6 above this mob's position
                     // to the target's eye position, used to orient the push below.
                     Vec3 vector3d = this.entity.m_20182_().m_82520_(0.0D, (double)1.6F, 0.0D);
                     Vec3 vector3d1 = target.m_146892_().m_82546_(vector3d);
                     Vec3 vector3d2 = vector3d1.m_82541_();

                     for(int i = 1; i < Mth.m_14107_(vector3d1.m_82553_()) + 7; ++i) {
                        vector3d.m_82549_(vector3d2.m_82490_((double)i));
                     }

                     this.entity.m_5496_(SoundEvents.f_12404_, 3.0F, 1.0F);
                     // Golems lose a quarter of their current health (100 becomes a 25 hit);
                     // everything else takes a flat 10.
                     if (target instanceof IronGolem) { //if target is an Iron Golem
                        target.m_6469_(target.m_269291_().m_269333_(this.entity), target.m_21223_() * 0.25F); //damage equal to 25% of the target's current health
                     } else {
                        target.m_6469_(target.m_269291_().m_269333_(this.entity), 10.0F);
                     }

                     // Both factors scale by 1 minus the target's f_22278_ value, so at 0 the
                     // horizontal factor is 1.5 and the vertical 0.25, and at 1 both are 0. The
                     // horizontal parts are negated, so the push points back toward this mob.
                     double d1 = (double)0.25F * (1.0D - target.m_21133_(Attributes.f_22278_));
                     double d2 = 1.5D * (1.0D - target.m_21133_(Attributes.f_22278_));
                     target.m_5997_(-vector3d2.m_7096_() * d2, vector3d2.m_7098_() * d1, -vector3d2.m_7094_() * d2);
                  } else {
                     this.entity.setAttacking(1);
                  }
               }

                  if (this.tickCounter == 50 && this.entity.getAttackPhase() == 1) {
                     // The splash covers every living entity in this mob's box grown by 3, minus
                     // other instances, including the target. Each takes 1.2 times this mob's
                     // f_22281_ value, e.g. 8 gives 9.6.
                     List<LivingEntity> nearby = this.entity.m_9236_().m_6443_(LivingEntity.class, this.entity.m_20191_().m_82400_((double)3.0F), EntityDellago.DEL_AREA);

                     for (LivingEntity livingEntity : nearby) {
                        double d3 = livingEntity.m_20185_() - this.entity.m_20185_();
                        double d4 = livingEntity.m_20189_() - this.entity.m_20189_();
                        double d5 = Math.max(d3 * d3 + d4 * d4, 0.001D);
                        livingEntity.m_6469_(livingEntity.m_269291_().m_269333_(this.entity), (float)this.entity.m_21133_(Attributes.f_22281_) * 1.2F);
                     }
                  }

               // Restarting at -20 adds a 20-tick pause. The synced id stays set, so the pull in
               // m_8107_ continues during the pause.
               if (this.tickCounter >= 60) {
                  this.tickCounter = -20;
                  this.entity.setAttacking(0);
               }
            }
         }

      }
   }

   /**
    * Steers toward the navigation's wanted position in three dimensions, adding a sine wobble.
    */
   static class MoveHelperController extends MoveControl {
      private final EntityDellago entity;

      public MoveHelperController(EntityDellago entity) {
         super(entity);
         this.entity = entity;
      }

      public void m_8126_() {
         // Acts only in MOVE_TO while navigation reports m_26571_ false; in every other case the
         // speed is zeroed.
         if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.entity.m_21573_().m_26571_()) {
            Vec3 vector3d = new Vec3(this.f_24975_ - this.entity.m_20185_(), this.f_24976_ - this.entity.m_20186_(), this.f_24977_ - this.entity.m_20189_());
            double d0 = vector3d.m_82553_();
            double d1 = vector3d.f_82479_ / d0;
            double d2 = vector3d.f_82480_ / d0;
            double d3 = vector3d.f_82481_ / d0;
            // Yaw comes from atan2(dz, dx) in degrees minus 90 and turns by at most 90 per tick;
            // body yaw is copied so the model does not lag.
            float targetYaw = (float)(Mth.m_14136_(vector3d.f_82481_, vector3d.f_82479_) * (double)57.2957763671875F) - 90.0F;
            this.entity.m_146922_(this.m_24991_(this.entity.m_146908_(), targetYaw, 90.0F));
            this.entity.f_20883_ = this.entity.m_146908_();
            float targetSpeed = (float)(this.f_24978_ * this.entity.m_21133_(Attributes.f_22279_));
            // Speed eases 12.5% toward the target each tick; from 0 toward 0.85 the first tick
            // gives about 0.106.
            float speed = Mth.m_14179_(0.125F, this.entity.m_6113_(), targetSpeed);
            this.entity.m_7910_(speed);
            // Both sines use tick count plus entity id, so separate instances move out of phase.
            // Each has amplitude 0.05, and speed*d2*0.1 lets the vertical motion follow the target
            // height.
            double wobble = (Math.sin((double)(entity.f_19797_ + entity.m_19879_()) * 0.5D) * 0.05D);
            double cosYaw = Math.cos((double)(this.entity.m_146908_() * ((float)Math.PI / 180F)));
            double sinYaw = Math.sin((double)(this.entity.m_146908_() * ((float)Math.PI / 180F)));
            double bob = Math.sin((double)(entity.f_19797_ + entity.m_19879_()) * 0.75D) * 0.05D;
            this.entity.m_20256_(this.entity.m_20184_().m_82520_(wobble * cosYaw, bob * (sinYaw + cosYaw) * 0.25D + (double)speed * d2 * 0.1D, wobble * sinYaw));
            LookControl lookControl = this.entity.m_21563_();
            // Looks two blocks ahead along the horizontal direction, and the look position eases
            // 12.5% per tick from the current wanted point toward this one.
            double lookX = this.entity.m_20185_() + d1 * (double)2.0F;
            double lookY = this.entity.m_20188_() + d2 / d0;
            double lookZ = this.entity.m_20189_() + d3 * (double)2.0F;
            double wantedX = lookControl.m_24969_();
            double wantedY = lookControl.m_24970_();
            double wantedZ = lookControl.m_24971_();
            // With no wanted position set yet, the easing starts at the new look point, so the
            // first step lands directly on it.
            if (!lookControl.m_186069_()) {
               wantedX = lookX;
               wantedY = lookY;
               wantedZ = lookZ;
            }

            this.entity.m_21563_().m_24950_(Mth.m_14139_(0.125D, wantedX, lookX), Mth.m_14139_(0.125D, wantedY, lookY), Mth.m_14139_(0.125D, wantedZ, lookZ), 10.0F, 40.0F);
         } else {
            this.entity.m_7910_(0.0F);
         }
      }
   }

   static class DJumpGoal extends JumpGoal {
      /**
       * Offsets along the facing direction; all must be clear fluid at body height and clear of
       * blocks 1 and 2 above.
       */
      private final int[] STEPS_TO_CHECK = new int[]{0, 1, 4, 5, 6, 7};
      private final EntityDellago dolphin;
      private final int interval;
      private boolean breached;

      public DJumpGoal(EntityDellago mob, int ticks) {
         this.dolphin = mob;
         this.interval = m_186073_(ticks);
      }

      /**
       * Passes on roughly one call in interval. It then fails on the first step whose forward
       * block is not in the tagged fluid or has m_280555_ set, or whose two blocks above do not
       * both satisfy m_60795_.
       */
      public boolean m_8036_() {
         if (this.dolphin.m_217043_().m_188503_(this.interval) != 0) {
            return false;
         } else {
            Direction direction = this.dolphin.m_6374_();
            int i = direction.m_122429_();
            int j = direction.m_122431_();
            BlockPos blockpos = this.dolphin.m_20183_();
            int[] steps = this.STEPS_TO_CHECK;
            int count = steps.length;

            int index;
            for(index = 0; index < count; ++index) {
               int k = steps[index];
               if (!this.waterIsClear(blockpos, i, j, k) || !this.surfaceIsClear(blockpos, i, j, k)) {
                  return false;
               }
            }

            return true;
         }
      }

      private boolean waterIsClear(BlockPos pos, int dx, int dz, int height) {
         BlockPos blockpos = pos.m_7918_(dx * height, 0, dz * height);
         return this.dolphin.m_9236_().m_6425_(blockpos).m_205070_(FluidTags.f_13131_) && !this.dolphin.m_9236_().m_8055_(blockpos).m_280555_();
      }

      private boolean surfaceIsClear(BlockPos pos, int dx, int dz, int height) {
         return this.dolphin.m_9236_().m_8055_(pos.m_7918_(dx * height, 1, dz * height)).m_60795_() && this.dolphin.m_9236_().m_8055_(pos.m_7918_(dx * height, 2, dz * height)).m_60795_();
      }

      /**
       * Continues while off the ground unless all of these hold: vertical speed squared is under
       * 0.03 (|vy| below about 0.17), pitch is nonzero but under 10 degrees, and the mob is in
       * fluid.
       */
      public boolean m_8045_() {
         double d0 = this.dolphin.m_20184_().f_82480_;
         return (!(d0 * d0 < (double)0.03F) || this.dolphin.m_146909_() == 0.0F || !(Math.abs(this.dolphin.m_146909_()) < 10.0F) || !this.dolphin.m_20069_()) && !this.dolphin.m_20096_();
      }

      public boolean m_6767_() {
         return false;
      }

      /**
       * A single launch of 0.6 along the facing axis and 0.7 upward, after stopping navigation so
       * path following does not cancel it.
       */
      public void m_8056_() {
         Direction direction = this.dolphin.m_6374_();
         this.dolphin.m_20256_(this.dolphin.m_20184_().m_82520_((double)direction.m_122429_() * 0.6D, 0.7D, (double)direction.m_122431_() * 0.6D));
         this.dolphin.m_21573_().m_26573_();
      }

      public void m_8041_() {
         this.dolphin.m_146926_(0.0F);
      }

      /**
       * breached becomes true the first time the position is in the tagged fluid, and the splash
       * sound plays on that tick only. When vertical speed is low, pitch eases 20% toward level;
       * otherwise it follows the velocity, e.g. vy 0.5 over a horizontal 0.5 gives -45 degrees.
       */
      public void m_8037_() {
         boolean flag = this.breached;
         if (!flag) {
            FluidState fluidstate = this.dolphin.m_9236_().m_6425_(this.dolphin.m_20183_());
            this.breached = fluidstate.m_205070_(FluidTags.f_13131_);
         }

         if (this.breached && !flag) {
            this.dolphin.m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
         }

         Vec3 vector3d = this.dolphin.m_20184_();
         if (vector3d.f_82480_ * vector3d.f_82480_ < (double)0.03F && this.dolphin.m_146909_() != 0.0F) {
            this.dolphin.m_146926_(Mth.m_14189_(this.dolphin.m_146909_(), 0.0F, 0.2F));
         } else if (vector3d.m_82553_() > (double)1.0E-5F) {
            double d0 = vector3d.m_165924_();
            double d1 = Math.atan2(-vector3d.f_82480_, d0) * (double)(180F / (float)Math.PI);
            this.dolphin.m_146926_((float)d1);
         }

      }
   }
}
