/*
 * Defines a variant of EntityLeon that keeps its AI goals, attack cycle, health effects, hurt
 * sound and animation predicates. It replaces the attributes, the f_21364_ value, the ambient and
 * death sounds and the animation cache.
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

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityLuis extends EntityLeon {
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntityLuis(EntityType<? extends IronGolem> type, Level worldIn) {
		super(type, worldIn);
		// Runs after EntityLeon's constructor, so 50 replaces the 105 set there.
		this.f_21364_ = 50;
	}

	/**
	 * Sets four attributes and keeps 8 for f_22281_, so the inherited unarmed bonus hit in m_7327_
	 * uses the same base as EntityLeon.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
			.m_22268_(Attributes.f_22276_, (double) 35)
			.m_22268_(Attributes.f_22279_, (double) 0.265)
			.m_22268_(Attributes.f_22278_, (double) 0.7)
			.m_22268_(Attributes.f_22281_, (double) 8);
	}

	@Override
	protected SoundEvent m_7515_() {
		Random random = new Random();
        // Two ambient sounds with equal odds, replacing EntityLeon's three.
        int res = random.nextInt(2);
        if(res == 0){
            return SoundInit.ENTITY_LUIS_AMBIENT1.get();
        }
		return SoundInit.ENTITY_LUIS_AMBIENT2.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_LUIS_DEATH.get();
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns this class's own cache rather than the one created by EntityLeon's field.
		return factory;
	}
}
