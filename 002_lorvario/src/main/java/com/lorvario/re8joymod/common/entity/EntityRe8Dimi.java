/*
 * Defines a RavagerEntity variant that shows a purple boss bar to players passed to func_184178_b
 * and hides it from players passed to func_184203_c. On each func_70619_bc call it applies a timed
 * effect, adds random amounts inside two bands of the func_110143_aJ value, and swaps itself for
 * an EntityDimi2 once that value is 10 or lower. The same call also sets the bar's progress.
 * Sounds are picked at random, and a successful hit adds a short effect. A synced integer under
 * DATA_ID_INV is loaded from the saved Invul tag.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityRe8Dimi extends RavagerEntity
{
	/**
	 * The bar takes its title from func_145748_c_ when the entity is built, so a later name change
	 * has to be pushed to it again, as func_70037_a and func_200203_b do.
	 */
	private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo
			(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);

	/**
	 * A synced integer slot that must be registered with a default in func_70088_a before
	 * setInvulnerableTicks can write to it.
	 */
	private static final DataParameter<Integer> DATA_ID_INV = EntityDataManager.func_187226_a(EntityRe8Dimi.class, DataSerializers.field_187192_b);

	public EntityRe8Dimi(EntityType<? extends RavagerEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 150;
		this.isNonBoss();
		this.isSunSensitive();
		this.func_184644_a(PathNodeType.LAVA, 8.0F);
	}

    protected boolean isSunSensitive()
    {
        return true;
    }

	/**
	 * After the inherited step, a one-in-four roll (nextInt(4) == 1) spawns ten particles on a
	 * circle of radius 0.8 around the position, each raised by up to 0.1, with zero velocity. The
	 * angles step by one radian from 0 to 9, so the points cover about one and a half turns rather
	 * than being spaced evenly.
	 */
	@Override
	public void func_70636_d() 
	{
		super.func_70636_d();
		Random ran = new Random();
		int co = ran.nextInt(4);
		if(co == 1) 
		{
			for (int i = 0; i < 10; i++) 
			{
				float deltaOmega = 1.0f * i;
				Vector3d pos = new Vector3d(
						this.func_213303_ch().field_72450_a + 0.8 * Math.sin(0.0f + deltaOmega),
						this.func_213303_ch().field_72448_b + 0.1f * this.field_70146_Z.nextFloat(),
						this.func_213303_ch().field_72449_c + 0.8 * Math.cos(0.0f + deltaOmega)
						);
				this.field_70170_p.func_195594_a(ParticleTypes.field_239816_ap_,
						pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0, 0, 0);
			}
		}
	}
	
	/**
	 * Static, so it can run without an instance; it starts from MobEntity's base map and overrides
	 * seven attributes with fixed values.
	 */
	public static AttributeModifierMap.MutableAttribute setAttributes() 
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 120.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.28D)
				.func_233815_a_(Attributes.field_233819_b_, 48D)
				.func_233815_a_(Attributes.field_233826_i_, 8)
				.func_233815_a_(Attributes.field_233827_j_, 10)
				.func_233815_a_(Attributes.field_233820_c_, 0.85D)
				.func_233815_a_(Attributes.field_233823_f_, 9.0D);
	}

	/**
	 * Adds its goals on top of the inherited ones, then the extra set from addBehaviourGoals.
	 * Target priority 1 ends up holding both the player goal added here and the HurtByTargetGoal
	 * added there.
	 */
	@Override
	protected void func_184651_r() 
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() 
	{
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] {ZombifiedPiglinEntity.class}));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
	}
	
	/**
	 * The effect is applied only after the inherited attack reports success, and only to a
	 * LivingEntity: 20 ticks at amplifier 0. A failed hit returns false and applies nothing.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) 
	{
		if (!super.func_70652_k(entityIn))
			return false;
		if (entityIn instanceof LivingEntity) 
			((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_82731_v, 20 * 1, 0, true, true));
		return true;
	}
	
	/**
	 * nextInt(3) has three equally likely results, so each custom death sound and the vanilla
	 * sound plays about a third of the time.
	 */
	@Override
	protected SoundEvent func_184615_bR() 
	{
		Random ran = new Random();
		int co = ran.nextInt(3);
		if(co == 0) return SoundInit.ENTITY_DIMI_DEATH1.get();
		else if(co == 1) return SoundInit.ENTITY_DIMI_DEATH2.get();
		else return SoundEvents.field_226124_Y_;
	}

	/**
	 * A coin flip between two ambient sounds; func_184601_bQ picks between two hurt sounds the
	 * same way and ignores the damage source.
	 */
	@Override
	protected SoundEvent func_184639_G() 
	{
		Random ran = new Random();
		int co = ran.nextInt(2);
		if(co == 0) return SoundInit.ENTITY_DIMI_AMBIENT1.get();
		else return SoundInit.ENTITY_DIMI_AMBIENT2.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) 
	{
		Random ran = new Random();
		int co = ran.nextInt(2);
		if(co == 0) return SoundInit.ENTITY_DIMI_HURT1.get();
		else return SoundInit.ENTITY_DIMI_HURT2.get();
	}
	
	protected float func_213348_b(Pose pose, EntitySize size) 
	{
		return 3.0F;
	}

	/**
	 * Registers DATA_ID_INV with 0 after the inherited entries; without this, setInvulnerableTicks
	 * would have no entry to write to.
	 */
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DATA_ID_INV, 0);
	}
	
	public void setInvulnerableTicks(int ticks) 
	{
		this.field_70180_af.func_187227_b(DATA_ID_INV, Integer.valueOf(ticks));
	}

	/**
	 * Copies the Invul tag into the synced slot, then refreshes the bar title only when
	 * func_145818_k_ is true.
	 */
	@Override
	public void func_70037_a(CompoundNBT compound) 
	{
		super.func_70037_a(compound);
		setInvulnerableTicks(compound.func_74762_e("Invul"));
		if (this.func_145818_k_())
			this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	/**
	 * Whatever name is passed, including null, the bar title is re-read from func_145748_c_ after
	 * the inherited call stores it.
	 */
	@Override
	public void func_200203_b(@Nullable ITextComponent name) 
	{
		super.func_200203_b(name);
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	/**
	 * Steps run in this order: the inherited logic, the effect (200 ticks, amplifier 1, since
	 * isSunSensitive always returns true), two healing bands, the replacement band, and then the
	 * bar update. The three bands do not overlap, so at most one of them acts per call.
	 */
	@Override
	protected void func_70619_bc() 
	{
		super.func_70619_bc();
		if(this.isSunSensitive()) this.func_195064_c(new EffectInstance(Effects.field_76426_n, 200, 1, true, true));
		Random ran = new Random();
		// Between 20 and 30 inclusive, five calls each add a random amount below 1.0, at most 5 in
		// total; for example, 24 ends somewhere between 24 and 29.
		if(this.func_110143_aJ() >= 20.0F && this.func_110143_aJ() <= 30.0F) 
		{
			for(int i = 0; i < 5; i++) 
			{
				this.func_70691_i(1.0F * ran.nextFloat());
			}
		}
		// Between 60 and 65, four calls add up to 1.5 each, at most 6 in total, so 62 can rise to
		// 68 and leave the band.
		if(this.func_110143_aJ() >= 60.0F && this.func_110143_aJ() <= 65.0F) 
		{
			for(int i = 0; i < 4; i++) 
			{
				this.func_70691_i(1.5F * ran.nextFloat());
			}
		}
		// For any value from 0.1 to 10, an EntityDimi2 is built, given this entity's state through
		// func_82149_j, and added to the world, and then this entity is removed. A value below
		// 0.1, such as 0, skips the swap.
		if(this.func_110143_aJ() >= 0.1F && this.func_110143_aJ() <= 10.0F) 
		{
			EntityDimi2 e = new EntityDimi2(EntityInit.DIMI2.get(), this.field_70170_p);
	         e.func_82149_j(this);
	         this.field_70170_p.func_217376_c(e);
			this.func_70106_y();
		}
		// Progress is the ratio of the two values; for example, 60 out of 120 gives 0.5.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	public boolean isNonBoss() 
	{
		return false;
	}

	/**
	 * Keeps the bar's viewer list in step with this call; func_184203_c removes the same player
	 * again.
	 */
	@Override
	public void func_184178_b(ServerPlayerEntity player) 
	{
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player) 
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}
}
