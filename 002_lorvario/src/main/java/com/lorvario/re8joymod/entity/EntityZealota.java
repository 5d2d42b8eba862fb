/*
 * Pillager subclass given GeckoLib animation through GeoEntity, extra stats and zealot sounds. Its
 * goals and ranged behaviour come from Pillager unchanged. The base controller loops walk or idle
 * while alive and switches to the death clip once dying. The second controller layers the attack
 * clip only while a target is set.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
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
 * The ranged zealot a pillager becomes. It keeps the pillager's shooting goals; the model borrows
 * the lycana clips, so the attack clip plays while it has a target.
 */
public class EntityZealota extends Pillager implements GeoEntity {
    /**
     * Per-instance GeckoLib cache, returned by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public EntityZealota(EntityType<? extends Pillager> type, Level worldIn) {
        super(type, worldIn);
        // Experience dropped on death, the same as the melee zealot.
        this.f_21364_ = 10;
    }

    /**
     * Health 30, speed 0.3, damage 5 and a follow range of 32, so it notices and tracks targets
     * from farther away than the monster default.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // The alive check wraps the movement clips, so once dead or dying neither walk nor idle is
        // picked and the death clip plays instead.
        if (!(this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_())) {
            if (event.isMoving()) {
                event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycana.walk"));
                return PlayState.CONTINUE;
            }
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycana.idle"));
            return PlayState.CONTINUE;
        }
        // Continues rather than stops, so the death clip keeps playing until the entity is
        // removed.
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycana.death"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        // The attack clip plays while there is a target and the mob is alive.
        if (!(this.m_5448_() == null || this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_())) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycana.attack"));
            return PlayState.CONTINUE;
        }
        // With no target, or once dead, the attack layer stops and only the base clip shows.
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use transition length 0, so clips switch with no blending.
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        // Same three-way random pick as EntityZealot: the zealot lines about two thirds of the
        // time and the vanilla sound one third.
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_ZEALOT_AMBIENT1.get();
        } else if (co == 1) {
            return SoundInit.ENTITY_ZEALOT_AMBIENT2.get();
        } else {
            return SoundEvents.f_12356_;
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12386_;
    }

    @Override
    protected SoundEvent m_5592_() {
        // Shares the melee zealot's death sound from the mod registry.
        return SoundInit.ENTITY_ZEALOT_DEATH.get();
    }
}
