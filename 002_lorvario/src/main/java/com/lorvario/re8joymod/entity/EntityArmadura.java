/*
 * Defines a hostile mob built on Ravager, with GeckoLib animations, a synced attack state and a
 * synced variant id. The inner AttackGoal counts ticks while a target is in view. At tick 5 it
 * picks attack 1 or 2 from the current health fraction, deals area damage at tick 23 or 25, and
 * then resets. The STATE value it writes drives the second animation controller and decides
 * whether m_8107_ spawns the particle ring. At low health m_8024_ may swap the mob for an
 * EntityPlagasVillager, and on death the body stays frozen for 60 ticks before it is removed.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.ArmaduraVariant;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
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

public class EntityArmadura extends Ravager implements GeoEntity
{

  /**
   * Per-instance GeckoLib animation cache, handed out by getAnimatableInstanceCache to the
   * controllers registered in registerControllers.
   */
  private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

  public EntityArmadura(EntityType<? extends Ravager> type, Level worldIn) {
    super(type, worldIn);
  }

  /**
   * Synced attack phase, read by predicate1 to pick the attack animation: 0 means idle, 1 the
   * first attack and 2 the second; AttackGoal writes it.
   */
  public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityArmadura.class,
      EntityDataSerializers.f_135028_);

  /**
   * Synced variant id, saved under the NBT key Variant and kept to 0..255 by the masks in
   * setVariant and getVariant2.
   */
  private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityArmadura.class,
      EntityDataSerializers.f_135028_);

  private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(EntityArmadura.class,
      EntityDataSerializers.f_135027_);

  /**
   * Builds the attribute set for this type from the Monster defaults plus four overrides; max
   * health 35 and armour 3.5 here are raised by m_6518_ for variant 1.
   */
  public static AttributeSupplier.Builder prepareAttributes() {
    return Monster.m_33035_()
        .m_22268_(Attributes.f_22276_, 35.0)
        .m_22268_(Attributes.f_22279_, .2)
        .m_22268_(Attributes.f_22284_, 3.5D)
        .m_22268_(Attributes.f_22281_, 9D);
  }

  /**
   * FloatGoal at priority 0 outranks every other goal, then addBehaviourGoals adds the attack and
   * targeting goals.
   */
  @Override
  protected void m_8099_() {
    this.f_21345_.m_25352_(0, new FloatGoal(this));
    addBehaviourGoals();
  }

  /**
   * AttackGoal goes in the movement selector. The target selector first retaliates against
   * attackers (with ZombifiedPiglin passed to m_26044_), then seeks players at priority 2 and
   * villagers or iron golems at priority 3; AttackGoal only starts once one of these has set a
   * target.
   */
  protected void addBehaviourGoals() {
    this.f_21345_.m_25352_(1, new AttackGoal(this));
    this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
    this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
  }

  /**
   * Base controller: loops walk while moving and idle otherwise, always returning CONTINUE.
   */
  private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
    if(event.isMoving()) {
      event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.walk"));
      return PlayState.CONTINUE;
    }

    event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.idle"));
    return PlayState.CONTINUE;
  }
  /**
   * Overlay controller: plays attack or attack2 for STATE 1 or 2 only while f_20890_ and m_21224_
   * are false and health is at least 0.01, so no attack animation overlaps death; for STATE 0 it
   * returns CONTINUE without setting a new animation.
   */
  private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {

    if (this.f_19804_.m_135370_(STATE) == 1 && !(this.f_20890_) && !(this.m_21223_() < 0.01) && !(this.m_21224_()) ) {
      event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.attack"));
      return PlayState.CONTINUE;
    }
    else if (this.f_19804_.m_135370_(STATE) == 2 && !(this.f_20890_) && !(this.m_21223_() < 0.01) && !(this.m_21224_()) ) {
      event.setAndContinue(RawAnimation.begin().thenPlay("animation.urias.attack2"));
      return PlayState.CONTINUE;
    }

    return PlayState.CONTINUE;
  }

  /**
   * Both controllers use zero transition ticks and run side by side, so an attack animation plays
   * over the walk or idle loop.
   */
  public void registerControllers(AnimatableManager.ControllerRegistrar data) {
    data.add(new AnimationController(this, "controller", 0, this::predicate));
    data.add(new AnimationController(this, "controller1", 0, this::predicate1));
  }

  /**
   * The particle ring runs on every call while the mob is alive and STATE is 0; it stops for the
   * length of an attack, from tick 5 to tick 25 of the cycle.
   */
  @Override
  public void m_8107_() {
    super.m_8107_();
    if (this.m_6084_() && this.f_19804_.m_135370_(STATE) == 0) {
      this.m_33368_();
    }
  }

  /**
   * Triggers only for health strictly between 1 and 6, for example 5 but not 6, with a 25% chance
   * per call. The replacement copies this position before this mob is discarded. The sound pitch
   * works out between 1.125 (random 1) and 1.333 (random 0).
   */
  @Override
  protected void m_8024_(){
    super.m_8024_();
    if (this.m_21223_() > 1.0F && this.m_21223_() < 6.0F && this.f_19796_.m_188501_() < 0.25){
      EntityPlagasVillager plagasVillager = new EntityPlagasVillager(EntityInit.PLAGASARMADURA.get(), this.m_9236_());
      plagasVillager.m_20359_(this);
      this.m_146870_();
      this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12609_,
                SoundSource.PLAYERS, 1.0F,1.0F / (this.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
      this.m_9236_().m_7967_(plagasVillager);
    }
  }

  /**
   * Places ten mucus particles on a circle of radius 1 around the bounding-box centre, at angles
   * of 0 to 9 radians rather than evenly spread, then emits a game event at the m_146892_
   * position.
   */
  private void m_33368_() {
    if (this.m_6084_()) {
      Vec3 vec3 = this.m_20191_().m_82399_();

      for(int i = 0; i < 10; ++i) {
        float f = 1.0F * (i);
        Vec3 vec31 = new Vec3(vec3.f_82479_ + 1.0 * Math.sin(0 + f), vec3.f_82480_, vec3.f_82481_ + 1.0 * Math.cos(0 + f));
        this.m_9236_().m_7106_(ParticleInit.MUCUS_PARTICLE.get(), vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.0D, 0.0D, 0.0D);
      }

      this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
    }
  }

  /**
   * Read by AttackGoal to decide which damage pulse applies.
   */
  public int getAttckingState() {
    return this.f_19804_.m_135370_(STATE);
  }

  public void setAttackingState(int time) {
    this.f_19804_.m_135381_(STATE, time);
  }

  /**
   * Every synced key must be defined here with its default before any get or set on it; all three
   * start at 0.
   */
  @Override
  protected void m_8097_() {
    super.m_8097_();
    this.f_19804_.m_135372_(STATE, 0);
    this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
  }

  @Override
  public void m_7378_(CompoundTag compound) {
    super.m_7378_(compound);
    this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
  }

  @Override
  public void m_7380_(CompoundTag compound) {
    super.m_7380_(compound);
    compound.m_128405_("Variant", this.getTypeVariant());
  }

  /**
   * Area filter: living entities only, excluding every EntityArmadura, this attacker included.
   */
  private static final Predicate<Entity> ARMA_AREA = arma -> arma.m_6084_() && !(arma instanceof EntityArmadura);

  /**
   * Tick-driven attack cycle. From a start at 0, the phase is chosen at tick 5 and damage lands at
   * tick 23 or 25; at tick 30 the timer jumps to -5, so each later cycle takes 35 ticks between
   * phase choices.
   */
  static class AttackGoal extends Goal {

    private final EntityArmadura parentEntity;
    /**
     * Can go negative: m_8041_ sets it to -1 and the tick-30 reset sets it to -5, which delays the
     * next phase choice.
     */
    protected int attackTimer = 0;

    public AttackGoal(EntityArmadura mob) {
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

    @Override
    public void m_8041_() {
      super.m_8041_();
      this.parentEntity.m_21561_(false);
      this.parentEntity.setAttackingState(0);
      this.attackTimer = -1;
    }

    /**
     * With the target present and passing m_142582_, each tick advances the timer, chases the
     * target at speed 1.1 and turns toward it by up to 30 degrees; otherwise the timer only counts
     * down toward 0.
     */
    @Override
    public void m_8037_() {

      LivingEntity target = this.parentEntity.m_5448_();

      if (target != null && this.parentEntity.m_142582_(target)) {

        final Level world = this.parentEntity.m_9236_();

        this.attackTimer++;

        Random rand = new Random();

        Vec3 lookVec = this.parentEntity.m_20252_(1.0F);

        final double xCoord = this.parentEntity.m_20185_();
        final double zCoord = this.parentEntity.m_20189_();

        double minY = Math.min(target.m_20186_(), target.m_20186_());
        double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1;

        float inaccuracy3 = 0.5f;

        double d0 = target.m_20185_() - (xCoord + (double) lookVec.f_82479_ * 2);
        double d1 = target.m_20227_(inaccuracy3) - (inaccuracy3 + parentEntity.m_20227_(inaccuracy3));
        double d2 = target.m_20189_() - (zCoord + (double) lookVec.f_82481_ * 2);

        float rotYaw= (float) (Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_()));

        this.parentEntity.m_21573_().m_5624_(target, 1.1);

        // With max health 35 the thresholds are 29.75, 8.75, 15.75 and 21. At 25 health that gives
        // attack 1; at 18 (inside the band), 30 or 8 it gives attack 2.
        if (this.attackTimer == 5){

          // attack 1 between 25% and 85% health, except the 45%-60% band; attack 2 otherwise
          if (!(parentEntity.m_21223_() >= parentEntity.m_21233_() * 0.85)
              && !(parentEntity.m_21223_() <= parentEntity.m_21233_() * 0.25)
              && (!(parentEntity.m_21223_() >= parentEntity.m_21233_() * 0.45)
              || !(parentEntity.m_21223_() <= parentEntity.m_21233_() * 0.6))) {

            this.parentEntity.setAttackingState(1);
          } else {
            this.parentEntity.setAttackingState(2);
          }

        }

        // Attack 2 lands two ticks before attack 1 and hits every living entity within 4 blocks of
        // the bounding box for 40% of that entity's own max health, so 8 is requested against a
        // 20-health victim.
        if (this.attackTimer == 23 && this.parentEntity.getAttckingState() == 2){

          // AREA OF EFFECT
          for (LivingEntity victim : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(3D + 1), ARMA_AREA)) {
            victim.m_6469_(victim.m_269291_().m_269333_(this.parentEntity),
                victim.m_21233_() * .4f);
          }
        }

        // Attack 1 requests 30% of each victim's max health (6 against 20). For either attack,
        // STATE returns to 0 here, ending the attack animation and restarting the particle ring.
        if (this.attackTimer == 25){

          if(this.parentEntity.getAttckingState() == 1){
            // AREA OF EFFECT
            for (LivingEntity victim : this.parentEntity.m_9236_().m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(3D + 1), ARMA_AREA)) {
              victim.m_6469_(victim.m_269291_().m_269333_(this.parentEntity),
                  victim.m_21233_() * .3f);
            }
          }

          this.parentEntity.setAttackingState(0);
        }

        // STATE is already 0 from tick 25; this step mainly restarts the cycle at -5.
        if (this.attackTimer == 30){
          this.parentEntity.setAttackingState(0);
          this.attackTimer = -5;
        }

        this.parentEntity.m_21391_(target, 30F, 30F);
      } else if(this.attackTimer > 0) {
        this.attackTimer--;
      }
    }
  }

  /**
   * Masks the stored id to its low 8 bits before the lookup in ArmaduraVariant.byId.
   */
  public ArmaduraVariant getVariant2() {
    return ArmaduraVariant.byId(this.getTypeVariant() & 255);
  }

  public int getTypeVariant(){
    return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
  }

  private void setVariant(ArmaduraVariant variant) {
    this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
  }

  @Override
  public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn,
      MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
    // The variant is chosen at random on first spawn. Variant 1 is sturdier (60 health, 6 armour)
    // and starts at that full health; those values are set before super so the spawn setup sees them.
    ArmaduraVariant variant = Util.m_214670_(ArmaduraVariant.values(), this.f_19796_);
    if(variant.getId() == 1){
      this.m_21051_(Attributes.f_22276_).m_22100_(60.00D);
      this.m_21051_(Attributes.f_22284_).m_22100_(6.00D);
      // Health must be set after max health is raised, or the mob would spawn with 35 of its 60
      // health.
      this.m_21153_(this.m_21233_());
    }
    this.setVariant(variant);
    return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
  }

  /**
   * Ambient, hurt and death use fixed vanilla sound events; the step sound plays at volume 0.15.
   */
  @Override
  @Nullable
  protected SoundEvent m_7515_() {
    return SoundEvents.f_12065_;
  }

  @Override
  protected SoundEvent m_7975_(DamageSource src) {
    return SoundEvents.f_12064_;
  }

  @Override
  protected SoundEvent m_5592_() {
    return SoundEvents.f_12062_;
  }

  @Override
  protected void m_7355_(BlockPos pos, BlockState state) {
    this.m_5496_(SoundEvents.f_12068_, 0.15F, 1.0F);
  }

  @Override
  public AnimatableInstanceCache getAnimatableInstanceCache() {
    return this.factory;
  }

  /**
   * Number of ticks the body is held before m_6153_ removes it.
   */
  public int getMaxDeathTime() {
    return 60;
  }

  /**
   * Replaces the default death tick: velocity is zeroed and body and head keep their previous yaw.
   * Removal is checked before the increment, so it happens on the 61st call, when the counter
   * reads 60.
   */
  @Override
  protected void m_6153_() {
    this.m_20256_(Vec3.f_82478_);
    this.m_146922_(this.f_19859_);//keep the previous body yaw
    this.m_5616_(this.f_20886_);//keep the previous head yaw

    if(this.f_20919_ >= this.getMaxDeathTime()) {
      this.m_142687_(RemovalReason.KILLED);
    }
    this.f_20919_++;
  }

}
