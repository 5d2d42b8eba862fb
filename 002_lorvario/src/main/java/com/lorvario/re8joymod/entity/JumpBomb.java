/*
 * Hopping bomb mob that leaps at its target and, after enough time on the ground, swells and blows
 * up into four smaller Bomb entities. jumpTicks counts ticks on the ground; at 100 swelling
 * starts, and it explodes when swell reaches maxSwell, 30 ticks later. On the server the explosion
 * is credited to the owner, four bombs are thrown out diagonally and this entity is removed. Only
 * one damage source can hurt it, and on the client it gives off particles once it is 60 ticks old.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class JumpBomb extends PathfinderMob implements GeoEntity {
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced flag that starts false; setGoopy can only set it to true.
     */
    private static final EntityDataAccessor<Boolean> GOOPY = SynchedEntityData.m_135353_(JumpBomb.class, EntityDataSerializers.f_135035_);
    /**
     * Used as the explosion's source and by m_8028_; null unless setOwner was called.
     */
    private LivingEntity owner;
    /**
     * Swell value from the previous tick; getSwelling blends it with swell using the partial tick.
     */
    private int oldSwell;
    private int swell;
    private int maxSwell = 30;
    private int jumpTicks;
    private boolean isSwell;

    public JumpBomb(EntityType<? extends PathfinderMob> entityType, Level level) {
        super((EntityType<? extends PathfinderMob>) entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(GOOPY, false);
    }

    public boolean getGoopy(){
        return this.f_19804_.m_135370_(GOOPY);
    }

    public void setGoopy() {
        this.f_19804_.m_135381_(GOOPY, true);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.00D)
                .m_22268_(Attributes.f_22276_, 6.00D)
                .m_22268_(Attributes.f_22281_, 0.00D)
                .m_22268_(Attributes.f_22277_, 32.00D);
    }

    public boolean m_7301_(MobEffectInstance p_21165_) {
        return false;
    }

    @Override
    public void m_8119_() {
        // isSwell is never reset, so once 100 ground ticks have built up, the swell cannot be
        // stopped.
        if (this.jumpTicks >= 100) {
            this.isSwell = true;
        }

        if (this.isSwell) {
            // oldSwell takes the value before the increment, so the two differ by 1 until swell is
            // clamped.
            this.oldSwell = this.swell++;
            if (this.swell == 1) {
                this.m_5496_(SoundEvents.f_12512_, 1.0F, 0.5F);
            }

            // Clamped at maxSwell; on the server explode removes the entity.
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explode();
            }
        }

        // Nothing here runs during the first 20 ticks of life.
        if (this.f_19797_ > 20) {
            if (this.m_20096_()) {
                jumpTicks++;
            }
            if (this.m_5448_() != null) {
                this.m_21563_().m_24960_(this.m_5448_(), 30.0F, 30.0F);
                // Jumps when the ground-tick count is a multiple of 20 and the mob is on the
                // ground. Horizontal speed is 0.4 * 0.16 = 0.064 of the distance to the target,
                // with 0.5 upward; a target 10 blocks away gives 0.64.
                if (this.jumpTicks % 20 == 0 && this.m_20096_()) {
                    this.m_5496_(SoundEvents.f_12111_, 1.0F, 1.0F);
                    // Velocity is set only on the server.
                    if (!this.m_9236_().f_46443_) {
                        this.m_20334_((this.m_5448_().m_20185_() - this.m_20185_()) * 0.4 * 0.16, 0.5, (this.m_5448_().m_20189_() - this.m_20189_()) * 0.4 * 0.16);
                    }
                }
            }
        }

        super.m_8119_();
    }

    protected boolean m_8028_() {
        return this.getOwner() instanceof Monster;
    }

    public float getSwelling(float p_33757_) {
        // Linear blend of oldSwell and swell, divided by maxSwell - 2 = 28, so at full swell the
        // result is 30/28 ≈ 1.07, a little above 1.
        return Mth.m_14179_(p_33757_, (float)this.oldSwell, (float)this.swell) / (float)(this.maxSwell - 2);
    }

    private void explode() {
        this.m_5496_(SoundEvents.f_11929_, 3.0F, 1.0F);
        if (!this.m_9236_().f_46443_) {
            this.f_20890_ = true;
            // Radius-4 explosion with ExplosionInteraction.NONE, credited to the owner.
            this.m_9236_().m_254849_(this.getOwner(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.0F, Level.ExplosionInteraction.NONE);
            double throwSpeed = 0.15;

            // Each bomb starts 0.25 above this entity and goes toward one diagonal at 0.15 per
            // horizontal axis; the fourth gets 0.13 upward instead of 0.1.
            for(int i= 0; i < 4; i++){
                Bomb bomb = EntityInit.BOMB.get().m_20615_(this.m_9236_());
                assert bomb != null;
                bomb.m_6034_(this.m_20185_(), this.m_20186_() + 0.25, this.m_20189_());
                // The owner of each child bomb is this entity, not this entity's owner.
                bomb.setOwner(this);

                if (i == 0){
                    bomb.m_20334_(-throwSpeed, 0.1, -throwSpeed);
                } else if (i == 1) {
                    bomb.m_20334_(-throwSpeed, 0.1, throwSpeed);
                } else if (i == 2) {
                    bomb.m_20334_(throwSpeed, 0.1, -throwSpeed);
                } else {
                    bomb.m_20334_(throwSpeed, 0.13, throwSpeed);
                }

                this.m_9236_().m_7967_(bomb);
            }

            // Removal happens only on the server, after the children are spawned.
            this.m_146870_();
        }
    }

    @Override
    public void m_8107_() {
        if (this.m_9236_().f_46443_ && this.f_19797_ >= 60) {
            // client-side particles once the first 60 ticks have passed
            for (int i = 0; i < 2; i++) {
                // Each offset is (gaussian - 0.5) / 12, so the drift is small and leans slightly
                // negative.
                double dx = (-0.5 + this.f_19796_.m_188583_()) / 12;
                double dy = (-0.5 + this.f_19796_.m_188583_()) / 12;
                double dz = (-0.5 + this.f_19796_.m_188583_()) / 12;
                this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1), this.m_20187_() + 0.25, this.m_20262_(1), dx, dy, dz);
            }
        }
        super.m_8107_();
    }

    /**
     * Registers no animation controllers.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {

    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    public LivingEntity getOwner() {
        return this.owner;
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Compared by reference, so only the exact source object from m_269341_ does damage; any
        // other source returns false with no damage.
        if (source != this.m_269291_().m_269341_())
        {
            return false;
        }
        else
        {
            return super.m_6469_(source, amount);
        }
    }

    @Override
    public void m_6667_(DamageSource source)
    {
        this.f_20919_ = 19;
        super.m_6667_(source);
    }
}
