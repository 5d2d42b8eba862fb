/*
 * Defines a flying boss monster whose behaviour is driven by a synced attack state and a synced
 * charge flag. AttackGoal sets these on a fixed tick schedule, choosing the attack from the
 * current health fraction. The server step then reads them to run head volleys, block breaking and
 * contact damage, while the client particle code and the GeckoLib animation predicates read them
 * too. m_6469_ scales incoming damage by who or what dealt it. Close-range hits also arm a delayed
 * block-clearing pass around the body. A purple boss bar follows the health ratio each tick.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntitySalaz extends Monster implements RangedAttackMob, IAnimatable {
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Rotation state for the two side heads, indexed 0 and 1; the xRotO/yRotO copies hold the
	 * previous tick's values and are refreshed in m_8107_ before the current ones move.
	 */
	private final float[] xRotHeads = new float[2];
	private final float[] yRotHeads = new float[2];
	private final float[] xRotOHeads = new float[2];
	private final float[] yRotOHeads = new float[2];
	/**
	 * Tick count at which each head slot may act next, compared against f_19797_ in m_8024_;
	 * idleHeadUpdates gains 3 per slot on each unfiltered close-range hit and drops to 0 when that
	 * slot fires.
	 */
	private final int[] nextHeadUpdate = new int[2];
	private final int[] idleHeadUpdates = new int[2];
	public float Laser_Mode_Progress;
	public float prev_Laser_Mode_Progress;
	/**
	 * Starts a countdown at 40 whenever the state is not 1, then loses 1 per m_8107_ call while
	 * the state is 1; the main body of m_8024_ runs only once it reaches 0.
	 */
	public float deactivateProgress;
	public float prevdeactivateProgress;
	/**
	 * Delay in server steps before destroyBlock clears the area around the body; m_6469_ arms it
	 * to 20 and destroyBlock counts it down.
	 */
	private int destroyBlocksTick;
	/**
	 * Cooldown for destoryblock2: set to 10 after a pass breaks anything, so the next 10 calls
	 * only count down.
	 */
	private int blockBreakCounter;
	/**
	 * Progress is set from the health ratio in every m_8107_; viewers are added and removed by
	 * m_6457_ and m_6452_.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	/**
	 * Attack state: 0 between attacks, and 1, 2 or 3 as chosen by AttackGoal at attackTimer 5; the
	 * particles, ranged shots and animation controllers all branch on it.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntitySalaz.class, EntityDataSerializers.f_135028_);
	/**
	 * Set true together with state 1 and cleared when an attack ends; blockbreak does nothing
	 * while it is false, and destoryblock2 does nothing while it is true.
	 */
	public static final EntityDataAccessor<Boolean> ISCHARGE = SynchedEntityData.m_135353_(EntitySalaz.class, EntityDataSerializers.f_135035_);
	/**
	 * Counted up once per active server step and held at 300.
	 */
	private int mode_change_cooldown = 0;
	/**
	 * Counts down one per m_8107_ call, only while the state is 1.
	 */
	private int skill_cooldown = 160;
	/**
	 * Accepts entities whose m_5789_() is true, except other EntitySalaz, so bosses of this type
	 * never target or splash each other.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (target) -> {
		return target.m_5789_() && !(target instanceof EntitySalaz);
	};
	/**
	 * Assigned in the static block at the end of the class; it must come after
	 * LIVING_ENTITY_SELECTOR, which it wraps.
	 */
	private static final TargetingConditions TARGETING_CONDITIONS;

	/**
	 * Sets f_21364_ to 300 and replaces the move control with a FlyingMoveControl that turns at
	 * most 10 per step.
	 */
	public EntitySalaz(EntityType<? extends Monster> entity, Level world) {
		super(entity, world);
		this.f_21364_ = 300;
		this.f_21342_ = new FlyingMoveControl(this, 10, false);
	}

	/**
	 * Builds a FlyingPathNavigation and sets its three flags to false, true, true before handing
	 * it to the mob.
	 */
	protected PathNavigation m_6037_(Level level) {
		FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
		flyingpathnavigation.m_26440_(false);
		flyingpathnavigation.m_7008_(true);
		flyingpathnavigation.m_26443_(true);
		return flyingpathnavigation;
	}

	/**
	 * AttackGoal at priority 1 outranks the RangedAttackGoal at 2, which calls m_6504_ every 40
	 * ticks within 20 blocks; the targeting goals prefer revengeful, then player, then golem or
	 * selector-matched targets.
	 */
	@SuppressWarnings("unchecked")
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
	}

	/**
	 * f_22281_ is set to 9; blockbreak and blockSmashAttack read it as the base of their damage.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 350).m_22268_(Attributes.f_22279_, 0.601D)
				.m_22268_(Attributes.f_22278_, 0.6000000238418579D).m_22268_(Attributes.f_22280_, 0.701D)
				.m_22268_(Attributes.f_22284_, 10.01D).m_22268_(Attributes.f_22281_, 9);
	}

	/**
	 * Returns the air value it was given.
	 */
	protected int m_7302_(int air) {
		return air;
	}

	/**
	 * Returns false without calling super.
	 */
	public boolean m_142535_(float amount, float scale, DamageSource source) {
		return false;
	}

	/**
	 * Registers the defaults for both synced keys after super, so a freshly spawned boss starts in
	 * state 0 and not charging.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ISCHARGE, false);
		this.f_19804_.m_135372_(STATE, 0);
	}

	/**
	 * After loading, copies a custom name onto the boss bar so it matches the name restored from
	 * the tag.
	 */
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (this.m_8077_()) {
			this.bossInfo.m_6456_(this.m_5446_());
		}

	}


	/**
	 * Returns the squared distance from m_20280_ to the attacker, or -1 when the source has no
	 * attacker; -1 passes the range check in m_6469_.
	 */
	public double calculateRange(DamageSource damagesource) {
		return damagesource.m_7639_() != null ? this.m_20280_(damagesource.m_7639_()) : -1.0D;
	}

	/**
	 * Routes damage by source: hits from another EntitySalaz return false, and the two
	 * DamageSource constants pass through unchanged. Saddlers take ×5, thrown eggs a flat 10,
	 * EntityGE 0.6 of m_21233_, EntityChief ÷3 and iron golems ÷4. With m_21233_ at 350, an
	 * EntityGE hit forwards 210.
	 */
	public boolean m_6469_(DamageSource source, float damage) {
		Entity entity1 = source.m_7639_();
		if (!(entity1 instanceof EntitySalaz)) {
			if (source != DamageSource.f_19306_ && source != DamageSource.f_19317_) {
				double range;
				if (!(entity1 instanceof EntitySaddler) && !(entity1 instanceof EntitySaddler2)) {
					if (source.m_7640_() instanceof ThrownEgg) {
						return super.m_6469_(source, 10.0F);
					} else if (source.m_7640_() instanceof EntityGE) {
						return super.m_6469_(source, this.m_21233_() * 0.6F);
					} else if (!(source.m_7639_() instanceof EntityChief) && !(source.m_7639_() instanceof EntitySaddler)) {
						if (source.m_7639_() instanceof IronGolem) {
							return super.m_6469_(source, damage / 4.0F);
						} else {
							// Raises each idleHeadUpdates slot by 3 for every hit that reaches
							// this branch, including hits later refused by range or arrow checks.
							for (int i = 0; i < this.idleHeadUpdates.length; ++i) {
								range = (double) i;
								int[] updates = this.idleHeadUpdates;
								updates[(int) range] += 3;
							}

							// Other attackers only hurt it from close range and with armor-bypassing damage
							range = this.calculateRange(source);
							// 8 is compared against a squared distance, so an attacker about 2.83
							// blocks away is the limit; an attacker at squared distance 9 is
							// refused.
							if (range > 8.0D) {
								return false;
							} else {
								// Only arms the timer when it is idle, so repeated hits do not
								// keep pushing the block clearing back.
								if (this.destroyBlocksTick <= 0) {
									this.destroyBlocksTick = 20;
								}

								// Unless m_19378_() is true for the source, the amount is capped,
								// so a 25-point hit becomes 10.
								if (!source.m_19378_()) {
									damage = Math.min(10.0F, damage);
								}

								Entity entity = source.m_7640_();
								// Arrows are refused even after the range check, so they reach
								// super only through the earlier typed branches.
								if (entity instanceof AbstractArrow) {
									return false;
								} else {
									return super.m_6469_(source, damage);
								}
							}
						}
					} else {
						return super.m_6469_(source, damage / 3.0F);
					}
				} else {
					return super.m_6469_(source, damage * 5.0F);
				}
			} else {
				return super.m_6469_(source, damage);
			}
		} else {
			return false;
		}
	}

	/**
	 * Adds the player to the boss bar when the superclass starts tracking it for that player.
	 */
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	/**
	 * Counterpart of m_6457_: passes the leaving player to the boss bar.
	 */
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	/**
	 * Per-tick update on both sides: boss bar and progress counters, motion damping, body yaw,
	 * head turning, then client particles.
	 */
	public void m_8107_() {
		// Takes the motion with its y part scaled by 0.6 and writes it back before super, so
		// vertical drift is damped each tick.
		Vec3 vec3 = this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D);
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		this.prev_Laser_Mode_Progress = this.Laser_Mode_Progress;
		this.prevdeactivateProgress = this.deactivateProgress;
		// Entering any state other than 1 resets the countdown to 40, so each activation waits 40
		// ticks before m_8024_ acts.
		if (!this.getIsAct() && this.deactivateProgress < 40.0F) {
			this.deactivateProgress = 40.0F;
		}

		if (this.getIsAct() && this.deactivateProgress > 0.0F) {
			this.deactivateProgress -= 1.0F;
		}

		if (this.getIsAct() && this.skill_cooldown > 0) {
			--this.skill_cooldown;
		}
		
		// On the server, while the countdown sits at 0 and m_20067_() is false, entity event 67 is
		// broadcast on every tick.
		if (!this.m_20067_() && !this.f_19853_.f_46443_ && this.deactivateProgress == 0.0F) {
			this.f_19853_.m_7605_(this, (byte) 67);
		}

		Entity entity = this.f_19853_.m_6815_(this.getAlternativeTarget(0));
		this.m_5448_();
		this.m_20256_(vec3);

		// When the horizontal motion measure exceeds 0.05, the yaw turns to face the direction of
		// travel; atan2 gives radians, ×57.2958 converts to degrees, and −90 aligns it to the
		// model.
		if (vec3.m_165925_() > 0.05D) {
			this.m_146922_((float) Mth.m_14136_(vec3.f_82481_, vec3.f_82479_)
					* 57.295776F - 90.0F);
		}

		super.m_8107_();

		int j;
		// Saves this tick's head angles as the previous ones before they move, so both sets are
		// available for the same tick.
		for (j = 0; j < 2; ++j) {
			this.yRotOHeads[j] = this.yRotHeads[j];
			this.xRotOHeads[j] = this.xRotHeads[j];
		}

        // Each side head turns toward a looked-up entity, with pitch limited to 40 and yaw to 10
        // degrees per tick by m_31442_. With no entity, the yaw eases back toward f_20883_.
        for (j = 0; j < 2; ++j) {
			int k = j;
			Entity entity1 = null;
			if (k > 0) {
				entity1 = this.f_19853_.m_6815_(k);
			}
			
			if (entity1 != null) {
				double headX = this.getHeadX(j + 1);
				double headY = this.getHeadY(j + 1);
				double headZ = this.getHeadZ(j + 1);
				double dx = entity1.m_20185_() - headX;
				double dy = entity1.m_20188_() - headY;
				double dz = entity1.m_20189_() - headZ;
				// The pitch uses the horizontal length against dy, so a target directly level
				// gives pitch 0.
				double horizontal = Math.sqrt(dx * dx + dz * dz);
				float yaw = (float) (Mth.m_14136_(dz, dx)
						* 57.2957763671875) - 90.0F;
				float pitch = (float) (-(Mth.m_14136_(dy, horizontal) * 57.2957763671875));
				this.xRotHeads[j] = this.m_31442_(this.xRotHeads[j], pitch, 40.0F);
				this.yRotHeads[j] = this.m_31442_(this.yRotHeads[j], yaw, 10.0F);
			} else {
				this.yRotHeads[j] = this.m_31442_(this.yRotHeads[j], this.f_20883_, 10.0F);
			}
		}

		if (this.f_19853_.f_46443_ && this.getIsAct()) {
			// Client only while state is 1: a flame particle 2 blocks up, offset up to ±0.5 on
			// each axis plus the current motion; its velocity is that offset times 1.0 to 1.2.
			double rx = (double) (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82479_;
			double ry = (double) (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82480_;
			double rz = (double) (this.f_19796_.m_188501_() - 0.5F) + this.m_20184_().f_82481_;
			double dist = 1.0F + this.f_19796_.m_188501_() * 0.2F;
			double vx = rx * dist;
			double vy = ry * dist;
			double vz = rz * dist;
			this.f_19853_.m_7106_((ParticleOptions) ParticleInit.FLAME_PARTICLE.get(),
					this.m_20185_() + rx, this.m_20186_() + 2.0D, this.m_20189_() + rz,
					vx, vy, vz);

			// Emits pairs of particles mirrored at ±1.35 along the body-yaw cosine and sine, both
			// shifted −1.75 along the angle yaw+1 radian, 2.75 blocks up and falling at 0.07.
			if (entity != null && this.getAttckingState() != 0) {
				float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F);
				float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F);
				double theta = this.f_20883_ * 0.017453292519943295D;
				theta += 1.0D;
				double vecX = Math.cos(theta);
				double vecZ = Math.sin(theta);
				double vec = -1.75D;
				double math = 1.35D;
				int i;

				for (i = 0; i < 10; ++i) {
					float angle = 0.017453292F * this.f_20883_ + (float) i;
					double extraX = 0.2F * Mth
							.m_14031_((float) (Math.PI + (double) angle));
					double extraY = 2.75D;
					double extraZ = 0.2F * Mth.m_14089_(angle);
					this.f_19853_.m_7106_(
							(ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(),
							this.m_20185_() + vec * vecX + extraX + cos * math,
							this.m_20186_() + extraY,
							this.m_20189_() + vec * vecZ + extraZ + sin * math, 0.0D, -0.07D, 0.0D);
					this.f_19853_.m_7106_(
							(ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(),
							this.m_20185_() + vec * vecX + extraX + cos * -math,
							this.m_20186_() + extraY,
							this.m_20189_() + vec * vecZ + extraZ + sin * -math, 0.0D, -0.07D, 0.0D);
				}

				for (i = 0; i < 5; ++i) {
					float angle = 0.017453292F * this.f_20883_ + (float) i;
					double extraX = 0.2F * Mth
							.m_14031_((float) (Math.PI + (double) angle));
					double extraY = 2.75D;
					double extraZ = 0.2F * Mth.m_14089_(angle);
					this.f_19853_.m_7106_(ParticleTypes.f_123765_,
							this.m_20185_() + vec * vecX + extraX + cos * math,
							this.m_20186_() + extraY,
							this.m_20189_() + vec * vecZ + extraZ + sin * math, 0.0D, -0.07D, 0.0D);
					this.f_19853_.m_7106_(ParticleTypes.f_123765_,
							this.m_20185_() + vec * vecX + extraX + cos * -math,
							this.m_20186_() + extraY,
							this.m_20189_() + vec * vecZ + extraZ + sin * -math, 0.0D, -0.07D, 0.0D);
				}
			}

			if (this.getAttckingState() == 2) {
				for (int i = 0; i < 2; ++i) {
					this.f_19853_.m_7106_(ParticleTypes.f_123762_,
							this.m_20208_(1.5D), this.m_20187_(), this.m_20262_(1.5D),
							0.0D, 0.0D, 0.0D);
				}
			}
		}
	}

	/**
	 * Charge attack: it does nothing unless ISCHARGE is set. On the server with mob griefing
	 * allowed, it breaks blocks in the hitbox grown by 1.5, 0.2 and 1.5. On every fourth tick, on
	 * either side, it damages and knocks back living entities in the hitbox grown by 1.5.
	 */
	private void blockbreak() {
		if (this.getIsCharge()) {
			Iterator iterator;
			BlockPos blockpos;
			BlockState blockstate;
			FluidState fluidState;
			if (!this.f_19853_.f_46443_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
				boolean flag = false;
				AABB aabb = this
						.m_20191_().m_82377_(1.5D, 0.2D, 1.5D);
				iterator = BlockPos
						.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_),
								Mth.m_14107_(aabb.f_82290_),
								Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_),
								Mth.m_14107_(aabb.f_82293_))
						.iterator();

				// The nested loops skip a position when its material is f_76296_ or
				// canEntityDestroy refuses. They also skip it when the fluid is not empty, when
				// the block is f_50752_ or when the Forge event vetoes it; after the last
				// position, level event 1022 plays if anything broke.
				blocks: while (true) {
					do {
						do {
							do {
								do {
									do {
										if (!iterator.hasNext()) {
											if (flag) {
												this.f_19853_.m_5898_((Player) null, 1022, this.m_20183_(),
														0);
											}

											break blocks;
										}

										blockpos = (BlockPos) iterator.next();
										blockstate = this.f_19853_.m_8055_(blockpos);
										fluidState = this.f_19853_.m_6425_(blockpos);
									} while (blockstate.m_60767_() == Material.f_76296_);
								} while (!blockstate.canEntityDestroy(this.f_19853_, blockpos,
										(EntitySalaz) this));
							} while (!fluidState.m_76178_());
						} while (blockstate.m_60713_(Blocks.f_50752_));
					} while (!ForgeEventFactory.onEntityDestroyBlock((EntitySalaz) this, blockpos, blockstate));

					double d4;
					double dz;
					// Two times in three, or whenever m_155947_() is true, the block is only
					// removed; otherwise it is removed and a FireEntity carrying f_50730_ is
					// launched from its centre.
					if (this.f_19796_.m_188503_(3) != 0 || blockstate.m_155947_()) {
						flag = this.f_19853_.m_46953_(blockpos, false,
								(Entity) this) || flag;
					} else {
						FireEntity fallingBlockEntity = new FireEntity(
								(EntityType) EntityInit.FIREENTITY.get(), this.f_19853_);
						fallingBlockEntity.setBlock(
								Blocks.f_50730_.m_49966_());
						flag = this.f_19853_.m_46953_(blockpos, false,
								(Entity) this) || flag;
						fallingBlockEntity.m_6034_(blockpos.m_123341_() + 0.5D, blockpos.m_123342_(),
								blockpos.m_123343_() + 0.5D);
						Vec3 vec = this.m_20182_()
								.m_82546_(fallingBlockEntity.m_20182_());
						// (−1.2 + r) / 3 with r in [0,1) lies between −0.4 and about −0.067, so
						// the horizontal velocity is a negative multiple of the vector from the
						// block to the boss.
						d4 = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
						double extraY = 0.2D + (double) this.m_217043_().m_188583_() * 0.15D;
						dz = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
						fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_()
								.m_82549_(vec.m_82542_(d4, extraY, dz)));
						this.f_19853_.m_7967_(fallingBlockEntity);
					}
				}
			}

			double distSq;
			double dx;
			double dz;
			// f_19797_ % 4 limits contact damage to one pass every four ticks.
			if (this.f_19797_ % 4 == 0) {
				iterator = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.5D)).iterator();

				entities: while (true) {
					LivingEntity Lentity;
					do {
						do {
							do {
								if (!iterator.hasNext()) {
									break entities;
								}

								Lentity = (LivingEntity) iterator.next();
							} while (this.m_7307_(Lentity));
						} while (Lentity instanceof EntitySalaz);
					} while (Lentity == this);

					// Damage is f_22281_ plus 0 to 4 plus the smaller of f_22281_ and 0.2 of the
					// target's m_21233_; with 9 and a 20-point target that is 9 + r + 4, giving 13
					// to 17.
					boolean flag = Lentity
							.m_6469_((DamageSource) DamageSource
							.m_19370_(this),
							(float) ((float) this.m_21133_(Attributes.f_22281_)
									+ (float) this.f_19796_.m_188503_(5)
									+ Math.min(this.m_21133_(Attributes.f_22281_), Lentity.m_21233_() * 0.2D)));
					if (flag && Lentity.m_20096_()) {
						dx = Lentity.m_20185_() - this.m_20185_();
						dz = Lentity.m_20189_() - this.m_20189_();
						// The push is divided by the squared distance, so nearer targets fly
						// farther; the 0.001 floor stops a target at the exact centre from
						// dividing by zero. With dx 1 and dz 0, the x push is 1.5.
						distSq = Math.max(dx * dx + dz * dz, 0.001D);
						float knockback = 1.5F;
						Lentity.m_5997_(dx / distSq * (double) knockback, 0.5D,
								dz / distSq * (double) knockback);
					}
				}
			}
		}

	}

	/**
	 * Breaks blocks touching the hitbox grown by 0.2 while it has a target and is not charging, on
	 * the server and with mob griefing allowed. It applies the same material, fluid and f_50752_
	 * filters as blockbreak but raises no Forge destroy event.
	 */
	private void destoryblock2() {
		BlockPos blockpos;
		BlockState blockstate;
		FluidState fluidState;
		if (this.blockBreakCounter > 0) {
			--this.blockBreakCounter;
		} else {
			boolean flag = false;
			if (!this.getIsCharge() && !this.f_19853_.f_46443_ && this.blockBreakCounter == 0
					&& ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
				AABB aabb = this.m_20191_().m_82400_(0.2D);
				Iterator positions = BlockPos
						.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_),
								Mth.m_14107_(aabb.f_82290_),
								Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_),
								Mth.m_14107_(aabb.f_82293_))
						.iterator();

				while (positions.hasNext()) {
					blockpos = (BlockPos) positions.next();
					blockstate = this.f_19853_.m_8055_(blockpos);
					fluidState = this.f_19853_.m_6425_(blockpos);
					if (blockstate.m_60767_() != Material.f_76296_
							&& blockstate.canEntityDestroy(this.f_19853_, blockpos,
									(EntitySalaz) this)
							&& fluidState.m_76178_() && !blockstate.m_60713_(Blocks.f_50752_)) {
						double d4;
						double dz;
						// One block in five (unless m_155947_) becomes a flung FireEntity; the
						// rest are removed and the boss's horizontal motion is multiplied by 0.6
						// per block, slowing it as it digs.
						if (this.f_19796_.m_188503_(5) == 0 && !blockstate.m_155947_()) {
							FireEntity fallingBlockEntity = new FireEntity(
									(EntityType) EntityInit.FIREENTITY.get(), this.f_19853_);
							fallingBlockEntity.setBlock(
									Blocks.f_50730_.m_49966_());
							flag = this.f_19853_.m_46953_(blockpos, false,
									this) || flag;
							Vec3 vec = this.m_20182_()
									.m_82546_(fallingBlockEntity.m_20182_());
							d4 = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
							double extraY = 0.2D + (double) this.m_217043_().m_188583_() * 0.15D;
							dz = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
							fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_()
									.m_82549_(vec.m_82542_(d4, extraY, dz)));
							this.f_19853_.m_7967_(fallingBlockEntity);
						} else {
							flag = this.f_19853_.m_46953_(blockpos, false,
									this) || flag;
							this.m_20256_(this.m_20184_().m_82542_(0.6000000238418579D,
									(double) 1.0F, 0.6000000238418579D));
						}
					}
				}
			}

			// Any break starts the 10-call cooldown and plays level event 1022 once.
			if (flag) {
				this.blockBreakCounter = 10;
				this.f_19853_.m_5898_((Player) null, 1022, this.m_20183_(), 0);
			}

		}
	}

	/**
	 * Counts down destroyBlocksTick on the server; on the call where it reaches 0, and if griefing
	 * is allowed, it clears a column around the body.
	 */
	private void destroyBlock() {
		if (!this.f_19853_.f_46443_ && this.destroyBlocksTick > 0) {
			--this.destroyBlocksTick;
			if (this.destroyBlocksTick == 0 && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
				int j1 = Mth.m_14107_(this.m_20186_());
				int i2 = Mth.m_14107_(this.m_20185_());
				int j2 = Mth.m_14107_(this.m_20189_());
				boolean flag = false;

				// Covers x and z offsets −1 to 1 and y offsets 0 to 3 from the floored feet
				// position: 3 × 3 × 4 = 36 positions.
				for (int j = -1; j <= 1; ++j) {
					for (int k2 = -1; k2 <= 1; ++k2) {
						for (int k = 0; k <= 3; ++k) {
							int l2 = i2 + j;
							int l = j1 + k;
							int i1 = j2 + k2;
							BlockPos blockpos = new BlockPos(l2, l, i1);
							BlockState blockstate = this.f_19853_.m_8055_(blockpos);
							if (blockstate.m_60767_() != Material.f_76296_
									&& blockstate.canEntityDestroy(this.f_19853_, blockpos,
											(EntitySalaz) this)
									&& !blockstate.m_60713_(Blocks.f_50752_)
									&& ForgeEventFactory.onEntityDestroyBlock((EntitySalaz) this, blockpos,
											blockstate)) {
								double d4;
								double dz;
								// One in five removable blocks (unless m_155947_) is replaced by a
								// flung FireEntity carrying f_49991_; the rest are only removed.
								if (this.f_19796_.m_188503_(5) != 0 || blockstate.m_155947_()) {
									flag = this.f_19853_.m_46953_(blockpos, false,
											this) || flag;
								} else {
									FireEntity fallingBlockEntity = new FireEntity(
											(EntityType) EntityInit.FIREENTITY.get(), this.f_19853_);
									fallingBlockEntity.setBlock(
											Blocks.f_49991_.m_49966_());
									flag = this.f_19853_.m_46953_(blockpos, false,
											this) || flag;
									Vec3 vec = this.m_20182_()
											.m_82546_(fallingBlockEntity.m_20182_());
									d4 = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
									double extraY = 0.2D + (double) this.m_217043_().m_188583_() * 0.15D;
									dz = (-1.2D + (double) this.f_19796_.m_188500_()) / 3.0D;
									fallingBlockEntity.m_20256_(fallingBlockEntity.m_20184_()
											.m_82549_(vec.m_82542_(d4, extraY, dz)));
									this.f_19853_.m_7967_(fallingBlockEntity);
								}
							}
						}
					}
				}

				if (flag) {
					this.f_19853_.m_5898_((Player) null, 1022, this.m_20183_(), 0);
				}
			}
		}
	}

	/**
	 * Server step: f_19789_ is zeroed each call. The rest runs only in state 1. While the
	 * countdown is above 0, it only plays level event 1023 on the last step; at 0 it runs super
	 * and the attack routines.
	 */
	protected void m_8024_() {
		this.f_19789_ = 0.0F;
		if (this.getIsAct()) {
			if (this.deactivateProgress > 0.0F) {
				float k1 = this.deactivateProgress - 1.0F;
				if (k1 <= 0.0F && !this.m_20067_()) {
					this.f_19853_.m_6798_(1023, this.m_20183_(), 0);
				}
			} else {
				super.m_8024_();

				int l1;
				// Slots i = 1 and 2 use nextHeadUpdate[i − 1] and fire as heads i + 1; a slot is
				// skipped until f_19797_ reaches its scheduled tick.
				for (int i = 1; i < 3; ++i) {
					if (this.f_19797_ < this.nextHeadUpdate[i - 1]) {
						continue;
					}

					// Reschedules the slot 10 to 19 ticks ahead before doing anything, so a slot
					// that finds nothing retries at that spacing.
					this.nextHeadUpdate[i - 1] = this.f_19797_ + 10 + this.f_19796_.m_188503_(10);
					l1 = this.getAlternativeTarget(i);
					if (l1 > 0) {
						LivingEntity livingentity = (LivingEntity) this.f_19853_.m_6815_(l1);
						// Drops the head's target when it is gone or unattackable, beyond squared
						// distance 1600 (40 blocks) or out of sight. It also drops it when
						// Laser_Mode_Progress is neither 0 nor 30, or when the state is not 1.
						if (livingentity == null || !this.m_6779_(livingentity)
								|| this.m_20280_(livingentity) > 1600.0D
								|| !this.m_142582_(livingentity) || this.Laser_Mode_Progress != 30.0F && this.Laser_Mode_Progress != 0.0F || this.getAttckingState() != 1) {
							this.setAlternativeTarget(i, 0);
							continue;
						}

						this.performRangedAttack(i + 1, livingentity);
						// After a shot the slot waits 15 to 19 ticks with no main target, or 30 to
						// 49 ticks with one.
						int f = this.m_5448_() == null ? 15 + this.f_19796_.m_188503_(5)
								: 30 + this.f_19796_.m_188503_(20);
						this.nextHeadUpdate[i - 1] = this.f_19797_ + f;
						this.idleHeadUpdates[i - 1] = 0;
					} else {
						// Picks one matching entity at random from a box 20 wide and 8 tall around
						// the hitbox; an empty list leaves the slot unassigned.
						List<LivingEntity> list = this.f_19853_.m_45971_(LivingEntity.class,
								TARGETING_CONDITIONS, this, this.m_20191_().m_82377_(20.0D, 8.0D, 20.0D));
						if (!list.isEmpty()) {
							LivingEntity livingentity1 = (LivingEntity) list
									.get(this.f_19796_.m_188503_(list.size()));
							this.setAlternativeTarget(i, livingentity1.m_19879_());
						}
					}
				}

				// blockbreak runs first and acts only while charging; destoryblock2 runs only with
				// a target and acts only while not charging, so at most one of them breaks blocks
				// in a given step.
				this.blockbreak();
				this.destroyBlock();
				if (this.m_5448_() != null) {
					this.destoryblock2();
				}

				if (this.mode_change_cooldown < 300) {
					++this.mode_change_cooldown;
				}

				if (this.m_5448_() != null) {
					this.setAlternativeTarget(0, this.m_5448_().m_19879_());
				} else {
					this.setAlternativeTarget(0, 0);
				}

				// Calls m_5634_(1.0F) once every 20 ticks of f_19797_.
				if (this.f_19797_ % 20 == 0) {
					this.m_5634_(1.0F);
				}

			}
		}
	}

	/**
	 * Builds a fresh Random on each call and picks one of three ambient sounds with equal chance.
	 */
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		int co = ran.nextInt(3);
		return co == 0 ? (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT1.get()
				: (co == 1 ? (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT2.get()
						: (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT3.get());
	}

	/**
	 * Chooses between two vanilla sounds with equal chance.
	 */
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		int co = ran.nextInt(2);
		return co == 0 ? SoundEvents.f_12360_ : SoundEvents.f_12386_;
	}

	/**
	 * Chooses 50/50 between ENTITY_MOREAU_DEATH and the third ambient sound.
	 */
	protected SoundEvent m_5592_() {
		Random ran = new Random();
		int co = ran.nextInt(2);
		return co == 1 ? (SoundEvent) SoundInit.ENTITY_MOREAU_DEATH.get()
				: (SoundEvent) SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
	}

	/**
	 * Head 0 is the body centre; heads 1 and 2 sit on opposite sides at body yaw and yaw + 180.
	 * With yaw 0 and no target, head 1 is at x + 1.65 and head 2 at x − 1.65; with a target the
	 * radius is 1.5.
	 */
	private double getHeadX(int head) {
		if (head <= 0) {
			return this.m_20185_();
		} else {
			float angle = (this.f_20883_ + 180 * (head - 1)) * 0.017453292F;
			float cos = Mth.m_14089_(angle);
			double reach = this.m_5448_() == null ? 1.65D : 1.5D;
			return this.m_20185_() + (double) cos * reach;
		}
	}

	/**
	 * The centre position is 3.0 blocks above the feet and the side heads are 2.6 above.
	 */
	private double getHeadY(int head) {
		return head <= 0 ? this.m_20186_() + 3.0D : this.m_20186_() + 2.6D;
	}

	private double getHeadZ(int head) {
		if (head <= 0) {
			return this.m_20189_();
		} else {
			float angle = (this.f_20883_ + 180 * (head - 1)) * 0.017453292F;
			float sin = Mth.m_14031_(angle);
			double reach = this.m_5448_() == null ? 1.65D : 1.5D;
			return this.m_20189_() + (double) sin * reach;
		}
	}

	/**
	 * Moves current toward target by the Mth.m_14177_ difference, clamped to ±maxStep: from 0
	 * toward 25 with step 10 it gives 10, and toward −5 it gives −5.
	 */
	private float m_31442_(float current, float target, float maxStep) {
		float f = Mth.m_14177_(target - current);
		if (f > maxStep) {
			f = maxStep;
		}

		if (f < -maxStep) {
			f = -maxStep;
		}

		return current + f;
	}

	/**
	 * Aims at the target's x and z, and at its m_20186_() plus half of its m_20187_().
	 */
	private void performRangedAttack(int head, LivingEntity target) {
		this.performRangedAttack(head, target.m_20185_(), target.m_20186_() + (double) target.m_20187_() * 0.5D, target.m_20189_(), target);
	}

	private void performRangedAttack(int head, double targetX, double targetY, double targetZ,
			LivingEntity target) {
		double headX = this.getHeadX(head);
		double headY = this.getHeadY(head);
		double headZ = this.getHeadZ(head);
		double dx = targetX - headX;
		double dy = targetY - headY;
		double dz = targetZ - headZ;
		// A DetonatorEntity is launched from the head along the target delta only while the boss
		// has a target and is in state 2. Otherwise, unless m_20067_() is true, it just plays
		// level event 1024.
		if (this.m_5448_() != null && this.getAttckingState() == 2) {
			DetonatorEntity laserBeam = new DetonatorEntity(this.f_19853_, (EntitySalaz) this);
			laserBeam.m_6686_(dx, dy, dz, 1.0F, 1.0F);
			laserBeam.m_20343_(headX, headY, headZ);
			this.f_19853_.m_7967_(laserBeam);
		} else if (!this.m_20067_()) {
			this.f_19853_.m_5898_((Player) null, 1024, this.m_20183_(), 0);
		}

	}

	public int getAlternativeTarget(int head) {
		return 0;
	}

	public void setAlternativeTarget(int targetOffset, int newId) {
	}

	/**
	 * True only in state 1, the state AttackGoal pairs with the charge flag.
	 */
	public boolean getIsAct() {
		return this.getAttckingState() == 1;
	}

	public void setIsCharge(boolean isCharge) {
		this.f_19804_.m_135381_(ISCHARGE, isCharge);
	}

	public boolean getIsCharge() {
		return (Boolean) this.f_19804_.m_135370_(ISCHARGE);
	}

	/**
	 * True once m_21223_() is at or below half of m_21233_(): 175 of 350.
	 */
	public boolean m_7090_() {
		return this.m_21223_() <= this.m_21233_() / 2.0F;
	}

	/**
	 * Returns false for every entity.
	 */
	public boolean canBePushedByEntity(Entity entity) {
		return false;
	}

	public boolean m_6072_() {
		return false;
	}

	/**
	 * Returns false for five effects, two of them from EffectInit, and defers to super for any
	 * other.
	 */
	public boolean m_7301_(MobEffectInstance effect) {
		return effect.m_19544_() == MobEffects.f_19597_ ? false
				: (effect.m_19544_() == MobEffects.f_19614_ ? false
						: (effect.m_19544_() == EffectInit.BURN.get() ? false
								: (effect.m_19544_() == MobEffects.f_19615_ ? false
										: (effect.m_19544_() == EffectInit.PLAGAS.get() ? false
												: super.m_7301_(effect)))));
	}

	/**
	 * Callback from RangedAttackGoal: it fires from head 0, the body centre, and ignores velocity.
	 */
	public void m_6504_(LivingEntity target, float velocity) {
		this.performRangedAttack(0, target);
	}

	static {
		// Limits the condition to a range of 20 and to LIVING_ENTITY_SELECTOR, which is already
		// set because its initializer comes earlier in the file.
		TARGETING_CONDITIONS = TargetingConditions.m_148352_().m_26883_(20.0D).m_26888_(LIVING_ENTITY_SELECTOR);
	}

	/**
	 * Drives the boss's three attacks on one timer: tick 5 chooses the state, fixed later ticks
	 * trigger its effects, and tick 90 resets.
	 */
	static class AttackGoal extends Goal {
		private final EntitySalaz parentEntity;
		protected int attackTimer = 0;

		public AttackGoal(EntitySalaz ghast) {
			this.parentEntity = ghast;
		}

		/**
		 * Active whenever the boss has a target, regardless of distance.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		/**
		 * Calls m_21561_(true) on start and m_21561_(false) on stop.
		 */
		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		/**
		 * Clears state and charge so an interrupted attack does not linger. Setting the timer to
		 * −1 means the next choice at tick 5 comes six visible ticks later.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			this.parentEntity.setIsCharge(false);
			this.attackTimer = -1;
		}

		/**
		 * The timer advances only while the target is visible. When it is not, the timer decays
		 * toward 0, so a broken line of sight rewinds the attack instead of freezing it.
		 */
		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				final Level world = this.parentEntity.f_19853_;
				++this.attackTimer;
				Random rand = new Random();
				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double ceilY = Math
						.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
				double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				float yaw = (float) Mth.m_14136_(
						livingentity.m_20189_() - this.parentEntity.m_20189_(),
						livingentity.m_20185_() - this.parentEntity.m_20185_());
				Iterator iterator;
				LivingEntity nearby;
				// Pick the attack from the current health band
				if (this.attackTimer == 5) {
					// State 1 (charge) is taken when the health fraction h is strictly inside
					// (0.9, 1), (0.5, 0.65) or (0.3, 0.35). State 3 is taken when h ≥ 0.15 and
					// outside (0.35, 0.5) and (0.65, 0.8). State 2 covers the rest. At 350 max:
					// 340 gives 1, 300 gives 3, 250 gives 2, full health gives 3.
					if (this.parentEntity.m_21223_() < this.parentEntity.m_21233_()
							&& this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.9D
							|| this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.65D
									&& this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.5D
							|| this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.35D
									&& this.parentEntity.m_21223_() > this.parentEntity.m_21233_() * 0.3D) {
						this.parentEntity.setAttackingState(1);
						this.parentEntity.setIsCharge(true);
						this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 0));
					} else if (!(this.parentEntity.m_21223_() < this.parentEntity.m_21233_() * 0.15D)
							&& (!(this.parentEntity
									.m_21223_() < this.parentEntity.m_21233_() * 0.5D)
									|| !(this.parentEntity
											.m_21223_() > this.parentEntity.m_21233_() * 0.35D))
							&& (!(this.parentEntity
									.m_21223_() < this.parentEntity.m_21233_() * 0.8D)
									|| !(this.parentEntity
											.m_21223_() > this.parentEntity.m_21233_() * 0.65D))) {
						this.parentEntity.setAttackingState(3);
					} else {
						this.parentEntity.setAttackingState(2);
					}
				}

				// State 1: at tick 16 it paths toward the target at speed 1.5 and faces it, and at
				// tick 24 it lunges and strikes everything nearby.
				if (this.parentEntity.getAttckingState() == 1) {
					if (this.attackTimer == 16) {
						this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
						this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
						this.parentEntity.m_21563_().m_24960_(livingentity, 30.0F, 30.0F);
					}

					if (this.attackTimer == 24) {
						this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);
						// Velocity is the unit vector toward a point 2 blocks below the target,
						// scaled by 4, 5 and 4, so the lunge is steep.
						Vec3 rot = livingentity.m_20182_().m_82492_(0.0D, 2.0D, 0.0D)
								.m_82549_(this.parentEntity.m_20182_()
										.m_82542_(-1.0D, -1.0D, -1.0D))
								.m_82541_();
						this.parentEntity.m_20256_(rot.m_82542_(4.0D, 5.0D, 4.0D));

						double d00;
						// Each selector-matched entity within 6 blocks takes 0.1 of its m_21233_
						// plus its m_21230_(); a 20-point target with 0 gives 2.
						for (iterator = this.parentEntity.f_19853_
								.m_6443_(LivingEntity.class,
										this.parentEntity.m_20191_().m_82400_(6.0D),
										EntitySalaz.LIVING_ENTITY_SELECTOR)
								.iterator(); iterator.hasNext(); nearby.m_6469_((DamageSource) DamageSource
										.m_19370_(this.parentEntity),
										0.1F * nearby.m_21233_()
												+ (float) nearby.m_21230_())) {
							nearby = (LivingEntity) iterator.next();
							double dx = nearby.m_20185_() - this.parentEntity.m_20185_();
							double dz = nearby.m_20189_() - this.parentEntity.m_20189_();
							d00 = Math.max(dx * dx + dz * dz, 0.001D);
						}
					}
				}

				int l;
				// State 2: at tick 18 it repositions and drops blocks, at 45 it faces the target
				// and breaks blocks, and at 65 it smashes outward.
				if (this.parentEntity.getAttckingState() == 2) {
					double d00;
					if (this.attackTimer == 18 && !this.parentEntity.f_19853_.f_46443_) {
						// Paths to the target position plus 0 to 3 on each axis; this and the
						// falling blocks happen on the server only.
						this.parentEntity.m_21573_().m_26519_(
								livingentity.m_20185_()
										+ (double) this.parentEntity.f_19796_.m_188503_(4),
								livingentity.m_20186_()
										+ (double) this.parentEntity.f_19796_.m_188503_(4),
								livingentity.m_20189_()
										+ (double) this.parentEntity.f_19796_.m_188503_(4),
								0.9D);

						// l runs −4 to 3, spawning 8 EntityFallingBlock 2.9 above the boss. Each x
						// and z offset is l with its own random sign, so the blocks scatter along
						// both diagonals.
						for (l = -4; l < 4; ++l) {
							double d10 = this.parentEntity.m_20185_()
									+ l * (this.parentEntity.m_217043_().m_188501_() < 0.5D ? 1.0D : -1.0D);
							double y = this.parentEntity.m_20186_() + 2.9D;
							double d30 = this.parentEntity.m_20189_()
									+ l * (this.parentEntity.m_217043_().m_188501_() < 0.5D ? 1.0D : -1.0D);
							EntityFallingBlock DeathBeam = new EntityFallingBlock(
									this.parentEntity.f_19853_, d10, y, d30,
									((Block) BlockInit.EXAMPLE_BLOCK.get()).m_49966_(), 30);
							this.parentEntity.f_19853_.m_7967_(DeathBeam);
						}
					}

					if (this.attackTimer == 45) {
						this.parentEntity.m_21563_().m_24950_(livingentity.m_20185_(),
								livingentity.m_20186_()
										+ (double) (livingentity.m_20206_() / 2.0F),
								livingentity.m_20189_(), 6.0F, 90.0F);
						this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
						this.parentEntity.destoryblock2();
					}

					// 9 distances × 18 lateral offsets (±1.5 to ±9.5) = 162 blockSmashAttack
					// calls. Each uses a reach of 3, breaks shields for 150 ticks, deals 1.5×
					// f_22281_ plus 0.15 of the target's m_21233_ and lifts hit targets by 1.0.
					if (this.attackTimer == 65) {
						for (l = 1; l < 10; ++l) {
							this.parentEntity.blockSmashAttack(l, 3.0F, 1.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -1.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 2.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -2.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 3.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -3.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 4.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -4.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 5.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -5.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 6.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -6.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 7.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -7.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 8.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -8.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, 9.5F, 150, 1.5F, 0.15F, 1.0F);
							this.parentEntity.blockSmashAttack(l, 3.0F, -9.5F, 150, 1.5F, 0.15F, 1.0F);
						}

						EntityCameraShake.ScreenShake(this.parentEntity.f_19853_,
								new Vec3(this.parentEntity.m_20185_(),
										this.parentEntity.m_20186_(),
										this.parentEntity.m_20189_()),
								30.0F, 0.15F, 0, 50);

						double d10;
						double d20;
						// Entities in the hitbox grown by 1.1 get 0.2 of their x and z offset
						// added to their motion, plus squared distance + [0,1) upward; an entity 1
						// block east gets (0.2, 1 + r, 0).
						for (iterator = this.parentEntity.f_19853_
								.m_6443_(LivingEntity.class,
										this.parentEntity.m_20191_().m_82400_(1.1D),
										EntitySalaz.LIVING_ENTITY_SELECTOR)
								.iterator(); iterator.hasNext(); nearby.m_20256_(nearby.m_20184_().m_82520_(d00 * 0.2D,
										d20 + rand.nextDouble(), d10 * 0.2D))) {
							nearby = (LivingEntity) iterator.next();
							d00 = nearby.m_20185_() - this.parentEntity.m_20185_();
							d10 = nearby.m_20189_() - this.parentEntity.m_20189_();
							d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
						}
					}
				}

				// State 3: head 2 launches at ticks 18, 24 and 28, head 1 at 28, 32 and 36, and at
				// tick 45 a 6-block burst deals 0.3 of each entity's m_21233_, so 6 to a 20-point
				// target.
				if (this.parentEntity.getAttckingState() == 3) {
					double d10;
					if (this.attackTimer == 18 || this.attackTimer == 24 || this.attackTimer == 28) {
						this.mlaunch(2, livingentity);
					}

					if (this.attackTimer == 28 || this.attackTimer == 32 || this.attackTimer == 36) {
						this.mlaunch(1, livingentity);
					}

					if (this.attackTimer == 45) {
						for (iterator = this.parentEntity.f_19853_
								.m_6443_(LivingEntity.class,
										this.parentEntity.m_20191_().m_82400_(6.0D),
										EntitySalaz.LIVING_ENTITY_SELECTOR)
								.iterator(); iterator.hasNext(); nearby.m_6469_((DamageSource) DamageSource
										.m_19370_(this.parentEntity),
										0.3F * nearby.m_21233_())) {
							nearby = (LivingEntity) iterator.next();
							d10 = nearby.m_20185_() - this.parentEntity.m_20185_();
							double dz = nearby.m_20189_() - this.parentEntity.m_20189_();
							double d00 = Math.max(d10 * d10 + dz * dz, 0.001D);
						}
					}
				}

				// Ends every state at tick 90; restarting at −5 gives 10 visible ticks before the
				// next choice at tick 5.
				if (this.attackTimer == 90) {
					this.parentEntity.setAttackingState(0);
					this.parentEntity.setIsCharge(false);
					this.attackTimer = -5;
				}
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}

			// Keeps facing the target every tick it exists, even while it is out of sight.
			if (livingentity != null) {
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			}
		}

		/**
		 * Unless the boss is silent, it plays level event 1024, then spawns an EntityFallingBlock
		 * of f_50730_ with 20 as its last argument at the launcher point for that head.
		 */
		private void mlaunch(int head, LivingEntity target) {
			if (!this.parentEntity.m_20067_()) {
				this.parentEntity.f_19853_.m_5898_((Player) null, 1024, this.parentEntity.m_20183_(),
						0);
			}

			double launchX = this.getLauncherX(head);
			double launchY = this.getLauncherY(head);
			double launchZ = this.getLauncherZ(head);
			EntityFallingBlock laserBeam = new EntityFallingBlock(this.parentEntity.f_19853_,
					launchX, launchY, launchZ, Blocks.f_50730_.m_49966_(), 20);
			this.parentEntity.f_19853_.m_7967_(laserBeam);
		}

		/**
		 * Side launchers sit 1.25 from centre at body yaw + 180 × (head − 1), shifted 1.35 along
		 * the angle yaw + 1 radian, matching the particle emitters in m_8107_; head 0 is the body
		 * centre.
		 */
		private double getLauncherX(int head) {
			if (head <= 0) {
				return this.parentEntity.m_20185_();
			} else {
				double theta = this.parentEntity.f_20883_ * 0.017453292519943295D;
				theta += 1.0D;
				double vecX = Math.cos(theta);
				float angle = (this.parentEntity.f_20883_ + 180 * (head - 1)) * 0.017453292F;
				float cos = Mth.m_14089_(angle);
				return this.parentEntity.m_20185_() + (double) cos * 1.25D + vecX * 1.35D;
			}
		}

		/**
		 * Side launchers are 3.8 blocks above the feet and the centre is 3.0.
		 */
		private double getLauncherY(int head) {
			return head <= 0 ? this.parentEntity.m_20186_() + 3.0D : this.parentEntity.m_20186_() + 3.8D;
		}

		private double getLauncherZ(int head) {
			if (head <= 0) {
				return this.parentEntity.m_20189_();
			} else {
				double theta = this.parentEntity.f_20883_ * 0.017453292519943295D;
				theta += 1.0D;
				double vecZ = Math.sin(theta);
				float angle = (this.parentEntity.f_20883_ + 180 * (head - 1)) * 0.017453292F;
				float sin = Mth.m_14031_(angle);
				return this.parentEntity.m_20189_() + (double) sin * 1.25D + vecZ * 1.35D;
			}
		}
	}

	/**
	 * Reads the synced STATE, so client-side particles and animations see the value AttackGoal set
	 * on the server.
	 */
	public int getAttckingState() {
		return (Integer) this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	/**
	 * Loops the walk animation while moving and idle otherwise.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			((AnimationController) event.getController()).setAnimation(
					new AnimationBuilder().addAnimation("animation.sala.walk", true));
			return PlayState.CONTINUE;
		} else {
			((AnimationController) event.getController()).setAnimation(
					new AnimationBuilder().addAnimation("animation.sala.idle", true));
			return PlayState.CONTINUE;
		}
	}

	/**
	 * Plays attack, aoe or a one-shot idle for states 1, 2 and 3 while alive. It checks f_20890_,
	 * health below 0.01 and m_21224_(). In other cases it returns CONTINUE without setting an
	 * animation.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if ((Integer) this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_
				&& !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			((AnimationController) event.getController()).setAnimation(
					new AnimationBuilder().addAnimation("animation.sala.attack", false));
			return PlayState.CONTINUE;
		} else if ((Integer) this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_
				&& !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			((AnimationController) event.getController()).setAnimation(
					new AnimationBuilder().addAnimation("animation.sala.aoe", false));
			return PlayState.CONTINUE;
		} else if ((Integer) this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_
				&& !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			((AnimationController) event.getController()).setAnimation(
					new AnimationBuilder().addAnimation("animation.sala.idle", false));
			return PlayState.CONTINUE;
		} else {
			return PlayState.CONTINUE;
		}
	}

	/**
	 * Two controllers with zero transition: one for movement, one for attack state, so both can
	 * play at once.
	 */
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * Strikes a 2 × 2 column, distance blocks forward along f_20883_ and math blocks sideways
	 * along m_146908_, from 2 below the feet to mxy above.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage,
			float hpdamage, float airborne) {
		double minY = this.m_20186_() - 2.0D;
		double maxY = this.m_20186_() + (double) mxy;
		float angle = 0.017453292F * this.f_20883_;
		float f = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		float f1 = Mth.m_14031_(this.m_146908_() * 0.017453292F);
		// sin(π + angle) equals −sin(angle), so at yaw 0 and distance 3 the point is 3 blocks
		// along +z with no x offset before the sideways shift.
		double extraX = (double) ((float) distance
				* Mth.m_14031_((float) (Math.PI + (double) angle)));
		double extraZ = (double) ((float) distance * Mth.m_14089_(angle));
		double px = this.m_20185_() + extraX + (double) f * math;
		double pz = this.m_20189_() + extraZ + (double) f1 * math;
		AABB selection = new AABB(px - 1.0D, minY, pz - 1.0D, px + 1.0D, maxY, pz + 1.0D);
		List hit = this.f_19853_.m_45976_(LivingEntity.class, selection);
		Iterator iterator = hit.iterator();

		while (iterator.hasNext()) {
			Object entity = iterator.next();
			// Skips allies, EntityHeisen and the boss itself.
			if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity)
					&& !(entity instanceof EntityHeisen) && (LivingEntity) entity != this) {
				// A player whose m_21211_() item can shield-block has the shield disabled instead
				// of taking damage, as long as shieldbreakticks is positive.
				if (entity instanceof Player
						&& ((Player) entity).m_21211_()
								.canPerformAction(ToolActions.SHIELD_BLOCK)
						&& shieldbreakticks > 0) {
					disableShield((LivingEntity) entity, shieldbreakticks);
				} else {
					// Damage is f_22281_ × damage + the target's m_21233_ × hpdamage; 9 × 1.5 + 20
					// × 0.15 = 16.5. The airborne lift is added only when the hit lands.
					boolean flag = ((LivingEntity) entity).m_6469_(
							(DamageSource) DamageSource.m_19370_(this),
							(float) (this.m_21133_(Attributes.f_22281_) * damage
									+ ((LivingEntity) entity).m_21233_() * hpdamage));
					if (flag) {
						((LivingEntity) entity).m_20256_(
								((LivingEntity) entity).m_20184_().m_82520_(0.0D, airborne, 0.0D));
					}
				}
			}
		}

	}

	/**
	 * Casts to Player unconditionally, so callers must pass a player. It puts the item in use on a
	 * cooldown of ticks, applies 4 or 5 points to that item with a break callback for its hand,
	 * calls m_5810_() and broadcasts entity event 30.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_()
				.m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		livingEntity.m_21211_().m_41622_(
				4 + livingEntity.m_217043_().m_188503_(2), livingEntity,
				user -> user.m_21190_(livingEntity.m_7655_()));
		livingEntity.m_5810_();
		livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);
	}
}
