/*
 * Evoker whose per-tick AI step heals it in two health bands before running the evoker's own step,
 * so its spells and movement stay unchanged.
 */
package com.lorvario.re8joymod.entity;

import java.util.Random;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Evoker subclass with more experience and a self heal at low health; it casts the evoker's own
 * spells.
 */
public class EntityTheHag extends Evoker {

	public EntityTheHag(EntityType<? extends Evoker> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 150;
	}

	/**
	 * Speed 0.23, follow range 40 and health 30, which caps every heal below.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22279_, 0.23D)
				.m_22268_(Attributes.f_22277_, 40.0D)
				.m_22268_(Attributes.f_22276_, 30.0D);
	}

	@Override
	public void m_8107_() {
		// A fresh generator is made on every AI step.
		Random ran = new Random();

		// Between 1 and 10 health it gets five heals of 2.5, up to 12.5 per tick; for example 5
		// becomes 17.5. Below 1 there is no heal.
		if ((this.m_21223_() >= 1f) && (this.m_21223_() <= 10f)) {
			for (int i = 0; i < 5; i++) {
				this.m_5634_(2.5f);
			}
		}

		// This band is checked after the first one, so health lifted from 9 to 21.5 also heals
		// here in the same tick. One random scale in [0,1) is shared by all five heals, giving
		// between 0 and 7.5.
		if ((this.m_21223_() > 10f) && (this.m_21223_() <= 25f)) {
			float scale = ran.nextFloat();
			for (int i = 0; i < 5; i++) {
				this.m_5634_(1.5f * scale);
			}
		}

		super.m_8107_();
	}
}
