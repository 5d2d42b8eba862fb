/*
 * A GeckoLib-animated EntityFrank1 variant on the newer mapped API, with 40 health, 9 attack
 * damage and 32 experience. Unarmed hits on living targets add an effect whose length scales with
 * local difficulty, and death plays one of two clips at random. GeckoLib calls registerControllers
 * to attach a single looping controller. On each animation update it then asks predicate which
 * clip to play, reading state through the factory this entity owns.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityCassandra extends EntityFrank1 implements IAnimatable {
    /**
     * Holds this entity's GeckoLib animation state; one is created for each instance, with the
     * entity as its owner.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityCassandra(EntityType <? extends EntityFrank1> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 32;
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22279_, 0.29D).m_22268_(Attributes.f_22277_, 18.0D).m_22268_(Attributes.f_22284_, 8.0D).m_22268_(Attributes.f_22285_, 8.0D).m_22268_(Attributes.f_22281_, 9.0D);
    }
    /**
     * Adds an effect only after the parent attack reports a hit with an empty main hand on a
     * LivingEntity, and returns the parent's result as it is.
     */
    @Override
    public boolean m_7327_(Entity entityIn) {
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // Effective difficulty at this mob's block position, truncated below: values under 1
            // give a zero-tick effect, and 2.5 becomes 2.
            float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();

            // Above 15 health the target gets weakness for 20 ticks per point, 40 at difficulty 2;
            // otherwise it gets slowness for 40 per point, 80 at difficulty 2.
            if (((LivingEntity) entityIn).m_21223_() > 15.0F) {
                ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20 * (int) f));
            } else {
                ((LivingEntity) entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int) f));
            }
        }
        return flag;
    }
    protected SoundEvent m_7515_() {
        return SoundInit.ENTITY_CASSANDRA_AMBIENT.get();
    }
    protected SoundEvent m_7975_(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_CASSANDRA_HURT.get();
    }

    protected SoundEvent m_5592_() {
        Random ran = new Random();
        // Even odds between the two death clips, from a Random made on each call.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_CASSANDRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_CASSANDRA_DEATH2.get();
        }
    }

    /**
     * GeckoLib: ModelCassandra plays "bela" clips from its animation file, walk while moving and
     * idle otherwise.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the looping clip again on every update; both branches return CONTINUE, so the
        // controller never stops playing.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named controller with 0 transition ticks, so switching between walk
        // and idle happens without blending.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
