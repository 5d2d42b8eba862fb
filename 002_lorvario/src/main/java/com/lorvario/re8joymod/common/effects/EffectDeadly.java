package com.lorvario.re8joymod.common.effects;

import com.lorvario.re8joymod.helper.CommonFunctions;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;

public class EffectDeadly extends BaseEffect
{
	public EffectDeadly(EffectType type, int color, boolean isInstant)
	{
		super(type, color, isInstant);
	}

	@Override
	protected boolean canApplyEffect(int remainingTicks, int level) {
		// Fires only on ticks where the remaining duration is a multiple of 7, so a 70-tick effect
		// applies 10 times; zero remaining also passes.
		int multiplier = 7;
		return remainingTicks % multiplier == 0;
	
	}

	@Override
	public void func_76394_a(LivingEntity living, int amplified) {
		Random ran = new Random();
		// One roll in 0..4 picks both pushes and whether damage is dealt, so the three checks
		// below are linked to the same roll.
		int co = ran.nextInt(5);
		
		if(co != 0 && co != 1){
			living.func_213293_j(-0.02, 0, 0);
		}else{
			// Math.sin(0.02)*0.02 is about 0.0004, so these branches barely move the entity
			// compared with the 0.02 pushes.
			living.func_213293_j(Math.sin(0.02)*0.02, 0, 0);
		}
		if(co != 2 && co != 1){
			living.func_213293_j(0, 0, -Math.sin(0.02)*0.02);
		}else{
			living.func_213293_j(0, 0, 0.02);
		}
		// Damage comes only on a roll of 4 and only while health is above 1, so this effect alone
		// does not take an entity below 1 health.
		if(co == 4 && living.func_110143_aJ() > 1.0F)
		{
			// Levels 0 and 1 both deal 1.0 damage; from level 2 on the damage is 0.5 per level,
			// for example level 4 deals 2.0.
			if(amplified > 1){living.func_70097_a(DamageSource.field_76376_m, 0.5F * amplified);}
			else{living.func_70097_a(DamageSource.field_76376_m, 0.5F * 2);}
		}
		for (int j = 0; j < 10; j++)
    	{
			// sin(0) and cos(0) are constants, so the centre sits 0.5 along +z from the entity
			// every time.
			Vector3d pos = new Vector3d(living.func_213303_ch().field_72450_a + 0.5 * Math.sin(0), living.func_213303_ch().field_72448_b, living.func_213303_ch().field_72449_c + 0.5 * Math.cos(0));
			Random random = living.func_70681_au();
	        // One offset per round is shared by all four particles, so each pair lines up on the
	        // same spread.
	        float flunc = (float) CommonFunctions.flunctate(0,0.5,random);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, pos.field_72450_a + 0.5, pos.field_72448_b, pos.field_72449_c + flunc, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, pos.field_72450_a - 0.5, pos.field_72448_b, pos.field_72449_c + flunc, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c + 0.5, 0, 0, 0);
	        living.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, pos.field_72450_a + flunc, pos.field_72448_b, pos.field_72449_c - 0.5, 0, 0, 0);
		}
	}

	@Override
	public boolean func_188408_i()
	{
		return false;
	}
}
