/*
 * A Ravager-based hostile mob whose attack cycle is run by AttackGoal and shown through two
 * GeckoLib animation controllers. While a target is in sight, AttackGoal counts ticks. It writes
 * the synced STATE value: 1 for repeated projectile fire and 2 for a ring of falling blocks,
 * chosen by health band. At the end of each cycle it sets STATE back to 0, applies two effects and
 * sets DEFENDSTATE to 1. m_8107_ and predicate1 read those synced values to draw particles and
 * pick animations, and the private attr field mirrors the chosen attack so m_7327_ lets melee hits
 * through only during an attack phase.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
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

public class EntityJJ extends Ravager implements IAnimatable {

	/**
	 * Handed to GeckoLib through getFactory; it holds this instance's animation state for the
	 * controllers added in registerControllers.
	 */
	private  AnimationFactory factory = new AnimationFactory(this);

	/**
	 * Synced attack phase. 0 means none, 1 means the shooting phase and 2 means the block-ring
	 * phase. It is read on both sides by m_8107_ and predicate1, so it must be set through
	 * setAttackingState rather than kept locally.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityJJ.class, EntityDataSerializers.f_135028_);
	/**
	 * Synced defend flag. 1 makes every m_8107_ tick draw the defend particle column, and
	 * AttackGoal sets it back to 0 on any tick where the entity has effect f_19606_.
	 */
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityJJ.class, EntityDataSerializers.f_135028_);

	
	private int flag;
	
	/**
	 * Mirrors the current attack (0 none, 1 or 2). Only AttackGoal writes it, and m_7327_ refuses
	 * melee hits unless it is 1 or 2.
	 */
	private int attr;

	public EntityJJ(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.flag = 0;
		this.attr = 0;
		this.f_21364_ = 70;
	}

	/**
	 * Priorities are compared numerically, with lower values winning. FloatGoal takes 0, and
	 * AttackGoal and RandomLookAroundGoal share 1, so they can run together when their flags
	 * allow. The goals from super.m_8099_ remain registered alongside these.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.4D));
		this.f_21345_.m_25352_(1, new EntityJJ.AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f));

		addBehaviourGoals();
	}
	
	/**
	 * Adds a faster stroll at priority 7 on top of the 0.4 stroll at 5, then fills f_21346_ with
	 * retaliation first (1, 2) and preferred victims after it (players 2, villagers and golems 3,
	 * EntityEthan 4).
	 */
	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));

		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, Raider.class).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
	}

	/**
	 * The base movement value 0.23 equals the no-target speed that m_8107_ eases back toward, so
	 * an idle mob keeps a steady speed.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 30)
				.m_22268_(Attributes.f_22284_, 3.0).m_22268_(Attributes.f_22285_, 5.0).m_22268_(Attributes.f_22278_, 0.85)
				.m_22268_(Attributes.f_22281_, 5);
	}

	/**
	 * Runs each tick after the inherited logic. All speed changes here rewrite the base value, not
	 * a modifier.
	 */
	public void m_8107_() {
		super.m_8107_();
		if (m_6084_()) {
			// handle stunned/paralysed speed
			if (m_6107_()) {
				// While m_6107_ holds, speed is forced to 0. When released, speed eases up from 0,
				// so the first tick gives 0.1 × 0.23 = 0.023.
				this.m_21051_(Attributes.f_22279_).m_22100_(0);
			} else {
				double targetSpeed;
				if (m_5448_() != null) {
					targetSpeed = 0.25;
				} else {
					targetSpeed = 0.23;
				}

				// Moves 10% of the remaining gap per tick. For example, with a target appearing at
				// speed 0.23, the next value is 0.23 + 0.1 × (0.25 − 0.23) = 0.232, approaching
				// 0.25 gradually.
				double currentSpeed = this.m_21051_(Attributes.f_22279_).m_22115_();
				this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1D, currentSpeed, targetSpeed));
			}

			// Break leaves when bumping into them, otherwise jump
			if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
				boolean flag = false;
				AABB aabb = this.m_20191_().m_82400_(0.2D);

				for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_),
						Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_),
						Mth.m_14107_(aabb.f_82293_))) {
					BlockState blockstate = this.f_19853_.m_8055_(blockpos);
					Block block = blockstate.m_60734_();
					if (block instanceof LeavesBlock) {
						// The destroy call comes before `|| flag` so it runs for every leaves
						// block even after one has already been broken.
						flag = this.f_19853_.m_46953_(blockpos, true, this) || flag;
					}
				}

				// Jumping is the fallback when nothing was cleared, and it only happens from the
				// ground.
				if (!flag && this.f_19861_) {
					this.m_6135_();
				}

			}
			// This fires on every tick of phase 2 (AttackGoal ticks 3 to 45), not once, so the
			// roar ring repeats for the whole phase.
			if(this.f_19804_.m_135370_(STATE) == 2) {
				roar();
			}
			if(this.f_19804_.m_135370_(DEFENDSTATE) == 1) {
				defend();
			}
		}
	}

	/**
	 * Ten particles at radius 1 around the box center at heights level with it. Their angles step
	 * by 1 radian (0 to 9), which wraps past a full turn instead of spacing them evenly: i = 1
	 * gives offsets x + 0.84, z + 0.54.
	 */
	private void roar() {
		if (this.m_6084_()) {
			Vec3 center = this.m_20191_().m_82399_();
			for (int i = 0; i < 10; i++) {
				float deltaOmega = 1.0f * i;
				Vec3 pos = new Vec3(center.f_82479_ + 1.0 * Math.sin(0 + deltaOmega), center.f_82480_,
						center.f_82481_ + 1.0 * Math.cos(0 + deltaOmega));
				this.f_19853_.m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_,
						pos.f_82481_, 0, 0, 0);
			}
			this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}

	/**
	 * Builds the same 1-radian-step ring as roar, stacked three times at center height +0, +1 and
	 * +2, with a game event at the eye position afterwards.
	 */
	private void defend() {
		if (this.m_6084_()) {
			Vec3 center = this.m_20191_().m_82399_();
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 10; i++) {
					float deltaOmega = 1.0f * i;
					Vec3 pos = new Vec3(center.f_82479_ + 1.0 * Math.sin(0 + deltaOmega), center.f_82480_ + j,
							center.f_82481_ + 1.0 * Math.cos(0 + deltaOmega));
					this.f_19853_.m_7106_(ParticleInit.DEFEND_PARTICLE.get(), pos.f_82479_, pos.f_82480_,
							pos.f_82481_, 0, 0, 0);
				}
			}
			this.f_19853_.m_220400_(this, GameEvent.f_223709_, this.m_146892_());
		}
	}

	/*
	 * Controllers
	 */

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Both animations loop and CONTINUE is always returned, so this base controller never
		// stops and the walk/idle layer stays under predicate1's attack layer.
		if (event.isMoving()) {
			event.getController()
			.setAnimation(new AnimationBuilder().addAnimation("animation.urias.walk", true));
			return PlayState.CONTINUE;
		}

		event.getController()
		.setAnimation(new AnimationBuilder().addAnimation("animation.urias.idle", true));
		return PlayState.CONTINUE;
	}
	

	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		// STATE 1 loops the attack animation while alive; the checks on f_20890_, health below
		// 0.01 and m_21224_ keep it off a dying mob.
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01)) {
			if (!this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack", true));
				return PlayState.CONTINUE;
			}
		}
		// STATE 2 plays attack2 once without looping, matching the single block-ring burst.
		if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01)) {
			if (!this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.urias.attack2", false));
				return PlayState.CONTINUE;
			}
		}
		// STOP whenever no attack phase applies, including after death, leaving predicate's
		// animation as the only one playing.
		return PlayState.STOP;
	}

	/**
	 * Both controllers use transition length 0, so switching between animations is instant.
	 */
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	public int getDefendingState() {
		return this.f_19804_.m_135370_(DEFENDSTATE);
	}

	/**
	 * The parameter is a state code (0 or 1), stored in synced data so the client's m_8107_ sees
	 * it.
	 */
	public void setDefendingState(int time) {
		this.f_19804_.m_135381_(DEFENDSTATE, time);
	}
	
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	/**
	 * The parameter is a state code (0, 1 or 2), not a duration.
	 */
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	/**
	 * Registers both synced keys with default 0. This must run before any getter or setter, or
	 * reading STATE in m_8107_ has no entry to return.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DEFENDSTATE, 0);
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	static class AttackGoal extends Goal {
		private final EntityJJ parentEntity;
		/**
		 * Counts ticks with the target in sight. It goes to -1 when the goal stops and -5 after a
		 * finished cycle, so a new cycle first needs 4 or 8 visible ticks to reach 3.
		 */
		protected int attackTimer;

		public AttackGoal(EntityJJ mob) {
			this.attackTimer = 0;
			this.parentEntity = mob;
		}

		/**
		 * Needs only a target, not sight, so m_8037_ keeps running and lets the counter decay
		 * while the target is hidden.
		 */
		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		/**
		 * Clears the synced phase so the animation stops and sets the counter to -1; attr and
		 * DEFENDSTATE are left unchanged.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		public void m_8037_() {
			LivingEntity target = this.parentEntity.m_5448_();
			if (target != null && this.parentEntity.m_142582_(target)) {
				Level world = this.parentEntity.f_19853_;


				// While effect f_19606_ is active (applied at tick 45 for 40 ticks) the counter is
				// frozen and the defend flag is cleared.
				if(!this.parentEntity.m_21023_(MobEffects.f_19606_)) {
					++this.attackTimer;
				} else {
					this.parentEntity.setDefendingState(0);
				}
				
				Random rnd = new Random();
				Vec3 look = this.parentEntity.m_20252_(1.0F);
				double minY = Math.min(target.m_20186_(), target.m_20186_());
				double topY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
				double dx = target.m_20185_() - (this.parentEntity.m_20185_() + look.f_82479_ * 2.0D);
				double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double dz = target.m_20189_() - (this.parentEntity.m_20189_() + look.f_82481_ * 2.0D);
				// Horizontal direction from the mob to the target in radians, as atan2 of the z
				// then x differences; a target straight along +x gives 0. It is used for the
				// tick-34 block ring.
				float yaw = (float) Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(),
						target.m_20185_() - this.parentEntity.m_20185_());
				

				// Tick 3 picks the attack from current health as a fraction of max. With max 100,
				// health 45 or 20 selects 2 (the mob keeps chasing at 0.8), while 35 or 60 selects
				// 1 (navigation is stopped after starting).
				if(this.attackTimer == 3 && !this.parentEntity.m_21023_(MobEffects.f_19606_)) {
					this.parentEntity.m_21573_().m_5624_(target, (double) 0.8D);
					if (this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.4D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.5D
							|| this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.1D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.3D) {
						this.parentEntity.setAttackingState(2);
						this.parentEntity.attr = 2;
					} else {
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(1);
						this.parentEntity.attr = 1;
					}
				}
			
				// In phase 1 this fires on ticks 21, 24, …, 42 and also 45, because the check runs
				// before the reset below, giving nine shots per cycle.
				if(this.attackTimer >= 21 && this.attackTimer % 3 == 0) {
					if(this.parentEntity.getAttckingState() == 1) {
						final EntityBOWShoot shot = new EntityBOWShoot(this.parentEntity.f_19853_, this.parentEntity);
						// Aims from the mob's own pitch and yaw rather than toward the target,
						// with velocity 15.5 and spread 0.75.
						shot.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0.0f,
								15.5f, 0.75f);
						shot.f_19853_.m_7106_((ParticleOptions) ParticleTypes.f_123744_, shot.m_20185_(), shot.m_20186_(),
								shot.m_20189_(), shot.m_20182_().f_82479_, shot.m_20182_().f_82480_, shot.m_20182_().f_82481_);
						shot.m_5496_(SoundInit.REFILEFIRE.get(), 1.5F, 1.5F);
						shot.damage *= 1.2D;
						this.parentEntity.f_19853_.m_7967_((Entity) shot);
					}
				}
				
				// Phase 2 spawns 13 blocks at radius 1.5 at tick 34: five at 0.4π steps starting
				// from the target direction, then eight at π/4 steps with a fixed angular offset.
				// Each is lifted by a random 0 to 1 above the mob's feet.
				if (this.attackTimer == 34) {
					if(this.parentEntity.getAttckingState() == 2) {
						for (int i = 0; i < 5; i++) {
							float angle1 = (yaw + i * (float) Math.PI * 0.4f);
							EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_,
									this.parentEntity.m_20185_() + Mth.m_14089_(angle1) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(),
									this.parentEntity.m_20189_() + Mth.m_14031_(angle1) * 1.5D, BlockInit.DEYE_BLOCK.get().m_49966_(),(int) 10);
							this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);	
						}
						for (int k = 0; k < 8; k++) {
							float angle = (yaw + k * (float) Math.PI * 2 / 8) + 1.25663706f;
							EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.parentEntity.f_19853_,
									this.parentEntity.m_20185_() + Mth.m_14089_(angle) * 1.5D, this.parentEntity.m_20186_() + this.parentEntity.f_19796_.m_188500_(),
									this.parentEntity.m_20189_() + Mth.m_14031_(angle) * 1.5D, BlockInit.DEYE_BLOCK.get().m_49966_(),(int) 10);
							this.parentEntity.f_19853_.m_7967_(fallingBlockEntity);
						}
					}
				}
				
				// Ends the cycle: phase 0, counter to -5, two effects of 40 ticks at amplifier 10,
				// and defend flag 1. Together with the freeze above, the next tick-3 decision
				// comes about 48 visible ticks later.
				if (this.attackTimer == 45) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 10, true, true));
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 10, true, true));
					this.parentEntity.setDefendingState(1);
					this.parentEntity.attr = 0;
				}
			} else if (this.attackTimer > 0) {
				// Without sight the counter only counts down while positive, so it holds at 0 or
				// any negative delay. Equality checks such as 34 can fire again once it climbs
				// back.
				--this.attackTimer;
			}

			// This line runs even when there is no line of sight, but not without a target.
			if (target != null) {
				this.parentEntity.m_21391_(target, 30.0F, 30.0F);
			}
		}
	}
	
    /**
     * Melee damage is allowed only while attr is 1 or 2. Otherwise it returns false before any
     * entity event or sound, so the mob deals no contact damage between cycles.
     */
    public boolean m_7327_(Entity p_20122_) {
    	if(this.attr != 1 && this.attr != 2) {
    		return false;
    	}
        this.f_19853_.m_7605_(this, (byte)4);
        this.m_5496_(SoundEvents.f_12357_, 1.0F, 1.0F);
        return super.m_7327_(p_20122_);
    }
	
    /**
     * Hits living entities in a 2×2 column that reaches from 2 below the feet to mxy above them.
     * Its center is distance blocks ahead along the body rotation f_20883_ and math blocks to the
     * side along the head rotation. Degrees are converted with π/180.
     */
    private void blockSmashAttack(final int distance, final float mxy, final float math, final int shieldbreakticks, final float damage, final float hpdamage, final float airborne) {
        final double minY = this.m_20186_() - 2.0;
        final double maxY = this.m_20186_() + mxy;
        final float angle = 0.017453292f * this.f_20883_;
        final float cos = Mth.m_14089_(this.m_146908_() * 0.017453292f);
        final float sin = Mth.m_14031_(this.m_146908_() * 0.017453292f);
        final double extraX = distance * Mth.m_14031_((float)(3.141592653589793 + angle));
        final double extraZ = distance * Mth.m_14089_(angle);
        final double px = this.m_20185_() + extraX + cos * math;
        final double pz = this.m_20189_() + extraZ + sin * math;
        final AABB selection = new AABB(px - 1.0, minY, pz - 1.0, px + 1.0, maxY, pz + 1.0);
        final List hit = this.f_19853_.m_45976_((Class)LivingEntity.class, selection);
        for (final Object entity : hit) {
            if (!(entity instanceof LivingEntity)) {
                continue;
            }
            // Skips allies, EntityHeisen and the mob itself.
            if (this.m_7307_((LivingEntity)entity) || entity instanceof EntityHeisen || (LivingEntity) entity == this) {
                continue;
            }
            // A player holding an item that can shield-block loses the shield for shieldbreakticks
            // instead of taking damage, but only when that value is positive.
            if (entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
                disableShield((LivingEntity)entity, shieldbreakticks);
            }
            else {
                // Damage is attack damage × damage plus the victim's max health × hpdamage. For
                // example, attack 5, damage 2, hpdamage 0.1 and victim max 20 give 10 + 2 = 12.
                // airborne is added to vertical motion only when the hurt call returns true.
                final boolean flag = ((LivingEntity)entity).m_6469_(DamageSource.m_19370_((LivingEntity)this), (float)(this.m_21133_(Attributes.f_22281_) * (double)damage + ((LivingEntity)entity).m_21233_() * hpdamage));
                if (!flag) {
                    continue;
                }
                ((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_(0.0, (double)airborne, 0.0));
            }
        }
    }
    
    /**
     * Casts to Player unconditionally, so the caller must pass a player. It puts the held item on
     * cooldown for the given ticks, wears it by 5 or 6 (5 plus 0 or 1), stops its use and
     * broadcasts entity event 30.
     */
    public static void disableShield(final LivingEntity livingEntity, final int ticks) {
        ((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(5 + livingEntity.m_217043_().m_188503_(2), (LivingEntity)livingEntity, user -> user.m_21190_(livingEntity.m_7655_()));
        livingEntity.m_5810_();
        livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
    }
}
