package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

/**
 * Cave spider variant with its own numbers, an extra effect on a successful hit, and removal
 * checks tied to the full value of field_233818_a_.
 */
public class EntityDoll3 extends CaveSpiderEntity {

	public EntityDoll3(final EntityType<? extends CaveSpiderEntity> type, final World worldIn) {
		super(type, worldIn);
		// Assigned after super, so 22 replaces whatever the parent constructor stored in
		// field_70728_aV.
		this.field_70728_aV = 22;
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 30D)
				.func_233815_a_(Attributes.field_233821_d_, 0.34D)
				.func_233815_a_(Attributes.field_233823_f_, 4.0D);
	}

	@Override
	public boolean func_70652_k(final Entity target) {
		// Returns the super call's result unchanged; the extra effect is added only when that call
		// returned true.
		if (super.func_70652_k(target)) {
			if (target instanceof LivingEntity) {
				// Effect length in seconds is 7 on NORMAL, 15 on HARD and 0 on any other
				// difficulty. i * 20 converts it to ticks, e.g. 7 gives 140.
				int i = 0;
				if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
					i = 7;
				} else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
					i = 15;
				}

				if (i > 0) {
					((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76440_q, i * 20, 0));
				}
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundInit.ENTITY_DOLL_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(final DamageSource source) {
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundInit.ENTITY_DOLL_HURT.get();
	}

	@Override
	protected void func_70619_bc() {
		// Parent logic runs first, so the checks below see its result.
		super.func_70619_bc();	
		BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b,
				this.func_213303_ch().field_72449_c);
		FluidState fluidstate = this.field_70170_p.func_204610_c(blockpos);
		BlockState blockstate0 = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
		// Four chained func_177977_b steps; only the first and fourth positions are read.
		BlockState blockstate = this.field_70170_p
				.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
		// The 29.99–30.0 window matches the 30 set for field_233818_a_ in setAttributes, so this
		// fires only while the value is still at that amount.
		if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 29.99F
				&& this.func_110143_aJ() <= 30.0F) {
			this.func_70106_y();
		}

		if (blockstate0.func_203425_a(Blocks.field_150350_a)
				&& blockstate.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 29.99F
				&& this.func_110143_aJ() <= 30.0F) {
			this.func_70106_y();
		}
	}
}
