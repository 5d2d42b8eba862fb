/*
 * Plaga-infested mob that takes its behaviour and STATE data from EntityLycan and adds only its
 * own stats, two GeckoLib controllers and a variant lookup. The first controller loops walk or
 * idle on every pass. The second plays an attack clip chosen by STATE and stops otherwise, so both
 * clips layer on the same model. getVariant2 turns the variant id kept by the parent into a
 * texture variant.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.PlagasZombieVariant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A zombie or piglin taken over by a plaga. Extends EntityLycan, whose zombie-like sounds it keeps;
 * it shares the plagas villager geometry and the ganado animations, and the variant picks the
 * texture.
 */
public class EntityPlagasZombie extends EntityLycan {
    /**
     * Created per instance from this entity and handed to GeckoLib through
     * getAnimatableInstanceCache, so each mob keeps its own controller state.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public EntityPlagasZombie(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        // Experience dropped on death; 12 matches EntityPlagasVillager.
        this.f_21364_ = 12;
    }

    /**
     * Health 35, speed 0.25 and attack damage 7 on top of the monster defaults: tougher but slower
     * than the plagas villager's 30 and 0.28.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 7.0D);
    }

    /**
     * Base layer; it never returns STOP, so a walk or idle clip is always playing underneath the
     * attack layer.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.idle"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        // STATE 1 and 2 pick the two attack clips while alive; any other value stops this
        // controller.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack"));
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack2"));
            return PlayState.CONTINUE;
        }
        // Stopping leaves only the base controller's walk or idle clip visible.
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a transition length of 0, so clips cut over with no blending; they
        // are told apart by their distinct names.
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    public PlagasZombieVariant getVariant2() {
        // The id is the one EntityLycan picks on spawn, masked to its low 8 bits.
        return PlagasZombieVariant.byId(this.getTypeVariant() & 255);
    }
}
