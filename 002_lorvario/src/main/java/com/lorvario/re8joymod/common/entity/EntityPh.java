/*
 * An EntityDx subtype with its own attribute values and a wander-and-flee goal set. The
 * constructor sets field_70728_aV to 25, setAttributes supplies three values on the base mob
 * builder, and func_184651_r adds swimming, panic, parent-following, wandering and looking goals.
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

public class EntityPh extends EntityDx {

	public EntityPh(EntityType<? extends AnimalEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 25;
	}

	@SuppressWarnings("deprecation")
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 35.0D).
				func_233815_a_(Attributes.field_233821_d_, 0.25D).
				func_233815_a_(Attributes.field_233823_f_, 7.0D);
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	    // Panic at priority 1 outranks every goal but swimming, moving at 1.25 times speed.
	    this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(5, new FollowParentGoal(this, 1.1D));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
	    this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}

	@Override
	public AgeableEntity func_241840_a(ServerWorld p_241840_1_, AgeableEntity p_241840_2_) {
		// Returns null whatever the partner, so no offspring object is created here.
		return null;
	}
}
