/*
 * Extends EntityFrank1 with its own attribute values, an extra EffectInstance applied after a
 * successful func_70652_k, and removal checks in func_70619_bc. Once super.func_70619_bc has run,
 * it reads the fluid at the entity's block position and the block states one and four positions
 * below. func_70106_y is called when the fluid matches field_206959_a, or when both blocks are
 * field_150350_a, but only while func_110143_aJ is within 29.99–30.0. EntityDund2 is excluded from
 * these checks by an instanceof test and runs its own.
 */
package com.lorvario.re8joymod.common.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityDund extends EntityFrank1 {

	public EntityDund(final EntityType<? extends MonsterEntity> type, final World worldIn) {
		super(type, worldIn);
		// Set after super, so 10 replaces the parent's value; EntityDund2 overwrites it again with
		// 25.
		this.field_70728_aV = 10;
	}
	
	/**
	 * EntityDund2 declares a static method with the same name, which hides this one rather than
	 * overriding it.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 30D)
				.func_233815_a_(Attributes.field_233821_d_, 0.32D)
			    .func_233815_a_(Attributes.field_233823_f_, 5.5D);
	}
	
	@Override
	public boolean func_70652_k(final Entity target) {
		// The parent's result decides the outcome: the effect is only applied when it is true, and
		// the same flag is returned unchanged.
		final boolean flag = super.func_70652_k(target);
		// The cast on the next line relies on this instanceof test.
		if (flag && this.func_184614_ca().func_190926_b() && target instanceof LivingEntity) {
			// f is truncated to an int before multiplying, so the duration is 100 times its whole
			// part: 2.7 gives 200, and any f below 1 gives 0.
			final float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
			((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76437_t, 100 * (int) f));
		}

		return flag;
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();	
		// func_177977_b is applied once for blockstate0 and four times for blockstate; the
		// positions in between are never read.
		BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b,
				this.func_213303_ch().field_72449_c);
		FluidState fluidstate = this.field_70170_p.func_204610_c(blockpos);
		BlockState blockstate0 = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
		BlockState blockstate = this.field_70170_p
				.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
		// Uses the same window as the 30 for field_233818_a_, and not for EntityDund2, which checks
		// its own. The two checks are independent, and either one can call func_70106_y.
		if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 29.99F
				&& this.func_110143_aJ() <= 30.0F && !(this instanceof EntityDund2)) {
			this.func_70106_y();
		}

		if (blockstate0.func_203425_a(Blocks.field_150350_a)
				&& blockstate.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 29.99F
				&& this.func_110143_aJ() <= 30.0F && !(this instanceof EntityDund2)) {
			this.func_70106_y();
		}
	}
}
