/*
 * EntityLuis reuses everything from EntityLeon: its goals, attack cycle, m_8024_ effects,
 * bare-hand bonus, hurt sound and both animation controllers with the leon animation names. It
 * changes only f_21364_, the attribute values, the ambient sound and the m_5592_ sound, and keeps
 * its own AnimationFactory for getFactory.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityLuis extends EntityLeon {
	private AnimationFactory factory = new AnimationFactory(this);

	public EntityLuis(EntityType<? extends IronGolem> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 50;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// f_22281_ stays at 8, so the inherited m_7327_ bonus still ranges from 8 to under 16.
		// f_22277_, f_22284_ and f_22285_ are not set here, unlike in EntityLeon.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22279_, 0.265D)
				.m_22268_(Attributes.f_22278_, 0.7D).m_22268_(Attributes.f_22281_, 8D);
	}

	@Override
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		// nextInt(2) splits evenly between the two ambient sounds.
		int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_LUIS_AMBIENT1.get();
		}
		return SoundInit.ENTITY_LUIS_AMBIENT2.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_LUIS_DEATH.get();
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
