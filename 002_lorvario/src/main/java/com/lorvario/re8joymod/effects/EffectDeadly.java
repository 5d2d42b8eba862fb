/*
 * A mob effect that, on every seventh remaining tick, nudges the entity sideways, sometimes
 * damages it, and spawns a small square of particles around it. Its m_19486_ reports false.
 */
package com.lorvario.re8joymod.effects;

import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;

public class EffectDeadly extends BaseEffect
{
	public EffectDeadly(MobEffectCategory type, int color, boolean isInstant)
	{
		super(type, color, isInstant);
	}

	@Override
	protected boolean canApplyEffect(int remainingTicks, int level) {
		int multiplier = 7;
		return remainingTicks % multiplier == 0;
	
	}

	@Override
	public void m_6742_(LivingEntity living, int amplified) {
		Random ran = new Random();
		// co, from 0 to 4, drives both pushes and the damage. x gets about +0.0004 (sin 0.02 ×
		// 0.02) for co 0 or 1 and −0.02 otherwise. z gets +0.02 for co 1 or 2 and about −0.0004
		// otherwise.
		int co = ran.nextInt(5);
		
		if(co != 0 && co != 1){
			living.m_5997_(-0.02, 0, 0);
		}else{
			living.m_5997_(Math.sin(0.02)*0.02, 0, 0);
		}
		if(co != 2 && co != 1){
			living.m_5997_(0, 0, -Math.sin(0.02)*0.02);
		}else{
			living.m_5997_(0, 0, 0.02);
		}
		// Damage happens only on co 4 and only while m_21223_ exceeds 1. Amplifier 3 deals 1.5,
		// while amplifier 0 or 1 deals the 1.0 floor.
		if(co == 4 && living.m_21223_() > 1.0F)
		{
			if(amplified > 1){living.m_6469_(DamageSource.f_19319_, 0.5F * amplified);}
			else{living.m_6469_(DamageSource.f_19319_, 0.5F * 2);}
		}
		for (int j = 0; j < 10; j++)
    	{
			// sin(0) is 0 and cos(0) is 1, so the centre is the entity position shifted 0.5 along
			// z. The four particles then sit 0.5 from that centre.
			Vec3 pos = new Vec3(living.m_20182_().f_82479_ + 0.5 * Math.sin(0), living.m_20182_().f_82480_, living.m_20182_().f_82481_ + 0.5 * Math.cos(0));
			Random random = living.m_21187_();
	        float flunc = (float) CommonFunctions.flunctate(0,0.5,random);
	        living.f_19853_.m_7106_(ParticleTypes.f_123746_, pos.f_82479_ + 0.5, pos.f_82480_, pos.f_82481_ + flunc, 0, 0, 0);
	        living.f_19853_.m_7106_(ParticleTypes.f_123746_, pos.f_82479_ - 0.5, pos.f_82480_, pos.f_82481_ + flunc, 0, 0, 0);
	        living.f_19853_.m_7106_(ParticleTypes.f_123746_, pos.f_82479_ + flunc, pos.f_82480_, pos.f_82481_ + 0.5, 0, 0, 0);
	        living.f_19853_.m_7106_(ParticleTypes.f_123746_, pos.f_82479_ + flunc, pos.f_82480_, pos.f_82481_ - 0.5, 0, 0, 0);
		}
	}

	@Override
	public boolean m_19486_()
	{
		return false;
	}
}
