/*
 * Defines a boss mob built on Ravager. Its combat is a repeating cycle in the inner AttackGoal: a
 * counter advances on each goal tick, and set counter values spawn helper mobs, choose between
 * summoning and grabbing by the value of m_21223_(), and write the synced STATE value. Two
 * GeckoLib controllers read movement and STATE to pick the walk, idle and attack animations. The
 * goal passes each spawned plagas's block position to the entity through spawnX/spawnY/spawnZ, and
 * m_8107_ uses it once to draw particles.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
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
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntitySalazar extends Ravager implements GeoEntity {

	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Synced attack phase. AttackGoal writes it and predicate1 reads it: 1 marks the plagas spawn,
	 * 2 the grab, 3 the summon, and 0 the rest between cycles. m_8097_ gives it a default of 0.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData
			.m_135353_(EntityChief2.class, EntityDataSerializers.f_135028_);

	/**
	 * Block position of the last EntityPlagas spawned by AttackGoal. X and Z both nonzero marks a
	 * pending particle burst, which m_8107_ draws and then clears to zero, so a spawn at X or Z
	 * equal to 0 draws nothing.
	 */
	private int spawnX = 0;
	private int spawnY = 0;
	private int spawnZ = 0;
	/**
	 * Copy of AttackGoal's counter, rewritten on each tick the goal sees its target.
	 */
	private int attr = 0;

	public EntitySalazar(EntityType<? extends Ravager> type, Level worldIn) {
		super((EntityType<? extends Ravager>) type, worldIn);
		f_21364_ = 50;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D)
				.m_22268_(Attributes.f_22279_, 0.24D).m_22268_(Attributes.f_22278_, 0.1D)
				.m_22268_(Attributes.f_22281_, 5.0D);
	}

	/**
	 * Target filter for the priority-1 NearestAttackableTargetGoal: a living entity qualifies only
	 * if m_6336_() is not MobType.f_21643_ and m_5789_() returns true.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = entity -> {
		return entity.m_6336_() != MobType.f_21643_ && entity.m_5789_();
	};

	@Override
	protected void m_8099_() {
		// Adds float, attack, look and stroll goals to f_21345_ and target goals to f_21346_, each
		// with a priority number. addBehaviourGoals then adds more entries to the same two
		// selectors, so the goals of both methods are registered together.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21346_.m_25352_(1,
				new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Targets whatever last hurt the boss; the ZombifiedPiglin class is passed to m_26044_ on
		// this goal.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[] { ZombifiedPiglin.class }));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityRe8Dimi.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	/**
	 * Base controller: plays walk while GeckoLib reports movement and idle otherwise, and never
	 * stops.
	 */
	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.salazar.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.salazar.idle"));
		return PlayState.CONTINUE;
	}

	/**
	 * Plays the attack animation only while STATE is 1, f_20890_ is false, m_21223_() is at least
	 * 0.01 and m_21224_() is false. In every other case, including STATE 2 and 3, it returns
	 * CONTINUE without setting an animation.
	 */
	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		if ((this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.salazar.attack"));
			return PlayState.CONTINUE;
		} else {
			return PlayState.CONTINUE;
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<GeoAnimatable>(this, "controller", 0, this::predicate));
		data.add(new AnimationController<GeoAnimatable>(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}

	/**
	 * Each check below tests m_21223_() on its own, so one value can fall into more than one band
	 * in the same tick (25, for example, passes both the first and second checks).
	 */
	protected void m_8024_() {
		super.m_8024_();
		Random ran = new Random();

		if (this.m_21223_() < 200) {
			// Emits one f_123762_ particle per tick at the entity's position, with a random offset
			// scaled by 0.3 on each axis.
			m_9236_().m_7106_(ParticleTypes.f_123762_,
					this.m_20182_().f_82479_ + this.f_19796_.m_188583_() * (double) 0.3F,
					this.m_20182_().f_82480_ + this.f_19796_.m_188583_() * (double) 0.3F,
					this.m_20182_().f_82481_ + this.f_19796_.m_188583_() * (double) 0.3F, 0.0D, 0.0D, 0.0D);

			if (this.m_21023_(MobEffects.f_19603_)) {
				this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 1, false, false));

			}
		}

		// Five m_5634_ calls, each with an amount in [0,1), so just under 5 per tick at most;
		// draws of 0.2, 0.9, 0.5, 0.1 and 0.7 give 2.4 in total.
		if (this.m_21223_() >= 20.0F && this.m_21223_() <= 30.0F) {
			for (int i = 0; i < 5; ++i) {
				this.m_5634_(1.F * ran.nextFloat());
			}
		}
		// Four calls with amounts in [0,2), so just under 8 per tick at most while m_21223_() is
		// between 60 and 65 inclusive.
		if (this.m_21223_() >= 60.0F && this.m_21223_() <= 65.0F) {
			for (int i = 0; i < 4; ++i) {
				this.m_5634_(2.F * ran.nextFloat());
			}
		}

		// The bound is inclusive, so a value of exactly 10 already triggers the m_21406_ call with
		// the SALAZ type.
		if (this.m_21223_() <= 10.0f) {
			this.m_21406_((EntityType) EntityInit.SALAZ.get(), true);
		}
	}

	/**
	 * Uses the spawn point left by AttackGoal: draws 30 MUCUS_PARTICLE particles at that block
	 * with 0, 0.1, 0 as the last three arguments, then zeroes all three coordinates so the burst
	 * happens once per spawn.
	 */
	public void m_8107_() {
		super.m_8107_();
		if (this.spawnX != 0 && this.spawnZ != 0) {
			for (int i = 0; i < 30; ++i) {
				float deltaOmega = 1.0F * i;
				Vec3 particleSpace = new Vec3((double) this.spawnX + (double) 1.f * Math.sin(0 + deltaOmega),
						(double) this.spawnY + (double) 0.1f * this.f_19796_.m_188501_(),
						(double) this.spawnZ + (double) 1.f * Math.cos(0 + deltaOmega));
				this.m_9236_().m_7106_((ParticleOptions) (ParticleInit.MUCUS_PARTICLE.get()), (double) this.spawnX,
						(double) this.spawnY, (double) this.spawnZ, 0, 0.1, 0);
			}
			this.spawnX = 0;
			this.spawnZ = 0;
			this.spawnY = 0;
		}
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers STATE at 0, so predicate1 and getAttckingState read a defined value before
		// AttackGoal first writes one.
		this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
	}

	public int getAttckingState() {
		return (Integer) this.f_19804_.m_135370_(STATE);
	}

	/**
	 * The argument is the new STATE value, not a time; AttackGoal passes values from 0 to 3.
	 */
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
	}

	/**
	 * Drives the cycle with one counter, stepped on each tick the target passes the check: at 1 it
	 * spawns a plagas, at 15 it summons or grabs, and at 60 it rests and resets to -5. From -5 it
	 * takes six ticks to reach 1 again, so a full cycle spans 65 ticks.
	 */
	static class AttackGoal extends Goal {
		private final EntitySalazar parentEntity;
		protected int attackTimer = (int) 0;

		public AttackGoal(EntitySalazar ghast) {
			this.parentEntity = ghast;
		}

		/**
		 * Starts whenever m_5448_() is non-null; the visibility check happens later, in m_8037_.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		public void m_8041_() {
			super.m_8041_();
			// Putting STATE back to 0 stops predicate1 from choosing the attack animation once the
			// goal ends. The counter at -1 needs two ticks to reach 1.
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		public void m_8037_() {

			LivingEntity target = this.parentEntity.m_5448_();

			// Counts up only while the target is non-null and m_142582_ accepts it; otherwise the
			// final branch runs.
			if (target != null && this.parentEntity.m_142582_(target)) {

				Level world = this.parentEntity.m_9236_();
				++this.attackTimer;
				Random ran = new Random();

				Vec3 lookVec = this.parentEntity.m_20252_(1.0F);

				double minY = Math.min(target.m_20186_(), target.m_20186_());
				double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
				double dx = target.m_20185_() - (this.parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
				double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double dz = target.m_20189_() - (this.parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
				float yaw = (float) Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(),
						target.m_20185_() - this.parentEntity.m_20185_());

				this.parentEntity.attr = this.attackTimer;

				// At tick 15 the action depends on m_21223_(). A value under 5, or inside one of
				// the open bands 180-200, 140-160, 110-120, 90-101, 50-70 or 15-35, grabs;
				// anything else summons. For example, 105 lies in no band and summons, while 150
				// lies in 140-160 and grabs.
				if (attackTimer == 15) {

					// Outside these health bands the boss summons minions; inside them it grabs the target
					if (!(this.parentEntity.m_21223_() < 5.0f || this.parentEntity.m_21223_() > 180.0F
							&& this.parentEntity.m_21223_() < 200.0F
							|| this.parentEntity.m_21223_() > 140.0F && this.parentEntity.m_21223_() < 160.0F
							|| this.parentEntity.m_21223_() > 110.0F && this.parentEntity.m_21223_() < 120.0F
							|| this.parentEntity.m_21223_() > 90.0F && this.parentEntity.m_21223_() < 101.0F
							|| this.parentEntity.m_21223_() > 50.0F && this.parentEntity.m_21223_() < 70.0F
							|| this.parentEntity.m_21223_() > 15.0F && this.parentEntity.m_21223_() < 35.0F)) {
						this.parentEntity.setAttackingState(3);

						// Gives the boss f_19609_ for 100 ticks at amplifier 1 before the summon.
						this.parentEntity
								.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, true, true));

						// The open ranges 100-110 and 40-50 choose EntityVerdugo and every other
						// summoning value chooses EntityZealot; 105 gives a verdugo, and exactly
						// 110 gives a zealot.
						if (this.parentEntity.m_21223_() < 110.0F && this.parentEntity.m_21223_() > 100.0F
								|| this.parentEntity.m_21223_() < 50.0F && this.parentEntity.m_21223_() > 40.0F) {
							EntityVerdugo verdugo = new EntityVerdugo((EntityType) EntityInit.VERDUGO.get(), this.parentEntity.m_9236_());
							// The offset is random in [0,5) on X and Z and [0,0.3) on Y, always on
							// the positive side of the boss; every spawn in this goal uses the
							// same rule.
							verdugo.m_6034_(
									this.parentEntity.m_20182_().f_82479_ + (5.0f * this.parentEntity.m_217043_().m_188501_()),
									this.parentEntity.m_20182_().f_82480_ + (0.3D * this.parentEntity.m_217043_().m_188501_()),
									this.parentEntity.m_20182_().f_82481_ + (5.0f * this.parentEntity.m_217043_().m_188501_()));

							this.parentEntity.m_9236_().m_7967_(verdugo);

						} else {

							EntityZealot zealot = new EntityZealot((EntityType) EntityInit.ZEALOT.get(), this.parentEntity.m_9236_());

							zealot.m_6034_(
									this.parentEntity.m_20182_().f_82479_ + (5.0f * this.parentEntity.m_217043_().m_188501_()),
									this.parentEntity.m_20182_().f_82480_ + (0.3D * this.parentEntity.m_217043_().m_188501_()),
									this.parentEntity.m_20182_().f_82481_ + (5.0f * this.parentEntity.m_217043_().m_188501_()));

							this.parentEntity.m_9236_().m_7967_(zealot);

						}
					}

					else {
						this.parentEntity.setAttackingState(2);

						// No grab when m_20363_ returns true for the boss, when the target is an
						// EnderDragon, or when its m_20205_() is 1.2 or more.
						if (!target.m_20363_(this.parentEntity) && !(target instanceof EnderDragon)
								&& target.m_20205_() < 1.2f) {

							target.m_8127_();

							// A float in [0,1) below 0.2 gives about a one-in-five chance of the
							// m_7998_ call with the boss.
							if (this.parentEntity.m_217043_().m_188501_() < 0.2f) {
								target.m_7998_(this.parentEntity, true);
							}
						}
					}

				} else if (this.attackTimer == 1) {
					// Tick 1 opens each cycle: STATE 1 lets predicate1 play the attack animation.
					this.parentEntity.setAttackingState(1);

					EntityPlagas plagas = new EntityPlagas((EntityType) EntityInit.PLAGAS.get(), this.parentEntity.m_9236_());
					plagas.m_6034_(
							this.parentEntity.m_20182_().f_82479_ + (5.0f * this.parentEntity.m_217043_().m_188501_()),
							this.parentEntity.m_20182_().f_82480_ + (0.3D * this.parentEntity.m_217043_().m_188501_()),
							this.parentEntity.m_20182_().f_82481_ + (5.0f * this.parentEntity.m_217043_().m_188501_()));

					this.parentEntity.m_9236_().m_7967_(plagas);
					// Stores the plagas's block coordinates for m_8107_, which draws the burst on
					// its next call.
					this.parentEntity.spawnX = plagas.m_20183_().m_123341_();
					this.parentEntity.spawnY = plagas.m_20183_().m_123342_();
					this.parentEntity.spawnZ = plagas.m_20183_().m_123343_();

				}

				// Tick 60 closes the cycle; a float below 0.35 adds an EntityZealota.
				if (attackTimer == 60) {
					this.parentEntity.setAttackingState(0);

					if (this.parentEntity.f_19796_.m_188501_() < 0.35) {

						EntityZealota zealota = new EntityZealota((EntityType) EntityInit.ZEALOTA.get(), this.parentEntity.m_9236_());

						zealota.m_6034_(
								this.parentEntity.m_20182_().f_82479_ + (5.0f * this.parentEntity.m_217043_().m_188501_()),
								this.parentEntity.m_20182_().f_82480_ + (0.3D * this.parentEntity.m_217043_().m_188501_()),
								this.parentEntity.m_20182_().f_82481_ + (5.0f * this.parentEntity.m_217043_().m_188501_()));

						this.parentEntity.m_9236_().m_7967_(zealota);
					}

					// The negative reset gives five quiet ticks (-4 to 0) before tick 1 starts the
					// next cycle.
					this.attackTimer = -5;
				}

				this.parentEntity.m_21391_(target, 30.0F, 30.0F);
			} else if (this.attackTimer > 0) {
				// Counts down on failed checks but stops at 0, so regaining the target can repeat
				// an earlier step; falling from 20 to 10 and counting back up fires tick 15 again.
				--this.attackTimer;
			}
		}
	}

	/**
	 * nextInt(3) returns 0, 1 or 2, picking one of three ambient sounds with equal chance.
	 */
	protected SoundEvent m_7515_() {
		Random ran = new Random();

		int co = ran.nextInt(3);

		if (co == 0) {
			return SoundInit.ENTITY_SALAZAR_AMBIENT1.get();
		} else if (co == 1) {
			return SoundInit.ENTITY_SALAZAR_AMBIENT2.get();
		}

		else {
			return SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
		}
	}

	/**
	 * One of two vanilla sounds with equal chance; the damage source is ignored.
	 */
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();

		int co = ran.nextInt(2);

		if (co == 0) {
			return SoundEvents.f_12360_;
		} else {
			return SoundEvents.f_12386_;
		}
	}

	/**
	 * nextInt(2) equal to 1 gives ENTITY_MOREAU_DEATH; 0 reuses the third ambient sound.
	 */
	protected SoundEvent m_5592_() {
		Random ran = new Random();

		int co = ran.nextInt(2);

		if (co == 1) {
			return SoundInit.ENTITY_MOREAU_DEATH.get();
		} else {
			return SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
		}
	}

}
