/*
 * Defines a Ravager-based mob, animated through GeckoLib, whose combat runs on a tick counter in
 * the nested AttackGoal. The goal writes two synced integers: STATE holds the attack pose and
 * DEFENDSTATE holds the guard phase. It also writes the unsynced attr field. m_8107_ reads the
 * synced values every tick to spawn particle rings, predicate1 reads STATE to pick the attack
 * clip, and m_7327_ lets melee hits through only while attr is 1 or 2. At fixed counter values the
 * goal picks an attack, deals area damage, spawns falling blocks, and finally applies effects and
 * resets.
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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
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

public class EntityUrias extends Ravager implements IAnimatable {

	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Synced attack pose: 0 none, 1 first attack, 2 second attack. AttackGoal writes it through
	 * setAttackingState. While it holds 2, m_8107_ calls roar on every tick.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityUrias.class, EntityDataSerializers.f_135028_);
	/**
	 * Synced guard flag. AttackGoal sets it to 1 at counter 35 and back to 0 on goal ticks that
	 * see the target while f_19606_ is active. While it holds 1, m_8107_ calls defend each tick.
	 */
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityUrias.class, EntityDataSerializers.f_135028_);
	private int flag = 0;
	/**
	 * Unsynced copy of the chosen attack, read only by m_7327_. Only counter 35 resets it to 0;
	 * m_8041_ leaves it as it is.
	 */
	private int attr = 0;

	public EntityUrias(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		f_21364_ = 70;
	}

	@Override
	protected void m_8099_() {
		// super runs first, so whatever the superclass registers stays in f_21345_ next to these
		// goals. Together with addBehaviourGoals there are two WaterAvoidingRandomStrollGoal
		// entries: speed 0.4 at priority 5 and 1.0 at priority 7.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.addBehaviourGoals();
	}

	/**
	 * Fills f_21346_ with target choices: revenge against attackers first, then players,
	 * villagers, iron golems and EntityEthan. Lower numbers win when goals compete.
	 */
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, Raider.class).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityEthan.class, true));
	}

	/**
	 * Static, so EntityUriass's method of the same name hides it rather than overriding it. The
	 * f_22281_ value of 19 set here is what blockSmashAttack reads back as its base damage.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22279_, 0.23)
				.m_22268_(Attributes.f_22277_, 30).m_22268_(Attributes.f_22284_, 10).m_22268_(Attributes.f_22285_, 25).m_22268_(Attributes.f_22278_, 0.85)
				.m_22268_(Attributes.f_22281_, 19);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.m_6084_()) {
			if ((this.m_6107_())) {
				// While m_6107_ is true, the base value of f_22279_ is forced to 0 on every tick.
				// The else branch takes over again once it turns false.
				this.m_21051_(Attributes.f_22279_).m_22100_(0.00D);
			} else {
				// The aim value is 0.25 while m_5448_ returns an entity and 0.23 without one. It
				// is passed with 0.1 and the current base value into Mth.m_14139_ on every tick.
				double d0 = this.m_5448_() != null ? 0.25D : 0.23D;
				double d1 = this.m_21051_(Attributes.f_22279_).m_22115_();
				this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1D, d1, d0));
			}
			// Runs only when f_19862_ is set and Forge's mob-griefing event allows it. Every block
			// position in the bounding box, grown by 0.2 on each side, is checked.
			if ((this.f_19862_) && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
				boolean flag = false;
				AABB axisalignedbb = this.m_20191_().m_82400_(0.2D);
				for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(axisalignedbb.f_82288_), Mth.m_14107_(axisalignedbb.f_82289_), Mth.m_14107_(axisalignedbb.f_82290_),
						Mth.m_14107_(axisalignedbb.f_82291_), Mth.m_14107_(axisalignedbb.f_82292_), Mth.m_14107_(axisalignedbb.f_82293_))) {
					BlockState blockstate = this.f_19853_.m_8055_(blockpos);
					Block block = blockstate.m_60734_();
					if (block instanceof LeavesBlock) {
						// The destroy call sits left of || so it still runs for every leaf block
						// after flag is already true. With the operands swapped, only the first
						// leaf block would break.
						flag = this.f_19853_.m_46953_(blockpos, true, this) || flag;
					}
				}
				// m_6135_ is called only when no leaf block broke and f_19861_ is set.
				if (!flag && this.f_19861_) {
					this.m_6135_();
				}
			}
			// Both checks repeat on every tick the state holds, so the rings are respawned
			// continuously rather than once.
			if ((this.f_19804_.m_135370_(STATE)) == 2) {
				this.roar();
			}
			if ((this.f_19804_.m_135370_(DEFENDSTATE)) == 1) {
				this.defend();
			}
		}
	}

	private void roar() {
		if (this.m_6084_()) {
			Vec3 center = this.m_20191_().m_82399_();
			// Ten particles at radius 1 around the box centre, at angles of i radians (0 to 9).
			// That spans more than one full turn, so the spacing is uneven. For example, i = 1
			// places a particle at x/z offsets (sin 1, cos 1) ≈ (0.84, 0.54).
			for (int i = 0; i < 10; i++) {
				float deltaOmega = 1f * i;
				Vec3 pos = new Vec3(center.f_82479_ + 1f * Math.sin(0 + deltaOmega), center.f_82480_, center.f_82481_ + 1f * Math.cos(0 + deltaOmega));
				this.f_19853_.m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
			}
			this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}

	private void defend() {
		if (this.m_6084_()) {
			Vec3 center = this.m_20191_().m_82399_();
			// The same ten-point ring as roar, repeated at heights 0, 1 and 2 above the centre,
			// for 30 DEFEND_PARTICLE particles per call.
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 10; i++) {
					float deltaOmega = 1f * i;
					Vec3 pos = new Vec3(center.f_82479_ + 1f * Math.sin(0 + deltaOmega), center.f_82480_ + j, center.f_82481_ + 1f * Math.cos(0 + deltaOmega));
					this.f_19853_.m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
				}
			}
			this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}

	/**
	 * Drives the movement controller: the looping walk clip while moving, otherwise the looping
	 * idle clip. It never returns STOP.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.walk", true));
			return PlayState.CONTINUE;
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.idle", true));
			return PlayState.CONTINUE;
		}
	}

	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// Plays the looping attack clip for STATE 1 or attack2 for STATE 2. Both require f_20890_
		// to be false, m_21223_ to be at least 0.01 and m_21224_ to be false. Any other case
		// returns STOP, leaving controller1 idle.
		if (((this.f_19804_.m_135370_(STATE)) == 1) && !(this.f_20890_) && !(this.m_21223_() < .01) && !(this.m_21224_())) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack", true));
			return PlayState.CONTINUE;

		} else if (((this.f_19804_.m_135370_(STATE)) == 2) && !(this.f_20890_) && !(this.m_21223_() < .01) && !(this.m_21224_())) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack2", true));
			return PlayState.CONTINUE;

		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The two controllers run side by side, both with 0 transition ticks: controller plays
		// walk/idle, and controller1 plays attacks.
		data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
	}

	public int getDefendingState() {
		return this.f_19804_.m_135370_(DEFENDSTATE);
	}

	/**
	 * Despite its name, the int is stored as the state value itself. Writing the synced entry
	 * makes the change visible to predicate1 and m_8107_ on the client as well.
	 */
	public void setDefendingState(int time) {
		this.f_19804_.m_135381_(DEFENDSTATE, time);
	}

	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Both entries are defined with default 0 after super. They must be defined here before
		// any get or set on them.
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DEFENDSTATE, 0);
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * Timer-driven attack cycle. attackTimer counts up on each tick the target is seen, and fixed
	 * values trigger each step: 3 picks the attack, 32 and 34 strike, and 35 resets the cycle and
	 * starts the guard phase.
	 */
	static class AttackGoal extends Goal {
		private final EntityUrias parentEntity;
		/**
		 * Reset to -1 by m_8041_ and to -5 after each cycle, so later cycles take 4 or 8 counted
		 * ticks to reach the pick at 3.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityUrias mob) {
			this.parentEntity = mob;
		}

		public boolean m_8036_() {
			// True whenever m_5448_ returns any entity. Sight is checked later, inside m_8037_,
			// not here.
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			// Stopping mid-cycle drops STATE to 0 and rewinds the counter to -1, so an interrupted
			// attack restarts from the pick step.
			this.attackTimer = -1;
		}

		public void m_8037_() {

			LivingEntity target = this.parentEntity.m_5448_();
			// The cycle advances only while the target exists and m_142582_ accepts it. Otherwise
			// the else branch winds a positive counter back down.
			if (target != null && this.parentEntity.m_142582_(target)) {
				Level world = this.parentEntity.f_19853_;
				// While the 40-tick f_19606_ effect from counter 35 lasts, the counter stays put
				// and DEFENDSTATE is cleared. The next cycle therefore waits out the effect.
				if (!this.parentEntity.m_21023_(MobEffects.f_19606_)) {
					attackTimer++;
				} else {
					this.parentEntity.setDefendingState(0);
				}

				Random rand = new Random();
				Vec3 look = this.parentEntity.m_20252_(1.0F);
				double bottomY = Math.min(target.m_20186_(), target.m_20186_());
				double topY = Math.max(target.m_20186_(), target.m_20186_()) + 1;

				double dx = (target.m_20185_() - (this.parentEntity.m_20185_() + look.f_82479_ * 2));
				double dy = (target.m_20227_(0.5) - (0.5 + this.parentEntity.m_20227_(0.5)));
				double dz = (target.m_20189_() - (this.parentEntity.m_20189_() + look.f_82481_ * 2));
				// Angle from the z and x offsets to the target. It orients the falling-block rings
				// at counter 34.
				float yaw = (float) Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());

				this.parentEntity.m_21573_().m_5624_(target, 0.8);

				if (attackTimer == 3 && !this.parentEntity.m_21023_(MobEffects.f_19606_)) {
					// Health bands pick the attack: m_21223_ within 40–60% or 10–30% of m_21233_
					// chooses 2, anything else chooses 1. With m_21233_ at 100: 50 gives 2, 35
					// gives 1, 20 gives 2 and 80 gives 1.
					if ((this.parentEntity.m_21223_() >= (this.parentEntity.m_21233_() * 0.4)
							&& this.parentEntity.m_21223_() <= (this.parentEntity.m_21233_() * 0.6))
							|| (this.parentEntity.m_21223_() >= (this.parentEntity.m_21233_() * 0.1)
									&& this.parentEntity.m_21223_() <= (this.parentEntity.m_21233_() * 0.3))) {
						this.parentEntity.setAttackingState(2);
						this.parentEntity.attr = 2;
					} else {
						this.parentEntity.setAttackingState(1);
						this.parentEntity.attr = 1;
					}
				}

				// Applies only if this instance is also an EntityBrute. On counters 10 through 30
				// during attack 1, every entity in the box grown by 2 that passes PIGEON_AREA and
				// is not an EntityBrute takes 5% of its own m_21233_ per tick, for 21 ticks in
				// all.
				if (this.parentEntity instanceof EntityBrute) {
					if (attackTimer >= 10 && attackTimer <= 30 && this.parentEntity.getAttckingState() == 1) {
						for (LivingEntity nearby : this.parentEntity.f_19853_.m_6443_(LivingEntity.class,
								this.parentEntity.m_20191_().m_82400_((double) 2.0F), PIGEON_AREA)) {
							if (!(nearby instanceof EntityBrute)) {
								nearby.m_6469_(DamageSource.f_19314_, nearby.m_21233_() * 0.05f);
							}
						}
					}
				}

				// Attack 1 lands at counter 32. For each distance from 1 to 9, eight boxes at side
				// offsets ±1.5, ±2.5, ±3.5 and ±4.5 are struck: 72 blockSmashAttack calls in one
				// tick. The boxes overlap, so one entity can fall inside several.
				if (attackTimer == 32 && this.parentEntity.getAttckingState() == 1) {
					for (int l = 1; l < 10; ++l) {
						this.parentEntity.blockSmashAttack(l, 3f, 1.5f, 150, 2.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, -1.5f, 150, 1.5f, 0.2f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, 2.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, -2.5f, 150, 2.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, 3.5f, 150, 1.5f, 0.2f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, -3.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, 4.5f, 150, 2.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3f, -4.5f, 150, 1.5f, 0.2f, 1.0f);
					}
				}

				// Attack 2 lands at counter 34. An EntityBrute sweeps nearby entities for 30% of
				// each one's m_21233_ plus the current target's m_21230_. Any other instance
				// spawns two rings of DEYE_BLOCK falling blocks 1.5 blocks out instead.
				if (attackTimer == 34 && this.parentEntity.getAttckingState() == 2) {
					if (this.parentEntity instanceof EntityBrute) {
						for (LivingEntity nearby : this.parentEntity.f_19853_.m_6443_(LivingEntity.class,
								this.parentEntity.m_20191_().m_82400_((double) 2.0F), PIGEON_AREA)) {
							if (!(nearby instanceof EntityBrute)) {
								nearby.m_6469_(DamageSource.f_19317_, (nearby.m_21233_() * 0.3f) + (target.m_21230_()));
							}
						}
					} else {
						for (int i = 0; i < 5; ++i) {
							// Five blocks spaced 0.4π apart starting at yaw, which covers one full
							// turn. Each spawns at its own Y plus m_188500_ from f_19796_.
							float angle1 = (yaw) + i * (float) Math.PI * 0.4f;

							EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_,
									(this.parentEntity.m_20185_() + Mth.m_14089_(angle1) * 1.5D), (double) (this.parentEntity.m_20186_()
											+ this.parentEntity.f_19796_.m_188500_()),
									(this.parentEntity.m_20189_() + Mth.m_14031_(angle1) * 1.5D), BlockInit.DEYE_BLOCK.get().m_49966_(), 10);
							this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
						}

						for (int k = 0; k < 8; ++k) {
							// Eight blocks spaced 2π/8 apart and offset from yaw by 1.2566371,
							// giving 13 blocks across both rings.
							float angle1 = (yaw) + k * (float) Math.PI * 2.0f / 8 + 1.2566371f;

							EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_,
									(this.parentEntity.m_20185_() + Mth.m_14089_(angle1) * 1.5D), (double) (this.parentEntity.m_20186_()
											+ this.parentEntity.f_19796_.m_188500_()),
									(this.parentEntity.m_20189_() + Mth.m_14031_(angle1) * 1.5D), BlockInit.DEYE_BLOCK.get().m_49966_(), 10);
							this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
						}
					}
				}

				// Cycle end: STATE and attr return to 0, so m_7327_ refuses hits. The counter goes
				// to -5, f_19606_ and f_19613_ are applied for 40 ticks at amplifier 10, and
				// DEFENDSTATE is set to 1.
				if (attackTimer == 35) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 10, true, true));
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 10, true, true));
					this.parentEntity.setDefendingState(1);
					this.parentEntity.attr = 0;
				}

			} else if (this.attackTimer > 0) {
				// Without a seen target, a positive counter drops by 1 per tick, so a target
				// regained soon resumes part-way through. A zero or negative counter is left
				// alone.
				this.attackTimer--;
			}

			// target can be null here, and is then not looked at.
			if (target != null) {
				this.parentEntity.m_21391_(target, 30.0F, 30.0F);
			}
		}
	}

	public boolean m_7327_(Entity target) {
		// Hits pass only while attr is 1 or 2, that is, from counter 3 until counter 35 of a
		// cycle. Entity event 4 and the sound come before the inherited hit. Otherwise false is
		// returned without calling super.
		if (attr == 1 || attr == 2) {
			this.f_19853_.m_7605_(this, (byte) 4);
			this.m_5496_(SoundEvents.f_12357_, 1.0F, 1.0F);
			return super.m_7327_(target);
		}
		return false;
	}

	/**
	 * Passes entities whose m_6084_ is true and that are not EntityUrias, subclasses included.
	 */
	private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
		return (entity.m_6084_() && !(entity instanceof EntityUrias));
	};

	// Hits living entities in a box placed "distance" blocks ahead and "math" blocks to the side
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
		// The box spans from 2 below this entity's Y to mxy above it, and 1 block each way around
		// the centre in x and z.
		double minY = this.m_20186_() - 2D;
		double maxY = this.m_20186_() + (double) mxy;
		// 0.01745329251 is π/180, turning f_20883_ from degrees into radians. The side offset
		// below uses m_146908_ instead, so the two angles can differ.
		float angle = (0.01745329251F * this.f_20883_);

		float cos = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		float sin = Mth.m_14031_(this.m_146908_() * 0.017453292F);

		// Worked case with both angles at 0, distance 3 and math 1.5: extraX = 3·sin(π) ≈ 0 and
		// extraZ = 3, with a side offset of (1.5, 0), so the box centres at x+1.5, z+3.
		double extraX = (double) distance * Mth.m_14031_((float) (Math.PI + angle));
		double extraZ = (double) distance * Mth.m_14089_(angle);

		double px = this.m_20185_() + extraX + (cos * math);
		double pz = this.m_20189_() + extraZ + (sin * math);
		AABB selection = new AABB(px - 1D, minY, pz - 1D, px + 1D, maxY, pz + 1D);

		List hit = this.f_19853_.m_45976_(LivingEntity.class, selection);

		for (Object entity : hit) {
			if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityUrias)) {
				// A player whose m_21211_ stack can SHIELD_BLOCK has the shield disabled and takes
				// no damage from this call. With shieldbreakticks at 0, the damage path runs even
				// against a shield.
				if (entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
					disableShield((LivingEntity) entity, shieldbreakticks);
				} else {
					// Damage = f_22281_ × damage + the target's m_21233_ × hpdamage. For example,
					// 19 × 2.5 + 20 × 0.15 = 50.5. Only a hit that m_6469_ accepts adds airborne
					// to the vertical motion.
					boolean flag = ((LivingEntity) entity).m_6469_(DamageSource.m_19370_(this), (float) (this.m_21133_(Attributes.f_22281_) * damage + ((LivingEntity) entity).m_21233_() * hpdamage));

					if (flag) {
						((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, (double) airborne, 0.0D));
					}
				}

			}

		}

	}

	/**
	 * Casts to Player unchecked, so callers must pass a player, as blockSmashAttack does. Puts the
	 * m_21211_ item on cooldown for the given ticks.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		// Wears the stack by 5 plus m_188503_(2). If the stack breaks, the callback calls m_21190_
		// with m_7655_.
		livingEntity.m_21211_().m_41622_(5 + livingEntity.m_217043_().m_188503_(2), livingEntity, (player) -> {
			player.m_21190_(livingEntity.m_7655_());
		});
		livingEntity.m_5810_();
		// After m_5810_, entity event 30 is broadcast to the level.
		livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);
	}
}
