/*
 * Defines a hopping mob that explodes once its tick counter f_19797_ reaches 40. A large bomb also
 * releases four small copies that repeat the cycle with a weaker blast. Each m_8119_ call advances
 * the swell counter, which getSwelling interpolates, and bounces the mob while it is grounded. The
 * synced IS_SMALL flag chooses the blast power and stops any further splitting. The owner stored
 * by setOwner is passed as the explosion's source entity and copied onto every child.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

public class Bomb extends PathfinderMob implements GeoEntity {
    /**
     * GeckoLib animation state for this instance, handed out by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced flag marking a child bomb: it gets the 1.5 blast instead of 2.5 and never splits
     * again.
     */
    private static final EntityDataAccessor<Boolean> IS_SMALL = SynchedEntityData.m_135353_(Bomb.class, EntityDataSerializers.f_135035_);
    /**
     * Plain field, null until setOwner is called, in which case the explosion is given a null
     * source entity.
     */
    private LivingEntity owner;
    private int oldSwell;
    /**
     * Rises by one per m_8119_ call up to maxSwell, with oldSwell holding the previous value for
     * interpolation.
     */
    private int swell;
    private int maxSwell = 40;
    public Bomb(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers IS_SMALL with a default of false, so every bomb starts large until
        // setSmall(true) is called on it.
        this.f_19804_.m_135372_(IS_SMALL, false);
    }
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22279_, 0)
                .m_22268_(Attributes.f_22276_, 2.0D)
                .m_22268_(Attributes.f_22281_, 0)
                .m_22268_(Attributes.f_22277_, 32);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Refuses every effect instance offered, so no effect can be applied to a bomb.
        return false;
    }

    @Override
    public void m_8119_() {
        // The post-increment gives oldSwell the value from before the step. At swell 40 the next
        // call sets oldSwell to 40 and swell to 41, then the clamp pulls it back to 40, so a full
        // swell holds steady.
        this.oldSwell = this.swell++;
        if (this.swell >= this.maxSwell) {
            swell = this.maxSwell;
        }
        super.m_8119_();


        if (f_19797_ == 1) {
        }
        if (f_19797_ == 13 + 20) {
        }
        // The fuse reads f_19797_, not swell, and uses >= so the check stays true on every later
        // call until explode removes the bomb.
        if (f_19797_ >= 40) {
            explode();
        }
        // Hop around randomly while on the ground
        if (this.m_20096_()){
            // x and z each fall in [-0.3, 0.3) while y is fixed at 0.3; for example a draw of 0.9
            // gives (0.4) * 0.6 = 0.24. The velocity is replaced on every grounded call.
            this.m_20334_((-0.5 + f_19796_.m_188500_()) * 0.6,0.3,(-0.5 + f_19796_.m_188500_()) * 0.6);
        }
    }

    public float getSwelling(float partialTicks) {
        // Divides by 38 rather than 40, so a full swell yields about 1.05. For example,
        // partialTicks 0.5 between 19 and 20 gives 19.5 / 38 ≈ 0.51.
        return Mth.m_14179_(partialTicks, (float)this.oldSwell, (float)this.swell) / (float)(this.maxSwell - 2);
    }

    private void explode() {
        // The whole blast, the child spawn and the removal run only when the level's f_46443_ flag
        // is false, while the particle loop in m_8107_ runs only when it is true.
        if (!this.m_9236_().f_46443_) {
            float power = isSmall() ? 1.5f : 2.5f;
            f_20890_ = true;
            // ExplosionInteraction.NONE makes the blast destroy no blocks; only its power depends
            // on size.
            this.m_9236_().m_254849_(this.getOwner(), this.m_20185_(), this.m_20186_(), this.m_20189_(), power, Level.ExplosionInteraction.NONE);
            // Only a large bomb splits, and each child is marked small, so splitting stops after
            // one generation. The four children start 0.25 above this bomb and are thrown 0.3
            // upward toward the four diagonals (-x-z, -x+z, +x-z, +x+z).
            if (!isSmall()) {
                Bomb gasDrop1 = (Bomb) EntityInit.BOMB.get().m_20615_(this.m_9236_());
                assert gasDrop1 != null;
                gasDrop1.m_6034_(this.m_20185_(), this.m_20186_() + 0.25, this.m_20189_());
                // Set before the child is added to the level, so it enters already marked small.
                gasDrop1.setSmall(true);
                gasDrop1.m_20334_(-0.3, 0.3, -0.3);
                gasDrop1.setOwner(this.getOwner());
                this.m_9236_().m_7967_(gasDrop1);
                Bomb gasDrop2 = (Bomb) EntityInit.BOMB.get().m_20615_(this.m_9236_());
                assert gasDrop2 != null;
                gasDrop2.m_6034_(this.m_20185_(), this.m_20186_() + 0.25, this.m_20189_());
                gasDrop2.setSmall(true);
                gasDrop2.m_20334_(-0.3, 0.3, 0.3);
                gasDrop2.setOwner(this.getOwner());
                this.m_9236_().m_7967_(gasDrop2);
                Bomb gasDrop3 = (Bomb) EntityInit.BOMB.get().m_20615_(this.m_9236_());
                assert gasDrop3 != null;
                gasDrop3.m_6034_(this.m_20185_(), this.m_20186_() + 0.25, this.m_20189_());
                gasDrop3.setSmall(true);
                gasDrop3.m_20334_(0.3, 0.3, -0.3);
                gasDrop3.setOwner(this.getOwner());
                this.m_9236_().m_7967_(gasDrop3);
                Bomb gasDrop4 = (Bomb) EntityInit.BOMB.get().m_20615_(this.m_9236_());
                assert gasDrop4 != null;
                gasDrop4.m_6034_(this.m_20185_(), this.m_20186_() + 0.25, this.m_20189_());
                gasDrop4.setSmall(true);
                gasDrop4.m_20334_(0.3, 0.3, 0.3);
                gasDrop4.setOwner(this.getOwner());
                this.m_9236_().m_7967_(gasDrop4);
            }
            // Removal comes last, after the blast and the children have been created from this
            // bomb's position.
            this.m_146870_();
        }
    }

    @Override
    public void m_8107_() {
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < 2; ++i) {
                // Each velocity component is (sample - 0.5) / 12, so a sample of 0.5 gives 0 and
                // 1.7 gives 0.1. Two particles are emitted per call.
                double d6 = (-0.5 + this.f_19796_.m_188583_()) / 12;
                double d7 = (-0.5 + this.f_19796_.m_188583_()) / 12;
                double d8 = (-0.5 + this.f_19796_.m_188583_()) / 12;
                this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1.0), this.m_20187_() + 0.25, this.m_20262_(1.0), d6, d7, d8);
            }
        }
        super.m_8107_();
    }
    public boolean isSmall() {
        return (Boolean) this.f_19804_.m_135370_(IS_SMALL);
    }
    public void setSmall(boolean small) {
        this.f_19804_.m_135381_(IS_SMALL, small);
    }
    public LivingEntity getOwner() {
        return this.owner;
    }
    public void setOwner(LivingEntity liv) {
        this.owner = liv;
    }
    public boolean m_6469_(DamageSource source, float amount) {
        // Accepts only the single damage source returned by m_269341_; any other source returns
        // false before reaching the parent.
        return source != this.m_269291_().m_269341_() ? false : super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Presets f_20919_ to 19 before the parent death handling runs.
        this.f_20919_ = 19;
        super.m_6667_(cause);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {

    }


    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }
}
