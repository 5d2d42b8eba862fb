/*
 * Defines an EntityEthan variant with its own attributes and sounds. Each func_70619_bc call adds
 * a fixed amount and emits one particle while the func_110143_aJ value is between 10 and 20, and
 * only then runs the inherited logic. The ambient sound is picked from three, the hurt sound is
 * fixed, and the death sound is picked from two.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityRose extends EntityEthan 
{

	public EntityRose(EntityType<? extends IronGolemEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 50;
	}
	
	/**
	 * Starts from MobEntity's base map and overrides four attributes; the last one is passed as
	 * the int 7 and widened to 7.0.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() 
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 45.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.3D)
				.func_233815_a_(Attributes.field_233820_c_, 0.45D)
				.func_233815_a_(Attributes.field_233823_f_, 7);
	}
	
	/**
	 * The healing check runs before the inherited logic, so that logic already sees the raised
	 * value. In the band from 10 to 20 inclusive, five calls of 2.0 add 10 at once; for example,
	 * 12 becomes 22 and leaves the band. One particle spawns at a random horizontal offset within
	 * half of func_213311_cf on each axis.
	 */
	@Override
	protected void func_70619_bc() 
	{
		if(this.func_110143_aJ() >= 10.0F && this.func_110143_aJ() <= 20.0F) 
		{
			for(int i = 0; i < 5; i++) 
			{
				this.func_70691_i(2.0F);
			}
			this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_, 
					this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(), 
					this.func_226278_cu_() + 0.1D, 
					this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(), 
					this.func_213303_ch().field_72450_a * -0.2D, 
					0.1D, this.func_213303_ch().field_72449_c * -0.2D);
		}
		super.func_70619_bc();
	}
	
	/**
	 * nextInt(3) has three equally likely results, so each of the three sounds plays about a third
	 * of the time.
	 */
	@Override
	protected SoundEvent func_184639_G() 
	{
		Random ran = new Random();
		int co = ran.nextInt(3);
		if(co == 0) return SoundInit.ENTITY_ROSE_AMBIENT1.get();
		else if(co == 1) return SoundInit.ENTITY_ROSE_DEATH1.get();
		else return SoundInit.ENTITY_ROSE_AMBIENT2.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) 
	{
		return SoundInit.ENTITY_ROSE_HURT.get();
	}

	/**
	 * A coin flip between the two death sounds.
	 */
	@Override
	protected SoundEvent func_184615_bR() 
	{
		Random ran = new Random();
		int co = ran.nextInt(2);
		if(co == 0) return SoundInit.ENTITY_ROSE_DEATH1.get();
		else return SoundInit.ENTITY_ROSE_DEATH2.get();
	}
}
