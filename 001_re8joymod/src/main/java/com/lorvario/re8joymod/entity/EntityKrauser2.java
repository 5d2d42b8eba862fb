/*
 * A hostile boss mob whose attacks are scripted by tick count and mirrored to GeckoLib animations
 * through the synced integer STATE. AttackGoal counts ticks while its target is visible; on tick 5
 * it picks attack 1, 2 or 3 from the band the ratio m_21223_()/m_21233_() falls into, writes STATE
 * and records the pick in preatt. Later fixed ticks play out that attack's movement, hits and
 * blockSmashAttack ground waves, and tick 40 sets STATE back to 0. Both animation predicates read
 * STATE every frame, so setAttackingState is the single switch between walk/idle and the three
 * attack loops. A purple PROGRESS boss bar follows the same health ratio and is shown to players
 * as they are tracked.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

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
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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
import net.minecraft.world.level.block.state.BlockState;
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

public class EntityKrauser2 extends Monster implements IAnimatable {
	/**
	 * Boss bar labelled with m_5446_(); players join it in m_6457_ and leave it in m_6452_, and
	 * m_8024_ rewrites its progress on every call.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Synced attack state: 0 means walk or idle, and 1 to 3 select the attack animation and the
	 * AttackGoal tick script; registered with 0 in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(com.lorvario.re8joymod.entity.EntityKrauser2.class, EntityDataSerializers.f_135028_);

	public EntityKrauser2(EntityType<? extends Monster> entityType, Level world) {
		super((EntityType)entityType, world);
		this.f_21364_ = 200;
		// 0 means no attack picked yet, so neither preatt guard in AttackGoal excludes the first
		// pick.
		this.preatt = 0;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		// f_22281_ (9 here) is read back by AttackGoal and blockSmashAttack as base damage, so
		// changing it rescales every hit this mob lands.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D).m_22268_(Attributes.f_22279_, 0.30D).m_22268_(Attributes.f_22277_, 18.0D).m_22268_(Attributes.f_22284_, 6.0D).m_22268_(Attributes.f_22285_, 9.0D).m_22268_(Attributes.f_22281_, 9.0D);
	}

	/**
	 * Target filter: the candidate's m_6336_() must not be f_21641_ and its m_5789_() must be
	 * true; EntityKrauser2, EntityKrauser and EntitySalazar are never picked by it.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
		return entity.m_6336_() != MobType.f_21641_ && entity.m_5789_() && !(entity instanceof com.lorvario.re8joymod.entity.EntityKrauser2) && !(entity instanceof com.lorvario.re8joymod.entity.EntityKrauser) && !(entity instanceof com.lorvario.re8joymod.entity.EntitySalazar);
	};

	/**
	 * Goals and targets come from two sources: these entries, then addBehaviourGoals, which places
	 * a HurtByTargetGoal at the same target priority 1 as the selector-based target goal.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new com.lorvario.re8joymod.entity.EntityKrauser2.AttackGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));

		this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Retaliates against whatever hurt it; m_26044_ is given ZombifiedPiglin.class.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[] { ZombifiedPiglin.class }));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EntityHeisen.class, true));
	}

	/**
	 * Zeroes f_19789_ on each call and syncs the bar to the health ratio, e.g. 150 of 200 gives
	 * progress 0.75.
	 */
	protected void m_8024_() {
		super.m_8024_();
		new Random();
		this.f_19789_ = 0.0F;
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	/**
	 * Sets the bar to 0 and passes one third of m_21233_ to m_21153_ (200 gives 66.67); the next
	 * m_8024_ call overwrites the bar with the ratio again.
	 */
	public void makeInvulnerable(){
		this.bossInfo.m_142711_(0);
		m_21153_(m_21233_()/3);
	}
	
	public boolean isNonBoss() {
		return false;
	}

	/**
	 * Tracked players are added to the boss bar here and removed in m_6452_.
	 */
	public void m_6457_(ServerPlayer player) {
			super.m_6457_(player);
			this.bossInfo.m_6543_(player);
	}

	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	/**
	 * Base controller: walk only while STATE is 0 and the entity moves; every other case, attacks
	 * included, loops idle, so this controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 0 && event.isMoving()) {
			event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.krauser.walk", true));
			return PlayState.CONTINUE;
		} else {
			event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.krauser.idle", true));
			return PlayState.CONTINUE;
		}
	}

	/**
	 * Overlay controller: STATE 1, 2 and 3 loop attack, attack2 and attack3 only while f_20890_
	 * and m_21224_() are false and m_21223_() is at least 0.01; STATE 0 or a dying mob returns
	 * STOP.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.krauser.attack", true));
			return PlayState.CONTINUE;
		} else if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.krauser.attack2", true));
			return PlayState.CONTINUE;
		} else if (((Integer) this.f_19804_.m_135370_(STATE)).intValue() == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
			event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.krauser.attack3", true));
			return PlayState.CONTINUE;
		} else {
			return PlayState.STOP;
		}
	}

	/**
	 * Both controllers use a transition length of 0 and read the same STATE, so a state change
	 * switches both layers on the next animation frame.
	 */
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * Each hit is capped before reaching the superclass, e.g. 80 becomes 50; when
	 * f_19853_.m_5776_() is true, super is not called and false is returned.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.f_19853_.m_5776_()) {
			return super.m_6469_(source, Math.min(50.0F, amount));
		}

		return false;
	}

	public int getAttckingState() {
		return ((Integer) this.f_19804_.m_135370_(STATE)).intValue();
	}

	/**
	 * The parameter is the state value, not a time; writing the synced entry lets client-side
	 * predicates see the change.
	 */
	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	/**
	 * STATE must be defined here with its default 0, since getAttckingState and setAttackingState
	 * read and write this entry.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
	}

	protected SoundEvent m_7515_() { //ambient
		// nextInt(4): 0 or 1 gives AMBIENT11 (half the time), 2 gives AMBIENT21 and 3 gives
		// AMBIENT22 (a quarter each).
		Random ran = new Random();
		int choice = ran.nextInt(4);
		return choice < 2 ? (SoundEvent) SoundInit.ENTITY_KRAUSER_AMBIENT11.get() : (choice == 2 ? (SoundEvent)SoundInit.ENTITY_KRAUSER_AMBIENT21.get() :(SoundEvent)SoundInit.ENTITY_KRAUSER_AMBIENT22.get());
	}

	protected SoundEvent m_7975_(DamageSource p_70621_1_) { //hurt
		Random ran = new Random();
		// Even odds between the two hurt sounds.
		int choice = ran.nextInt(2);
		return choice == 0 ? (SoundEvent) SoundInit.ENTITY_KRAUSER_HURT.get() : (SoundEvent)SoundInit.ENTITY_KRAUSER_HURT2.get();
	}

	protected SoundEvent m_5592_() { //death
		return (SoundEvent)SoundInit.ENTITY_KRAUSER_DEATH.get();
	}

	/**
	 * Area-hit filter for attack 2: any entity with m_6084_() true except another EntityKrauser2;
	 * unlike LIVING_ENTITY_SELECTOR it does not exclude EntityKrauser or EntitySalazar.
	 */
	private static final Predicate<Entity> KRAUSER_AREA = (entity) -> {
		return entity.m_6084_() && !(entity instanceof com.lorvario.re8joymod.entity.EntityKrauser2);
	};
	
	/**
	 * Tick-scripted melee: attack 1 strikes at tick 13; attack 2 rises at 15 and slams at 19;
	 * attack 3 rises at 13, drops at 21, smashes at 25, chases at 35 and strikes at 40. Every
	 * attack ends at tick 40.
	 */
	static class AttackGoal extends Goal {
		private final com.lorvario.re8joymod.entity.EntityKrauser2 parentEntity;
		/**
		 * Counter shared across ticks; it starts at 0, so the first pick comes after 5 visible
		 * ticks.
		 */
		protected int attackTimer = 0;

		public AttackGoal(com.lorvario.re8joymod.entity.EntityKrauser2 mob) {
			this.parentEntity = mob;
		}

		public boolean m_8036_() {
			// Runs whenever m_5448_() is non-null, whether or not the target is visible.
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		/**
		 * Clears STATE so the attack animation stops, and sets the timer to -1, so the next run
		 * needs 6 visible ticks before the tick-5 pick.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;
		}

		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			// Timed steps advance only while m_142582_ holds for the target; otherwise the else
			// branch winds the timer down.
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				Level world = this.parentEntity.f_19853_;
				++this.attackTimer;
				new Random();
				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				double minY = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double maxY = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d0 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
				double d8 = livingentity.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d7 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				// angle towards the target, used as the base direction of the smash waves
				float f = (float) Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(), livingentity.m_20185_() - this.parentEntity.m_20185_());
				// Because && binds tighter than ||, each preatt guard covers only the first band
				// of its branch. With m_21233_ 200: health 170 (0.85) gives 1, 100 (0.50) gives 2,
				// 140 (0.70) or full health gives 3.
				if (this.attackTimer == 5) {
					// the attack is chosen from the band the current health falls into
					if (this.parentEntity.preatt != 1 && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.86D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.90D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.82D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.85D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.76D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.79D
						|| this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.42D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.45D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.51D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.54D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.20D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.23D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.10D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.14D) {
						this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(1);
						// Attack 1 does nothing more until tick 13.
						this.parentEntity.preatt = 1;
					} else if (this.parentEntity.preatt != 2 && this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.71D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.75D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.55D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.59D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.64D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.68D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.47D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.51D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.3D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.34D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.03D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.08D || this.parentEntity.m_21223_() >= this.parentEntity.m_21233_() * 0.25D && this.parentEntity.m_21223_() <= this.parentEntity.m_21233_() * 0.3D) {
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(2);
						this.parentEntity.preatt = 2;
					}else{
						// Fallback: reached whenever no band matches, e.g. preatt already 1 with
						// health at 0.88.
						this.parentEntity.m_21573_().m_26573_();
						this.parentEntity.setAttackingState(3);
						this.parentEntity.preatt = 3;
					}
				}
				// Strikes only within 2.75 blocks: 9 + nextInt(4), so 9 to 12, then m_5634_ with
				// 2% of its own m_21233_ (4 of 200) and a 0.25 m_147240_ from its position.
				if(this.attackTimer == 13 && this.parentEntity.getAttckingState() == 1){
					this.parentEntity.m_21573_().m_5624_(livingentity, 1.2D);
					if (livingentity != null && livingentity.m_6084_() && this.parentEntity.m_20270_(livingentity) < 2.75f) {
						livingentity.m_6469_(DamageSource.m_19370_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + this.parentEntity.f_19796_.m_188503_(4));
						this.parentEntity.m_5634_(this.parentEntity.m_21233_() * 0.02f);
						livingentity.m_147240_(0.25F, this.parentEntity.m_20185_() - livingentity.m_20185_(), this.parentEntity.m_20189_() - livingentity.m_20189_());
					}
				}
				if (this.attackTimer == 15 && this.parentEntity.getAttckingState() == 2) {
					// Navigates to 1.5 blocks above its own position at speed 2 before the tick-19
					// slam.
					this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5D, this.parentEntity.m_20189_(), 2.0D);
				}
				if(this.attackTimer == 19 && this.parentEntity.getAttckingState() == 2){
					// Drops back and hits every KRAUSER_AREA match in its box grown by 4: 20% of
					// the victim's m_21233_ plus the victim's m_21230_, e.g. 4 + m_21230_ for a
					// 20-max target.
					this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.0D, this.parentEntity.m_20189_(), 2.0D);
					for(LivingEntity victim : this.parentEntity.f_19853_.m_6443_(LivingEntity.class, this.parentEntity.m_20191_().m_82400_(4.0D), com.lorvario.re8joymod.entity.EntityKrauser2.KRAUSER_AREA)){
						victim.m_6469_(DamageSource.m_19370_(this.parentEntity), victim.m_21233_() * 0.2f + victim.m_21230_());
					}
					// Two passes at f and f + 0.4π. f13 goes into blockSmashAttack's height
					// parameter and i into distance; the 2f offset is passed twice, so that spot
					// is hit twice per pass.
					for(int i = 0; i < 2; ++i) {
						float f13 = f + i * 3.1415927F * 0.4F;
						this.parentEntity.blockSmashAttack(i, f13, 1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,-1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,0.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,-0.5f, 150, 1.5f, 0.15f, 1f);
					}
					for(int k = 0; k < 3; ++k) {
						// Three more passes at f + kπ/4 + 0.4π (1.2566371 is 0.4π), with distance
						// k from 0 to 2 and the same six side offsets.
						float f13 = f + (k * 3.1415927F * 2.0F) / 8.0F + 1.2566371F;
						this.parentEntity.blockSmashAttack(k, f13, 1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13, -1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13, 2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13, 2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13, 0.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13, -0.5f, 150, 1.5f, 0.15f, 1f);
					}
				}
				if (this.attackTimer == 13 && this.parentEntity.getAttckingState() == 3) {
					this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() + 1.5D, this.parentEntity.m_20189_(), 2.0D);
					// Besides navigating upward, sets its motion to straight up through m_20334_.
					this.parentEntity.m_20334_(0.0d, 1.0d, 0.0d);
				}
				if (this.attackTimer == 21 && this.parentEntity.getAttckingState() == 3) {
					this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_(), this.parentEntity.m_20186_() - 1.2D, this.parentEntity.m_20189_(), 2.0D);
				}
				// Stops navigation and repeats the attack-2 wave pattern without the tick-19 area
				// hit.
				if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 3) {
					this.parentEntity.m_21573_().m_26573_();
					for(int i = 0; i < 2; ++i) {
						float f13 = f + i * 3.1415927F * 0.4F;
						this.parentEntity.blockSmashAttack(i, f13, 1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,-1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,0.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(i, f13,-0.5f, 150, 1.5f, 0.15f, 1f);
					}
					for(int k = 0; k < 3; ++k) {
						float f13 = f + (k * 3.1415927F * 2.0F) / 8.0F + 1.2566371F;
						this.parentEntity.blockSmashAttack(k, f13,1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13,-1.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13,2f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13,0.5f, 150, 1.5f, 0.15f, 1f);
						this.parentEntity.blockSmashAttack(k, f13,-0.5f, 150, 1.5f, 0.15f, 1f);
					}
				}
				if(this.attackTimer == 35 && this.parentEntity.getAttckingState() == 3){
					// Chases the target at speed 2 ahead of the tick-40 strike.
					this.parentEntity.m_21573_().m_5624_(livingentity, 2.0D);
				}
				// Closes every attack. Only attack 3 strikes, and only within 3 blocks: f_22281_
				// plus the target's m_21230_, PLAGAS for 200 ticks and knockback. The self effect,
				// STATE reset and timer -5 then apply to all states, so the next pick waits 10
				// visible ticks.
				if (this.attackTimer == 40) {
					if (this.parentEntity.m_20270_(livingentity) < 5.0f && livingentity.m_6084_() && this.parentEntity.getAttckingState() == 3){
						// m_188503_(7) is 0 to 6, so this moves only toward larger x and z.
						this.parentEntity.m_21573_().m_26519_(this.parentEntity.m_20185_() + this.parentEntity.f_19796_.m_188503_(7), this.parentEntity.m_20186_(), this.parentEntity.m_20189_() + this.parentEntity.f_19796_.m_188503_(7), 2.0D);
						if (livingentity != null && livingentity.m_6084_() && this.parentEntity.m_20270_(livingentity) < 3.0f) {
							livingentity.m_6469_(DamageSource.m_19370_(this.parentEntity), (float)this.parentEntity.m_21133_(Attributes.f_22281_) + livingentity.m_21230_());
							((LivingEntity)livingentity).m_7292_(new MobEffectInstance((MobEffect) EffectInit.PLAGAS.get(), 200, 0, true, true));
							livingentity.m_147240_(0.25F, this.parentEntity.m_20185_() - livingentity.m_20185_(), this.parentEntity.m_20189_() - livingentity.m_20189_());
						}
					}
					this.parentEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5));
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;
				}
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}
			if (livingentity != null) {
				// Turns toward the target with both limits at 30 whenever one exists, even when it
				// is not visible.
				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			}
		}
	}

	/**
	 * Works on one 1x1 column. distance pushes it along f_20883_ (d5 = -distance·sin f3, d6 =
	 * distance·cos f3) and sideOffset along m_146908_'s cos/sin; e.g. distance 1, f3 0, yaw 0,
	 * sideOffset 2 lands 1 block +z and 2 blocks +x.
	 */
	private void blockSmashAttack(int distance, float height, float sideOffset, int hittime, float impactmult, float healthratio, float lift) {
		// Floor of the box bottom minus 0.5 selects the block level under its feet.
		int i = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
		double minRad = this.m_20186_() - 2.0d;
		double maxRad = this.m_20186_() + height;
		float f3 = 0.017453292F * this.f_20883_;
		float xOffset = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		float zOffset = Mth.m_14031_(this.m_146908_() * 0.017453292F);
		double d5 = distance * Mth.m_14031_((float) (Math.PI + f3));

		double d6 = distance * Mth.m_14089_(f3);
		double d9 = this.m_20185_() + d5 + xOffset * sideOffset;
		double d15 = this.m_20189_() + d6 + zOffset * sideOffset;
		int l = Mth.m_14107_(d9);
		int i1 = Mth.m_14107_(d15);

		BlockPos blockpos = new BlockPos(l, i, i1);
		BlockPos blockpos2 = new BlockPos(blockpos).m_7494_();
		BlockState block = this.f_19853_.m_8055_(blockpos);
		BlockState blockabove = this.f_19853_.m_8055_(blockpos2);
		// The block is lifted only if its material is not f_76296_, m_155947_() is false, and the
		// block above does not report m_76334_().
		if (block.m_60767_() != Material.f_76296_ && !block.m_155947_() && !blockabove.m_60767_().m_76334_()) {
			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.f_19853_, l + 0.5D, i + 1D, i1 + 0.5D, block,10);
			// Upward kick of 0.2 plus 0.15 times m_188583_() from its random source, so each
			// lifted block rises differently.
			fallingBlockEntity.m_5997_(0.0d, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0.0d);
			this.f_19853_.m_7967_(fallingBlockEntity);
			if (!this.f_19853_.f_46443_ && block.m_60734_() != Blocks.f_50752_) {
			}
		}

		// The hit box spans 2 below its Y to Y plus height, so the angle passed as height sets the
		// top.
		AABB axisalignedbb = new AABB((d9 - 0.5d), minRad, (d15 - 0.5d), d9 + 0.5d, maxRad, d15 + 0.5d);
		List<LivingEntity> hit = this.f_19853_.m_45976_(LivingEntity.class, axisalignedbb);
		for (Object entity : hit) {
			if (entity instanceof LivingEntity) {
				// Skips entities for which m_7307_ is true, EntityHeisen, and itself.
				if (!this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen) && ((LivingEntity) entity) != this) {
					// A player whose m_21211_ item can SHIELD_BLOCK loses the shield for hittime
					// ticks and takes no damage from this column.
					if (entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && hittime > 0) {
						disableShield((LivingEntity) entity, hittime);
					} else {
						// Damage is f_22281_·impactmult plus the victim's m_21233_·healthratio;
						// with 1.5 and 0.15 against a 20-max target that is 13.5 + 3 = 16.5.
						boolean flag = ((LivingEntity) entity).m_6469_(DamageSource.m_19370_(this), (float)(this.m_21133_(Attributes.f_22281_) * impactmult + ((LivingEntity) entity).m_21233_() * healthratio));
						if (flag) {
							((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, lift + 0.5D, 0.0D));
						}
					}
				}
			}
		}
	}

	/**
	 * Casts to Player unconditionally; its only caller checks instanceof Player first. Puts the
	 * held item on m_36335_ cooldown for ticks and damages it by 4 or 5 (4 + nextInt(2)).
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player)livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (user) -> {
			// The callback passed to m_41622_ calls m_21190_ with the entity's m_7655_().
			user.m_21190_(livingEntity.m_7655_());
		});
		// Calls m_5810_, then broadcasts entity event 30 through the level.
		livingEntity.m_5810_();
		livingEntity.f_19853_.m_7605_(livingEntity, (byte)30);
	}

	/**
	 * Last attack state picked by AttackGoal (1 to 3), 0 before the first pick; it feeds only the
	 * guards on each branch's first band.
	 */
	private int preatt;
}
