/*
 * Defines a GeckoLib-animated mob built on EntityElg that chases its target and runs timed melee
 * and ranged attack phases. AttackGoal counts ticks in attackTimer and branches on that count and
 * on bands of m_21223_() to pick a phase, write it with setAttackingState, and apply the effects.
 * The same STATE value drives the attack animation controller and the per-tick particle ring in
 * m_8107_. m_6469_ filters incoming damage by source before passing it to the parent class, and
 * blockSmashAttack and disableShield carry out the ground-smash hits.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class EntitySaddler2 extends EntityElg {

	/**
	 * The type is bounded by Ravager because the parent constructor takes that type.
	 */
	public EntitySaddler2(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);

	}

	/**
	 * Starts from the Monster builder and sets seven attribute values; f_22281_ (10) later scales
	 * blockSmashAttack damage.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 400D)
				.m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22277_, 28.0F)
				.m_22268_(Attributes.f_22284_, 10)
				.m_22268_(Attributes.f_22285_, 6).m_22268_(Attributes.f_22278_, 0.75f)
				.m_22268_(Attributes.f_22281_, 10.0D);
	}

	/**
	 * Adds float, look and attack goals, then delegates to addBehaviourGoals, so both sets of
	 * goals are registered on the same two selectors.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true));
		this.addBehaviourGoals();
	}

	/**
	 * Adds a stroll goal plus targeting goals; lower numbers take precedence when goals compete.
	 */
	@Override
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1,
				new HurtByTargetGoal(this).m_26044_(new Class[] { ZombifiedPiglin.class }));
		this.f_21346_.m_25352_(2,
				new NearestAttackableTargetGoal<Creeper>(this, Creeper.class, true));

		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal<AbstractVillager>(this, AbstractVillager.class, true));
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, true));
	}

	/**
	 * Matches live entities that are not EntitySaddler2 of any kind, so area hits skip this mob
	 * and others of its class.
	 */
	private final static Predicate<Entity> ELG_AREA = ent -> ent.m_6084_()
			&& !(ent instanceof EntitySaddler2);
	/**
	 * Copy of AttackGoal's attackTimer, written every tick the target is visible.
	 */
	private int attr = 0;
	private int zuan = 0;

	/**
	 * One attack cycle runs from attackTimer 1 to 56; at 56 the timer drops to -5, so five idle
	 * ticks pass before the next cycle starts at 1.
	 */
	static class AttackGoal extends Goal {
		private final EntitySaddler2 parentEntity;
		/**
		 * Counts ticks while the target is visible, and counts back down toward zero while it is
		 * not.
		 */
		protected int attackTimer = 0;
		/**
		 * Set after one FireEntity is thrown, so only one is spawned per cycle; cleared at tick 56
		 * and in m_8041_.
		 */
		protected boolean zuan = false;

		public AttackGoal(EntitySaddler2 ghast) {
			this.parentEntity = ghast;
		}

		/**
		 * Returns whether the Goal should begin execution.
		 */
		public boolean m_8036_() {
			// The goal starts whenever a target exists, even one that is out of sight.
			return this.parentEntity.m_5448_() != null;
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		@Override
		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);

		}

		/**
		 * Reset the task's internal state. Called when this task is interrupted by another one
		 */
		@Override
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			// Resets the shared STATE to 0 so the attack animation stops; a timer of -1 makes the
			// next run reach 1 after two ticks.
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
			this.zuan = false;
		}

		/**
		 * Keep ticking a continuous task that has already been started
		 */
		public void m_8037_() {

			LivingEntity livingentity = this.parentEntity.m_5448_();
			// All phase logic below needs both a target and m_142582_ to hold; otherwise only the
			// countdown branch runs.
			if (livingentity != null && parentEntity.m_142582_(livingentity)) {
				this.parentEntity.m_9236_();
				this.attackTimer++;
				Random rand = new Random();
				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
				double d3 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				float yaw = (float) (Mth
						.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(),
								livingentity.m_20185_() - this.parentEntity.m_20185_()));
				// Mirrors the timer onto the entity each tick.
				this.parentEntity.attr = attackTimer;

				// Moves toward the target at speed 1.5 every tick, even while an attack phase is
				// running.
				this.parentEntity.m_21573_().m_5624_(livingentity, 1.5D);

				// Throw bands: while m_21223_ sits in one of these four open ranges, the tick 1,
				// 20, 30 and 45 branches are skipped, so only the throw and the separate tick 18
				// and 56 checks can run. For example, 355 lies in (350, 380) and throws, while 345
				// falls through to the tick checks.
				if ((this.parentEntity.m_21223_() > 350F && this.parentEntity.m_21223_() < 380F)
				|| (this.parentEntity.m_21223_() > 230F && this.parentEntity.m_21223_() < 240F)
				|| (this.parentEntity.m_21223_() > 150F && this.parentEntity.m_21223_() < 160F)
				|| (this.parentEntity.m_21223_() > 60F && this.parentEntity.m_21223_() < 70F)) {
					if (!zuan)
					{
						// Sets the entity's velocity to its look vector before throwing.
						this.parentEntity.m_20256_(vector3d);
						FireEntity enderBomb = new FireEntity((EntityType<FireEntity>) EntityInit.FIREENTITY.get(),
								(Level) this.parentEntity.m_9236_());
						enderBomb.m_146884_(this.parentEntity.m_20182_());
						// Picks one of three block states with equal chance for the thrown entity
						// to carry.
						int k = this.parentEntity.f_19796_.m_188503_(3);
						if (k == 0)
						{
							enderBomb.setBlock(BlockInit.MUCUS_BLOCK.get().m_49966_());
						}
						else if (k == 1)
						{
							enderBomb.setBlock(BlockInit.OILDRUMS.get().m_49966_());
						}
						else
						{
							enderBomb.setBlock(BlockInit.EXAMPLE_BLOCK.get().m_49966_());
						}
						// Aims the projectile at the current target, with attack type 0.
						enderBomb.m_6710_(this.parentEntity.m_5448_());
						enderBomb.setAttackType(0);
						this.parentEntity.m_9236_().m_7967_((Entity) enderBomb);
						this.zuan = true;
					}
				} 
				else if ((attackTimer) == (20))
				{
					// At tick 20 these bands pick state 3; any other value picks state 2 plus a
					// grab. For example, 385 matches "> 380" and gives state 3, while 250 matches
					// no band and gives state 2.
					if ((this.parentEntity.m_21223_() < 5F)
							|| this.parentEntity.m_21223_() > 380F
							|| (this.parentEntity.m_21223_() > 370F && this.parentEntity.m_21223_() < 400F)
							|| (this.parentEntity.m_21223_() > 320F && this.parentEntity.m_21223_() < 340F)
							|| (this.parentEntity.m_21223_() > 270F && this.parentEntity.m_21223_() < 300F)
							|| (this.parentEntity.m_21223_() > 170F && this.parentEntity.m_21223_() < 200F)
							|| (this.parentEntity.m_21223_() > 120F && this.parentEntity.m_21223_() < 130F)
							|| (this.parentEntity.m_21223_() > 90F && this.parentEntity.m_21223_() < 101F)
							|| (this.parentEntity.m_21223_() > 70F && this.parentEntity.m_21223_() < 75F)
							|| (this.parentEntity.m_21223_() > 26F && this.parentEntity.m_21223_() < 35F)
							|| (this.parentEntity.m_21223_() > 10F && this.parentEntity.m_21223_() < 18F))
					{
						this.parentEntity.setAttackingState(3);
					}
					else
					{
						this.parentEntity.setAttackingState(2);
						// The grab is skipped when m_20363_ holds for the pair, for an
						// EnderDragon, or when m_20205_ is 1.81 or more.
						if (!livingentity.m_20363_(parentEntity) && !(livingentity instanceof EnderDragon)
								&& livingentity.m_20205_() < 1.81f)
						{
							// Calls m_8127_ on the target before m_7998_ attaches it to this mob
							// with force set to true.
							livingentity.m_8127_();
							livingentity.m_7998_(parentEntity, true);
						}
					}
				} else if (this.attackTimer == 30)
				{
					// State 2 hit at tick 30 covers the bounding box grown by 0.5 and filtered by
					// ELG_AREA.
					if (this.parentEntity.getAttckingState() == 2)
					{
						for (LivingEntity target : this.parentEntity.m_9236_().m_6443_(LivingEntity.class,
								this.parentEntity.m_20191_().m_82400_(0.5), ELG_AREA))
						{
							// The push is the horizontal offset divided by its squared length,
							// floored at 0.001 to avoid dividing by zero. For example, a target 2
							// blocks away on x gets 2 / 4 * 4 = 2 on x.
							double d00 = target.m_20185_() - this.parentEntity.m_20185_();
							double d10 = target.m_20189_() - this.parentEntity.m_20189_();
							double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
							target.m_5997_(d00 / d20 * 4.0D, 0.2D, d10 / d20 * 4.0D);
							// Damage is m_21230_ plus 15% of m_21233_, both read from the target.
							target.m_6469_(target.m_269291_().m_269333_(this.parentEntity),
									target.m_21230_() + target.m_21233_() * 0.15f);
						}
					}
					// State 3 hit at tick 30 covers a box grown by 1 and deals 25% of each
					// target's m_21233_, with no push.
					if (this.parentEntity.getAttckingState() == 3)
					{
						for (LivingEntity target : this.parentEntity.m_9236_().m_6443_(LivingEntity.class,
								this.parentEntity.m_20191_().m_82400_(1), ELG_AREA))
						{
							target.m_6469_(target.m_269291_().m_269333_(this.parentEntity),
									target.m_21233_() * 0.25f);
						}
					}
					// Spawns one mucus particle near this mob at tick 30 whatever the state.
					this.parentEntity.m_9236_().m_7106_(
							(ParticleOptions) ParticleInit.MUCUS_PARTICLE.get(),
							this.parentEntity.m_20208_(0.5D), this.parentEntity.m_20187_(),
							this.parentEntity.m_20262_(0.5D), 0, 0, 0);
				} else if (this.attackTimer == 45)
				{
					if (this.parentEntity.getAttckingState() == 3)
					{
						// The tick 45 beam in state 3 fires only when m_20280_ to the target is
						// above 8.
						if (this.parentEntity.m_20280_(livingentity) > 8)
						{
							// The beam starts 1.6 above this mob's position and points at the
							// target's m_146892_ position.
							Vec3 vec3 = this.parentEntity.m_20182_().m_82520_(0, 1.6f, 0);
							Vec3 vec31 = livingentity.m_146892_().m_82546_(vec3);
							Vec3 vec32 = vec31.m_82541_();
							// Places one particle per unit step along the beam, six steps past the
							// target. For example, a length of 10.4 gives steps 1 to 16.
							for (int i = 1; i < Mth.m_14107_(vec31.m_82553_()) + 7; ++i)
							{
								Vec3 vec33 = vec3.m_82549_(vec32.m_82490_((double) i));
								((ServerLevel) this.parentEntity.m_9236_()).m_8767_(
										(ParticleOptions) ParticleTypes.f_123783_, vec33.f_82479_,
										vec33.f_82480_, vec33.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0D);
							}
							this.parentEntity.m_5496_(SoundEvents.f_11887_, 3.0F, 1.0F);
							livingentity.m_6469_(
									livingentity.m_269291_().m_269285_(this.parentEntity),
									livingentity.m_21233_() * 0.25f);

							// Both push factors shrink as the target's f_22278_ rises. At 0 the
							// push is 0.75 times the beam direction horizontally (negated) and
							// 0.25 times its y part; at 1 there is no push at all.
							double dd1 = 0.25 * (1.0D - (livingentity.m_21133_(Attributes.f_22278_)));
							double dd0 = 1.5D * (1.0D - (livingentity.m_21133_(Attributes.f_22278_)));
							livingentity.m_5997_(-vec32.m_7096_() * 0.5D * dd0, vec32.m_7098_() * dd1,
									-vec32.m_7094_() * 0.5D * dd0);
						}
					}

				} else if (this.attackTimer == 1)
				{
					// Tick 1 opens each cycle in state 1 and sets vertical velocity to between 1
					// and 2.
					this.parentEntity.setAttackingState(1);
					this.parentEntity.m_20334_(0, 1.0D + this.parentEntity.f_19796_.m_188500_(), 0);
				}

				// Kept as its own if so it runs alongside the branches above; state 1 is still set
				// here because state 2 or 3 is only chosen at tick 20.
				if (this.attackTimer == 18 && this.parentEntity.getAttckingState() == 1)
				{

					// Nine forward distances times twelve side offsets (±1.5 to ±6.5) give 108
					// smash points. Columns overlap, so one entity can be hit more than once.
					for (int l = 1; l < 10; l++)
					{
						this.parentEntity.blockSmashAttack(l, 3.0f, 1.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -1.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, 2.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -2.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, 3.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -3.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, 4.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -4.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, 5.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -5.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, 6.5f, 150, 1.5f, 0.15f, 1.0f);
						this.parentEntity.blockSmashAttack(l, 3.0f, -6.5f, 150, 1.5f, 0.15f, 1.0f);
					}
					// Shakes the screen around this mob's position when the smash lands.
					EntityCameraShake.ScreenShake(this.parentEntity.m_9236_(),
							new Vec3(this.parentEntity.m_20185_(), this.parentEntity.m_20186_(),
									this.parentEntity.m_20189_()),
							30.0f, 0.15f, 0, 50);

					for (LivingEntity target : this.parentEntity.m_9236_().m_6443_(LivingEntity.class,
							this.parentEntity.m_20191_().m_82400_(1.1), ELG_AREA))
					{
						double d00 = target.m_20185_() - this.parentEntity.m_20185_();
						double d10 = target.m_20189_() - this.parentEntity.m_20189_();
						double d20 = Math.max(d00 * d00 + d10 * d10, 0.001D);
						target.m_20184_().m_82520_(d00 * 0.2,
								d20 + rand.nextDouble(), d10 * 0.2);
					}
				}
				// End of cycle: clears the throw flag and STATE, and restarts the timer at -5.
				if (this.attackTimer == 56)
				{

					this.zuan = false;
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
				}
				// Turns toward the target each tick, with at most 30 degrees of change on each
				// axis.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);

			} else if (this.attackTimer > 0)
			{
				// Counts down only while above zero, so a negative start value is kept until the
				// target is seen again.
				this.attackTimer--;
			}

		}
	}

	// PREDICATES
	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Attack animations play only for STATE 1 to 3, and only while f_20890_ and m_21224_ are
		// false and m_21223_ is at least 0.01.
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler2.attack1"));
			return PlayState.CONTINUE;
		} else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_
				&& !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler2.attack2"));
			return PlayState.CONTINUE;
		} else if (this.f_19804_.m_135370_(STATE) == 3 && !this.f_20890_
				&& !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler2.attack3"));
			return PlayState.CONTINUE;
		}
		// Returns CONTINUE even when no attack animation is set, so this controller keeps running
		// in state 0.
		return PlayState.CONTINUE;
	}

	/**
	 * Base controller: the walk loop while moving, idle otherwise.
	 */
	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler2.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.saddler2.idle"));
		return PlayState.CONTINUE;
	}

	/**
	 * Two controllers run together: "controller" plays movement and "controller1" plays attacks,
	 * both with zero transition ticks.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(
				new AnimationController<EntitySaddler2>(this, "controller", 0, this::predicate));
		data.add(
				new AnimationController<EntitySaddler2>(this, "controller1", 0, this::predicate1));
	}

	/**
	 * Shows the ring effect on every tick spent in STATE 2, which lasts from tick 20 to tick 56 of
	 * a cycle.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.f_19804_.m_135370_(STATE) == 2) {
			this.m_33368_();

		}
	}

	private void m_33368_() {

		if (this.m_6084_()) {
			Vec3 vector3d = this.m_20191_().m_82399_();
			// Ten particles sit at radius 1 around the box centre at angles of 0 to 9 radians, so
			// the points wrap past one full turn.
			for (int i = 0; i < 10; ++i) {
				float deltaOmega = 1.000F * i;
				Vec3 pos = new Vec3(
						vector3d.f_82479_ + 1.000D * Math.sin(0f + deltaOmega),
						vector3d.f_82480_,
						vector3d.f_82481_ + 1.000D * Math.cos(0f + deltaOmega));

				this.m_9236_()
						.m_7106_(
								(ParticleOptions) ParticleInit.MUCUS_PARTICLE
										.get(),
								pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
			}
			// After the ring, emits game event f_223709_ at this mob's m_146892_ position.
			this.m_9236_().m_220400_((Entity) this, GameEvent.f_223709_, this.m_146892_());

		}
	}

	/**
	 * Works only off the client side; on the client it always returns false.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.m_9236_().m_5776_()) {

			boolean isHurt = true;
			// Damage from a Player source goes through at full amount.
			if (source.m_7639_() instanceof Player) {
				return super.m_6469_(source, amount);
			} else if (source.m_7640_() instanceof ThrowableProjectile) {
				// Hits whose direct source is a ThrowableProjectile are ignored.
				return false;
			} else {

				// Any other source besides m_269341_ over 1 first recurses with a tenth of the
				// amount, and each level then applies 1 point. For example, 50 recurses to 5 and
				// then 0.5, so three 1-point hits are applied and the inner results are discarded.
				if (source != this.m_269291_().m_269341_()) {
					if (amount > 1.0f) {
						this.m_6469_(source, amount / 10f);
					}
				}

				if (isHurt) {
					return super.m_6469_(source, 1.0f);
				}

			}
		}
		return false;
	}

	/**
	 * Hits one 1-by-1 column: distance moves along f_20883_, math moves sideways along m_146908_,
	 * mxy sets the box top, and the last four values shape shield and damage effects.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks,
			float damage, float hpdamage, float airborne) {
		// The smash row is the block just under the bounding box bottom.
		int hitY = Mth.m_14107_((this.m_20191_().f_82289_) - 0.5D);
		double minY = m_20186_() - 2D;
		double maxY = m_20186_() + mxy;
		// 0.017453292 converts degrees to radians.
		float angle = (0.017453292F * this.f_20883_);
		float cosYaw = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		float sinYaw = Mth.m_14031_(this.m_146908_() * 0.017453292F);
		// sin(π + a) equals -sin(a). For example, with both angles 0, distance 3 and math 1.5, the
		// point is x + 1.5, z + 3.
		double extraX = (double) (distance * Mth.m_14031_((float) (Math.PI + angle)));
		double extraZ = (double) (distance * Mth.m_14089_(angle));
		double px = this.m_20185_() + extraX + (double) (cosYaw * math);
		double pz = this.m_20189_() + extraZ + (double) (sinYaw * math);
		int hitX = Mth.m_14107_(px);
		int hitZ = Mth.m_14107_(pz);

		BlockPos pos = new BlockPos(hitX, hitY, hitZ);
		BlockPos posb = new BlockPos(pos).m_7494_();
		BlockState block = this.m_9236_().m_8055_(pos);
		BlockState blockUp = this.m_9236_().m_8055_(posb);

		// Launches the block only if it is not f_50016_, m_155947_ is false, and the block above
		// fails m_280555_.
		if (block.m_60734_() != Blocks.f_50016_ && !block.m_155947_()
				&& !blockUp.m_280555_()) {

			// The falling copy appears one block above the hit block, centred on it, with 10 as
			// its last argument.
			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.m_9236_(),
					hitX + 0.5D, (double) (hitY + 1), hitZ + 0.5D, block, 10);
			// Upward speed is 0.2 plus a Gaussian sample times 0.15.
			fallingBlockEntity.m_5997_(0, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0);
			this.m_9236_().m_7967_(fallingBlockEntity);
			if (!this.m_9236_().f_46443_) {
				if (block.m_60734_() != Blocks.f_50752_) {
				}
			}
		}
		// Entities in the column from 2 below this mob up to mxy above it are affected, whether or
		// not a block was launched.
		AABB selection = new AABB(px - 0.5D, minY, pz - 0.5D, px + 0.5D, maxY, pz + 0.5D);
		List<LivingEntity> hit = this.m_9236_().m_45976_(LivingEntity.class, selection);
		for (Object entity : hit) {
			// Skips allies by m_7307_, EntityHeisen, and this mob itself.
			if (entity instanceof LivingEntity && (!m_7307_((LivingEntity) entity))
					&& !(entity instanceof EntityHeisen) && entity != this) {
				// A Player whose m_21211_ item supports SHIELD_BLOCK gets its shield disabled
				// instead of taking damage, but only when shieldbreakticks is positive.
				if (entity instanceof Player
						&& ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)
						&& (shieldbreakticks > 0)) {
					disableShield((LivingEntity) entity, shieldbreakticks);
				} else {
					// Damage is f_22281_ times damage plus m_21233_ times hpdamage. With f_22281_
					// at 10 and m_21233_ at 20, the smash gives 10*1.5 + 20*0.15 = 18.
					boolean flag = ((LivingEntity) entity).m_6469_(
							this.m_269291_().m_269333_(this),
							(float) (this.m_21133_(Attributes.f_22281_) * damage
									+ ((LivingEntity) entity).m_21233_()
											* hpdamage));
					// Only a hit that lands adds airborne + 0.5 (1.5 in the smash) to the target's
					// vertical velocity.
					if (flag) {
						((LivingEntity) entity)
								.m_20256_(((LivingEntity) entity).m_20184_()
										.m_82520_(0, airborne + 0.5f, 0));
					}
				}

			}
		}
	}

	/**
	 * Casts to Player, so callers must pass only players; blockSmashAttack checks this first.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(),
				ticks);
		// Puts the item on cooldown for the given ticks and wears it by 5 or 6, calling m_21190_
		// on the hand from m_7655_ when it breaks.
		livingEntity.m_21211_().m_41622_(5 + livingEntity.m_217043_().m_188503_(2),
				(LivingEntity) livingEntity,
				user -> user.m_21190_(livingEntity.m_7655_()));
		livingEntity.m_5810_();
		// Calls m_5810_, then sends entity event 30 for the holder.
		livingEntity.m_9236_().m_7605_((Entity) livingEntity, (byte) 30);
	}

	/**
	 * Picks one of three ambient sounds with equal chance, using a new Random on each call.
	 */
	@Override
	@Nullable
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		int co = ran.nextInt(3);
		if (co == 0) {
			return (SoundEvent) SoundInit.ENTITY_SADDLER_AMBIENT1.get();
		}
		if (co == 1) {
			return (SoundEvent) SoundInit.ENTITY_SADDLER_AMBIENT2.get();
		}
		return SoundEvents.f_12356_;
	}

	/**
	 * Returns the same hurt sound whatever the damage source.
	 */
	@Override
	protected SoundEvent m_7975_(DamageSource p_28743_) {
		return SoundEvents.f_12386_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return (SoundEvent) SoundInit.ENTITY_SADDLER_DEATH.get();
	}

}
