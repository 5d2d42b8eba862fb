/*
 * Adds GeckoLib animation to the vanilla wandering trader. The cache field holds the per-instance
 * animation data. registerControllers adds one controller, whose predicate picks a walk or an idle
 * clip from whether GeckoLib reports movement. prepareAttributes sets two values over the Mob
 * defaults instead of the trader's own.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The merchant a wandering trader becomes. It keeps the trader's trades and behaviour and only
 * adds its own model and animations.
 */
public class EntityMerchant extends WanderingTrader implements GeoEntity {
    /**
     * Animation cache for this instance; getAnimatableInstanceCache returns this exact object.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public EntityMerchant(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // Built from Mob.m_21552_, so only these two attributes differ from the base mob set.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.5D);
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Decided afresh on every animation pass, so the clip flips as soon as movement starts or
        // stops.
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.merchant.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.merchant.idle"));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Single controller with a 0-tick transition between walk and idle.
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
