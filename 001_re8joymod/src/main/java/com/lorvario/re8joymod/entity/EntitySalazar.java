/*
 * A boss mob built on EntityChief. It registers its own goals, two GeckoLib animation controllers
 * and a server tick that runs particle and m_5634_ logic by bands of m_21223_(), and hands off to
 * m_21406_ at 10 or below. Its inner AttackGoal runs a repeating timer. On fixed ticks it sets the
 * attack state, spawns helper entities at random nearby blocks or acts on the target. It writes
 * each summon's block into spawnX/Y/Z, and m_8107_ reads that once to emit a particle burst, then
 * clears it. Ambient, hurt and death sounds are picked at random.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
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

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;

public class EntitySalazar extends EntityChief {

	/**
	 * Block position of the latest summon, written by AttackGoal. m_8107_ treats the position as
	 * pending only while spawnX and spawnZ are both non-zero, and zeroes all three after use, so a
	 * summon landing on X=0 or Z=0 emits no burst.
	 */
	private int spawnX = 0;
	private int spawnY = 0;
	private int spawnZ = 0;

	public EntitySalazar(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 50;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// The 200.0 given here is the same ceiling that m_8024_ and AttackGoal compare m_21223_()
		// against.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D)
				.m_22268_(Attributes.f_22279_, (double)0.24)
				.m_22268_(Attributes.f_22278_, (double)0.1)
				.m_22268_(Attributes.f_22281_, (double)5.0);
	}

	/**
	 * Accepts only entities whose m_6336_() differs from MobType.f_21643_ and whose m_5789_() is
	 * true. It feeds the priority-1 target goal below.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
		return entity.m_6336_() != MobType.f_21643_ && entity.m_5789_();
	};

	@Override
	protected void m_8099_() {
		// Lower numbers win in a GoalSelector. addBehaviourGoals at the end adds to the same
		// selectors, so FloatGoal sits at 0 and 3, strolls at 5 and 7, and the target selector
		// holds two priority-1 goals.
		f_21345_.m_25352_(0, new FloatGoal(this));
		f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
		f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
		f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
		addBehaviourGoals();
	}

	@Override
	protected void addBehaviourGoals(){
		f_21345_.m_25352_(3, new FloatGoal(this));
		f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
		f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityRe8Dimi.class, false));
		f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
	}

	/**
	 * Base layer: loops the walk clip while moving, otherwise the idle clip. It always returns
	 * CONTINUE, so this controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController()
					.setAnimation(new AnimationBuilder().addAnimation("animation.salazar.walk", true));
			return PlayState.CONTINUE;
		}

		event.getController()
				.setAnimation(new AnimationBuilder().addAnimation("animation.salazar.idle", true));
		return PlayState.CONTINUE;
	}

	/**
	 * Attack layer: plays the attack clip once (no loop) only while STATE is 1, f_20890_ is false,
	 * m_21223_() is at least 0.01 and m_21224_() is false. Otherwise it returns CONTINUE without
	 * setting anything, leaving the last clip in place. STATE becomes 1 at AttackGoal's tick 1.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if ((this.f_19804_.m_135370_(STATE) == 1) && !f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.salazar.attack", false));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a transition of 0 and run side by side, so the attack clip overlays
		// walk or idle.
		data.addAnimationController(new AnimationController(this, "controller",
				0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1",
				0, this::predicate1));
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();

		// A fresh Random is made each tick; it only drives the m_5634_ amounts below.
		Random ran = new Random();

		//Particles once damaged
		if (m_21223_() < 200) {
			// Each tick below 200, one particle is placed with Gaussian offsets scaled by 0.3 on
			// every axis around the current position.
			f_19853_.m_7106_(ParticleTypes.f_123762_, m_20182_().f_82479_ + this.f_19796_.m_188583_() * (double) 0.3F,
					m_20182_().f_82480_ + this.f_19796_.m_188583_() * (double) 0.3F, m_20182_().f_82481_ + this.f_19796_.m_188583_() * (double) 0.3F, 0, 0, 0);
			// The f_19603_ effect is renewed to 600 ticks, amplifier 1, only when it is already
			// present; this line never adds it fresh.
			if(this.m_21023_(MobEffects.f_19603_)){
				this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 1, false, false));
			}
		}
		//hp recovery
		if (m_21223_() >= 20 && m_21223_() <= 30) {
			for (int i = 0; i < 5; i++) {
				m_5634_(1.0F * ran.nextFloat());
			}
		}
		if (m_21223_() >= 60 && m_21223_() <= 65) {
			for (int i = 0; i < 4; i++) {
				m_5634_(2.0F * ran.nextFloat());
			}
		}
		// This repeats every tick while the value stays at or below 10; that range lies under both
		// bands above.
		if (m_21223_() <= 10) {
			m_21406_(EntityInit.SALAZ.get(), true);
		}
	}

	@Override
	public void m_8107_() {
		// Runs after super each tick. A pending summon position triggers 30 mucus particles at
		// that block with an upward speed of 0.1. The position is then zeroed so the burst fires
		// once per summon.
		super.m_8107_();
		if (spawnX != 0 && spawnZ != 0) {
			for (int i = 0; i < 30; i++) {
				float
						deltaOmega = 1f * i;
				Vec3 p = new Vec3(spawnX + Math.sin(0f + deltaOmega) * 1.0d, spawnY + 0.1f  * this.f_19796_.m_188501_(), spawnZ + Math.cos(0f + deltaOmega) * 1.0d);
				f_19853_.m_7106_((ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(), spawnX, spawnY, spawnZ, 0.0d, 0.1d, 0.0d);
			}
			spawnX = 0;
			spawnZ = 0;
			spawnY = 0;
		}
	}

	/**
	 * A timed attack cycle that runs while the parent has a target. Start and stop toggle
	 * m_21561_; stop also resets the state to 0 and the timer to -1.
	 */
	static class AttackGoal extends Goal {
		private final EntitySalazar parentEntity;
		protected int attackTimer = 0;

		public AttackGoal(EntitySalazar salazar) {
			this.parentEntity = salazar;
		}

		/**
		 * Goal's default continue check reuses this, so the goal lasts exactly as long as
		 * m_5448_() is non-null.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		@Override
		public void m_8056_() {
			super.m_8056_();
			parentEntity.m_21561_(true);
		}

		@Override
		public void m_8041_() {
			super.m_8041_();
			parentEntity.m_21561_(false);
			parentEntity.setAttackingState(0);
			// With -1, the next run's first tick brings the timer to 0 and its second tick to 1,
			// so the state-1 step comes one tick late.
			attackTimer = -1;
		}

		/**
		 * The timer advances only while the target is non-null and m_142582_(target) holds. Cycle:
		 * tick 1 sets state 1 and summons a Plagas. Tick 15 summons or grabs. Tick 60 sets state
		 * 0, may summon a Zealota, then resets to -5.
		 */
		public void m_8037_() {
			LivingEntity target = parentEntity.m_5448_();
			if (target != null && parentEntity.m_142582_(target)) {
				Level level = parentEntity.f_19853_;
				attackTimer += 1;
				Random ran = new Random();
				Vec3 lookVec = parentEntity.m_20252_(1.0F);
				double lowerY = Math.min(target.m_20186_(),target.m_20186_());
				double topY = Math.max(target.m_20186_(),target.m_20186_()) + 1;
				double dx = target.m_20185_() - (parentEntity.m_20185_() + lookVec.f_82479_ * 2.0D);
				double dy = target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D));
				double dz = target.m_20189_() - (parentEntity.m_20189_() + lookVec.f_82481_ * 2.0D);
				float yaw = (float) Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_());

				// Copies the timer into EntityChief's attr field each advancing tick.
				parentEntity.attr = attackTimer;

				// The summon branch runs only when m_21223_() is at least 5 and outside the open
				// ranges (180,200), (140,160), (110,120), (90,101), (50,70) and (15,35). For
				// example, 105 and 130 summon, while 100 falls in (90,101) and grabs. Exactly 200
				// summons.
				if (attackTimer == 15) {
					//Summon minions while health is outside these ranges
					if(!(parentEntity.m_21223_() < 5 || (parentEntity.m_21223_() > 180 && parentEntity.m_21223_() < 200) || (parentEntity.m_21223_() > 140 && parentEntity.m_21223_() < 160)
							|| (parentEntity.m_21223_() > 110 && parentEntity.m_21223_() < 120) || (parentEntity.m_21223_() > 90 && parentEntity.m_21223_() < 101) ||(parentEntity.m_21223_() > 50 && parentEntity.m_21223_() < 70) || (parentEntity.m_21223_() > 15 && parentEntity.m_21223_() < 35))) {
						parentEntity.setAttackingState(3);
						parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, true, true));
						// Within the summon branch, (100,110) and (40,50) give a Verdugo, and
						// other values give a Zealot. For example, 105 and 45 give a Verdugo and
						// 130 gives a Zealot.
						if((parentEntity.m_21223_() < 110 && parentEntity.m_21223_() > 100) || (parentEntity.m_21223_() < 50 && parentEntity.m_21223_() > 40)) {
							EntityVerdugo summon = new EntityVerdugo(EntityInit.VERDUGO.get(), parentEntity.f_19853_);
							// X and Z offsets fall in [0,5), so summons land only on the positive
							// side. Y gains under 0.3. BlockPos floors each coordinate to whole
							// blocks, and those same integers are stored for the particle burst.
							BlockPos pos = new BlockPos(parentEntity.m_20182_().f_82479_ + 5.0f * parentEntity.m_217043_().m_188501_(),
									parentEntity.m_20182_().f_82480_ + 0.3D * parentEntity.m_217043_().m_188501_(),
									parentEntity.m_20182_().f_82481_ + 5.0f * parentEntity.m_217043_().m_188501_());
							summon.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
							parentEntity.f_19853_.m_7967_(summon);
							parentEntity.spawnX = pos.m_123341_();
							parentEntity.spawnY = pos.m_123342_();
							parentEntity.spawnZ = pos.m_123343_();
						} else {
							EntityZealot summon = new EntityZealot(EntityInit.ZEALOT.get(), parentEntity.f_19853_);
							BlockPos pos = new BlockPos(parentEntity.m_20182_().f_82479_ + 5.0f * parentEntity.m_217043_().m_188501_(),
									parentEntity.m_20182_().f_82480_ + 0.3D * parentEntity.m_217043_().m_188501_(),
									parentEntity.m_20182_().f_82481_ + 5.0f * parentEntity.m_217043_().m_188501_());
							summon.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
							parentEntity.f_19853_.m_7967_(summon);
							parentEntity.spawnX = pos.m_123341_();
							parentEntity.spawnY = pos.m_123342_();
							parentEntity.spawnZ = pos.m_123343_();
						}
					} else {
						//Grab the target
						parentEntity.setAttackingState(2);
						// The grab goes ahead only if target.m_20363_(parent) is false, the target
						// is not an EnderDragon and m_20205_() is under 1.2. m_8127_ is then
						// always called, and m_7998_(parent, true) follows on a 20% roll.
						if (!(target.m_20363_(parentEntity) || target instanceof EnderDragon) && target.m_20205_() < 1.2F){
							target.m_8127_();
							if (parentEntity.m_217043_().m_188501_() < 0.2F) {
								target.m_7998_(parentEntity, true);
							}
						}
					}
				} else if (attackTimer == 1) {
					parentEntity.setAttackingState(1);
					// This summon happens every cycle and records its block, so each cycle's tick
					// 1 also triggers a particle burst.
					EntityPlagas summon = new EntityPlagas(EntityInit.PLAGAS.get(), parentEntity.f_19853_);
					BlockPos pos = new BlockPos(parentEntity.m_20182_().f_82479_ + 5.0f * parentEntity.m_217043_().m_188501_(),
							parentEntity.m_20182_().f_82480_ + 0.3D * parentEntity.m_217043_().m_188501_(),
							parentEntity.m_20182_().f_82481_ + 5.0f * parentEntity.m_217043_().m_188501_());
					summon.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
					parentEntity.f_19853_.m_7967_(summon);
					parentEntity.spawnX = pos.m_123341_();
					parentEntity.spawnY = pos.m_123342_();
					parentEntity.spawnZ = pos.m_123343_();
				}

				if (attackTimer == 60) {
					parentEntity.setAttackingState(0);
					// A 35% roll. This summon is not written to spawnX/Y/Z, so it gets no burst.
					if (parentEntity.f_19796_.m_188501_() < 0.35) {
						EntityZealota summon = new EntityZealota(EntityInit.ZEALOTA.get(), parentEntity.f_19853_);
						BlockPos pos = new BlockPos(parentEntity.m_20182_().f_82479_ + 5.0f * parentEntity.m_217043_().m_188501_(),
								parentEntity.m_20182_().f_82480_ + 0.3D * parentEntity.m_217043_().m_188501_(),
								parentEntity.m_20182_().f_82481_ + 5.0f * parentEntity.m_217043_().m_188501_());
						summon.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
						parentEntity.f_19853_.m_7967_(summon);
					}

					// Restarting at -5 puts the next cycle's tick 1 six ticks after this one.
					attackTimer = -5;
				}
			}
			else if(attackTimer > 0) {
				// While sight is lost the timer rewinds but stays at 0 or above. For example, a
				// timer of 20 that loses sight for 6 ticks drops to 14, so the tick-15 step runs
				// again once sight returns.
				attackTimer -= 1;
			}
			if (target != null) {
				// The parent turns toward the target on every tick it has one, whether or not it
				// can see it.
				parentEntity.m_21391_(target, 30.0f, 30.0f);
			}
		}
	}

	@Override
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		// nextInt(3) gives each of the three ambient sounds a one-in-three chance.
		int choice = ran.nextInt(3);
		if (choice == 0) {
			return SoundInit.ENTITY_SALAZAR_AMBIENT1.get();
		}
		if (choice == 1) {
			return SoundInit.ENTITY_SALAZAR_AMBIENT2.get();
		} else {
			return SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		// A 50/50 pick between two built-in SoundEvents.
		int choice = ran.nextInt(2);
		if (choice == 0) {
			return SoundEvents.f_12360_;
		} else {
			return SoundEvents.f_12386_;
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		Random ran = new Random();
		// Choice 1 plays the Moreau death sound, choice 0 the third Salazar ambient sound.
		int choice = ran.nextInt(2);
		if (choice == 1) {
			return SoundInit.ENTITY_MOREAU_DEATH.get();
		} else {
			return SoundInit.ENTITY_SALAZAR_AMBIENT3.get();
		}
	}
}
