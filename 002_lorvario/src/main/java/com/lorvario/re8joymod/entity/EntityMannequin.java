/*
 * Declares a ground monster with no animation code of its own. It sets three attributes over the
 * Monster defaults. Its goals keep it afloat in water, chase and strike targets, wander and look
 * about. It picks targets among attackers, players, villagers and iron golems. Three sound
 * overrides return doll sounds from SoundInit.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A walking mannequin from the doll house. It hunts in melee and sounds like the other dolls; it
 * is drawn with a vanilla model.
 */
public class EntityMannequin extends Monster {

	public EntityMannequin(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		// Sets the inherited f_21364_ to 10.
		this.f_21364_ = 10;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 30.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22281_, 5.0D);
	}

	@Override
	protected void m_8099_() {
		// Priority 0 puts staying afloat ahead of every other movement goal.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// The false flag makes the melee goal give up a target it can no longer see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// The two look goals share priority 8, below wandering at 7.
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// Villagers are picked without a line-of-sight check (false), while players and iron
		// golems need one (true).
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundInit.ENTITY_DOLL_AMBIENT.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundInit.ENTITY_DOLL_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		// Returns the same hurt sound as the damage override above.
		return SoundInit.ENTITY_DOLL_HURT.get();
	}
}
