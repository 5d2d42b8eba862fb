/*
 * Defines a Phantom-based flying mob that targets players, villagers, iron golems and EntityEthan,
 * and answers its three sound hooks with mod sounds. On each m_8024_ call while m_21223_() is
 * between 0.1 and 7, it sets off an explosion at its own position. EntityDoll2 extends it with its
 * own strength and check.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class EntityDoll1 extends Phantom 
{
	/**
	 * Read as the blast strength by this class's m_8024_; a same-named subclass field hides it
	 * rather than replacing it.
	 */
	public int explosionPower = 1;
	
	public EntityDoll1(EntityType<? extends Phantom> type, Level worldIn) 
	{
		super(type, worldIn);
		// Assigned after super, so 18 replaces the Phantom value of f_21364_.
		this.f_21364_ = 18;
	}
	
	public static AttributeSupplier.Builder prepareAttributes() {
		// Starts from Monster's base set, not Phantom's, and sets five attributes.
		return Monster.m_33035_()
		.m_22268_(Attributes.f_22276_, 25.0)
		.m_22268_(Attributes.f_22279_, 0.43)
		.m_22268_(Attributes.f_22277_, 50.0)
		.m_22268_(Attributes.f_22284_, 2.0)
		.m_22268_(Attributes.f_22281_, 4.0);
	}
	
	@Override
	protected void m_8099_() 
	{
		// super.m_8099_ runs first, so the Phantom goals stay; the goals added here join them by
		// priority, lower numbers first.
		super.m_8099_();
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal (this));
		this.addBehaviourGoals();
	}
	
	protected void addBehaviourGoals() 
	{
		// The boolean says whether the target must be seen: true for players, iron golems and
		// EntityEthan, false for villagers.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal (this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal (this, AbstractVillager.class, false));

		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal (this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal (this, EntityEthan.class, true));

		
	}
	
	@Override
	protected void m_8024_() 
	{
		// Both bounds are inclusive: 7.0 and 0.1 explode, while 0.05 and 7.5 do not. The blast
		// repeats on every call while m_21223_() stays in range, and super.m_8024_ still runs
		// afterwards.
		if (this.m_21223_() >= 0.1F && this.m_21223_() <= 7.0F) 
		{
			// The null first argument gives the blast no source entity;
			// Explosion.BlockInteraction.NONE leaves blocks in place.
			this.f_19853_.m_46518_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionPower, true, Explosion.BlockInteraction.NONE);
		}

		super.m_8024_();
	}
	
	protected boolean isSunSensitive() 
	{
		return false;
	}

	protected boolean m_21527_() 
	{
		return false;
	}

	@Override
	public void m_8107_() 
	{
		if (this.m_6084_() && this.m_21527_()) 
		{
			boolean flag = this.isSunSensitive() && this.m_21527_();
			if (flag) 
			{
				ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
				if (!itemstack.m_41619_()) 
				{
					if (itemstack.m_41763_()) 
					{
						itemstack.m_41721_(0);
						if (itemstack.m_41773_() >= itemstack.m_41776_()) 
						{
							this.m_21166_(EquipmentSlot.HEAD);
							this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
						}
					}

					flag = false;
				}

				if (flag) 
				{
					this.m_20254_(0);
				}
			}
		}

		super.m_8107_();
	}
	
	/**
	 * All three sound hooks return mod entries, and m_5592_ reuses the hurt sound.
	 */
	protected SoundEvent m_7515_() 
	{
		return SoundInit.ENTITY_DOLL_AMBIENT.get();
	}
	   
	protected SoundEvent m_7975_(DamageSource source) 
	{
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
	   
	protected SoundEvent m_5592_() 
	{
		return SoundInit.ENTITY_DOLL_HURT.get();
	}

}
