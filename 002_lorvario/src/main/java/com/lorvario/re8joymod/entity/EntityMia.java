/*
 * Mob built on EntityEthan with GeckoLib animation. On each server AI step, before the parent's
 * step, it heals itself and emits a particle when its health sits between 10 and 20. It plays one
 * of two ambient sounds at random, plus its own hurt and death sounds. A single animation
 * controller picks a looping walk or idle clip based on whether the entity is moving.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.core.particles.ParticleTypes;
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

public class EntityMia extends EntityEthan implements IAnimatable {
    /**
     * One factory per entity, handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityMia(EntityType<? extends IronGolem> type, Level world) {
        super(type, world);
        this.f_21364_ = 50;
    }

    /**
     * Attribute set: 45 max health, 0.30 movement speed, 0.45 knockback resistance and 9.2 attack
     * damage.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 45.00D)
                .m_22268_(Attributes.f_22279_,0.30D).m_22268_(Attributes.f_22278_, 0.45D)
                .m_22268_(Attributes.f_22281_, 9.20D);
    }

    protected void m_8024_() {
    	
    	// Inclusive 10 to 20 window: five heals of 2.2 add 11 in one step, so at health 12 it
    	// reaches 23 and leaves the window; below 10 nothing is healed here.
    	if (this.m_21223_() >= 10.0F && this.m_21223_() <= 20.0F) {
        	for(int i = 0; i < 5; ++i) {
            	this.m_5634_(2.2F);
            }
    	   // One particle per healing step, placed just above the feet (y + 0.1) at a random
    	   // offset of up to half the entity's width on x and z.
    	   this.f_19853_.m_7106_(ParticleTypes.f_123783_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_(), this.m_20182_().f_82479_ * -0.2D, 0.1D, this.m_20182_().f_82481_ * -0.2D);
        }
    	
        // The parent step runs after the healing, so it sees the raised health.
        super.m_8024_();
    }
    
    protected SoundEvent m_7515_() {
        // A new Random is made on each call, and nextInt(2) gives 0 or 1, so each ambient sound is
        // chosen about half the time.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0) return SoundInit.ENTITY_MIA_AMBIENT1.get();
        return SoundInit.ENTITY_MIA_AMBIENT2.get();
     }

     protected SoundEvent m_7975_(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_MIA_HURT.get();
     }

     protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_MIA_DEATH.get();
     }

    /**
     * GeckoLib: ModelMia plays "mia" clips from its animation file, walk while moving and
     * idle otherwise.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mia.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mia.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches between the walk and idle clips at once; this
        // controller calls predicate to choose the clip.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
