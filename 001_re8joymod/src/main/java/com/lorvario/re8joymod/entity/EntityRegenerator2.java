/*
 * Second form that EntityRegenerator converts into; it inherits all behaviour, and the parent's
 * instanceof check stops it converting again. Only the stats change: f_21364_ goes from 55 to 75,
 * and every attribute value rises except f_22279_, which drops from 0.29 to 0.26.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRegenerator2 extends EntityRegenerator
{  
    public EntityRegenerator2(EntityType<? extends Monster> entityType, Level worldIn)
    {
       super(entityType, worldIn);
       this.f_21364_ = 75;
    }

	public static AttributeSupplier.Builder prepareAttributes() 
	{
		return Monster.m_33035_()
		.m_22268_(Attributes.f_22276_, 25.0D)
		.m_22268_(Attributes.f_22279_, 0.26D)
		.m_22268_(Attributes.f_22277_, 24.0D)
		.m_22268_(Attributes.f_22284_, (double)2.0F)
		.m_22268_(Attributes.f_22285_, (double)2.0F)
		.m_22268_(Attributes.f_22281_, 8.0D);
	}
}
