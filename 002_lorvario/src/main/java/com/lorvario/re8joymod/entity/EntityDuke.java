package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;

/**
 * The Duke, a travelling merchant. It trades and behaves as a wandering trader and is drawn with
 * its own vanilla model.
 */
public class EntityDuke extends WanderingTrader {

	/**
	 * Adds no state of its own.
	 */
	public EntityDuke(EntityType<? extends WanderingTrader> type, Level worldIn) {
		super(type, worldIn);
	}

	/**
	 * Sets only f_22276_ to 40 and f_22279_ to 0.3 on the Mob.m_21552_() base.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 40.0D)
				.m_22268_(Attributes.f_22279_, 0.3D);
	}
}
