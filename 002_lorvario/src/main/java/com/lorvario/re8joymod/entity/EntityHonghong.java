/*
 * Defines a hovering, short-lived mob that attacks its target with fire in one of two modes chosen
 * by the synced ATTACK_TYPE value. In mode 0 the entity waits in place and releases up to four
 * copies of itself set to mode 1, then explodes. Mode 1 copies home in on the shared target,
 * striking on contact or firing a particle beam from range. The explosion heals nearby Klee and
 * EntityHonghong entities and burns, pushes and damages every other living entity it finds.
 * LookAtTargetGoal keeps the entity still and facing its target, while m_8107_ handles spawning,
 * movement and damage on each step.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityHonghong extends PathfinderMob implements GeoEntity {

    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Selects behaviour in m_8107_: 0 makes a spawner that releases homing copies and then
     * explodes, and 1 makes a homing projectile. It is also the only value written to and read
     * back from saved data.
     */
    protected static final EntityDataAccessor<Integer> ATTACK_TYPE = SynchedEntityData.m_135353_(EntityHonghong.class, EntityDataSerializers.f_135028_);
    /**
     * Starts at BlockPos.f_121853_ and changes only through setStartPos; m_8107_ never reads it.
     */
    protected static final EntityDataAccessor<BlockPos> DATA_START_POS = SynchedEntityData.m_135353_(EntityHonghong.class, EntityDataSerializers.f_135038_);

    public EntityHonghong(Level worldIn) {
        // Passes a null entity type on to the main constructor.
        this(null, worldIn);
    }

    public EntityHonghong(EntityType<? extends PathfinderMob> entity, Level worldIn) {
        super(entity, worldIn);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // The second entry, Attributes.f_22281_ at 5.0, is the attribute m_8107_ reads as the base
        // of a homing copy's contact damage.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22282_, 10.0D)
                .m_22268_(Attributes.f_22283_, (double) 1.2F)
                .m_22268_(Attributes.f_22279_, 0.45F)
                .m_22268_(Attributes.f_22277_, 50.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LookAtTargetGoal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // With a default of 0, every new entity starts as a spawner unless setAttackType(1) is
        // called, as m_8107_ does for the copies it releases.
        this.f_19804_.m_135372_(ATTACK_TYPE, 0);
        this.f_19804_.m_135372_(DATA_START_POS, BlockPos.f_121853_);
    }

    public void m_7378_(CompoundTag compound) {
        // Only the attack mode is restored, so the start position keeps its registered default
        // after loading.
        this.setAttackType(compound.m_128451_("attackType"));
    }

    public void m_7380_(CompoundTag compound) {
        compound.m_128405_("attackType", this.getAttackType());
    }

    public int getAttackType() {
        return this.f_19804_.m_135370_(ATTACK_TYPE);
    }

    public void setAttackType(int attackType) {
        this.f_19804_.m_135381_(ATTACK_TYPE, attackType);
    }

    public void setStartPos(BlockPos blockPos) {
        this.f_19804_.m_135381_(DATA_START_POS, blockPos);
    }

    public BlockPos getStartPos() {
        return this.f_19804_.m_135370_(DATA_START_POS);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Sets f_20919_ to 10 before the parent death handling runs.
        this.f_20919_ = 10;

        super.m_6667_(cause);
    }

    private void explode() {
        m_5496_(SoundEvents.f_11929_, 3.0F, 1.0F);
        // The sound plays on both sides, but the area effect and the removal run only where
        // f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            this.f_20890_ = true;
            List<LivingEntity> targetList = this.m_9236_()
                    .m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0D), Klee.PIGEON_AREA);

            for (LivingEntity target : targetList) {
                double d0 = target.m_20185_() - this.m_20185_();
                double d1 = target.m_20189_() - this.m_20189_();
                // The push is the offset divided by the squared horizontal distance, so nearer
                // targets are pushed harder. A target 2 blocks east gives d2 = 4 and a push of
                // 0.55 on X. The floor of 0.001 keeps a target directly above or below from
                // causing a division by zero.
                double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);

                // Allies are healed, everything else is knocked back, set on fire and damaged
                if (target instanceof Klee || target instanceof EntityHonghong) {
                    target.m_5634_(4);
                } else {
                    target.m_5997_(d0 / d2 * 1.1D, 0.2D, d1 / d2 * 1.1D);
                    target.m_20254_(50);
                    // Damage scales with the target's own m_21233_ and m_21230_ values: for 20 and
                    // 0 it is 2.
                    target.m_6469_(this.m_269291_().m_269333_(this),
                            target.m_21233_() * 0.1F + target.m_21230_() * 2);
                }
            }

            this.m_146870_();
        }
    }

    public void m_8107_() {
        super.m_8107_();
        // Gravity is switched off on every step, so both modes can hover or steer freely.
        this.m_20242_(true);
        // Runs on every 8th value of f_19797_, but SparklingParticle does nothing unless f_46443_
        // is true.
        if (this.f_19797_ % 8 == 0) {
            SparklingParticle();
        }
        // A hard limit for either mode, with or without a target: at 120 the entity explodes and
        // is removed.
        if (this.f_19797_ >= 120) {
            this.explode();
            this.m_146870_();
        }

        if (!this.m_9236_().f_46443_ && this.m_5448_() != null) {
            LivingEntity target = this.m_5448_();
            if (this.getAttackType() == 0) {
                // Fires when f_19797_ is 0, 20, 40 or 60. Each copy spawns 0.5 above this entity
                // and is given the same target.
                if (this.f_19797_ < 80 && this.f_19797_ % 20 == 0) {
                    EntityHonghong fireEntity = new EntityHonghong(EntityInit.FIRE_ENTITY.get(), this.m_9236_());
                    fireEntity.m_6034_(this.m_20182_().f_82479_, this.m_20182_().f_82480_+0.5,
                            this.m_20182_().f_82481_);
                    fireEntity.m_6710_(m_5448_());
                    fireEntity.setAttackType(1);
                    this.m_9236_().m_7967_(fireEntity);
                    // After each release the spawner gets a random velocity of 0 to under 0.5 on
                    // each axis, so it drifts only toward positive coordinates.
                    this.m_20334_(this.m_217043_().m_188500_() / 2.0, this.m_217043_().m_188500_() / 2.0,
                            this.m_217043_().m_188500_() / 2.0);
                    this.SparklingParticle();
                }
                // A spawner with a target explodes at 90, earlier than the general limit of 120.
                if (this.f_19797_ >= 90) {
                    this.explode();
                    this.m_146870_();
                }
            }
            if (this.getAttackType() == 1) {
                // Velocity is reset on every step to one eighth of the offset to the target. A
                // target 16 blocks east gives 2 blocks per step eastward, and the speed drops as
                // the gap closes.
                this.m_20334_((target.m_20185_() - this.m_20185_()) / 8D,
                        (target.m_20186_() - this.m_20186_()) / 8D,
                        (target.m_20189_() - this.m_20189_()) / 8D);
                // Within one block the copy strikes once and is removed. The damage is f_22281_
                // plus a random 0 to 8, which is 5 to just under 13 with the default attributes,
                // and the target is also set on fire.
                if (this.m_20270_(target) <= 1F) {
                    target.m_6469_(this.m_269291_().m_269333_(this), (float) (this.m_21133_(Attributes.f_22281_) + 8.0F * this.f_19796_.m_188501_()));
                    target.m_20254_(40);
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123744_,
                            this.m_20185_(),
                            this.m_20186_(),
                            this.m_20189_(), 2, 0.2D, 0.2D, 0.2D, 0.0D);
                    this.m_5496_(SoundEvents.f_11913_, 1.0F, 1.0F);
                    this.m_146870_();
                } else if (this.m_20280_(target) > 2 && this.f_19797_ % 10 == 0) {
                    Vec3 vec3 = this.m_20182_().m_82520_(0.0D, 1.6F, 0.0D);
                    Vec3 vec31 = target.m_146892_().m_82546_(vec3);
                    Vec3 vec32 = vec31.m_82541_();

                    // The beam starts 1.6 above the entity and places one particle per block along
                    // the direction to the target's eyes, running past them. A length of 5.7 gives
                    // floor 5, so i runs from 1 to 11.
                    for (int i = 1; i < Mth.m_14107_(vec31.m_82553_()) + 7; ++i) {
                        Vec3 vec33 = vec3.m_82549_(vec32.m_82490_((double) i));
                        ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123744_, vec33.f_82479_, vec33.f_82480_,
                                vec33.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                    }
                    this.m_5496_(SoundEvents.f_11933_, 3.0F, 1.0F);
                    // The beam's damage uses this entity's m_21233_, not the target's: with 20 it
                    // deals 2.5.
                    target.m_6469_(this.m_269291_().m_269285_(this),
                            0.5F + this.m_21233_() * 0.1F);
                }
            }
        }
    }

    private void SparklingParticle() {
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_8055_(this.m_20097_().m_7495_());
            // Draws 20 to 31 particles, because m_188503_(12) adds 0 to 11.
            for (int i1 = 0; i1 < 20 + this.f_19796_.m_188503_(12); ++i1) {
                double particleMotionX = this.f_19796_.m_188583_() * 0.07D;
                double particleMotionY = this.f_19796_.m_188583_() * 0.07D;
                double particleMotionZ = this.f_19796_.m_188583_() * 0.07D;
                // Converts f_20896_ from degrees to radians and adds the loop index, so each
                // particle sits one radian further round than the last.
                float angle = (0.017453292F * this.f_20896_) + i1;
                // sin(π + a) equals -sin(a), and Z uses cos(a), so every particle lands on a
                // horizontal circle of radius 4 around the entity, 0.3 above its position.
                double extraX = (double) (4F * Mth.m_14031_((float) (Math.PI + angle)));
                double extraY = (double) 0.3F;
                double extraZ = (double) (4F * Mth.m_14089_(angle));
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, this.m_20185_() + extraX,
                        this.m_20186_() + extraY,
                        this.m_20189_() + extraZ, particleMotionX, particleMotionY, particleMotionZ);
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    class LookAtTargetGoal extends Goal {

        public LookAtTargetGoal() {
            // Claiming LOOK, MOVE and JUMP keeps other goals that need these flags from running
            // alongside it.
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE, Goal.Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            // The goal starts and continues for exactly as long as a target is set.
            return EntityHonghong.this.m_5448_() != null;
        }

        @Override
        public boolean m_8045_() {
            return EntityHonghong.this.m_5448_() != null;
        }

        public void m_8037_() {
            // Navigation is stopped on every step so the entity holds its position. Only the look
            // control turns it, by up to 80 degrees per step on each axis.
            EntityHonghong.this.f_21344_.m_26573_();
            if (EntityHonghong.this.m_5448_() != null) {
                EntityHonghong.this.m_21563_().m_24960_(EntityHonghong.this.m_5448_(), 80.0F, 80.0F);
            }
        }
    }
}
