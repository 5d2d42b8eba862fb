/*
 * Defines a boss-style entity built on EntityBeibaby whose fighting is driven by an inner
 * AttackGoal. The goal advances a per-tick attackTimer and, at fixed timer values, writes a synced
 * STATE integer from 0 to 3, which the second GeckoLib controller turns into attack animations.
 * The goal also checks bands of m_21223_() values: in some bands it moves the entity down by 10
 * and sets the outer zuan flag to 1, and m_8024_ later moves it up by 12 with three explosions
 * when its own band check passes. The goal copies attackTimer into attr, which m_7332_ reads to
 * place and finally hurt a passenger. A ServerBossEvent bar follows m_21223_()/m_21233_() for
 * players passed to m_6457_.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ParticleInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Material;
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

public class EntityU3 extends EntityBeibaby {
	private final AnimationFactory factory;
	private final ServerBossEvent bossInfo;
	/**
	 * Synced attack phase, defaulted to 0 in m_8097_: values 1, 2 and 3 make predicate1 play
	 * animation.u3.attack, attack2 and attack3, and AttackGoal compares it to pick which timed
	 * effects fire.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
	/**
	 * Second synced integer, defaulted to 0 in m_8097_ and only read or written through its getter
	 * and setter in this class.
	 */
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
	/**
	 * Copy of the goal's attackTimer, updated on each tick the goal sees its target; m_7332_ uses
	 * it to time the passenger's lift, pull-in and release.
	 */
	protected int attr = 0;
	/**
	 * Set to 1 by AttackGoal when it moves the entity down; m_8024_ resets it to 0 after moving
	 * the entity back up, so each downward move is paired with at most one upward move.
	 */
	private int zuan = 0;
	public static final AnimationState attackAnimationState = new AnimationState();
	public static final AnimationState attackAnimationState2 = new AnimationState();
	public static final AnimationState attackAnimationState3 = new AnimationState();

	public EntityU3(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.factory = new AnimationFactory(this);
		// Purple bar with a progress overlay; m_7003_(true) is applied before the cast.
		this.bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	}

	
	public static AttributeSupplier.Builder prepareAttributes() {
		// Attribute values in order are 250, 0.2, 28, 5, 6, 0.75 and 10; the last one, f_22281_,
		// is also read by blockSmashAttack to scale its damage.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 250.0D).m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22277_, 28.0D).m_22268_(Attributes.f_22284_, (double)5.0F).m_22268_(Attributes.f_22285_, (double)6.0F).m_22268_(Attributes.f_22278_, .75D).m_22268_(Attributes.f_22281_,(double) 10f);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	protected void m_8099_() {
		super.m_8099_();
        // AttackGoal is added at priority 1 on top of whatever goals the superclass registers.
        this.f_21345_.m_25352_(1, new AttackGoal(this));
	}
	
	/**
	 * First controller's loop: walk while moving, idle otherwise; it always returns CONTINUE, so
	 * this controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.u3.walk", true));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.u3.idle", true));
			return PlayState.CONTINUE;
	  }
			
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// Each branch also needs f_20890_ false, m_21223_() at least 0.01 and m_21224_() false;
		// with STATE 0 or a failed condition the controller keeps its current animation and still
		// continues.
		if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 1.0E-2) && !this.m_21224_()){
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.u3.attack", false));
			return PlayState.CONTINUE;
		}
		if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 1.0E-2) && !this.m_21224_()){
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.u3.attack2", false));
			return PlayState.CONTINUE;
		}
		if(this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 1.0E-2) && !this.m_21224_()){
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.u3.attack3", false));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		// After burrowing, resurface in these health bands with a few explosions
		if (((this.m_21223_() < 105 && this.m_21223_() > 95) || (this.m_21223_() < 60 && this.m_21223_() > 45)  || (this.m_21223_() < 227 && this.m_21223_() > 200)
			|| (this.m_21223_() < 150 && this.m_21223_() > 120) || (this.m_21223_() < 190 && this.m_21223_() > 170) || (this.m_21223_() < 24 && this.m_21223_() > 0)
			|| ((this.m_21223_() < 80 && this.m_21223_() > 65))) && zuan ==1) {
			// Runs only when zuan is 1 and m_21223_() lies in one of the open ranges above; these
			// differ from the goal's descent ranges, so a value of 205 triggers descent and also
			// allows the rise, while at 235 the entity goes down but stays there until the value
			// enters a listed range.
			this.m_6034_(this.m_20185_(), this.m_20186_() + 12, this.m_20189_());
			// Three explosions of strength 2 with BlockInteraction.NONE, offset from the new
			// position by f_19796_.m_188503_ with bounds 3, 4 and 5 on x and z.
			this.f_19853_.m_46511_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(3), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(5), 2.0F, Explosion.BlockInteraction.NONE);
			this.f_19853_.m_46511_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(4), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(4), 2.0F, Explosion.BlockInteraction.NONE);
			this.f_19853_.m_46511_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(5), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(3), 2.0F, Explosion.BlockInteraction.NONE);
			zuan = 0;
		}
		
		
		// Progress is m_21223_() over m_21233_(); if m_21233_() returned 250, a value of 125 gives
		// 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		
	}
	
	@Override
	protected SoundEvent m_7515_() {
		// Picks one of two sounds with equal chance, using a new Random on each call.
		Random ran = new Random();
		int co = ran.nextInt(2);
		if(co == 0) {
			return SoundEvents.f_12358_;
		}else {
		return SoundEvents.f_12356_;}
	}
	
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12360_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_12363_;
	}	
	
	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use transition length 0; "controller" runs the movement loops and
		// "controller1" layers the attack clips chosen from STATE.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}
	
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	/**
	 * Reads STATE; AttackGoal calls this after setting it to decide whether the STATE 1 or STATE 2
	 * effects apply.
	 */
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}
	
	public int getDefendingState() {
		return this.f_19804_.m_135370_(DEFENDSTATE);
	}

	public void setDefendingState(int time) {
		this.f_19804_.m_135381_(DEFENDSTATE, time);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DEFENDSTATE, 0);
	}

	/**
	 * Runs the attack cycle: attackTimer counts up while the target is visible and down otherwise,
	 * and a cycle ends at 40 with a reset to -5, so six visible ticks pass (-4, -3, -2, -1, 0, 1)
	 * before the next STATE 1 start.
	 */
	static class AttackGoal extends Goal {
        private final EntityU3 parentEntity;
        protected int attackTimer = 0;
        /**
         * Goal-local flag that lets the downward move and heal happen once; it is cleared only in
         * m_8041_, so later band hits call roar instead until the goal stops.
         */
        protected boolean zuan = false;
         public AttackGoal(EntityU3 ghast) {
            this.parentEntity = ghast;
         }
         /**
          * The goal can start whenever m_5448_() is non-null, visible or not.
          */
         public boolean m_8036_() {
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
            // Stopping clears the m_21561_ flag, resets STATE to 0 and sets attackTimer to -1, so
            // the next run reaches the timer 1 step after two visible ticks.
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
			this.zuan = false;
         }
         public void m_8037_() {
                  LivingEntity livingentity = this.parentEntity.m_5448_();
					if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
						Level world = this.parentEntity.f_19853_;
						// The timer advances only while m_142582_ passes for the target, and attr
						// is then set from it so m_7332_ sees the same count.
						++this.attackTimer;
						Random rand = new Random();
						Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
						double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
						double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
						double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
						double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
						double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
						float f = (float) (Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_()));
						((EntityU3) this.parentEntity).attr = this.attackTimer;
						// This band check comes first: while m_21223_() is in any of these open
						// ranges, the timer 5 and timer 1 branches are skipped, but the
						// timer-based effects below still fire for whatever STATE is already set.
						if ((this.parentEntity.m_21223_() > 230 && this.parentEntity.m_21223_() < 240) || (this.parentEntity.m_21223_() > 190 && this.parentEntity.m_21223_() < 210)
							|| (this.parentEntity.m_21223_() > 150 && this.parentEntity.m_21223_() < 160) || (this.parentEntity.m_21223_() > 110 && this.parentEntity.m_21223_() < 130)
							|| (this.parentEntity.m_21223_() > 85 && this.parentEntity.m_21223_() < 100) || (this.parentEntity.m_21223_() > 60 && this.parentEntity.m_21223_() < 70) 
							|| (this.parentEntity.m_21223_() > 20 && this.parentEntity.m_21223_() < 35)){

							// In these health bands burrow down and heal once, then keep roaring
							if(!zuan) {
							// Moves to 10 below the block from m_20097_, sets off one explosion
							// near that block offset by 0 to 4 on x and z, and calls m_5634_ with
							// 5 plus up to 20, since nextFloat() is in [0, 1).
							BlockPos pos = new BlockPos(this.parentEntity.m_20097_());
							this.parentEntity.m_6034_(pos.m_123341_(), pos.m_123342_() - 10, pos.m_123343_());
							world.m_46511_((Entity)null, pos.m_123341_() + (double)rand.nextInt(5), pos.m_123342_(), pos.m_123343_() + (double)rand.nextInt(5), 2.0F, Explosion.BlockInteraction.NONE);
							this.parentEntity.m_5634_(5.0F + 20.0F * rand.nextFloat());
							this.zuan = true;
							((EntityU3)this.parentEntity).zuan = 1;
							}else {
								// On later ticks inside a band only roar runs; the entity is not
								// moved again.
								parentEntity.roar();
							}
						}
						else if (this.attackTimer == 5) {
							// At timer 5 a second set of ranges picks STATE 3 (chase at 1.05 and
							// try to mount the target) or else stops navigation and picks STATE 2;
							// for example a value of 180 gives STATE 3 and 140 gives STATE 2.
							if((this.parentEntity.m_21223_() < 5)||(this.parentEntity.m_21223_() > 170 &&this.parentEntity.m_21223_() < 200)||(this.parentEntity.m_21223_() > 120 &&this.parentEntity.m_21223_() < 130)
								||(this.parentEntity.m_21223_() > 90 &&this.parentEntity.m_21223_() < 101)||(this.parentEntity.m_21223_() > 70 &&this.parentEntity.m_21223_() < 75)
								||(this.parentEntity.m_21223_() > 26 &&this.parentEntity.m_21223_() < 35)||(this.parentEntity.m_21223_() > 10 &&this.parentEntity.m_21223_() < 18)) {
							this.parentEntity.setAttackingState(3);
							this.parentEntity.m_21573_().m_5624_(livingentity, 1.05D);
								// Mounting needs m_20363_(this entity) false, a target that is not
								// an EnderDragon, and m_20205_() below 1.81; m_8127_ runs first,
								// then m_7998_ with force set to true.
								if(!livingentity.m_20363_(this.parentEntity) && !(livingentity instanceof EnderDragon) && (livingentity.m_20205_() < 1.81f)) {
								livingentity.m_8127_();
								livingentity.m_7998_(this.parentEntity, true);
								}
							}else {
							this.parentEntity.m_21573_().m_26573_();
							this.parentEntity.setAttackingState(2);
							}
						}
						
						else if (this.attackTimer == 1) { 
							// At timer 1, outside the bands, the entity chases at speed 1.5 and
							// STATE 1 starts.
							this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
							this.parentEntity.setAttackingState(1);
						}
						// STATE 1 at timer 12: for distances 1 to 9 along the facing, strikes
						// eight sideways offsets from ±1.5 to ±4.5, which is 72 calls, each with
						// shield cooldown 60, damage factor 3 and 15% of the victim's m_21233_().
						if (this.attackTimer == 12 && this.parentEntity.getAttckingState() == 1) {
							for (int l = 1; l < 10; ++l) {
								this.parentEntity.blockSmashAttack(l, 3.0F, 1.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, -1.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, 2.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, -2.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, 3.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, -3.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, 4.5f, 60, 3.0f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, -4.5f, 60, 3.0f, 0.15F, 1.0F);
							}
						}
						// Follow-up at timer 13 for distances 1 and 2 at three offsets, with the
						// damage factor set to m_21223_() times 0.015, so a value of 200 gives 3.
						if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 1) {
							for (int l = 1; l < 3; ++l) {
								this.parentEntity.blockSmashAttack(l, 3.0F, 1.5f, 10, this.parentEntity.m_21223_()*0.015f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, -1.5f, 60, this.parentEntity.m_21223_()*0.015f, 0.15F, 1.0F);
								this.parentEntity.blockSmashAttack(l, 3.0F, 2.5f, 10, this.parentEntity.m_21223_()*0.015f, 0.15F, 1.0F);
							}
						}
						// STATE 2 at timer 10: each entity matching U3_AREA in the box grown by 6
						// takes its own m_21230_() plus 15% of its m_21233_().
						if (this.attackTimer == 10 && this.parentEntity.getAttckingState() == 2) {
							for (LivingEntity target : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), U3_AREA)) {
								double d00 = target.m_20185_() - this.parentEntity.m_20185_();
								double d10 = target.m_20189_() - this.parentEntity.m_20189_();
								double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
								target.m_6469_(DamageSource.m_19370_(this.parentEntity), 1.0f * target.m_21230_() + 0.15F * target.m_21233_());
							}
						}
						// Push at timer 25: d20 is the squared horizontal distance, floored at
						// 0.001 so it never divides by zero; an entity 2 blocks east gets 2 / 4 *
						// 4 = 2 on x, one 4 blocks away gets 1, so nearer entities are pushed
						// harder.
						if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 2) {
							for (LivingEntity target : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(6.0D), U3_AREA)) {
								double d00 = target.m_20185_() - this.parentEntity.m_20185_();
								double d10 = target.m_20189_() - this.parentEntity.m_20189_();
								double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
								target.m_5997_(d00 / d20 * 4.0D, 0.2D, d10 / d20 * 4.0D);
							}
						}

						// The cycle ends at 40 whatever STATE is, and -5 gives a short wait before
						// the next start.
						if (this.attackTimer == 40) {
							this.parentEntity.setAttackingState(0);
							this.attackTimer = -5;
						}
					}
					else if (this.attackTimer > 0) {
					// With the target out of view the timer falls toward 0 but is never lowered
					// past it here, so a half-run cycle resumes from a lower count.
					--this.attackTimer;
					}

				if (livingentity != null) {
					// Faces the target on every tick the goal runs, even when it is not visible.
					this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
				}
			}
	}
	
	
	@Override
	public void m_7332_(@NotNull Entity passenger) {
		super.m_7332_(passenger);
		// For a LivingEntity passenger, attr sets lift and pull-in: lift is 0 below 10, then
		// (attr*3-30)*0.2 capped at 5.2, so attr 15 gives 3.0; pull-in is 0 below 15, then
		// (attr-15)*0.15 capped at 0.75, so attr 18 gives 0.45.
		if(this.m_20363_(passenger) && passenger instanceof LivingEntity) {
		passenger.m_20334_(0, passenger.m_20184_().f_82480_, 0);
		double raiseUp = attr < 10 ? 0.0D : Math.min((attr*3-30)*0.2D, 5.2f);
		float pullIn = attr < 15 ? 0.0F : Math.min((attr-15)*0.15f,0.75F);
		// f_20883_ is copied from m_146908_() before m_146922_(0), and the offset below is built
		// from f_20883_, so the passenger sits at radius 2.75 minus pull-in in that direction.
		this.f_20883_ = this.m_146908_();
		this.m_146922_(0);
		float radius = -2.75F + pullIn;
		float angle = (0.017453292F * this.f_20883_ + 3.15F);
		double extraX = (double) (radius * Mth.m_14031_((float) (Math.PI + angle)));
		double extraZ = (radius * Mth.m_14089_(angle));
		double extraY= raiseUp;
		passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);
		// When attr hits exactly 35, inside the 40-tick cycle, the passenger takes 40% of its
		// m_21233_() and m_8127_ is called on it.
		if(attr == 35) {
			passenger.m_6469_(DamageSource.m_19370_(this), ((LivingEntity)passenger).m_21233_() * 0.4F);
			passenger.m_8127_();
			}
		}
	}
	
	 /**
	  * Matches entities whose m_6084_() is true and that are not EntityU3, so other instances of
	  * this class are never hit by the STATE 2 attacks.
	  */
	 private static final Predicate<Entity> U3_AREA =
		        entity -> entity.m_6084_() && !(entity instanceof EntityU3);
	 
	 /**
	  * Only acts when m_6084_() is true: puts ten MUCUS_PARTICLE particles at radius 1 around the
	  * bounding box centre, one per 1-radian step, about 1.6 turns, so some overlap, then raises a
	  * game event at m_146892_().
	  */
	 private void roar() {
	        if (this.m_6084_()) {
	           Vec3 vec3 = this.m_20191_().m_82399_();

	           for(int i = 0; i < 10; ++i) { 
	               float deltaOmega = (float)i * 1.0f;
	               Vec3 pos = new Vec3(vec3.f_82479_ + (double) (1.0f * Math.sin((float) (0.0f + deltaOmega))), vec3.f_82480_, vec3.f_82481_ + (double) (1.0f * Math.cos((float) (0.0f + deltaOmega))));
	               this.f_19853_.m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
	           }

	           this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
	        }

	     }
	 
	/**
	 * Targets a point distance blocks along the f_20883_ direction, shifted sideways by math along
	 * the cos and sin of m_146908_(); it may spawn a falling block there, then damages each
	 * LivingEntity in a one-block column from 2 below m_20186_() to mxy above it.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
        // hitY is the block just under the bounding box bottom, so the ground below the feet is
        // tested.
        int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
		double minY =this.m_20186_() - 2;
		double maxY = this.m_20186_() + mxy;
        float angle = (0.017453292F * this.f_20883_);
        float f = Mth.m_14089_(this.m_146908_() * ((float) Math.PI/ 180F));
		float f1 = Mth.m_14031_(this.m_146908_() * ((float) Math.PI/ 180F));
        double extraX = (double) (distance * Mth.m_14031_((float) (Math.PI + angle)));
        double extraZ = (distance * Mth.m_14089_(angle));
        double px = this.m_20185_() + extraX + f*math;
        double pz= this.m_20189_() + extraZ + f1*math;
		int hitX = Mth.m_14107_(px);
		int hitZ = Mth.m_14107_(pz);
		BlockPos pos = new BlockPos(hitX, hitY, hitZ);
		BlockPos abovePos = new BlockPos(pos).m_7494_();
		BlockState block = this.f_19853_.m_8055_(pos);
		BlockState blockAbove = this.f_19853_.m_8055_(abovePos);
		// The falling block spawns only if the ground material is not Material.f_76296_,
		// m_155947_() is false and the material above fails m_76334_(); it always uses
		// FACT_IRON_BLOCK's default state, not the block that was found.
		if (block.m_60767_() != Material.f_76296_ && !block.m_155947_() && !blockAbove.m_60767_().m_76334_()) {
			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, hitX + 0.5, hitY + 1, hitZ + 0.5, ((Block)BlockInit.FACT_IRON_BLOCK.get()).m_49966_(), 10);
				// Upward start of 0.2 plus m_188583_() times 0.15.
				fallingBlockEntity.m_5997_(0.0D, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0.0D);
				this.f_19853_.m_7967_(fallingBlockEntity);
				if (!this.f_19853_.f_46443_ && block.m_60734_() != Blocks.f_50752_) {
				}
		}
        AABB selection = new AABB(px - 0.5, minY, pz - 0.5, px + 0.5, maxY, pz + 0.5);
        List hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
        for (Object entity : hit) {
            // Skips targets where m_7307_ is true, EntityHeisen instances and this entity itself.
            if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) && (LivingEntity) entity != this) {
                // Players whose m_21211_() item can do SHIELD_BLOCK get disableShield first, and
                // only when shieldbreakticks is positive.
                if ((entity instanceof Player) && ((Player)entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)&& shieldbreakticks > 0) {
					disableShield((LivingEntity)entity, shieldbreakticks);
                }
                // Damage is the f_22281_ attribute times damage plus hpdamage times the target's
                // m_21233_(); with the base 10 from prepareAttributes, factor 3, and 0.15 of 20
                // this gives 30 + 3 = 33. The lift is applied only when m_6469_ returns true.
                boolean flag = ((LivingEntity) entity).m_6469_(DamageSource.m_19370_(this), (float)((this.m_21133_(Attributes.f_22281_)*damage)+((LivingEntity) entity).m_21233_()*hpdamage));
                if (flag) {
                	((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, airborne + 0.5D, 0.0D));
                }
            }
        }
    }
	
	/**
	 * Casts to Player without a check, so callers must pass a Player, as blockSmashAttack does
	 * after its instanceof test; it puts the held item on a cooldown of ticks and damages it by 6
	 * plus m_188503_(2).
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		livingEntity.m_21211_().m_41622_(6 + livingEntity.m_217043_().m_188503_(2), livingEntity, entity -> entity.m_21190_(livingEntity.m_7655_()));
		livingEntity.m_5810_();
		livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);
	}
	
	
	public boolean isNonBoss() {
		return false;
	}
	@Override
	public void m_6457_(ServerPlayer player) {
	      super.m_6457_(player);
	      // The player is added to bossInfo here and removed in m_6452_, so the bar is shown only
	      // between those two calls.
	      this.bossInfo.m_6543_(player);
	   }
	   @Override
	   public void m_6452_(ServerPlayer player) {
	      super.m_6452_(player);
	      this.bossInfo.m_6539_(player);
	   }
	

}
