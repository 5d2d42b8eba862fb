/*
 * Defines a VexEntity variant with its own attributes, a func_145775_I call after every move, and
 * an inner ChargeAttackGoal that dashes at the current target. The goal starts on a one-in-seven
 * roll when a target exists, the func_70605_aq controller reports func_75640_a false, and the
 * squared distance is over 4. While it runs it keeps func_190648_a set, strikes once the bounding
 * boxes meet, and re-aims when the target is close. A successful empty-handed hit adds an effect
 * whose length grows with the difficulty value.
 */
package com.lorvario.re8joymod.common.entity;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class EntitySamca extends VexEntity
{
	private boolean limitedLifespan;
	private int limitedLifeTicks;

	public EntitySamca(EntityType<? extends VexEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 30;
	}

	/**
	 * Runs func_145775_I after each inherited move, so that check follows every movement step.
	 */
	@Override
	public void func_213315_a(MoverType moverType, Vector3d motion) 
	{
		super.func_213315_a(moverType, motion);
		this.func_145775_I();
	}

	/**
	 * Target priority 2 (EntityEthan) comes before 3 (players), since a lower number wins in the
	 * selector, so an EntityEthan is preferred when both qualify.
	 */
	@Override
	protected void func_184651_r() 
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(4, new ChargeAttackGoal());
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[]{AbstractRaiderEntity.class}))
				.func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
	}

	public static AttributeModifierMap.MutableAttribute setAttributes() 
	{
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233818_a_, 35.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.28D)
				.func_233815_a_(Attributes.field_233820_c_, 0.15D)
				.func_233815_a_(Attributes.field_233823_f_, 8.5);
	}
	
	/**
	 * Not static, so it can reach the enclosing entity's target, controller and random through
	 * EntitySamca.this. The MOVE flag keeps it from running alongside other goals that also claim
	 * movement.
	 */
	class ChargeAttackGoal extends Goal 
	{
		public ChargeAttackGoal() 
		{
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * The random roll runs only after the target and controller checks pass. The distance test
		 * compares the squared distance with 4.0, which is 2 blocks, so a target 1.5 blocks away
		 * (2.25) never starts a charge.
		 */
		@Override
		public boolean func_75250_a() 
		{
			if (EntitySamca.this.func_70638_az() != null && !EntitySamca.this.func_70605_aq().func_75640_a() && EntitySamca.this.field_70146_Z.nextInt(7) == 0)
				return EntitySamca.this.func_70068_e(EntitySamca.this.func_70638_az()) > 4.0D;
			else
				return false;
		}

		/**
		 * Continues only while func_75640_a and func_190647_dj are true and the target is non-null
		 * with func_70089_S true. Clearing func_190648_a, as a hit in func_75246_d does, ends the
		 * goal at the next check.
		 */
		@Override
		public boolean func_75253_b() 
		{
			return EntitySamca.this.func_70605_aq().func_75640_a() && EntitySamca.this.func_190647_dj() && EntitySamca.this.func_70638_az() != null && EntitySamca.this.func_70638_az().func_70089_S();
		}

		/**
		 * The target is known to be non-null here because func_75250_a checked it. The goal heads
		 * for the target's func_174824_e(1.0F) point at speed 1.0, then sets func_190648_a(true)
		 * and plays the charge sound.
		 */
		@Override
		public void func_75249_e() 
		{
			LivingEntity target = EntitySamca.this.func_70638_az();
			Vector3d targetPos = target.func_174824_e(1.0F);
			EntitySamca.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1.0D);
			EntitySamca.this.func_190648_a(true);
			EntitySamca.this.func_184185_a(SoundEvents.field_191265_hd, 1.0F, 1.0F);
		}

		/**
		 * Clears the flag set at the start, whatever caused the goal to end.
		 */
		@Override
		public void func_75251_c() 
		{
			EntitySamca.this.func_190648_a(false);
		}

		/**
		 * Overlapping boxes trigger one attack and clear the flag. Otherwise, inside a squared
		 * distance of 9 (3 blocks), the destination is refreshed so the dash follows a moving
		 * target: at 2.5 blocks (6.25) it re-aims, while at 4 blocks (16) it keeps the old point.
		 */
		@Override
		public void func_75246_d() 
		{
			LivingEntity target = EntitySamca.this.func_70638_az();
			if (EntitySamca.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) 
			{
				EntitySamca.this.func_70652_k(target);
				EntitySamca.this.func_190648_a(false);
			} 
			else 
			{
				double distanceSq = EntitySamca.this.func_70068_e(target);
				if (distanceSq < 9.0D) 
				{
					Vector3d targetPos = target.func_174824_e(1.0F);
					EntitySamca.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1.0D);
				}
			}
		}
	}

	/**
	 * The effect is added only after a successful hit, with an empty func_184614_ca stack, on a
	 * LivingEntity. Its length is 10 ticks times the difficulty cast to int, so 2.7 becomes 2 and
	 * gives 20 ticks, and a value below 1 gives 0 ticks.
	 */
	@Override
	public boolean func_70652_k(Entity entity)
	{
		boolean flag = super.func_70652_k(entity);
		if (flag && this.func_184614_ca().func_190926_b() && entity instanceof LivingEntity) 
		{
			float difficulty = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, 10 * (int) difficulty));
		}
		return flag;
	}
}
