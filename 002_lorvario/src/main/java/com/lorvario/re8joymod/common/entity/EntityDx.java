/*
 * AnimalEntity with its own attribute values and goal list. func_184651_r registers six goals on
 * field_70714_bg at priorities 0, 1, 5, 6, 7 and 8, and adds nothing to any other selector.
 * func_241840_a ignores both of its arguments.
 */
package com.lorvario.re8joymod.common.entity;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityDx extends AnimalEntity {

	public EntityDx(final EntityType<? extends AnimalEntity> type, final World worldIn) {
		super(type, worldIn);
		// Set after super, so 25 replaces the parent's value.
		this.field_70728_aV = 25;
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 20D)
				.func_233815_a_(Attributes.field_233821_d_, 0.25D)
				.func_233815_a_(Attributes.field_233823_f_, 5.0D);
	}
	
	/**
	 * The goal selector prefers lower numbers, so SwimGoal at 0 outranks every other goal here.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		// 1.25D is a speed multiplier, higher than the 1.1D and 1.0D given to the movement goals
		// below.
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new FollowParentGoal(this, 1.1D));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}
	
	@Override
	public AgeableEntity func_241840_a(final ServerWorld p_241840_1_, final AgeableEntity p_241840_2_) {
		// Null is returned for every pair of arguments.
		return null;
	}
}
