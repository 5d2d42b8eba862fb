package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

/**
 * Cave spider variant with its own numbers, an extra effect on a successful hit, and removal
 * checks tied to the full value of f_22276_.
 */
public class EntityDoll3 extends CaveSpider {

	public EntityDoll3(final EntityType<? extends CaveSpider> type, final Level worldIn) {
		super(type, worldIn);
		// Assigned after super, so 22 replaces whatever the parent constructor stored in
		// f_21364_.
		this.f_21364_ = 22;
	}
	
	public static AttributeSupplier.Builder prepareAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 30D)
				.m_22268_(Attributes.f_22279_, 0.34D)
				.m_22268_(Attributes.f_22281_, 4.0D);
	}

	@Override
	public boolean m_7327_(final Entity target) {
		// Returns the super call's result unchanged; the extra effect is added only when that call
		// returned true.
		if (super.m_7327_(target)) {
			if (target instanceof LivingEntity) {
				// Effect length in seconds is 7 on NORMAL, 15 on HARD and 0 on any other
				// difficulty. i * 20 converts it to ticks, e.g. 7 gives 140.
				int i = 0;
				if (this.f_19853_.m_46791_() == Difficulty.NORMAL) {
					i = 7;
				} else if (this.f_19853_.m_46791_() == Difficulty.HARD) {
					i = 15;
				}

				if (i > 0) {
					((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19610_, i * 20, 0));
				}
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundInit.ENTITY_DOLL_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent m_7975_(final DamageSource source) {
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
	
	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_DOLL_HURT.get();
	}

	@Override
	protected void m_8024_() {
		// Parent logic runs first, so the checks below see its result.
		super.m_8024_();	
		BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_,
				this.m_20182_().f_82481_);
		FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
		BlockState blockstate0 = this.f_19853_.m_8055_(blockpos.m_7495_());
		// Four chained m_7495_ steps; only the first and fourth positions are read.
		BlockState blockstate = this.f_19853_
				.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
		// The 29.99–30.0 window matches the 30 set for f_22276_ in prepareAttributes, so this
		// fires only while the value is still at that amount.
		if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 29.99F
				&& this.m_21223_() <= 30.0F) {
			this.m_146870_();
		}

		if (blockstate0.m_60713_(Blocks.f_50016_)
				&& blockstate.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 29.99F
				&& this.m_21223_() <= 30.0F) {
			this.m_146870_();
		}
	}
}
