/*
 * Subclass of EntityDund with its own attribute values and extra steps in func_70619_bc. Each call
 * first calls func_70691_i twice with random amounts while func_110143_aJ is in 18–20 or 5–7. It
 * then runs the same fluid and block checks as EntityDund against a 34.99–35.0 window. Only after
 * that does it call super, where EntityDund's own window is skipped for this type.
 */
package com.lorvario.re8joymod.common.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityDund2 extends EntityDund {

	public EntityDund2(final EntityType<? extends MonsterEntity> type, final World worldIn) {
		super(type, worldIn);
		// 25 replaces the 10 stored by the EntityDund constructor.
		this.field_70728_aV = 25;
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 35D)
				.func_233815_a_(Attributes.field_233821_d_, 0.25D)
				.func_233815_a_(Attributes.field_233823_f_, 5.0D);
	}
	
	@Override
	protected void func_70619_bc() {	
		// A new Random is created on every call.
		final Random ran = new Random();
		// Each call passes 2.0F * nextFloat(), a value in [0, 2.0), so the two calls pass under
		// 4.0 in total; nextFloat values of 0.5 and 0.25 pass 1.0 and 0.5.
		if (this.func_110143_aJ() >= 18 && this.func_110143_aJ() <= 20) {
			for (int i = 0; i < 2; ++i) {
				this.func_70691_i(2.0F * ran.nextFloat());
			}
		}
		// Tested after the first block has run; each amount here is under 2.5.
		if (this.func_110143_aJ() >= 5 && this.func_110143_aJ() <= 7) {
			for (int i = 0; i < 2; ++i) {
				this.func_70691_i(2.5F * ran.nextFloat());
			}
		}
		BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b,
				this.func_213303_ch().field_72449_c);
		FluidState fluidstate = this.field_70170_p.func_204610_c(blockpos);
		BlockState blockstate0 = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
		BlockState blockstate = this.field_70170_p
				.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
		// The 34.99–35.0 window matches the 35 in setAttributes. These checks run before super,
		// whose 29.99–30.0 window skips this kind.
		if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 34.99F
				&& this.func_110143_aJ() <= 35.0F) {
			this.func_70106_y();
		}

		if (blockstate0.func_203425_a(Blocks.field_150350_a)
				&& blockstate.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 34.99F
				&& this.func_110143_aJ() <= 35.0F) {
			this.func_70106_y();
		}
		// Runs last, so func_70106_y may already have been called before the parent's version
		// runs.
		super.func_70619_bc();
	}
}
