/*
 * Defines a mob built on EntityLycan that starts with an item in the HEAD slot and has its own
 * attribute set, three fixed sound events and two GeckoLib animation controllers. The first
 * controller chooses a walk or idle loop depending on whether the entity is moving. The second
 * controller reads the STATE value that the parent keeps in the synced entity data, and plays one
 * of two attack clips while the entity is alive.
 */
package com.lorvario.re8joymod.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class EntityPlagasm extends EntityLycan {


    /**
     * Runs the parent setup first, then places an item stack in the HEAD slot and sets the
     * inherited field f_21364_ to 20.
     */
    public EntityPlagasm(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);

        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
        this.f_21364_ = 20;
    }

    /**
     * Static, so it can be called before any instance exists; each m_22268_ call adds one
     * attribute value to the Monster base builder.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0F)
                .m_22268_(Attributes.f_22279_, 0.265)
                .m_22268_(Attributes.f_22284_, 2.0F)
                .m_22268_(Attributes.f_22285_, 2.0F)
                .m_22268_(Attributes.f_22281_, 8.0F);
    }


    //***************************
    //************* ANIMATION
    //***************************

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {

        // Movement decides the clip: a moving entity gets walk and anything else gets idle, and
        // both branches return CONTINUE.
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.zealot.walk"));
            return PlayState.CONTINUE;
        }

        event.setAndContinue(RawAnimation.begin().thenPlay("animation.zealot.idle"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {

        // STATE 1 maps to the first attack clip and STATE 2 to the second, each only while
        // f_20890_ is false, m_21223_() is at least 0.01 and m_21224_() is false.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.zealot.attack"));
            return PlayState.CONTINUE;
        }
        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.zealot.attack2"));
            return PlayState.CONTINUE;
        }
        // When STATE is neither 1 nor 2 this returns CONTINUE without setting a clip, whereas the
        // matching method in EntityRegenerator returns STOP here.
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a transition length of 0, and movement and attack are chosen by
        // separate predicates.
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return (SoundEvents.f_12356_);
    }

    /**
     * m_7975_ ignores its DamageSource, so every kind of hit returns the same sound.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource p_184615_1_) {
        return (SoundEvents.f_12360_);
    }

    @Override
    protected SoundEvent m_5592_() {
        return (SoundEvents.f_12603_);
    }
}
