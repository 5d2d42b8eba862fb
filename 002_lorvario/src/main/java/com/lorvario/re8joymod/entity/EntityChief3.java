/*
 * Drives a hostile boss mob that animates through GeckoLib and shows a purple boss bar to players.
 * A counter, timer, cycles from 0 to 119 while m_5448_() returns a target, and m_8024_ turns it
 * into the synced STATE integer: 1 before step 45 and 2 from then on. STATE 1 enables the dash,
 * pull and m_7327_ moves in m_6075_ and the attack animations in predicate1. Steps 53 and 73 apply
 * f_19620_ and call rage. While f_19620_ is active, nearby living entities are swept into an orbit
 * around the mob. STATE is written to and read from NBT, so the phase survives a reload.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityChief3 extends Monster implements GeoEntity {
	/**
	 * One animation cache per mob, handed to GeckoLib through getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Attack-cycle counter. After the random reset and the step-108 reset it goes negative, then
	 * climbs back through (timer + 1) % 120, because Java's % keeps the sign: -5 becomes -4, -3
	 * and so on up to 0.
	 */
	private int timer;

	/**
	 * Integer shared between server and clients. It starts at 0 from m_8097_, and m_8024_ and
	 * m_6075_ set it to 1 or 2; predicate1 also reacts to the value 3.
	 */
	private static final EntityDataAccessor<Integer> STATE =
			SynchedEntityData.m_135353_(EntityChief3.class,
					EntityDataSerializers.f_135028_);

	/**
	 * Boss bar for this mob. Players are added in m_6457_ and removed in m_6452_, and m_8024_
	 * keeps its progress equal to the health ratio.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);

	public EntityChief3(EntityType<EntityChief3> type, Level world) {
		super(type, world);
		this.f_21364_ = 100;
		this.m_21530_();
		timer = 0;
	}

	/**
	 * Registers movement goals in f_21345_ and targeting goals in f_21346_, each with a priority
	 * number. Iron golems and villagers share priority 3.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.2D));
		super.m_8099_();
		// The anonymous subclass makes m_6639_ return 0 for every entity.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(@NotNull LivingEntity entity) {
				return 0;
			}
		});
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true, false));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers STATE with the value 0, so a new mob has no attack state until m_8024_ first
		// runs.
		this.m_20088_().m_135372_(STATE, 0);
	}

	@Override
	public void m_7380_(@NotNull CompoundTag tag) {
		super.m_7380_(tag);
		CompoundTag data = new CompoundTag();
		// The value is stored as "Attack" inside a "CorneliaData" compound, and m_7378_ must read
		// back the same two keys.
		data.m_128405_("Attack", this.m_20088_().m_135370_(STATE));
		tag.m_128365_("CorneliaData", data);
	}

	@Override
	public void m_7378_(@NotNull CompoundTag tag) {
		super.m_7378_(tag);
		this.m_20088_().m_135381_(STATE, tag.m_128469_("CorneliaData").m_128451_("Attack"));
	}

	@Override
	public software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache getAnimatableInstanceCache() {
		return factory;
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	@Override
	public void m_6075_() {
		// Low-health recovery: when m_21223_() is at most a tenth of m_21233_(), for example 15 of
		// 150, and f_19613_ is absent, each call passes m_5634_ a random amount from 0 up to 0.5.
		if (this.m_21223_() <= this.m_21233_() * 0.1 && !this.m_21023_(MobEffects.f_19613_)) {
			this.m_5634_(0.5f * this.f_19796_.m_188501_());
		}
		if (this.m_5448_() != null) {
			// Wraps at 120, so the steps run 0 to 119 and the schedule below repeats.
			timer = (this.timer + 1) % 120;
			LivingEntity target = this.m_5448_();
			double distance = (double) this.m_20280_(target);
			this.f_21365_.m_148051_(target);
			this.f_20883_ = f_20885_;
			// With STATE 1, distance under 600 and a 1-in-200 roll (m_188503_(200) gives 0 to
			// 199), the cycle restarts at -5, so the next step-25 pull comes 30 calls later.
			if (this.f_19804_.m_135370_(STATE) == 1 && distance < 600
					&& this.f_19796_.m_188503_(200) == 1) {
				this.timer = -5;
			}
			// Step-25 pull: the target's velocity becomes the m_82505_ vector between its position
			// and a point 0.5 above this mob, scaled by a quarter. Players also get f_19864_ set
			// to true.
			if (this.f_19804_.m_135370_(STATE) == 1 && this.timer == 25) {
				target.m_20256_(new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_())
						.m_82505_(new Vec3(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_())).m_82490_(0.25D));
				if (target instanceof Player player) {
					player.f_19864_ = true;
				}
			}
			// Steps 8 and 35 are a dash: the mob's own velocity becomes a fifth of the m_82505_
			// vector between itself and a point 0.1 above the target.
			if (this.f_19804_.m_135370_(STATE) == 1 && (timer == 8|| timer == 35)) {
				this.m_20256_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_())
						.m_82505_(new Vec3(target.m_20185_(), target.m_20186_() + 0.1F, target.m_20189_())).m_82490_(0.2F));
			}
			// This check is not tied to a step. Any call in STATE 1 with distance below 12 runs
			// m_7327_ on the target.
			if (this.f_19804_.m_135370_(STATE) == 1 && distance < 12) {
				this.m_7327_(target);
			}
			// At step 45 the phase switches to 2 here as well as in m_8024_.
			if (this.timer == 45) {
				this.setAttackingState(2);
			}
			// Two rage bursts per cycle, 20 steps apart. Each also applies f_19620_ for 40 ticks
			// at amplifier 1, and that effect gates the water steering below and the orbit block.
			if (timer == 53 || timer == 73) {
				this.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1, false, false));
				rage();
			}
			// In STATE 1, step 108 restarts the cycle at -10.
			if (this.f_19804_.m_135370_(STATE) == 1 && timer == 108) {
				timer = -10;
			}
			// Only when f_19620_ is absent: under m_5842_() the mob steers toward the target at
			// 0.04 scale. Under m_20069_() it does the same with an extra 0.08 upward.
			if (this.m_5842_() && !this.m_21023_(MobEffects.f_19620_)) {
				this.m_20256_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_())
						.m_82505_(new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_())).m_82490_(0.04F));
			} else if (this.m_20069_() && !this.m_21023_(MobEffects.f_19620_)) {
				this.m_20256_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_())
						.m_82505_(new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_())).m_82490_(0.04F)
						.m_82520_(0, 0.08F, 0));
			}
		} else {
			// With no target the counter drops by one per call and stops at 0, so from 60 it takes
			// 60 calls to return to the start.
			this.timer -= 1;
			if (this.timer < 0) {
				this.timer = 0;
			}
		}
		// Above 10, every call reapplies f_19597_ for 5 ticks at amplifier 3, so the effect does
		// not lapse mid-cycle.
		if (this.timer > 10) {
			this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
		}
		// While levitating, nearby entities are pulled into an orbit around the boss
		if (this.m_21023_(MobEffects.f_19620_) && !this.m_9236_().m_5776_()) {
			Vec3 center = new Vec3(m_20185_(), m_20186_(), m_20189_());
			// Collects living entities in a box grown by 10 around the mob, nearest first. The
			// filter e -> true keeps every living entity, including this mob.
			List<LivingEntity> list = this.m_9236_().m_6443_(LivingEntity.class,
							new AABB(center, center).m_82400_(10),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(ent -> ent.m_20238_(center)))
					.toList();
			MobEffectInstance LEVITATION = this.m_21124_(MobEffects.f_19620_);
			// DURATION is 0 when the effect is missing, otherwise its remaining ticks.
			int DURATION = LEVITATION == null ? 0 : LEVITATION.m_19557_();
			list.forEach(entity -> {
				if (entity instanceof Player player1) {
					if (player1.m_7500_() || player1.m_5833_())
						return;
				}
				// Players in m_7500_() or m_5833_() are skipped above. Of the rest, only entities
				// whose m_21233_() is at most 100 are moved.
				if (entity.m_21233_() <= 100) {
					if (DURATION > 1) {
						// Orbit point at radius 5 and the mob's height, with the angle set to the
						// entity's own f_19797_ times -0.1 radians. For example, f_19797_ 0 gives
						// x + 5, and each later tick turns it 0.1 radian, so entities sweep
						// around.
						double radius = 5;
						Vec3 orbit = new Vec3(center.f_82479_ + Math.cos((entity.f_19797_ * -0.1F)) * radius,
								center.f_82480_, center.f_82481_ + Math.sin((entity.f_19797_ * -0.1F)) * radius);
						entity.m_20256_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
								.m_82505_(orbit).m_82490_(0.2F));
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							_player.f_19864_ = true;
						}
					} else if (DURATION == 1) {
						entity.m_20256_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_())
								.m_82505_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82490_(0.2F));
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							_player.f_19864_ = true;
						}
					}
				}
			});
			// Par1 in persistent data counts calls made while the effect is active and resets once
			// it passes 1, giving one mucus particle every second call.
			this.getPersistentData().m_128347_("Par1", (this.getPersistentData().m_128459_("Par1") + 1.0D));
			if (this.m_9236_() instanceof ServerLevel && this.getPersistentData().m_128459_("Par1") > 1D) {
				this.getPersistentData().m_128347_("Par1", 0.0D);
				((ServerLevel) this.m_9236_())
						.m_8767_(ParticleInit.MUCUS_PARTICLE.get(), this.m_20185_(),
								this.m_20186_() - 0.2, this.m_20189_(), 1, 0.3, 0.1, 0.3, 0.1);
			}
			// In water while the effect lasts, velocity is replaced by a straight 0.4 upward.
			if (this.m_20069_()) {
				this.m_20256_(new Vec3(0, 0.4F, 0));
			}
		}
		// Par2 resets once it passes 9, giving one flame particle every tenth call, with or
		// without a target.
		this.getPersistentData().m_128347_("Par2", (this.getPersistentData().m_128459_("Par2") + 1.0D));
		if (this.m_9236_() instanceof ServerLevel && this.getPersistentData().m_128459_("Par2") > 9D) {
			this.getPersistentData().m_128347_("Par2", 0.0D);
			((ServerLevel) this.m_9236_())
					.m_8767_(ParticleInit.FLAME_PARTICLE.get(), this.m_20185_(),
							this.m_20186_() + 1.7, this.m_20189_(), 1, 0.15, 0.1, 0.15, 0.1);
		}
		Vec3 center = this.m_20182_();
		List<Player> list = this.m_9236_().m_6443_(Player.class, new AABB(center, center).m_82400_(32),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(ent -> ent.m_20238_(center)))
				.toList();
		// The inherited logic runs after the velocity and effect changes above.
		super.m_6075_();
	}
	/**
	 * Applies short f_19597_ and f_19605_ effects. On a ServerLevel it then spawns a LightningBolt
	 * with m_20874_(true) at the block position, plays f_11930_ twice at volumes 3 and 4, and
	 * launches a FireEntity at the current target.
	 */
	public void rage() {
		this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
		this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 0, false, false));
		this.m_20184_().m_82520_(0, 1 + f_19796_.m_188500_(), 0);
		if (m_9236_() instanceof ServerLevel serverLevel) {
			BlockPos pos = m_20183_();
			LightningBolt entityToSpawn = new LightningBolt(EntityType.f_20465_, serverLevel);
			entityToSpawn.m_20219_(Vec3.m_82539_(pos));
			entityToSpawn.m_20874_(true);
			serverLevel.m_7967_(entityToSpawn);
			serverLevel.m_5594_(null, pos, SoundEvents.f_11930_, SoundSource.HOSTILE, 3, 1f);
			serverLevel.m_5594_(null, pos, SoundEvents.f_11930_, SoundSource.HOSTILE, 4, 1f);
			FireEntity enderBomb = new FireEntity(EntityInit.FIREENTITY.get(), this.m_9236_());
			enderBomb.m_146884_(this.m_20182_());
			// k is 0, 1 or 2, so each of the three block states has a one-in-three chance.
			int k = this.f_19796_.m_188503_(3);
			if (k == 0) {
				enderBomb.setBlock(Blocks.f_50742_.m_49966_());
			} else if (k == 1) {
				enderBomb.setBlock(Blocks.f_50083_.m_49966_());
			} else {
				enderBomb.setBlock(Blocks.f_50411_.m_49966_());
			}
			// From m_6075_ this is called only while m_5448_() is non-null.
			enderBomb.m_6710_(this.m_5448_());
			enderBomb.setAttackType(0);
			this.m_9236_().m_7967_(enderBomb);
		}
	}

	@Override
	public @NotNull MobType m_6336_() {
		return MobType.f_21644_;
	}

	/**
	 * Returns false for every distance.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected SoundEvent m_7515_() {
		// A new Random on each call picks one of three sounds, each with a one-in-three chance.
		Random ran = new Random();
		int co = ran.nextInt(3);
		if (co == 0) {
			return SoundInit.ENTITY_CHIEF_AMBIENT1.get();
		} else if (co == 1) {
			return SoundInit.ENTITY_CHIEF_AMBIENT2.get();
		} else {
			return SoundEvents.f_12363_;
		}
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		// Picks one of two sounds, each with a one-in-two chance.
		Random ran = new Random();
		int co = ran.nextInt(2);
		if (co == 0) {
			return SoundEvents.f_12360_;
		} else {
			return SoundInit.ENTITY_HESEN_HURT2.get();
		}
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_CHIEF_DEATH.get();
	}

	/**
	 * Damage filter: arrows, four specific sources from m_269291_(), any source with m_269014_()
	 * true, and message id "trident" all return false before super runs. Everything else goes to
	 * super.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_7640_() instanceof AbstractArrow)
			return false;
		if (source == this.m_269291_().m_268989_())
			return false;
		if (source == this.m_269291_().m_269325_())
			return false;
		if (source == this.m_269291_().m_269063_())
			return false;
		if (source == this.m_269291_().m_269548_())
			return false;
		if (source.m_269014_())
			return false;
		if (source.m_19385_().equals("trident"))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6072_() {
		// Always false.
		return false;
	}

	@Override
	public void m_6457_(@NotNull ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(@NotNull ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		this.f_19789_ = 0;
		if (timer < 45) {
			this.setAttackingState(1);
		} else {
			this.setAttackingState(2);
		}
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	/**
	 * Extends the Monster attribute defaults with fixed values, for example 150 for f_22276_ and
	 * 50 for f_22277_.
	 */
	public static AttributeSupplier.@NotNull Builder prepareAttributes() {
		return Monster.m_21552_().m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22276_, 150D)
				.m_22268_(Attributes.f_22284_, 6D).m_22268_(Attributes.f_22281_, 4D).m_22268_(Attributes.f_22277_, 50D)
				.m_22268_(Attributes.f_22278_, 1D).m_22268_(Attributes.f_22282_, 2D);
	}

	/**
	 * Plays the walk animation while moving and idle otherwise, always continuing.
	 */
	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.idle"));
		return PlayState.CONTINUE;
	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Only while STATE is 1 and the f_20890_, health and m_21224_() checks pass. Each
		// evaluation rolls k from 0 to 9: 0 to 4 plays attack, and 5 to 9 knocks the target back
		// and plays attack2.
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			int k = f_19796_.m_188503_(10);
			if (k < 5) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack"));
				return PlayState.CONTINUE;
			} else {
				if (this.m_5448_() != null) {
					LivingEntity livingentity = this.m_5448_();
					double d00 = livingentity.m_20185_() - this.m_20185_();
					double d10 = livingentity.m_20189_() - this.m_20189_();
					// d20 is the squared horizontal distance, floored at 0.001 so the division
					// below never hits zero. Dividing by the square makes nearer targets fly
					// harder: dx 2, dz 0 gives d20 4 and an x push of 2 / 4 * 4 = 2.0.
					double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
					// Iron golems also take a quarter of m_21233_() plus m_21230_() as damage
					// before the push.
					if (livingentity instanceof IronGolem) {
						livingentity.m_6469_(
								livingentity.m_269291_().m_269325_(),
								(livingentity.m_21233_() + livingentity.m_21230_()) * 0.25f);
					}
					livingentity.m_5997_(d00 / d20 * 4.0D, (double) 0.4, d10 / d20 * 4.0D);
				}
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack2"));
				return PlayState.CONTINUE;
			}
		}
		// STATE 3 plays idle. Any other state leaves the current animation running.
		if (this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.idle"));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "controller", 0, this::predicate));
		data.add(new AnimationController(this, "controller1", 0, this::predicate1));
	}

}
