/*
 * A melee boss built only from stock goals: m_8099_ fills both goal selectors without calling
 * super, so these goals are the only ones it has. It has no animation state. Its boss bar, its
 * player tracking and its two-way random sounds repeat EntityMoreau3's code.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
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
 * Moreau as summoned from a mucus block: a melee boss drawn with a vanilla model, with a boss bar
 * that follows its health.
 */
public class EntityMoreau4 extends Monster {

	/**
	 * The name is taken at construction, before saved data loads, so m_7378_ renames the bar when
	 * m_8077_() is true.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);

	public EntityMoreau4(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 150;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Uses the same attributes as EntityMoreau3 except f_22285_, with lower values for health,
		// speed and f_22281_.
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 120.0D)
				.m_22268_(Attributes.f_22279_, 0.28D)
				.m_22268_(Attributes.f_22277_, 32.0D)
				.m_22268_(Attributes.f_22284_, 6.0D)
				.m_22268_(Attributes.f_22281_, 10.0D);
	}

	@Override
	protected void m_8099_() {
		// super is not called, so only the goals listed here exist. FloatGoal at priority 0
		// outranks all the others.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		// Progress is health over maximum health; 60 of 120 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Every player added here is removed by the matching m_6452_ override, so the bar tracks
		// exactly the players these calls report.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		super.m_7378_(pCompound);
		if (this.m_8077_()) {
			this.bossInfo.m_6456_(this.m_5446_());
		}
	}

	@Override
	protected SoundEvent m_7515_() {
		// A new Random is made on each call, giving an even choice between the two Moreau ambient
		// sounds.
		Random ran = new Random();
		if (ran.nextInt(2) == 0) {
			return SoundInit.ENTITY_MOREAU_AMBIENT1.get();
		}
		return SoundInit.ENTITY_MOREAU_AMBIENT2.get();
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		if (ran.nextInt(2) == 0) {
			return SoundInit.ENTITY_MOREAU_HURT1.get();
		}
		return SoundInit.ENTITY_MOREAU_HURT2.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_MOREAU_DEATH.get();
	}
}
