package com.lorvario.re8joymod.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZoglinEntity;
import net.minecraft.world.World;

/**
 * Keeps all ZoglinEntity behaviour; only the constructor field value and the attribute map differ.
 */
public class EntityMycete extends ZoglinEntity {

	public EntityMycete(EntityType<? extends ZoglinEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 150;
	}

	@SuppressWarnings("deprecation")
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		// field_233823_f_ at 100000.0 is the attribute that EntityMuHeisen reads as its attack
		// damage. Here it dwarfs the 500.0 set first.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0D).
				func_233815_a_(Attributes.field_233821_d_, 0.05D).
				func_233815_a_(Attributes.field_233820_c_, 0.90D).
				func_233815_a_(Attributes.field_233826_i_, 20.0D).
				func_233815_a_(Attributes.field_233827_j_, 30.0D).
				func_233815_a_(Attributes.field_233823_f_, 100000.0D);
	}
}
