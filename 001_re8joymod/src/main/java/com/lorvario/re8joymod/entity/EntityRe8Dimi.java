/*
 * Defines a Ravager-based boss with GeckoLib animations, a purple boss bar, and a two-mode attack
 * cycle. AttackGoal counts attackTimer up while its target passes m_21225_-style checks, copies it
 * into attr, and at count 10 picks a mode from health bands: STATE 1 grabs the target, or STATE 2
 * fires a smash and roar. While the grab is active, m_7332_ uses attr to lift, pull in and finally
 * hurt the target. STATE is synced data read by predicate1 and m_8107_. m_8024_ heals inside fixed
 * health bands, passes DIMI2 to m_21406_ at low health, and updates the boss bar.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityRe8Dimi extends Ravager implements IAnimatable
{
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * The bar takes its title from m_5446_ at construction; m_7378_ and m_6593_ refresh it later
	 * so a custom name shows.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	/**
	 * Written by setInvulnerableTicks and loaded from the "Invul" NBT key; m_8097_ registers it
	 * with default 0.
	 */
	private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData.m_135353_(EntityRe8Dimi.class, EntityDataSerializers.f_135028_);
	/**
	 * Attack mode: 0 idle, 1 grab, 2 smash. Written by AttackGoal and read by predicate1, m_8107_
	 * and the goal itself; m_8097_ must register it before any get or set.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityRe8Dimi.class, EntityDataSerializers.f_135028_);

	/**
	 * Accepts a living entity only if its MobType differs from MobType.f_21641_ and m_5789_
	 * returns true.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (livingEntity) -> {
		return livingEntity.m_6336_() != MobType.f_21641_ && livingEntity.m_5789_();
	};

	/**
	 * Mirror of AttackGoal.attackTimer. It is updated only while the target is visible and drives
	 * passenger placement in m_7332_ and the particle window in m_8107_.
	 */
	public int attr = 0;
	/**
	 * Incremented once each time an attack cycle reaches count 45.
	 */
	public int raise = 0;
	
	//constructor
	public EntityRe8Dimi(EntityType<? extends Ravager> type, Level worldIn)
	{
		super(type, worldIn);
		this.f_21364_ = 150;
		isNonBoss();
		isSunSensitive();
		// Gives LAVA cells a pathfinding malus of 8.0.
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	}
	
	protected boolean isSunSensitive() {
		return true;
	}
	
	@Override
	public void m_8107_()
	{
		super.m_8107_();
		
		// nextInt(4) == 1 gives a one-in-four chance per call. On a hit it spawns 10 particles on
		// a circle of radius 1, one radian apart; for example, i = 3 lands about (+0.14, -0.99)
		// from the centre, with y jitter below 0.1.
		Random ran = new Random();
		int co = ran.nextInt(4);
		if (co == 1) {
			for(int i = 0; i < 10; ++i) {
				float deltaOmega = 1.0F * (float)i;
				Vec3 pos = new Vec3(this.m_20182_().f_82479_ + 1.0 * Math.sin(0.0F + deltaOmega), this.m_20182_().f_82480_ + 0.1F * this.f_19796_.m_188501_(), this.m_20182_().f_82481_ + 1.0 * Math.cos(0.0F + deltaOmega));
				this.f_19853_.m_7106_(ParticleTypes.f_123806_, pos.f_82479_, pos.f_82480_, pos.f_82481_, this.f_19796_.m_188583_() * 0.07, 0.1, this.f_19796_.m_188583_() * 0.07);
			}
		}
		// While the smash cycle is between counts 15 and 20, one extra particle appears a block
		// above the entity.
		if (this.attr >= 15 && this.attr <= 20) {
			if(this.getAttckingState() == 2) {
				this.f_19853_.m_7106_(ParticleTypes.f_123766_, this.m_20182_().f_82479_, this.m_20182_().f_82480_ + 1.0, this.m_20182_().f_82481_, this.f_19796_.m_188583_() * 0.07, 0.1, this.f_19796_.m_188583_() * 0.07);
			}
		}
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// Starts from Monster.m_33035_ and overrides seven attributes. The 9.0 given to f_22281_
		// is what blockSmashAttack later multiplies.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 120.0D).m_22268_(Attributes.f_22279_, 0.28D).m_22268_(Attributes.f_22277_, 48.0D).m_22268_(Attributes.f_22284_, 8.0D).m_22268_(Attributes.f_22285_, 10.0D).m_22268_(Attributes.f_22278_, 0.85D).m_22268_(Attributes.f_22281_, 9.0D);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// AttackGoal and RandomLookAroundGoal share priority 1.
		this.f_21345_.m_25352_(1, new EntityRe8Dimi.AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// Targets any LivingEntity that passes LIVING_ENTITY_SELECTOR, with no random check
		// interval.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, (double)1.0F));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
	}

	@Override
	public boolean m_7327_(Entity entityIn) {
		// If the superclass reports failure, nothing else happens. Otherwise a living victim gets
		// MobEffects.f_19615_ for 20 ticks at amplifier 0.
		if(!super.m_7327_(entityIn)) {
			return false;
		} else {
			if(entityIn instanceof LivingEntity) {
				((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20, 0, true, true));
			}
			return true;
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		// A fresh Random picks among three sounds with equal odds: two custom ones and a vanilla
		// one.
		Random ran = new Random();
		int co = ran.nextInt(3);
		if (co == 0)
		{
			return SoundInit.ENTITY_DIMI_DEATH1.get();
		} 
		else if (co == 1)
		{
			return SoundInit.ENTITY_DIMI_DEATH2.get();
		} 
		else 
		{
			return SoundEvents.f_11740_;
		}
	}
	
	@Override
	protected SoundEvent m_7515_() {
		// Each of the two ambient sounds has a 50% chance.
		Random ran = new Random();
		int co = ran.nextInt(2);
		if (co == 0)
		{
			return SoundInit.ENTITY_DIMI_AMBIENT1.get();
		} 
		else
		{
			return SoundInit.ENTITY_DIMI_AMBIENT2.get();
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		// Each of the two hurt sounds has a 50% chance.
		Random ran = new Random();
		int co = ran.nextInt(2);
		if (co == 0)
		{
			return SoundInit.ENTITY_DIMI_HURT1.get();
		} 
		else
		{
			return SoundInit.ENTITY_DIMI_HURT2.get();
		}
	}

	public int getInvulnerableTicks() {
		return 200;
	}

	/**
	 * Returns 3.0 whatever the pose or size.
	 */
	protected float m_6431_(Pose pose, EntityDimensions size) {
		return 3.0F;
	}

	public void setInvulnerableTicks(int ticks) {
		this.f_19804_.m_135381_(DATA_ID_INV, ticks);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.setInvulnerableTicks(compound.m_128451_("Invul"));
		// The boss bar title is refreshed only when m_8077_ is true.
		if(this.m_8077_()) {
			this.bossInfo.m_6456_(this.m_5446_());
		}
	}

	@Override
	public void m_6593_(@Nullable Component name) {
		super.m_6593_(name);
		this.bossInfo.m_6456_(this.m_5446_());
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		
		// isSunSensitive always returns true, so every call reapplies f_19607_ for 200 ticks at
		// amplifier 1.
		if (this.isSunSensitive()) {
			this.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 1, true, true));
		}
		Random ran = new Random();

		// Between 20 and 30 health, five heals of a random amount in [0,1) each add up to 5 per
		// call. For example, from 29 a roll total of 2 leaves the band at 31.
		if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
			for (int i = 0; i < 5; i++)
				m_5634_(1.0F * ran.nextFloat());
		}

		// Between 60 and 65 health, four heals of up to 1.5 each add up to 6 per call.
		if (this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
			for (int i = 0; i < 4; i++)
				m_5634_(1.5F * ran.nextFloat());
		}

		// From 0.1 to 10 health, the DIMI2 type is handed to m_21406_ with true.
		if (this.m_21223_() >= 0.1F && this.m_21223_() <= 10.0F) {
			this.m_21406_(EntityInit.DIMI2.get(), true);
		}

		// Progress is current over maximum health; with a maximum of 120, 30 health gives 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public void makeInvulnerable() {
		// Stores 220 in the synced value, empties the bar, and sets health to one third of the
		// maximum (40 of 120).
		this.setInvulnerableTicks(220);
		this.bossInfo.m_142711_(0.0F);
		this.m_21153_(this.m_21233_() / 3.0F);
	}

	public boolean isNonBoss() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Each player passed here joins the boss bar; m_6452_ below removes them.
		this.bossInfo.m_6543_(player);
	}
	
	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}
	
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Moving always plays the looping walk. Otherwise a 1-in-30 roll on each call picks idle2,
		// and any other roll picks idle.
		if(event.isMoving())
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi.walk", true));
			return PlayState.CONTINUE;
		}
		Random ran = new Random();
		int co = ran.nextInt(30);
		if (co == 1) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi.idle2", true));
			return PlayState.CONTINUE;
		} 
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi.idle", true));
		return PlayState.CONTINUE;
	}
	
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// Non-looping attack or attack2 plays for STATE 1 or 2, unless f_20890_ is set, health is
		// below 0.01, or m_21224_ is true. Every path returns CONTINUE, so STATE 0 sets no new
		// animation on this controller.
		if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_) {
			if (!(this.m_21223_() < 0.01D) && !m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi.attack", false));
			}
			return PlayState.CONTINUE;
		} 
		if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_) {
			if (!(this.m_21223_() < 0.01D) && !m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dimi.attack2", false));
			}
			return PlayState.CONTINUE;
		} 
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The two controllers run side by side with zero transition ticks: one for movement and
		// idle, one for attack animations.
		data.addAnimationController(new AnimationController(this, "controller", 0,this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0,this::predicate1));
	}
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	public int getAttckingState() {
		return ((Integer) this.f_19804_.m_135370_(STATE)).intValue();
	}
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
	}
	
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
		this.f_19804_.m_135372_(DATA_ID_INV, Integer.valueOf(0));
	}

	/**
	 * Drives the attack cycle on the parent. Its timer fires events at counts 10, 20, 21–23 and
	 * 45, and its value is shared through attr.
	 */
	static class AttackGoal extends Goal {
		private final EntityRe8Dimi parentEntity;
		/**
		 * Starts at 0. m_8041_ sets it to -1, and the reset at 45 sets it to -5, so later cycles
		 * need 15 visible calls to reach 10 instead of 10.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityRe8Dimi mob) {
			this.parentEntity = mob;
		}

		@Override
		public boolean m_8036_() {
			// Runs whenever m_5448_ is non-null.
			return this.parentEntity.m_5448_() != null;
		}

		@Override
		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		@Override
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			// Stopping clears STATE so predicate1 and m_8107_ see no attack.
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		@Override
		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			// The timer advances only when the target exists and passes m_142582_.
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				Level world = this.parentEntity.f_19853_;
				this.attackTimer++;
				// Published so m_7332_ and m_8107_, which have no goal reference, can follow the
				// cycle.
				this.parentEntity.attr = this.attackTimer;

				Random ran = new Random();
				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d2 = (livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D));
				double d3 = (livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D)));
				double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				float f = (float)(Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
				
				if (this.attackTimer == 10) {
					// Grab mode fires when health lies strictly inside (20,35), (40,55), (60,70),
					// (75,90) or (105,120). For example, 50 grabs, while 38 or exactly 55 chooses
					// the smash.
					if ((this.parentEntity.m_21223_() > 40.0F && this.parentEntity.m_21223_() < 55.0F) || (this.parentEntity.m_21223_() > 105.0F && this.parentEntity.m_21223_() < 120.0F) || (this.parentEntity.m_21223_() > 75.0F && this.parentEntity.m_21223_() < 90.0F) || (this.parentEntity.m_21223_() > 60.0F && this.parentEntity.m_21223_() < 70.0F) || (this.parentEntity.m_21223_() > 20.0F && this.parentEntity.m_21223_() < 35.0F)) 
					{
						this.parentEntity.setAttackingState(1); //prepare animation
						// Paths toward the target at speed 0.8.
						this.parentEntity.m_21573_().m_5624_(livingentity, 0.8D);
						// Mounting is skipped for an EnderDragon, for a target that fails the
						// m_20363_ check against the boss, and for any target whose m_20205_ is
						// 1.81 or more.
						if (!livingentity.m_20363_(this.parentEntity) && !(livingentity instanceof EnderDragon)) {
							if (livingentity.m_20205_() < 1.81F) {
								livingentity.m_8127_();
								// After m_8127_, m_7998_ attaches the target to the boss, and from
								// then on m_7332_ places it.
								livingentity.m_7998_(this.parentEntity, true);
							}
						}
					}
					else
					{
						// Navigation stops so the smash lines are laid from a fixed spot.
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(2); //prepare animation
					}
				}
				if ((this.attackTimer == 20) && this.parentEntity.getAttckingState() == 2) {
					// For l = 1..19 along the facing, eight parallel strips at lateral offsets
					// ±1.5, ±2.5, ±3.5 and ±4.5 give 152 box checks in one call. Overlapping boxes
					// can include the same entity more than once.
					for (int l = 1; l < 20; ++l) 
					{
						this.parentEntity.blockSmashAttack(l, 3.0F, 1.5F, 150, 1.5F, 0.15F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, -1.5F, 150, 1.5F, 0.2F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, 2.5F, 150, 1.5F, 0.15F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, -2.5F, 150, 1.5F, 0.15F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, 3.5F, 150, 1.5F, 0.2F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, -3.5F, 150, 1.5F, 0.15F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, 4.5F, 150, 1.5F, 0.15F, 1.0F);
						this.parentEntity.blockSmashAttack(l, 3.0F, -4.5F, 150, 1.5F, 0.2F, 1.0F);
					}
				}
				// Roars on counts 21, 22 and 23, three calls in all, only in smash mode.
				if (this.attackTimer > 20 && this.attackTimer < 24) {
					if (this.parentEntity.getAttckingState() == 2)
					{
						this.parentEntity.roar();
					}
				}
				if (this.attackTimer == 45) {
					this.parentEntity.setAttackingState(0); //stops animation
					this.parentEntity.raise++;
					// Restarts below zero, giving a five-call lead-in before the next count of 1.
					this.attackTimer = -5;
				}
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}
			if (livingentity != null) {
				// Runs whenever a target exists, visible or not.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			}
		}
	}

	@Override
	public void m_7332_(@NotNull Entity passenger) {
		super.m_7332_(passenger);

		// Acts only on entities this boss is carrying, and only on living ones.
		if (this.m_20363_(passenger)) {
			if (passenger instanceof LivingEntity) {
				// Clears horizontal motion and keeps vertical motion, so the position set below is
				// not drifted away from.
				passenger.m_20334_(0.0D, passenger.m_20184_().f_82480_, 0.0D);
				// Stays 0 below count 5, then (attr·3 - 30)·0.2 capped at 5.2. So attr 5 gives
				// -3.0, 10 gives 0, 15 gives 3.0, and 19 would give 5.4 but is capped to 5.2.
				double raiseUp = this.attr < 5
						? 0.0D
						: Math.min((this.attr * 3 - 30) * 0.2D, 5.2F);
				// Stays 0 below 15, then rises 0.15 per count to a cap of 0.75, reached at 20.
				float pullIn = this.attr < 15
						? 0.0F
						: Math.min((this.attr - 15) * 0.15F, 0.75F);
				// Copies m_146908_ into f_20883_ before m_146922_(0.0F), so the angle below uses
				// the copied value.
				this.f_20883_ = this.m_146908_();
				this.m_146922_(0.0F);
				// Ranges from -2.75 down to -2.0 in magnitude as pullIn grows.
				float radius = -2.75F + pullIn;
				// Converts degrees to radians and adds 3.15.
				float angle = (0.017453292F * this.f_20883_) + 3.15F;
				double extraX = (double) radius * Mth.m_14031_((float) (Math.PI + angle));
				double extraZ = (double) radius * Mth.m_14089_(angle);
				double extraY = raiseUp;
				passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);

				// Fires at the single count 25 of a cycle: damage equal to a quarter of the
				// passenger's maximum health, then m_8127_ on the passenger.
				if (this.attr == 25) {
					passenger.m_6469_(DamageSource.m_19370_(this), ((LivingEntity) passenger).m_21233_() * 0.25F);
					passenger.m_8127_();
				}
			}
		}
	}

	/**
	 * Damages living entities in a 2×2 column. distance moves the column along f_20883_ and math
	 * shifts it sideways along m_146908_; mxy sets its top. A shield is disabled for
	 * shieldbreakticks instead of taking damage. damage scales the attack attribute, hpdamage is a
	 * fraction of the victim's maximum health, and airborne sets the upward push.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
		final double minY = this.m_20186_() - 2.0D;
		final double maxY = this.m_20186_() + mxy;
		final float angle = (0.017453292F * this.f_20883_);
		final float f = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		final float f1 = Mth.m_14031_(this.m_146908_() * 0.017453292F);
		// With angle 0 and distance 5, extraX is about 0 and extraZ is 5. With yaw 0, math 1.5
		// then adds 1.5 to x.
		final double extraX = (double) distance * Mth.m_14031_((float) (Math.PI + angle));
		final double extraZ = (double) distance * Mth.m_14089_(angle);
		final double px = this.m_20185_() + extraX + f * math;
		final double pz = this.m_20189_() + extraZ + f1 * math;
		// Spans 1 block each way horizontally and runs from 2 below the feet to mxy above.
		final AABB selection = new AABB(px - 1., minY, pz - 1., px + 1., maxY, pz + 1.);

        List<LivingEntity> hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
        for (Object entity : hit) {
            // Skips allies per m_7307_, any EntityHeisen, and the boss itself.
            if (entity instanceof LivingEntity &&
                    !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) &&
                    (LivingEntity) entity != this) {

            	// A player whose m_21211_ item can perform SHIELD_BLOCK loses the shield for
            	// shieldbreakticks and takes no damage from this call.
            	if (entity instanceof Player && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && (shieldbreakticks > 0)) {
            		EntityRe8Dimi.disableShield((LivingEntity)entity, shieldbreakticks);
            	}
            	else {
	                // Damage is attack attribute × damage + victim maximum health × hpdamage. With
	                // 9.0, 1.5 and 0.15 against a maximum of 20, that gives 13.5 + 3 = 16.5.
	                boolean flag = ((LivingEntity)entity).m_6469_(DamageSource.m_19370_(this), (float)(m_21133_(Attributes.f_22281_) * damage + ((LivingEntity)entity).m_21233_() * hpdamage));
	                // Upward push of airborne × 0.2 (0.2 for 1.0) is added only when the hurt call
	                // succeeds.
	                if (flag) {
	                    ((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_(0, airborne * 0.2, 0));
	                }
            	}
            }
        }
	}

	private void roar() {
		// Does nothing unless m_6084_ is true.
		if (this.m_6084_()) {
			final Vec3 vec3 = this.m_20191_().m_82399_();
			// Five motionless particles on a radius-1 circle at the bounding-box centre, then one
			// game event at m_146892_.
			for(int i = 0; i < 5; ++i) {
				float deltaOmega = 1.0F * (float)i;
				Vec3 pos = new Vec3(vec3.f_82479_ + 1.0 * Math.sin(0.0F + deltaOmega), vec3.f_82480_, vec3.f_82481_ + 1.0 * Math.cos(0.0F + deltaOmega));
				this.f_19853_.m_7106_(ParticleTypes.f_123812_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
			}
			this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}
	
	/**
	 * Casts to Player unconditionally, so callers must pass only players; blockSmashAttack checks
	 * this before calling.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		// The item takes 3 or 4 damage, from 3 + m_188503_(2). The callback passed to m_41622_
		// calls m_21190_ with m_7655_.
		livingEntity.m_21211_().m_41622_(3 + livingEntity.m_217043_().m_188503_(2), livingEntity, entity -> {
			entity.m_21190_(livingEntity.m_7655_());
		});
		livingEntity.m_5810_();
		livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
	}
}
