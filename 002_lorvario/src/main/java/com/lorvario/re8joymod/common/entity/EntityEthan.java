package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.DefendVillageTargetGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PatrolVillageGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.ShowVillagerFlowerGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityEthan extends IronGolemEntity {

	public EntityEthan(final EntityType<? extends IronGolemEntity> type, final World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 100;
	}
	
	public static AttributeModifierMap.MutableAttribute setAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 50D)
				.func_233815_a_(Attributes.field_233821_d_, 0.25D)
				.func_233815_a_(Attributes.field_233820_c_, 0.7D)
				.func_233815_a_(Attributes.field_233823_f_, 12D);
	}

	@Override
	protected void func_70619_bc() {
		// While the value is 10–20, five calls of 3.0 add 15 in total; for example, 12 becomes 27,
		// still under the 50 in setAttributes. One particle is then spawned. All of this runs
		// before super.
		if (this.func_110143_aJ() >= 10 && this.func_110143_aJ() <= 20) {
			for (int i = 0; i < 5; ++i) {
				this.func_70691_i(3.0F);
			}
			this.field_70170_p.func_195594_a(ParticleTypes.field_239813_am_,
					this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(),
					this.func_226278_cu_() + 0.1D,
					this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf(),
					this.func_213303_ch().field_72450_a * -0.2D, 0.1D, this.func_213303_ch().field_72449_c * -0.2D);

		}
		super.func_70619_bc();
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		// MoveTowardsTargetGoal and ReturnToVillageGoal share priority 2.
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		this.field_70714_bg.func_75776_a(2, new ReturnToVillageGoal(this, 0.6D, false));
		this.field_70714_bg.func_75776_a(4, new PatrolVillageGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(5, new ShowVillagerFlowerGoal(this));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new DefendVillageTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
		// A search is tried on about one tick in ten and needs sight of the player. The predicate
		// defers to this entity's func_233680_b_ through IAngerable.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false,
				(entity) -> {
					return ((IAngerable) this).func_233680_b_(entity);
				}));
		// Targets any IMob except CreeperEntity. A search is tried on about one tick in five, with
		// no sight requirement.
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false,
				(entity) -> {
					return entity instanceof IMob && !(entity instanceof CreeperEntity);
				}));
		this.field_70715_bh.func_75776_a(4, new ResetAngerGoal<>(this, false));
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		final Random ran = new Random();
		// nextInt(2) yields 0 or 1, giving an even pick between the two sounds; the same pick is
		// used in func_184601_bQ.
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_ETHAN_AMBIENT1.get();
		}
		return SoundInit.ENTITY_ETHAN_AMBIENT2.get();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(final DamageSource source) {
		final Random ran = new Random();
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_ETHAN_HURT1.get();
		}
		return SoundInit.ENTITY_ETHAN_HURT2.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		 return SoundInit.ENTITY_ETHAN_DEATH.get();
	}

}
