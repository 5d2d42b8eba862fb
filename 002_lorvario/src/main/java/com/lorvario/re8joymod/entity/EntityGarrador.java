/*
 * A Ravager-based mob that uses GeckoLib animations and shows a purple boss bar. While its target
 * belongs to the HOSTILE, PLAYERS or NEUTRAL sound source, m_8119_ advances attackTimer once per
 * call. The timer drives a fixed cycle: a run with a stomp, then a switch to either club or
 * defense by health band, then the hit or effect, then a reset. Each phase is written to the
 * synced STATE value, which predicate1 reads to pick the attack animation and m_8107_ reads to
 * draw the defense rings. m_8024_ heals the mob in certain health bands and copies the health
 * ratio to the boss bar.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.ai.CircleAroundTargetGoal;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import net.minecraft.world.entity.Pose;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityGarrador extends Ravager implements GeoEntity {
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public int explosionPower = 5;
	/**
	 * Read only by m_8107_, where the values 2 and 3 suppress the ring particles.
	 */
	public int attr = 0;
	public int pre = 0;
	public boolean isaoe = false;

	/**
	 * The bar's name is refreshed in m_7378_ and m_6593_, its progress in m_8024_ and
	 * makeInvulnerable, and its viewers in m_6457_ and m_6452_.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent)(ServerBossEvent)new ServerBossEvent(this.m_5446_(),
			BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	/**
	 * Phase of the attack cycle, matching the labels in m_8119_: 0 idle, 1 run, 2 club, 3 defense;
	 * it defaults to 0 in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityGarrador.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityGarrador.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Counts up while a qualifying target exists and decays toward 0 otherwise; 45 wraps it to -5,
	 * so a new cycle starts six ticks later at 1.
	 */
	protected int attackTimer = 0;
	/**
	 * Feeds the priority-1 target goal in m_8099_ and excludes entities whose m_6336_ is
	 * MobType.f_21641_ or whose m_5789_ is false.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
		return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_();
	};

	public EntityGarrador(EntityType<? extends Ravager> type, Level worldIn) {
		super((EntityType<? extends Ravager>) type, worldIn);

		this.f_21364_ = 120;
		this.isNonBoss();
		this.isSunSensitive();
		// Gives BlockPathTypes.LAVA the value 8.0 through m_21441_.
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	}

	// **************************************************************
	// Flags
	// **************************************************************

	protected boolean isSunSensitive() {
		return true;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		Random ran = new Random();
		// One draw in four (co == 1) spawns the ring, so it shows on roughly a quarter of calls.
		int co = ran.nextInt(4);
		if ((co == 1) && attr != 2 && attr != 3) {
			for (int i = 0; i < 30; i++) {
				// Angles step by one radian, so the 30 points scatter around a circle of radius 1;
				// for example, i = 1 gives offsets of sin 1 ≈ 0.84 in x and cos 1 ≈ 0.54 in z,
				// plus a lift of 0 to 0.1.
				float deltaOmega = (1F) * i;
				Vec3 pos = new Vec3(
						this.m_20182_().f_82479_ + (1 * Math.sin((0F) + deltaOmega)),
						this.m_20182_().f_82480_ + (0.1F * this.f_19796_.m_188501_()),
						this.m_20182_().f_82481_ + (1 * Math.cos((0F) + deltaOmega)));

				this.m_9236_().m_7106_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0*deltaOmega, 0);
			}
		}

		// During the defense phase the rings are redrawn on every call, not only when the
		// one-in-four draw hits.
		if (this.f_19804_.m_135370_(STATE) == 3) {
			defend();
		}
	}

	// **************************************************************
	// Attributes
	// **************************************************************

	public static AttributeSupplier.Builder prepareAttributes() {
		// The 150 max health is the scale for the health bands that m_8119_ and m_8024_ test.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 150.0) // max health
				.m_22268_(Attributes.f_22279_, 0.27) // speed
				.m_22268_(Attributes.f_22278_, 0.4) // knock back resistance
				.m_22268_(Attributes.f_22281_, 8.0); // attack damage

	}

	// **************************************************************
	// Movement and AI
	// **************************************************************
	@Override
	protected void m_8099_() {
		// super runs first so the Ravager goals stay registered, and these goals are added beside
		// them; a lower priority number wins when goals compete.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));

		this.f_21345_.m_25352_(2, new CircleAroundTargetGoal(this, 5, 3, 0.3f));

		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// Priority 1 lets any living entity that passes LIVING_ENTITY_SELECTOR be targeted ahead
		// of the player goal at priority 2.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false,
				LIVING_ENTITY_SELECTOR));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(3, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Retaliation shares priority 1 with the selector goal from m_8099_, and ZombifiedPiglin
		// is passed to m_26044_.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(new Class[] { ZombifiedPiglin.class }));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, EntityRe8Dimi.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
	}

	// **************************************************************
	// Damage determination
	// **************************************************************

	private float getAttackDamage() {
		// Reads the attack damage attribute (8.0 by default), which the stomp in m_8119_ adds to
		// every victim's damage.
		return (float) this.m_21133_(Attributes.f_22281_);
	}

	// **************************************************************
	// SFX
	// **************************************************************

	// Ambient Noise
	@Override
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		// nextInt(3) == 0 picks the first sound about a third of the time; the other two thirds
		// get the second.
		int co = ran.nextInt(3);
		if (co == 0) {
			return SoundEvents.f_12356_;
		} else {
			return SoundEvents.f_12363_;
		}
	}

	// Damaged Noise
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		// Even split between the vanilla sound and the mod's ENTITY_HESEN_HURT2.
		int co = ran.nextInt(2);
		if (co == 0) {
			return SoundEvents.f_12360_;
		} else {
			return SoundInit.ENTITY_HESEN_HURT2.get();
		}
	}

	// **************************************************************
	// GECKOLIB/ANIMATION
	// **************************************************************

	public int getInvulnerableTicks() {
		// Fixed at 200, because setInvulnerableTicks stores nothing, so the 220 passed by
		// makeInvulnerable never shows here.
		return 200;
	}

	protected float m_6431_(Pose pPose, EntityDimensions pSize) {
		// Returns the same value for every pose and size.
		return 1.5F;
	}

	/**
	 * Does nothing; invulnerability time is not tracked.
	 */
	public void setInvulnerableTicks(int ticks) {
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// After loading, a name read from the tag is pushed to the boss bar.
		if (this.m_8077_()) {
			this.bossInfo.m_6456_(this.m_5446_());
		}
	}

	@Override
	public void m_6593_(@Nullable Component name) {
		super.m_6593_(name);
		// Every name change is pushed to the boss bar, so its title follows the entity's name.
		this.bossInfo.m_6456_(this.m_5446_());
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		Random ran = new Random();
		// With the default 150 max health this test holds on every call, so the particle always
		// spawns, offset by a Gaussian value times 0.3 on each axis.
		if (this.m_21223_() < 200) {
			this.m_9236_().m_7106_(ParticleTypes.f_123762_,
					this.m_20182_().f_82479_ + this.f_19796_.m_188583_() * 0.3F,
					this.m_20182_().f_82480_ + this.f_19796_.m_188583_() * 0.3F,
					this.m_20182_().f_82481_ + this.f_19796_.m_188583_() * 0.3F,
					0, 0, 0);
		}

		// Between 20 and 30 health, five m_5634_ calls of 0 to 1 each add up to 5 per call, so 25
		// health rises by about 2.5 on average.
		if (this.m_21223_() >= 20 && this.m_21223_() <= 30) {

			for (int i = 0; i < 5; i++) {
				this.m_5634_(1* ran.nextFloat());

			}
		}

		// Between 60 and 65 health, four calls of 0 to 2 each add up to 8 per call.
		if (this.m_21223_() >= 60 && this.m_21223_() <= 65) {

			for (int i = 0; i < 4; i++) {
				this.m_5634_(2* ran.nextFloat());

			}
		}
		// Progress is the health ratio; for example, 75 of 150 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	private void defend() {
		if (this.m_6084_()) {

			// Three rings of radius 3 around the bounding-box centre, at heights 0, 1 and 2, with
			// ten points each placed at one-radian steps.
			Vec3 vec3 = this.m_20191_().m_82399_();
			for (int j = 0; j < 3; ++j) {

				for (int i = 0; i < 10; i++) {
					float deltaOmega = (1F) * i;
					Vec3 pos = new Vec3(
							vec3.f_82479_ + (3 * Math.sin((0F) + deltaOmega)),
							vec3.f_82480_ + (j),
							vec3.f_82481_ + (3 * Math.cos((0F) + deltaOmega)));
					this.m_9236_().m_7106_((ParticleOptions) ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0*deltaOmega, 0);
				}
			}

			// Once the rings are drawn, a game event is raised at the position given by m_146892_.
			this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}

	public void makeInvulnerable() {
		this.setInvulnerableTicks(220);
		// The next m_8024_ call replaces this 0 with health over max, which is about 0.33 after
		// the line below.
		this.bossInfo.m_142711_(0.0F);
		// Sets health to a third of max; for example, 150 gives 50.
		this.m_21153_(this.m_21233_() / 3.0F);
	}

	public boolean isNonBoss() {
		return false;
	}

	/**
	 * Add the given player to the list of players tracking this boss. When a player
	 * is tracking the boss, it also sends them data packets when necessary.
	 */
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	/**
	 * Removes the given player from the list of players tracking this boss.
	 */
	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		if (event.isMoving()) {
			// Walk while moving, otherwise idle; this controller never stops.
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.idle"));
		return PlayState.CONTINUE;

	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Each branch also requires that f_20890_ is not true, that health is at least 0.01 and
		// that m_21224_ is false. STATE 0 or a failed check leaves the current animation as it is.
		if (this.f_19804_.m_135370_(STATE) == 1 && this.f_20890_ != true && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack"));
			return PlayState.CONTINUE;

		} else if (this.f_19804_.m_135370_(STATE) == 2 && this.f_20890_ != true && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.chief2.attack2"));
			return PlayState.CONTINUE;
		} else if (this.f_19804_.m_135370_(STATE) == 3 && this.f_20890_ != true && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue( RawAnimation.begin().thenPlay("animation.chief2.idle"));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;

	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers with a transition of 0 run side by side, one for movement and one for
		// the attack phase from STATE.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
		data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));

	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}

	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		// The argument is a phase number that is written to STATE and synced, not a duration.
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

		// super must run first, and both keys need a default here before any get or set reaches
		// them.
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DEFENDSTATE, 0);
	}

	// **************************************************************
	// ATTACK CODE
	// **************************************************************

	protected void m_8022_() {
		// LOOK goals run only while a target exists and m_142582_ is true for it.
		boolean flag = this.m_5448_() != null && this.m_142582_(this.m_5448_());
		this.f_21345_.m_25360_(Goal.Flag.LOOK, flag);
		super.m_8022_();
	}

	private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
		// Every area hit in m_8119_ spares entities that are not alive (m_6084_) and every
		// EntityGarrador, including itself.
		return entity.m_6084_() && !(entity instanceof EntityGarrador);
	};

	@Override
	public void m_8119_() {
		super.m_8119_();
		LivingEntity livingentity = this.m_5448_();
		// Targets outside these three sound sources never advance the cycle.
		if (livingentity != null && (livingentity.m_5720_() == SoundSource.HOSTILE || livingentity.m_5720_() == SoundSource.PLAYERS
				|| livingentity.m_5720_() == SoundSource.NEUTRAL)) {
			Level level = this.m_9236_();
			this.attackTimer++;
			Random rand = new Random();
			Vec3 lookVec = this.m_20252_(1F);

			double minY = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
			double maxY = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1;

			final double dx = (livingentity.m_20185_()) - (this.m_20185_() + lookVec.f_82479_ * 2f);
			final double dy = livingentity.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));
			final double dz = (livingentity.m_20189_()) - (this.m_20189_() + lookVec.f_82481_ * 2f);

			float yaw = (float) Mth.m_14136_(livingentity.m_20189_() - this.m_20189_(), livingentity.m_20185_() - this.m_20185_());

			// Health outside every listed band gives defense. For example, 120 stops movement and
			// gives STATE 3, while 140 (over 135) or 95 (inside 90 to 101) chases at 1.5 and gives
			// STATE 2 with a 20-tick f_19606_ effect of amplifier 10.
			if (this.attackTimer == 13) { // Attack animation timer

				if (!(this.m_21223_() < 5.0F || this.m_21223_() > 135 || (this.m_21223_() > 90 && (this.m_21223_() < 101))
						|| (this.m_21223_() > 66 && (this.m_21223_() < 81)) || (this.m_21223_() > 26 && this.m_21223_() < 39)
						|| (this.m_21223_() > 10 && this.m_21223_() < 18))) {
					this.m_21573_().m_26573_();
					this.setAttackingState(3); // Defense
				} else {
					this.m_21573_().m_5624_(livingentity, 1.5);
					this.setAttackingState(2); // Club
					this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 10, true,true));
				}

			} else if (this.attackTimer == 1) { // run
				this.m_21573_().m_5624_(livingentity, 1.2);
				this.setAttackingState(1);
			}


			// STATE was set to 1 at tick 1, so the stomp always lands before the switch at 13. A
			// victim with 20 max health takes 0.15 × 20 + 8 = 11.
			if (this.attackTimer == 10 && this.getAttckingState() == 1) { // running stomp aoe
				List<LivingEntity> victims = m_9236_().m_6443_(LivingEntity.class,
						m_20191_().m_82400_(6),
						PIGEON_AREA);
				for (LivingEntity victim : victims) {

					victim.m_6469_(victim.m_269291_().m_269325_(), (float) (0.15f*victim.m_21233_()) + (float) getAttackDamage());
				}
			}

			// Ticks 22 and 25 test the phase chosen at 13, so each cycle fires exactly one of the
			// club hit and the erosion effect, which lasts 200 ticks at amplifier 2.
			if (this.attackTimer == 25 && this.getAttckingState() == 3) { // defense pose aoe
				List<LivingEntity> victims = m_9236_().m_6443_(LivingEntity.class,
						m_20191_().m_82400_(6),
						PIGEON_AREA);
				for (LivingEntity victim : victims) {
					victim.m_7292_(new MobEffectInstance((MobEffect) EffectInit.EROSION.get(),200, 2, true,true));

				}
			}

			if (this.attackTimer == 22 && this.getAttckingState() == 2) { // club hit, disables raised shields
				List<LivingEntity> victims = m_9236_().m_6443_(LivingEntity.class,
						m_20191_().m_82400_(6),
						PIGEON_AREA);
				for (LivingEntity victim : victims) {
					// Damage is val times 1 or 2, plus a fifth of max health; for example, val 10
					// and max 20 give 14 or 24.
					int val = victim.m_21230_();
					if (victim instanceof Player) {
						// A player whose held item can shield-block takes no club damage and goes
						// through disableShield instead.
						if (((Player) victim).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
							disableShield(victim,150);

						} else {
							victim.m_6469_(victim.m_269291_().m_269325_(), val * (rand.nextInt(2) + 1) + (float) 0.2f* victim.m_21233_());
						}
					} else {
						victim.m_6469_(victim.m_269291_().m_269325_(), val * (rand.nextInt(2) + 1) + (float) 0.2f*victim.m_21233_());
					}
				}
			}

			if (this.attackTimer == 45) { // Attack animation timer
				this.setAttackingState(0);
				// Going to -5 rather than 0 adds a pause of five ticks before the next run phase.
				this.attackTimer = -5;
			}

			this.m_21391_(livingentity, 30, 30);
		} else if (this.attackTimer > 0) {
			// Without a valid target, a partly run cycle unwinds one step per tick, so firing
			// points below the current value can trigger again on the way down.
			this.attackTimer--;
		}
	}

	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);

		// The cast on the line above requires a Player; the held item then takes 4 or 5 damage
		// through m_41622_, and m_21190_ runs if it breaks.
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity,
				(entity) -> entity.m_21190_(livingEntity.m_7655_()));

		livingEntity.m_5810_();
		// Sends entity event 30 for the player after m_5810_.
		livingEntity.m_9236_().m_7605_(livingEntity, (byte) 30);

	}
}
