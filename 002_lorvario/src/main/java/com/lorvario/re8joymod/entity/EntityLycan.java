/*
 * A GeckoLib-animated Monster whose goals chase and strike targets, while its AttackGoal counter
 * writes a synced STATE value that drives the attack clips. One controller picks death, walk or
 * idle clips from health and movement; a second plays attack or attack2 from STATE. A second
 * synced integer holds a LycanVariant id. m_6518_ picks that id at random, m_7380_ saves it under
 * "Variant" and m_7378_ reads it back. A melee hit that super accepts gives a living target an
 * effect whose length grows with the DifficultyInstance value. m_8024_ calls m_146870_ when
 * m_21223_ sits at 35 and certain fluid or block conditions hold.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.LycanVariant;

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
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityLycan extends Monster implements IAnimatable {
    /**
     * Built around this entity and returned by getFactory, as IAnimatable requires.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    private boolean canBreakDoors;
    /**
     * Set to true by m_7327_ after a hit that super accepts, and false after one it rejects.
     */
    public boolean playAttackAnimation = false;
    public int attackTick = 1;

    /**
     * Both keys use serializer f_135028_ and start at 0 in m_8097_. STATE holds the phase
     * AttackGoal writes: 0 for none, 2 for the opening stretch and 1 after that.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(EntityLycan.class, EntityDataSerializers.f_135028_);

    private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);
    /**
     * Allows only NORMAL and HARD. Because it is static, it is already set when the instance field
     * breakDoorGoal above it is built.
     */
    private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (p_34200_) -> {
        return p_34200_ == Difficulty.HARD || p_34200_ == Difficulty.NORMAL;
    };

    public EntityLycan(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 10;
    }

    @Override
    protected void m_8099_() {
        // Both looking goals share priority 8. The remaining goals come from addBehaviourGoals,
        // which is protected and so can be overridden.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new LycanAttackGoal(this, 1.0D, false));
        // Passes canBreakDoors as a method reference, so the goal reads its value each time rather
        // than once.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public boolean m_7327_(Entity entityIn) {
        // The hit itself is left to super. A rejected hit clears playAttackAnimation and returns
        // false without applying any effect.
        if (!super.m_7327_(entityIn)) {
            this.playAttackAnimation = false;
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                // The (int) cast truncates f: f = 2.7 gives 200 ticks of f_19613_ at amplifier 0,
                // and any f below 1 gives 0 ticks.
                float f = this.f_19853_.m_6436_(this.m_142538_()).m_19056_();

                ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100 * (int)f, 0,true, true));
            }
            this.playAttackAnimation = true;

            return true;
        }
    }

    public static AttributeSupplier.Builder prepareAttributes()
    {
        // The 35.0 given to f_22276_ is the value that m_8024_ compares m_21223_ against.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    public boolean canBreakDoors() {
        return this.canBreakDoors;
    }

    protected boolean supportsBreakDoorGoal() {
        return true;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // The BlockPos is built from the position's doubles, which rounds it down to a block.
        BlockPos bp1 = new BlockPos(m_20182_().f_82479_, m_20182_().f_82480_, m_20182_().f_82481_);
        FluidState fs1 = f_19853_.m_6425_(bp1);
        BlockState bs1 = f_19853_.m_8055_(bp1.m_7495_());
        // bs2 is four blocks below bp1.
        BlockState bs2 = f_19853_.m_8055_(bp1.m_7495_().m_7495_().m_7495_().m_7495_());

        // Both checks match only while m_21223_ is between 34.99 and 35.00. Once it falls even
        // 0.01 below 35, neither check calls m_146870_.
        if (fs1.m_205070_(FluidTags.f_13131_) && m_21223_() >= 34.99f && m_21223_() <= 35.00f) {
            this.m_146870_();
        }

        if (bs2.m_60713_(Blocks.f_50016_) && m_21223_() >= 34.99f && m_21223_() <= 35.00f) {
            this.m_146870_();
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Checked in order: death, then walking, then idle. Every path returns CONTINUE with a
        // looping clip, so this controller never stops.
        if (this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.death", true));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.idle", true));

        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // The same death conditions as in predicate block both attack clips. Any STATE other than
        // 1 or 2 returns STOP, which leaves only the base controller playing.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01)&& !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.attack", true));
            return PlayState.CONTINUE;
        } else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01)&& !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan.attack2", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers have a transition length of 0 and run side by side: movement and death
        // on one, attacks on the other.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }

    /**
     * Adds nothing to MeleeAttackGoal. addBehaviourGoals builds it with speed 1.0 and false for
     * following a target it cannot see.
     */
    static class LycanAttackGoal extends MeleeAttackGoal {
        private final EntityLycan zombie;

        public LycanAttackGoal(EntityLycan entity, double speed, boolean followingTargetEvenIfNotSeen)
        {
            super(entity, speed, followingTargetEvenIfNotSeen);
            zombie = entity;
        }
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    /**
     * Despite the parameter name, callers pass the phase 0, 1 or 2, not a duration.
     */
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Variant 0 stays in place until m_6518_ or m_7378_ overwrites it.
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    @Override
    public void m_7378_(CompoundTag p_21450_) {
        super.m_7378_(p_21450_);
        // The saved int is stored unmasked; getVariant applies the 255 mask when it reads it.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, p_21450_.m_128451_("Variant"));
    }

    @Override
    public void m_7380_(CompoundTag p_21484_) {
        super.m_7380_(p_21484_);
        // Writes the raw synced int, so a save followed by a load keeps the same value.
        p_21484_.m_128405_("Variant", this.getTypeVariant());
    }

    /**
     * Runs whenever m_5448_ is non-null. m_8056_ and m_8041_ switch m_21561_ on and off, and
     * stopping also resets STATE to 0 and attackTimer to -1.
     */
    static class AttackGoal extends Goal {
        private final EntityLycan parentEntity;
        /**
         * Goes up by one on each m_8037_ call where m_142582_(target) holds. Otherwise it goes
         * down by one, but only while it is positive.
         */
        protected int attackTimer = 0;


        public AttackGoal(EntityLycan mob) {
            this.parentEntity = mob;
        }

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
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();

            if (this.parentEntity.m_142582_(target)) {
                Level level = this.parentEntity.f_19853_;

                attackTimer += 1;

                Random rand = new Random();

                Vec3 look = this.parentEntity.m_20252_(1);
                double dv = 2;
                double targetMinY = Math.min(target.m_20186_(), target.m_20186_());
                double targetMaxY = Math.max(target.m_20186_(), target.m_20186_());
                targetMaxY += 1;
                double dx = target.m_20185_() - (this.parentEntity.m_20185_() + look.f_82479_ * dv);
                double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
                double dz = target.m_20189_() - (this.parentEntity.m_20189_() + look.f_82481_ * dv);
                float par8;
                par8 = (float) (Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_()));



                // Repeats the m_5624_ call toward the target at 1.5 on every call where the target
                // passes m_142582_.
                this.parentEntity.m_21573_().m_5624_(target, 1.5);
                // From 0, counts 1 to 14 set STATE 2 and 15 to 29 set STATE 1. At 30, STATE is set
                // to 1 and then to 0 in the same call. The jump to -5 makes later cycles spend
                // counts -4 to 14, 19 calls, in STATE 2.
                if (attackTimer < 15) {
                    this.parentEntity.setAttackingState(2);
                } else {
                    this.parentEntity.setAttackingState(1);
                }

                if (attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    attackTimer = -5;
                }
            } else if (attackTimer > 0) {
                // A negative count is left as it is here, so the -5 reset survives while the
                // target fails m_142582_.
                attackTimer -= 1;
            }

            // Called with m_5448_ on every call, whichever branch ran above.
            this.parentEntity.m_21391_(this.parentEntity.m_5448_(), 30.0F, 30.0F);


        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnReason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The variant is written before super's m_6518_ runs, and super's result is returned
        // unchanged.
        LycanVariant variant = Util.m_137545_(LycanVariant.values(), this.f_19796_);
        this.setVariant(variant);

        return super.m_6518_(level, difficulty, spawnReason, spawnData, dataTag);
    }

    public LycanVariant getVariant() {
        // Only the low 8 bits select the variant, so a stored 257 looks up id 1.
        return LycanVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(LycanVariant variant) {
        // Masked the same way as getVariant, so the stored value is the one getVariant will look
        // up.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    /**
     * Uses SoundEvents entries rather than SoundInit's.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12356_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12360_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12359_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // pos and state are ignored. Every call plays f_12361_ with 0.15 and 1.0, without calling
        // super.
        this.m_5496_(SoundEvents.f_12361_, 0.15F, 1.0F);
    }
}
