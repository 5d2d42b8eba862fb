/*
 * A stronger variant of EntityDoll1 with its own attribute values and blast power. Its m_8024_
 * either explodes or hands over to the inherited logic, never both in one call.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class EntityDoll2 extends EntityDoll1
{
	/**
	 * Hides EntityDoll1.explosionPower: the m_8024_ below reads 2, while EntityDoll1's own code
	 * still reads 1.
	 */
	public int explosionPower = 2;
	
	public EntityDoll2(EntityType<? extends EntityDoll1> type, Level worldIn) 
	{
		super(type, worldIn);
		// Runs after EntityDoll1's constructor, so 22 overrides its 18.
		this.f_21364_ = 22;
	}
	
	public static AttributeSupplier.Builder prepareAttributes() {
		// Being static, this hides EntityDoll1.prepareAttributes rather than overriding it; it
		// sets three attributes on the Monster base.
		return Monster.m_33035_()
		.m_22268_(Attributes.f_22276_, 45.0)
		.m_22268_(Attributes.f_22279_, 0.43)
		.m_22268_(Attributes.f_22281_, 5.5);
	}
	
	@Override
	protected void m_8024_() 
	{
		// The lower bound here is 0.5 rather than 0.1. super.m_8024_() runs only when this check does not pass.
		if (this.m_21223_() >= 0.5F && this.m_21223_() <= 7.0F) 
		{
			this.f_19853_.m_46518_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionPower, true, Explosion.BlockInteraction.NONE);
		}
		else
		{
			// Outside [0.5, 7] the parent's m_8024_ runs with its own [0.1, 7] check, so a value
			// of 0.3 still explodes there, with power 1.
			super.m_8024_();
		}
	}
	
	@Override
	protected SoundEvent m_7515_() 
	{
		return SoundInit.ENTITY_DOLL_AMBIENT.get();
	}
	   
	@Override
	protected SoundEvent m_7975_(DamageSource source) 
	{
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
	   
	@Override
	protected SoundEvent m_5592_() 
	{
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
	
}
