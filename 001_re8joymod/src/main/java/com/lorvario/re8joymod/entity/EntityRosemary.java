/*
 * A mob built on EntityChris that heals fast within a middle health band, shows mucus particles
 * while hurt, and picks its sounds at random. m_8024_ does its healing before calling super, and
 * m_8107_ adds the mucus particles after calling super. Two GeckoLib controllers play walk or idle
 * loops from movement, and one-shot attack clips from STATE.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityRosemary extends EntityChris
{
	private AnimationFactory factory = new AnimationFactory(this);
	public EntityRosemary(EntityType<? extends IronGolem> entityType, Level worldIn)
	{
		super(entityType, worldIn);
		this.f_21364_ = 50;
	}
	  
	public static AttributeSupplier.Builder prepareAttributes() 
	{
	    return Monster.m_33035_()
	    		.m_22268_(Attributes.f_22276_, 45.0D)
	    		.m_22268_(Attributes.f_22279_, 0.3D)
	            .m_22268_(Attributes.f_22278_, 0.45D)
	            .m_22268_(Attributes.f_22281_, 7.0D);
	}
	
	// Regenerates quickly while health is between 10 and 20
	@Override
	protected void m_8024_()
	{
		// The band includes both ends. One call applies five heals of 2, so health 12 can reach 22
		// and leave the band unless the heal is capped; health under 10 gets no boost here at all.
		if (this.m_21223_() >= 10f && this.m_21223_() <= 20F)
        {
            for (int i = 0; i < 5; ++i)
            {
		    	this.m_5634_(2F);
            }
	    	// One particle per boosted tick, placed at a random x and z within the mob's width and
	    	// 0.1 above m_20186_(). Its x and z velocity are -0.2 times the components of
	    	// m_20182_(), with 0.1 upward.
	    	this.f_19853_.m_7106_(ParticleTypes.f_123783_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * (double)this.m_20205_(), this.m_20182_().f_82479_ * -0.2D, 0.1D, this.m_20182_().f_82481_ * -0.2D);
        }
		// super runs after the heal, so it sees the raised health.
		super.m_8024_();
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		
		// Below 20 the mucus particles show on every call, a wider range than the heal band, so
		// they keep showing below 10.
		if (this.m_21223_() < 20f) {
	    	CommonFunctions.spawnHexAround((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), f_19853_, this.m_20097_(), 1.0f);
		}
	}
	
	@Override
	protected SoundEvent m_7515_()
	{
		// A fresh Random on each call picks one of three sounds with equal odds.
		Random random = new Random();
		int bruh = random.nextInt(3);
		if (bruh == 0) {
			return SoundInit.ENTITY_ROSE_AMBIENT1.get();
		} else if (bruh == 1) {
			return SoundInit.ENTITY_ROSE_DEATH1.get();
		} else {
			return SoundInit.ENTITY_ROSE_AMBIENT2.get();
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn)
	{
		return SoundInit.ENTITY_ROSE_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_()
	{
		Random random = new Random();
		// Picks between the two death sounds with even odds.
		int bruh = random.nextInt(2);
		if (bruh == 0) {
			return SoundInit.ENTITY_ROSE_DEATH1.get();
		} else {
			return SoundInit.ENTITY_ROSE_DEATH2.get();
		}
	}
	
	//Animations
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event)
	{	
		 // Movement alone chooses the loop; unlike predicate1, there is no health or death check
		 // here.
		 if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rose.walk", true));
			return PlayState.CONTINUE;
		} 
		else
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rose.idle", true));
			return PlayState.CONTINUE;
		}
	}
	
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event)
	{	
		// STATE 1 plays attack and 2 plays attack2, only while f_20890_ is false, health is at
		// least 0.01 and m_21224_() is false; any other case returns STOP.
		if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rose.attack", false));
			return PlayState.CONTINUE;
		} else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rose.attack2", false));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}
	
	@Override
	public void registerControllers(AnimationData data)
	{
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory()
	{
		return this.factory;
	}
}
