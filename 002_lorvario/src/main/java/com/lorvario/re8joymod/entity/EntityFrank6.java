/*
 * Defines a monster variant that reuses EntityFrank1's behaviour and adds its own attribute
 * values. It puts an erosion effect on each living target it hits and drives two GeckoLib
 * animation controllers. One controller loops death, walk or idle depending on the entity's
 * condition. The other loops one of two attack animations chosen by the inherited STATE value and
 * stops otherwise, so attack poses layer over the base loop.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityFrank6 extends EntityFrank1 implements IAnimatable {

    /**
     * Holds the GeckoLib animation state for this instance; getFactory hands this same object back
     * to the library.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityFrank6(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 50;
    }

    /**
     * Starts from Monster's default attribute set and overrides six base values with this
     * variant's numbers.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 80.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 10.5D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22285_, 10.0D)
                .m_22268_(Attributes.f_22278_, 0.85D);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The inherited result is kept and returned unchanged, and the effect below is applied
        // whatever that result is.
        boolean flag = super.m_7327_(target);
        if (target instanceof LivingEntity livingEntity) {
            // effect duration scales with the local difficulty
            float difficulty = this.f_19853_.m_6436_(this.m_142538_()).m_19056_();
            // Difficulty is truncated before scaling: 2.7 becomes 2, giving 80 ticks at amplifier
            // 0, and any value below 1 yields a duration of 0.
            livingEntity.m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 40 * (int) difficulty, 0, true, true));
        }
        return flag;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Death is checked first, so a dying entity that is still moving plays the death loop
        // rather than walking.
        if (this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.death", true));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.idle", true));
        return PlayState.CONTINUE;


    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // STATE is synched entity data, so every copy of the entity picks the same attack; the
        // alive guards keep attack loops off a dying entity.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.attack", true));
            return PlayState.CONTINUE;
        } else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank6.attack2", true));
            return PlayState.CONTINUE;
        } else {
            // STOP leaves only the base controller animating.
            return PlayState.STOP;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition time of 0 switches animations at once; the two controllers are evaluated
        // independently.
        data.addAnimationController(new AnimationController<IAnimatable>(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController<IAnimatable>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
