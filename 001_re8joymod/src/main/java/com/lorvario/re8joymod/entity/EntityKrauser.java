/*
 * Defines a hostile boss mob with a purple boss bar and two GeckoLib animation controllers, driven
 * by a server-side attack goal that runs a tick-counted attack cycle. The goal picks one of three
 * attacks from the current health fraction and writes the choice to the synced STATE value; the
 * animation predicates read STATE to choose which clip plays. Attacks 1 and 2 deal melee or area
 * damage, and attack 3 uses blockSmashAttack to throw falling blocks and hit entities in small
 * boxes. Shielding players are handled by disableShield. When health drops to 1–8, m_8024_ hands
 * off to the KRAUSER2 entity type.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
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
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityKrauser extends Monster implements IAnimatable {
	/**
	 * The boss bar is built from this entity's m_5446_() name and is shown only to players that
	 * m_6457_ adds and m_6452_ removes; m_8024_ keeps its progress equal to the health ratio.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(),
			BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	private AnimationFactory factory = new AnimationFactory(this);

	/**
	 * Holds the current attack as a synced integer: 0 means no attack, and 1–3 are the three
	 * attacks. The server goal writes it, and both animation predicates read it.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityKrauser.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Holds the last attack the goal chose (1, 2 or 3). The goal reads it to avoid repeating an
	 * attack in some health ranges.
	 */
	private int preatt;

	/**
	 * Target filter for the priority-1 NearestAttackableTargetGoal. It rejects mob type f_21641_,
	 * anything failing m_5789_, and this boss family (EntityKrauser, EntityKrauser2) and
	 * EntitySalazar, so these never target each other through this goal.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = livingEntity -> {
		return livingEntity.m_6336_() != MobType.f_21641_
				&& livingEntity.m_5789_()
				&& !(livingEntity instanceof EntityKrauser)
				&& !(livingEntity instanceof EntityKrauser2)
				&& !(livingEntity instanceof EntitySalazar);
	};

	public EntityKrauser(EntityType<? extends Monster> entityType, Level level) {
		super(entityType, level);
		// Sets f_21364_ to 150 for this mob. preatt starts at 0, so either attack-1 range test can
		// pass on the first cycle.
		this.f_21364_ = 150;
		preatt = 0;

	}

	/**
	 * Layers six attribute values onto the Monster defaults, including 200 for f_22276_ and 7 for
	 * f_22281_. f_22281_ is the base that each melee hit in AttackGoal reads.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200D).m_22268_(Attributes.f_22279_, 0.35D)
				.m_22268_(Attributes.f_22277_, 18.0D).m_22268_(Attributes.f_22284_, 4.0D)
				.m_22268_(Attributes.f_22285_, 6.0D).m_22268_(Attributes.f_22281_, 7.0D);
	}

	/**
	 * Registers the custom AttackGoal at priority 1 next to floating and looking, then adds the
	 * stroll and extra target goals through addBehaviourGoals.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new EntityKrauser.AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// The targeting flags are false, and the selector admits any living entity it passes. This
		// goal shares priority 1 with the hurt-by goal added later.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false,
				LIVING_ENTITY_SELECTOR));
		this.addBehaviourGoals();

	}

	/**
	 * Adds wandering at priority 7 plus retaliation and nearest-target goals. Lower numbers win:
	 * revenge and the selector goal at 1, players at 2, villagers and iron golems at 3,
	 * EntityHeisen at 4. ZombifiedPiglin is passed to the hurt-by goal's m_26044_ call.
	 */
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1D));
		this.f_21346_.m_25352_(1,
				(new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[] { ZombifiedPiglin.class }));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
	}

	/**
	 * Runs once per server AI tick after the superclass step.
	 */
	protected void m_8024_() {
		super.m_8024_();
		Random rand = new Random();

		// Resets f_19789_ to zero every tick, so no value builds up between ticks.
		this.f_19789_ = 0.0F;

		// Once health falls into 1..8 inclusive, the mob is handed to the KRAUSER2 type through
		// m_21406_. A health of 0 or anything above 8 skips this branch.
		if (this.m_21223_() >= 1 && this.m_21223_() <= 8) {
			this.m_21406_((EntityType) EntityInit.KRAUSER2.get(), true);

		}
		{
			// Keeps the bar in step with health. With m_21233_() at 200 and health 150, progress
			// is 0.75.
			this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

		}
	}

	/**
	 * Empties the boss bar and sets health to a third of m_21233_(). At 200 that gives about 66.7,
	 * and the next m_8024_ tick sets the bar back to the health ratio.
	 */
	public void makeInvulnerable() {

		this.bossInfo.m_142711_(0);
		this.m_21153_(this.m_21233_() / 3.0F);

	}

	public boolean isNonBoss() {
		return false;
	}

	/**
	 * Add the given player to the list of players tracking this entity. For
	 * instance, a player may track a boss in order to view its associated boss bar.
	 */
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	/**
	 * Removes the given player from the list of players tracking this entity. See
	 * {@link Entity#startSeenByPlayer} for more information on tracking.
	 */
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	/**
	 * Movement controller: the walk loop plays only when STATE is 0 and the entity is moving.
	 * Otherwise, including during any attack, the idle loop plays.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

		if ((this.f_19804_.m_135370_(STATE)) == 0 && event.isMoving()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.krauser.walk", Boolean.valueOf(true)));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(
				new AnimationBuilder().addAnimation("animation.krauser.idle", Boolean.valueOf(true)));
		return PlayState.CONTINUE;

	}

	/**
	 * Attack controller: maps STATE 1, 2 and 3 to the three attack clips while the f_20890_ flag
	 * is false, health is at least 0.01 and m_21224_() is false. STATE 0 or a dying entity returns
	 * STOP, which halts this controller's animation.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {

		if ((this.f_19804_.m_135370_(STATE)) == 1 && !this.f_20890_
				&& !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.krauser.attack",
							Boolean.valueOf(true)));

			return PlayState.CONTINUE;
		}
		if ((this.f_19804_.m_135370_(STATE)) == 2 && !this.f_20890_
				&& !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {

			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.krauser.attack2",
							Boolean.valueOf(true)));

			return PlayState.CONTINUE;
		}
		if ((this.f_19804_.m_135370_(STATE)) == 3 && !this.f_20890_
				&& !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.krauser.attack3",
							Boolean.valueOf(true)));

			return PlayState.CONTINUE;

		}
		return PlayState.STOP;

	}

	/**
	 * Both controllers run side by side with no transition ticks: "controller" for walk and idle,
	 * "controller1" for the attack clips.
	 */
	public void registerControllers(AnimationData data) {
		data.addAnimationController(
				new AnimationController<EntityKrauser>(this, "controller", 0, this::predicate));

		data.addAnimationController(new AnimationController<EntityKrauser>(this, "controller1", 0,
				this::predicate1));

	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * Reads the synced STATE value; the attack goal checks it at each timed tick to know which
	 * attack is running.
	 */
	public int getAttckingState() {
		return (Integer) this.f_19804_.m_135370_(STATE);
	}

	/**
	 * Writes STATE and the synced data carries the value to clients. The argument is an attack
	 * number 0–3, not a time.
	 */
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
	}

	/**
	 * Defines STATE with default 0 so a new entity starts idle; STATE must be defined here before
	 * anything reads or writes it.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
	}

	/**
	 * nextInt(4) yields 0–3: values 0 and 1 pick AMBIENT11 (half the time), 2 picks AMBIENT12 and
	 * 3 picks AMBIENT21 (a quarter each).
	 */
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		int co = ran.nextInt(4);
		if (co < 2)
			return (SoundEvent) SoundInit.ENTITY_KRAUSER_AMBIENT11.get();
		else {
			if (co == 2)
				return (SoundEvent) SoundInit.ENTITY_KRAUSER_AMBIENT12.get();
			else
				return (SoundEvent) SoundInit.ENTITY_KRAUSER_AMBIENT21.get();
		}
	}

	/**
	 * Chooses one of two hurt sounds with equal chance.
	 */
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		int co = ran.nextInt(2);
		if (co == 0)
			return (SoundEvent) SoundInit.ENTITY_KRAUSER_HURT.get();
		else
			return (SoundEvent) SoundInit.ENTITY_KRAUSER_HURT2.get();
	}

	protected SoundEvent m_5592_() {
		return (SoundEvent) SoundInit.ENTITY_KRAUSER_DEATH.get();
	}

	/**
	 * Filter for the attack-2 area hit: keeps entities that pass m_6084_() and excludes any
	 * EntityKrauser, so this boss never hits itself or another of its kind.
	 */
	private static final Predicate<Entity> KRAUSER_AREA = (entity) -> {
		return entity.m_6084_() && !(entity instanceof EntityKrauser);
	};

	/**
	 * Drives the attack cycle from attackTimer. At tick 5 it picks an attack, later fixed ticks
	 * carry out that attack's steps, and tick 40 ends the cycle and sets the timer negative as a
	 * cooldown.
	 */
	static class AttackGoal extends Goal {

		private final EntityKrauser parentEntity;
		/**
		 * Counts up only while the target is visible. Values below 5 are a wind-up or cooldown
		 * before the next attack is chosen.
		 */
		protected int attackTimer = 0;

		public AttackGoal(EntityKrauser mob) {
			this.parentEntity = mob;

		}

		/**
		 * The goal is eligible whenever a target exists; line of sight is checked each tick
		 * instead.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);

		}

		/**
		 * Clears STATE so the attack animation stops, and sets the timer to -1, so the next start
		 * needs six visible ticks before an attack is chosen.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);

			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		/**
		 * Per-tick driver; each timed step below also requires STATE to match its attack, so a
		 * step from another attack never fires.
		 */
		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				Level world = this.parentEntity.f_19853_;
				// Advances by one per tick with the target in sight, so a full cycle takes 40 such
				// ticks.
				this.attackTimer++;
				Random rand = new Random();

				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
				double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				// Horizontal angle in radians from atan2 of the z and x offsets to the target;
				// attack 3 uses it as the base value for its smash calls.
				float f = (float) (Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(),
						livingentity.m_20185_() - this.parentEntity.m_20185_()));
				// Chooses the attack from the health fraction. With m_21233_() at 200, health 175
				// is 87.5%, inside 0.86–0.90, so attack 1 is picked unless preatt is 1. Because &&
				// binds tighter than ||, the preatt test guards only that first range, and the
				// other listed ranges select attack 1 even when preatt is already 1.
				if (this.attackTimer == 5) {
					if ((this.parentEntity.preatt != 1
							&& (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.860
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.900)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.820
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.850)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.760
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.790)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.420
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.450)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.510
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.540)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.200
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.230)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.100
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.140))) {

						// Starts moving toward the target at speed 1.20 and then calls m_26573_()
						// on the navigation right after, for attack 1.
						this.parentEntity.m_21573_().m_5624_(livingentity, 1.20);
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(1);
						this.parentEntity.preatt = 1;

					} else if ((this.parentEntity.preatt != 2
							&& (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.710
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.750)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.550
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.590)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.640
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.680)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.470
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.510)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.300
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.340)
							||

							(this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.030
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.080)
							|| (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.250
									&& this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.300))) {

						// Attack 2, chosen for its own health ranges. As with attack 1, the preatt
						// test applies only to the 0.71–0.75 range.
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(2);
						this.parentEntity.preatt = 2;

					}
					else {
						// Any health fraction outside all listed ranges falls through to attack 3,
						// for example 95% or 40%.
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(3);
						this.parentEntity.preatt = 3;
					}

				}
				// First swing of attack 1, within 2.75 blocks: a blocking player gets a 20-tick
				// shield cooldown instead of damage.
				if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 1) {
					if (livingentity != null && livingentity.m_6084_()) {
						if ((this.parentEntity.m_20270_(livingentity) < 2.75f)) {
							if (livingentity instanceof Player && ((Player) livingentity).m_21211_()
									.canPerformAction(ToolActions.SHIELD_BLOCK)) {
								EntityKrauser.disableShield(livingentity, 20);
							} else {
								// Heals 2% of m_21233_() (4 at 200) before dealing base damage
								// plus 0–3, so an unshielded hit with base 7 deals 7–10.
								this.parentEntity.m_5634_(this.parentEntity.m_21233_() * 0.020F);
								livingentity.m_6469_(
										DamageSource.m_19370_(this.parentEntity),
										(float) this.parentEntity.m_21133_(Attributes.f_22281_)
												+ this.parentEntity.f_19796_
														.m_188503_(4));

							}

						}
					}
				}
				// Second swing of attack 1 at tick 18, with the same range and shield rule as the
				// first.
				if (this.attackTimer == 18 && this.parentEntity.getAttckingState() == 1) {
					if (livingentity != null && livingentity.m_6084_()) {
						if ((this.parentEntity.m_20270_(livingentity) < 2.75f)) {

							if (

									livingentity instanceof Player && ((Player) livingentity).m_21211_()
											.canPerformAction(ToolActions.SHIELD_BLOCK)) {
								EntityKrauser.disableShield(livingentity, 20);
							} else {
								// Damage is base damage plus the target's m_21230_() value, so
								// this hit scales with that value; the boss again heals 2%.
								livingentity.m_6469_(
										DamageSource.m_19370_(this.parentEntity),
										(float) this.parentEntity.m_21133_(Attributes.f_22281_)
												+ livingentity
														.m_21230_());
								this.parentEntity.m_5634_(this.parentEntity.m_21233_() * 0.020F);

								// Knockback of strength 0.25 derived from the x/z offset between
								// the two entities.
								livingentity.m_147240_(0.25, this.parentEntity.m_20185_()
										- livingentity.m_20185_(),
										this.parentEntity.m_20189_() - livingentity
												.m_20189_());
							}
						}
					}
				}

				// Attack 2 rises by navigating to a point 1.5 blocks above its feet at speed 2.0,
				// then at tick 19 heads 1 block below.
				if (this.attackTimer == 15 && this.parentEntity.getAttckingState() == 2) {

					this.parentEntity.m_21573_()
							.m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5,
									this.parentEntity.m_20189_(), 2.0);
				}
				if (this.attackTimer == 19 && this.parentEntity.getAttckingState() == 2) {

					this.parentEntity.m_21573_()
							.m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.0,
									this.parentEntity.m_20189_(), 2.0);

					// Landing blast: every living entity accepted by KRAUSER_AREA inside the
					// bounding box grown 4 blocks each way is hit.
					for (LivingEntity livingentity2 : this.parentEntity.f_19853_.m_6443_(
							LivingEntity.class,
							this.parentEntity.m_20191_().m_82400_(4.0D),
							KRAUSER_AREA)) {
						if (livingentity2 instanceof Player && ((Player) livingentity2).m_21211_()
								.canPerformAction(ToolActions.SHIELD_BLOCK)) {
							EntityKrauser.disableShield(livingentity2, 20);
						} else {
							// Damage is a quarter of the victim's own m_21233_() plus its
							// m_21230_(): a victim with 20 max and 0 from m_21230_ takes 5,
							// whatever the boss's attack attribute.
							livingentity2.m_6469_(DamageSource.m_19370_(this.parentEntity),
									livingentity2.m_21233_() * 0.25f
											+ livingentity2.m_21230_());
						}
					}
				}

				// Attack 3 leap: a navigation goal 1.5 blocks up plus a direct velocity of 1.0
				// straight up.
				if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 3) {

					this.parentEntity.m_21573_()
							.m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5,
									this.parentEntity.m_20189_(), 2.0);
					// Sets velocity outright rather than adding to it, so any horizontal motion is
					// dropped for this tick.
					this.parentEntity.m_20334_(0.0D, 1.0D, 0.0D);
				}
				if (this.attackTimer == 21 && this.parentEntity.getAttckingState() == 3) {

					this.parentEntity.m_21573_()
							.m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.2,
									this.parentEntity.m_20189_(), 2.0);

				}
				// Ground smash at tick 25: navigation stops, then two loops make 12 and 18
				// blockSmashAttack calls. The loop index is the forward distance and the offsets
				// ±1.5, 2 (twice) and ±0.5 are passed as the side offset.
				if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 3) {
					this.parentEntity.m_21573_().m_26573_();

					for (int i = 0; i < 2; i++) {

						// For i = 0 and 1 the value is f and f + 0.4π.
						float f1 = f + (float) i * (float) Math.PI * 0.4F;

						this.parentEntity.blockSmashAttack(i, f1, 1.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(i, f1, -1.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(i, f1, 2F, 150, 1.5F, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f1, 2F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(i, f1, 0.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(i, f1, -0.5F, 150, 1.5F, 0.15f, 1f);

					}

					for (int k = 0; k < 3; k++) {

						// For k = 0..2 the value is f + k·π/4 + 1.2566371, and 1.2566371 is about
						// 0.4π.
						float f2 = f + (float) k * (float) Math.PI * 2.0F / 8.0F
								+ 1.2566371F;

						this.parentEntity.blockSmashAttack(k, f2, 1.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(k, f2, -1.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(k, f2, 2F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(k, f2, 2F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(k, f2, 0.5F, 150, 1.5F, 0.15f, 1f);

						this.parentEntity.blockSmashAttack(k, f2, -0.5F, 150, 1.5F, 0.15f, 1f);
					}

				}
				// After the smash, attack 3 chases the target at speed 2.0 until the tick-40
				// finisher.
				if (this.attackTimer == 35 && this.parentEntity.getAttckingState() == 3) {

					this.parentEntity.m_21573_().m_5624_(livingentity, 2.0);
				}

				// Attack 1 ends with a projectile launched from the boss's own rotation at speed
				// 15.5 with spread 0.75, after a particle and a sound at its spawn point.
				if (this.attackTimer == 35 && this.parentEntity.getAttckingState() == 1) {

					EntityBOWShoot abstractarrowentity = new EntityBOWShoot(
							this.parentEntity.f_19853_,
							this.parentEntity);
					abstractarrowentity.m_37251_(this.parentEntity,
							this.parentEntity.m_146909_(),
							this.parentEntity.m_146908_(),
							0, 15.5f, 0.75f);

					abstractarrowentity.f_19853_.m_7106_(ParticleTypes.f_123744_,
							abstractarrowentity.m_20185_(),
							abstractarrowentity.m_20186_(),
							abstractarrowentity.m_20189_(), abstractarrowentity.m_20182_().f_82479_,
							abstractarrowentity.m_20182_().f_82480_, abstractarrowentity.m_20182_().f_82481_);
					abstractarrowentity.m_5496_((SoundEvent) SoundInit.M1851.get(),
							1.5F, 1.5F);
					// Raises the projectile's damage field by 20% before it is added to the world.
					abstractarrowentity.damage *= 1.20;
					this.parentEntity.f_19853_.m_7967_(abstractarrowentity);
				}

				// End of every cycle. In attack 3 with the target alive and within 5 blocks, the
				// boss first heads to a random point 0–6 blocks along +x and +z.
				if (this.attackTimer == 40) {

					if ((this.parentEntity.m_20270_(livingentity) < 5.0f)
							&& livingentity.m_6084_() && this.parentEntity.getAttckingState() == 3) {

						this.parentEntity.m_21573_().m_26519_(
								this.parentEntity.m_20185_() + this.parentEntity.f_19796_.m_188503_(7),
								this.parentEntity.m_20186_(),
								this.parentEntity.m_20189_() + this.parentEntity.f_19796_.m_188503_(7),
								2.0);

						if (livingentity != null && livingentity.m_6084_()) {
							// Within 3 blocks an unshielded target takes base damage plus its
							// m_21230_(), gets PLAGAS for 200 ticks at level 0 with both boolean
							// flags true, and is knocked back. A blocking player only loses the
							// shield for 20 ticks.
							if ((this.parentEntity.m_20270_(livingentity) < 3.0f)) {
								if (livingentity instanceof Player && ((Player) livingentity).m_21211_()
										.canPerformAction(ToolActions.SHIELD_BLOCK)) {

									EntityKrauser.disableShield(livingentity, 20);
								} else {

									livingentity.m_6469_(
											DamageSource.m_19370_(this.parentEntity),
											(float) this.parentEntity.m_21133_(Attributes.f_22281_)
													+ livingentity
															.m_21230_());
									livingentity.m_7292_(
											new MobEffectInstance(EffectInit.PLAGAS.get(),
													200, 0, true,
													true));

									livingentity.m_147240_(0.25, this.parentEntity.m_20185_()
											- livingentity.m_20185_(),
											this.parentEntity.m_20189_() - livingentity
													.m_20189_());

								}
							}

						}
					}
					// Applies f_19606_ to the boss itself for 20 ticks at amplifier 5 whichever
					// attack ran.
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5));

					this.parentEntity.setAttackingState(0);
					// Clears STATE and sets the timer to -5, so the next attack is chosen ten
					// visible ticks later, when the timer reaches 5.
					this.attackTimer = -5;

				}

			} else {
				// With the target hidden, the timer counts back toward 0 but never below, so a
				// cycle in progress unwinds instead of resuming.
				if (this.attackTimer > 0) {
					this.attackTimer--;

				}
			}
			if (livingentity != null) {
				// Turns the head toward the target at up to 30 degrees per tick on each axis, even
				// while it is out of sight.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			}
		}

	}

	/**
	 * Hits one spot near the boss. distance pushes it forward along the body angle, math pushes it
	 * along the yaw's cos and sin, and mxy sets how far above the feet the hit box reaches. damage
	 * scales the attack attribute and hpdamage scales the victim's max health. Each entity the
	 * hurt call accepts gets airborne plus 0.5 added to its upward velocity.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks,
			float damage,
			float hpdamage, float airborne) {
		// The block row sampled is the one just under the feet: the bounding box's minimum y minus
		// 0.5, floored.
		int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);

		double minY = this.m_20186_() - 2.0d;
		double maxY = this.m_20186_() + mxy;
		float angle = (float) (Math.PI / 180.0F) * this.f_20883_;
		float f = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F));
		float f1 = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F));

		// Forward offset: distance·sin(π + angle) and distance·cos(angle). At distance 0 both are
		// zero and only the math offset moves the point.
		double extraX = (double) ((float) distance * Mth.m_14031_((float) (Math.PI + angle)));
		double extraZ = (double) ((float) distance * Mth.m_14089_(angle));

		// With yaw 0, f is 1 and f1 is 0, so math = 1.5 at distance 0 puts the point 1.5 blocks
		// along +x.
		double px = this.m_20185_() + extraX + (double) (f * math);
		double pz = this.m_20189_() + extraZ + (double) (f1 * math);

		int hitX = Mth.m_14107_(px);
		int hitZ = Mth.m_14107_(pz);

		BlockPos pos = new BlockPos(hitX, hitY, hitZ);
		BlockPos abovePos = new BlockPos(pos).m_7494_();
		net.minecraft.world.level.block.state.BlockState block = this.f_19853_.m_8055_(pos);
		net.minecraft.world.level.block.state.BlockState blockAbove = this.f_19853_.m_8055_(abovePos);

		// A falling copy of the floor block is spawned only when its material differs from
		// f_76296_, it has no block entity, and the block above fails m_76334_(); the original
		// block is not removed.
		if (block.m_60767_() != Material.f_76296_) {
			if (!block.m_155947_()) {

				if (!(blockAbove.m_60767_().m_76334_())) {
					EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, (hitX + 0.5),
							(hitY + 1.0), (hitZ + 0.5), block, 10);
					// Launches the falling block straight up at 0.20 plus a random Gaussian spread
					// scaled by 0.15.
					fallingBlockEntity.m_5997_(0, 0.20D + this.m_217043_().m_188583_() * 0.15D, 0.0D);
					this.f_19853_.m_7967_(fallingBlockEntity);

					if (!this.f_19853_.f_46443_) {
						if (block.m_60734_() != Blocks.f_50752_) {

						}
					}
				}
			}
		}

		// A one-block-wide column centred on the point, from 2 blocks below the feet to mxy above.
		AABB selection = new AABB(px - 0.5D, minY, pz - 0.5D, px + 0.5D, maxY, pz + 0.5D);
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List hit = this.f_19853_.m_45976_(LivingEntity.class, selection);

		for (Object entity : hit) {
			if (entity instanceof LivingEntity) {
				if (!this.m_7307_((LivingEntity) entity)) {
					if (!(entity instanceof EntityHeisen)) {
						if ((LivingEntity) entity != this) {
							// Shielding players within reach lose their shield for
							// shieldbreakticks. They are still damaged in the next step, since the
							// shield check does not skip the hurt call.
							if (entity instanceof Player && ((Player) entity).m_21211_()
									.canPerformAction(ToolActions.SHIELD_BLOCK)
									&& shieldbreakticks > 0) {

								EntityKrauser.disableShield((LivingEntity) entity, shieldbreakticks);
							}
							// Allies by m_7307_, EntityHeisen and the boss itself are skipped.
							// With base 7, damage 1.5 and hpdamage 0.15, a victim with 20 max
							// health takes 10.5 + 3 = 13.5.
							boolean flag = ((LivingEntity) entity).m_6469_(
									DamageSource.m_19370_(this),
									(float) (this.m_21133_(Attributes.f_22281_) * damage
											+ ((LivingEntity) entity).m_21233_() * hpdamage));

							// The upward push is added only when the hurt call returns true, so
							// immune or invulnerable victims are not launched.
							if (flag) {
								((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_()
										.m_82520_(0, airborne + 0.5, 0));
							}

						}
					}

				}

			}
		}
	}

	/**
	 * Casts to Player without a check, so callers must pass a player holding the item that is in
	 * use. It puts that item on cooldown for the given ticks.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(),
				ticks);
		// Wears the used item by 4 or 5 points, and the break callback sends the break event for
		// the hand from m_7655_().
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2),
				livingEntity, entity -> entity.m_21190_(livingEntity.m_7655_()));

		// Stops the player using the item, then broadcasts entity event 30 for this entity.
		livingEntity.m_5810_();
		livingEntity.f_19853_.m_7605_(livingEntity, (byte) 30);

	}

}
