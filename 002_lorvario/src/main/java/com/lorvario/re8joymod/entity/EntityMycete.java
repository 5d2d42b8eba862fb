/*
 * A Zoglin subtype that sets f_21364_ to 150 and supplies six attribute values, ranging from 0.05
 * to 100000.0, on the base mob builder through prepareAttributes.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.level.Level;

public class EntityMycete extends Zoglin {

	public EntityMycete(EntityType<? extends Zoglin> type, Level worldIn) {
		super(type, worldIn);
		// This assignment follows super, so 150 replaces any value Zoglin's constructor set.
		this.f_21364_ = 150;
	}

	@SuppressWarnings("deprecation")
	public static AttributeSupplier.Builder prepareAttributes() {
		// f_22281_ at 100000.0 is the attribute that EntityMuHeisen reads as its attack
		// damage. Here it dwarfs the 500.0 set first.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 500.0D).
				m_22268_(Attributes.f_22279_, 0.05D).
				m_22268_(Attributes.f_22278_, 0.90D).
				m_22268_(Attributes.f_22284_, 20.0D).
				m_22268_(Attributes.f_22285_, 30.0D).
				m_22268_(Attributes.f_22281_, 100000.0D);
	}
}
