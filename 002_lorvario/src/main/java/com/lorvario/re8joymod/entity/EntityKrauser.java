/*
 * Defines a boss monster that runs a tick-driven melee routine and animates it with GeckoLib. Each
 * tick with a visible target, m_8119_ advances attackTimer; at 5 it picks one of three attacks,
 * stores the choice in the synced STATE value and starts a matching AnimationState, and later
 * timer values apply that attack's hits, moves and projectile until the timer is reset to -5. The
 * "Attack" controller from genericAttackAnimation reads those AnimationStates to choose a clip.
 * Meanwhile m_8024_ keeps the purple boss bar in step with m_21223_() over m_21233_(), and
 * blockSmashAttack and disableShield serve the attack steps.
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
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityKrauser extends Monster implements GeoEntity {
	
	/**
	 * Boss bar whose progress is set in m_8024_ and makeInvulnerable, with players passed to it in
	 * m_6457_ and m_6452_.
	 */
	private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
			BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	/**
	 * GeckoLib instance cache, returned by getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
	
	/**
	 * Synced attack choice: 0 is idle and 1 to 3 are the three attacks; the default 0 is defined
	 * in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityKrauser.class, EntityDataSerializers.f_135028_);
	/**
	 * Ticks since the current attack cycle began; reset to -5 to leave a short gap before the next
	 * pick at 5.
	 */
	private int attackTimer = 0;
	/**
	 * Last attack chosen (1, 2 or 3), kept so the pick at timer 5 does not run state 1 or state 2
	 * twice in a row.
	 */
	private int preatt = 0;
	public static final AnimationState attackAnimationState = new AnimationState();
	public static final AnimationState attackAnimationState2 = new AnimationState();
	public static final AnimationState attackAnimationState3 = new AnimationState();

	/**
	 * Target filter for the goal added in m_8099_: a candidate must not have MobType.f_21641_,
	 * must return true from m_5789_(), and must not be an EntityKrauser, EntityKrauser2 or
	 * EntitySalazar.
	 */
	private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
		if (entity.m_6336_() != MobType.f_21641_ && entity.m_5789_() && !(entity instanceof EntityKrauser)
				&& !(entity instanceof EntityKrauser2) && !(entity instanceof EntitySalazar)) {
			return true;
		} else {
			return false;
		}
	};
	
	public EntityKrauser(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 150;
		preatt = 0;
		attackTimer = 0;
	}
	
	/**
	 * Builds the six attribute values; the f_22281_ value of 7.0 is read back by the attack steps
	 * as the base amount passed to m_6469_.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D)
				.m_22268_(Attributes.f_22279_, 0.35D)
				.m_22268_(Attributes.f_22277_, 18.0D)
				.m_22268_(Attributes.f_22284_, 4.0D)
				.m_22268_(Attributes.f_22285_, 6.0D)
				.m_22268_(Attributes.f_22281_, 7.0D);
	}
	
	/**
	 * Adds the float, look and filtered-target goals, then the strolling and class-based target
	 * goals from addBehaviourGoals.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2,  new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1,  new NearestAttackableTargetGoal(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        
        this.addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, EntityHeisen.class, true));
	}
	
	/**
	 * Once m_21223_() falls between 1 and 8 inclusive, m_21406_ hands over to the
	 * EntityInit.KRAUSER2 type. The bar is then set to m_21223_() over m_21233_(); for example 100
	 * over 200 gives 0.5.
	 */
	@Override
	protected void m_8024_() {
		super.m_8024_();
		Random rand = new Random();
		this.f_19789_ = 0.0F;
		if ((this.m_21223_() >= 1) && (this.m_21223_() <= 8)) {
			this.m_21406_(EntityInit.KRAUSER2.get(), true);
        }
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	/**
	 * Sets the bar to 0 and passes a third of m_21233_() to m_21153_; with 200 that is 66.67.
	 */
	public void makeInvulnerable() {
		this.bossInfo.m_142711_(0.0F);
		this.m_21153_(this.m_21233_() / 3);
	}
	
	public boolean isNonBoss() {
		return false;
	}
	
	/**
	 * Passes the player to bossInfo's m_6543_; m_6452_ below makes the matching m_6539_ call, so
	 * the bar's players follow these two callbacks.
	 */
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_((ServerPlayer) player);
	}
	
	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_((ServerPlayer) player);
	}
	
	/**
	 * Movement controller: loops the walk clip while GeckoLib reports movement, otherwise the idle
	 * clip; it always continues.
	 */
	private <E extends GeoAnimatable> PlayState predicate(software.bernie.geckolib.core.animation.AnimationState<E> event) {
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.walk"));
			return PlayState.CONTINUE;

		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.idle"));
		return PlayState.CONTINUE;

	}
	
	/**
	 * Attack controller with no transition ticks. State 1's clip returns at once; states 2 and 3
	 * set their clips and then reach forceAnimationReset. Every branch also requires the entity to
	 * be alive with m_21223_() at least 0.01.
	 */
	public static <T extends EntityKrauser & GeoAnimatable> AnimationController<T> genericAttackAnimation(
			T animatable, RawAnimation attackAnimation) {
		return new AnimationController<>(animatable, "Attack", 0, (event) -> {
			if (attackAnimationState.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack"));
				return PlayState.CONTINUE;
			}
			if (attackAnimationState2.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack2"));
			}
			if (attackAnimationState3.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.krauser.attack3"));
			}
			event.getController().forceAnimationReset();
			
			return PlayState.CONTINUE;
		});
	}

	/**
	 * Registers both controllers so movement and attack clips run side by side.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
		data.add(genericAttackAnimation(this, DefaultAnimations.ATTACK_STRIKE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}
	
	/**
	 * Reads the synced STATE value that the later timer checks in m_8119_ branch on.
	 */
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	/**
	 * STATE must be defined here with its default before getAttckingState or setAttackingState can
	 * read or write it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
	}
	
	/**
	 * nextInt(4) gives 0 to 3: values 0 and 1 return AMBIENT11 (half the time), and 2 and 3 return
	 * AMBIENT12 and AMBIENT21 a quarter of the time each.
	 */
	@Override
	protected SoundEvent m_7515_() {
		Random ran = new Random();
		int index = ran.nextInt(4);
	      
		if (index < 2) {
			return SoundInit.ENTITY_KRAUSER_AMBIENT11.get();
		} else if (index == 2) {
			return SoundInit.ENTITY_KRAUSER_AMBIENT12.get();
		} else {
	       return SoundInit.ENTITY_KRAUSER_AMBIENT21.get();
		}
	}
	
	/**
	 * Chooses between the two hurt sounds with even odds.
	 */
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		int index = ran.nextInt(2);
	      
		if(index == 0) {
			return SoundInit.ENTITY_KRAUSER_HURT.get();
		} else {
		   return SoundInit.ENTITY_KRAUSER_HURT2.get();
		}
	}
	
	@Override
	protected SoundEvent m_5592_() {
		return SoundInit.ENTITY_KRAUSER_DEATH.get();
	}

	/**
	 * Area filter for the state 2 slam: entities with m_6084_() true that are not an
	 * EntityKrauser, which also leaves this entity out.
	 */
	private static final Predicate<Entity> KRAUSER_AREA =
		    entity -> entity.m_6084_() && !(entity instanceof EntityKrauser);

	
	/**
	 * Attack routine. While the target passes m_142582_, attackTimer rises here and again at the
	 * end of the method, so it climbs two per tick; without a visible target it climbs one per
	 * tick.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		LivingEntity target = this.m_5448_();
		if (target != null && this.m_142582_(target)) {
			this.m_9236_();
			++this.attackTimer;	
			Random rand = new Random();
			Vec3 look = this.m_20252_(1.0F);
			
			double Y = Math.min(target.m_20186_(), target.m_20186_());
			double Y2 = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;

			double X = target.m_20185_() - (this.m_20185_() + 2 * look.f_82479_);

			double Y3 = target.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));

			double Z = target.m_20189_() - (this.m_20189_() + 2 * look.f_82481_);
			
			float yaw = (float) Mth.m_14136_(target.m_20189_() - this.m_20189_(), target.m_20185_() - this.m_20185_());
			
		    // Attack pick. Case 0 gives state 1 unless state 1 was last, in which case it lunges
		    // along the view vector at 1.0 and gives state 2. Case 1 mirrors this: state 2, or a
		    // 1.5 lunge into state 1. Case 2 always gives state 3. For example, after state 1 a
		    // roll of 0 yields state 2.
		    if(this.attackTimer == 5) {
		    	int rand1 = rand.nextInt(3);
		    	switch(rand1) {
				    case 0:
				    	if(preatt != 1) {
				    		this.m_21573_().m_5624_(target,  1.2D);
				    		preatt = 1;
							this.setAttackingState(1);
							attackAnimationState.m_216977_(this.f_19797_);
				    	} else {
				    		Vec3 lookAngle = this.m_20154_(); // Get the Krauser's view direction
							double speed = 1.0D;
							this.m_20256_(m_20184_().m_82520_(lookAngle.f_82479_ * speed, lookAngle.f_82480_ * speed, lookAngle.f_82481_ * speed));
							preatt = 2;
							this.m_21573_().m_26573_();
							this.setAttackingState(2);
							attackAnimationState2.m_216977_(this.f_19797_);
				    	}
						
				      break;
				    case 1:
				    	if(preatt != 2) {
				    		this.m_21573_().m_26573_();
							this.setAttackingState(2);
							attackAnimationState2.m_216977_(this.f_19797_);
							preatt = 2;
				    	} else {
				    		Vec3 lookAngle = this.m_20154_(); // Get the Krauser's view direction
							double speed = 1.5D;
							this.m_20256_(m_20184_().m_82520_(lookAngle.f_82479_ * speed, lookAngle.f_82480_ * speed, lookAngle.f_82481_ * speed));
							preatt = 1;
							this.setAttackingState(1);
							attackAnimationState.m_216977_(this.f_19797_);
				    	}
				      break;
				    case 2:
				    	this.m_21573_().m_26573_();
						this.setAttackingState(3);
						attackAnimationState3.m_216977_(this.f_19797_);
						preatt = 3;
				      break;
				}
		    }
		    // First state 1 hit, within 2.75 blocks. A Player holding an item that can
		    // SHIELD_BLOCK loses the shield and takes no damage. Any other target is hit for the
		    // f_22281_ value plus f_19796_.m_188503_(4), and the boss gets m_5634_ of 2% of
		    // m_21233_(), which is 4 at 200.
		    if(this.attackTimer == 13 && this.getAttckingState() == 1) {
				if(target != null && target.m_6084_() && this.m_20270_(target) < 2.75F) {
					if (target instanceof Player && ((Player) target).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
						disableShield(target, 20);
					} else {
						this.m_5634_(this.m_21233_() * 0.02F);
						target.m_6469_(target.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_) + this.f_19796_.m_188503_(4));
					}
				}
			}
		    // Second state 1 hit: the f_22281_ value plus the target's m_21230_(), followed by the
		    // same 2% m_5634_ and a 0.25 m_147240_ away from the boss.
		    if(this.attackTimer == 18 && this.getAttckingState() == 1) {
				if(target != null && target.m_6084_() && this.m_20270_(target) < 2.75F) {
					if (target instanceof Player && ((Player) target).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
						disableShield(target, 20);
					} else {
						target.m_6469_(target.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_) + target.m_21230_());	
						this.m_5634_(this.m_21233_() * 0.02F);
						target.m_147240_(0.25D, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
					}
				}
			}
			// State 2 slam: at 15 and 19, m_26519_ targets a point 1.5 above and then 1 below. At
			// 19, each entity within the bounding box inflated by 4 that passes KRAUSER_AREA takes
			// 25% of its own m_21233_() plus its m_21230_(), unless it is a shield-holding player;
			// 20 of m_21233_() gives 5 plus m_21230_().
			if(this.attackTimer == 15 && this.getAttckingState() == 2) {
				this.m_21573_().m_26519_(this.m_20185_(), this.m_20186_() + 1.5D, this.m_20189_(), 2D);
			}
			if(this.attackTimer == 19 && this.getAttckingState() == 2) {
				this.m_21573_().m_26519_(this.m_20185_(), this.m_20186_() - 1D, this.m_20189_(), 2D);
				for (LivingEntity nearby : this.m_9236_().m_6443_(LivingEntity.class,
						this.m_20191_().m_82400_(4), KRAUSER_AREA)) {
					if (nearby instanceof Player && ((Player) nearby).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
						disableShield(nearby, 20);
					} else {
						nearby.m_6469_(nearby.m_269291_().m_269333_(this), nearby.m_21233_() * 0.25F + nearby.m_21230_());
					}
				}
			}
			// State 3: rises with m_20334_(0, 1, 0) at 13, descends at 21, then at 25 makes 30
			// blockSmashAttack calls. The first loop runs twice and the second three times, six
			// calls each, and the loop index becomes the distance argument.
			if(this.attackTimer == 13 && this.getAttckingState() == 3) {
				this.m_21573_().m_26519_(this.m_20185_(), this.m_20186_() + 1.5D, this.m_20189_(), 2D);
				this.m_20334_(0, 1, 0); 
			}
			if(this.attackTimer == 21 && this.getAttckingState() == 3) {
				this.m_21573_().m_26519_(this.m_20185_(), this.m_20186_() - 1.2D, this.m_20189_(), 2D);
			}
			if(this.attackTimer == 25 && this.getAttckingState() == 3) {
				this.m_21573_().m_26573_();
				for (int x = 0; x < 2; x++) {
					// xz is passed as blockSmashAttack's mxy argument, which that method adds to
					// its Y to get the top of the hit column.
					float xz = (float) yaw + (x * (float) Math.PI * 0.4F);
					blockSmashAttack(x, xz, 1.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(x, xz, -1.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(x, xz, 2.0F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(x, xz, 2.0F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(x, xz, 0.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(x, xz, -0.5F, 150, 1.5F, 0.15F, 1);
				}
				for (int a = 0; a < 3; a++) {
					float xz2 = (float) yaw + (a * (float) Math.PI * 2.0F / 8.0F) + 1.25663710F;
					blockSmashAttack(a, xz2, 1.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(a, xz2, -1.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(a, xz2, 2.0F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(a, xz2, 2.0F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(a, xz2, 0.5F, 150, 1.5F, 0.15F, 1);
					blockSmashAttack(a, xz2, -0.5F, 150, 1.5F, 0.15F, 1);
				}
			}
			if(this.attackTimer == 35 && this.getAttckingState() == 3) {
				this.m_21573_().m_5624_(target,  2D);
			}
			// State 1 finisher: spawns an EntityBOWShoot with m_37251_ arguments 15.5 and 0.75 and
			// with its damage raised by a factor of 1.2, plus a particle and the M1851 sound at
			// its position.
			if(this.attackTimer == 35 && this.getAttckingState() == 1) {
				EntityBOWShoot arrow = new EntityBOWShoot(this.m_9236_(), this);
			    arrow.m_37251_(this, this.m_146909_(), this.m_146908_(), 0.0F, 15.5F, 0.75F);
			    arrow.m_9236_().m_7106_(ParticleTypes.f_123744_, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), arrow.m_20182_().f_82479_, arrow.m_20182_().f_82480_, arrow.m_20182_().f_82481_);
			    arrow.m_5496_(SoundInit.M1851.get(), 1.5F, 1.5F);
			    arrow.damage *= 1.2D;
			    this.m_9236_().m_7967_(arrow);
			}
			// End of the cycle for any state. For state 3 within 5 blocks, m_26519_ picks a point
			// offset by 0 to 6 on X and Z, and a target within 3 blocks is hit, given PLAGAS for
			// 200 ticks and pushed by m_147240_. The boss then gets f_19606_ for 20 ticks at
			// amplifier 5, and the state and timer reset.
			if (this.attackTimer == 40) {
				if(this.m_20270_(target) < 5.0F && target.m_6084_() && this.getAttckingState() == 3) {
					this.m_21573_().m_26519_(this.m_20185_() + f_19796_.m_188503_(7), this.m_20186_(), this.m_20189_() + f_19796_.m_188503_(7), 2D);
					if(target != null && target.m_6084_() && this.m_20270_(target) < 3.0F) {
						if (target instanceof Player && ((Player) target).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
							disableShield(target, 20);
						} else {
							target.m_6469_(target.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_) + target.m_21230_());	
							target.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(),
									200, 0, true, true));
							target.m_147240_(0.25D, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
						}
					}
					
				}
		    	this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5));
				this.setAttackingState(0);
				this.attackTimer = -5;
			}
		
			this.m_21391_(target, 30.0F, 30.0F);
		
		}
		// Safety reset: even without a target, reaching 60 clears the state and stops all three
		// AnimationStates, so an unfinished cycle cannot hold a stale STATE.
		++this.attackTimer;
		if(this.attackTimer >= 60) {
			this.setAttackingState(0);
			this.attackTimer = -5;
			this.attackAnimationState.m_216973_();
			this.attackAnimationState2.m_216973_();
			this.attackAnimationState3.m_216973_();
		}	
	}
	
	/**
	 * Smash point: X and Z are offset by distance along the f_20883_ angle and by math along the
	 * m_146908_ angle, both turned from degrees to radians by 0.017453292. The block just under
	 * the bounding box floor is read there.
	 */
	private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) 
	{
		int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
		double minY = this.m_20186_() - 2D;		
		double maxY = this.m_20186_() + mxy;
		float angle = 0.017453292F * this.f_20883_;
		float xMath = Mth.m_14089_(this.m_146908_() * 0.017453292F);
		float zMath = Mth.m_14031_(this.m_146908_() * 0.017453292F);
		double extraX = distance * Mth.m_14031_((float) (Math.PI + angle));
		double extraZ = distance * Mth.m_14089_(angle);
		double px = this.m_20185_() + extraX + (double) (xMath * math);
		double pz = this.m_20189_() + extraZ + (double) (zMath * math);
		int hitX = Mth.m_14107_(px);
		int hitZ = Mth.m_14107_(pz);		
		BlockPos pos = new BlockPos(hitX, hitY, hitZ);
		BlockPos abovePos = new BlockPos(pos).m_7494_();
		BlockState block = this.m_9236_().m_8055_(pos);
		BlockState blockAbove = this.m_9236_().m_8055_(abovePos);
		// A solid-looking block under a clear block is copied into an EntityFallingBlock one block
		// up, with upward speed 0.2 plus 0.15 times m_188583_().
		if (block.m_60734_() != Blocks.f_50016_ && !block.m_155947_() && !blockAbove.m_280555_()) {
			EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.m_9236_(), hitX + 0.5D, hitY + 1D, hitZ + 0.5D, block, 10);
			fallingBlockEntity.m_5997_(0, 0.2D + this.m_217043_().m_188583_() * 0.15D, 0);
			this.m_9236_().m_7967_(fallingBlockEntity);
			if (!this.m_9236_().f_46443_) {
				if (block.m_60734_() != Blocks.f_50752_) {
				}
			}
		}
		// Hit column of 1 by 1 blocks from 2 below the boss's Y up to Y plus mxy.
		AABB selection = new AABB(px - 0.5D, minY, pz - 0.5D, px + 0.5D, maxY, pz + 0.5D);
		List hit = this.m_9236_().m_45976_(LivingEntity.class, selection);			
		for (Object entity : hit) {
			// Skips allies from m_7307_, EntityHeisen and the boss itself. A shield is disabled
			// first but damage still follows: f_22281_ times damage plus m_21233_() times
			// hpdamage, so 7 times 1.5 plus 20 times 0.15 gives 13.5. A true result from m_6469_
			// adds airborne plus 0.5, here 1.5, to vertical motion.
			if (entity instanceof LivingEntity && !this.m_7307_((LivingEntity) entity) && !(entity instanceof EntityHeisen)) 
			{
				if ((LivingEntity) entity != this) 
				{
					if ((entity instanceof Player && ((Player) entity).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) && shieldbreakticks > 0) {
						disableShield((LivingEntity) entity, shieldbreakticks);
					}
					boolean flag = ((LivingEntity) entity).m_6469_(this.m_269291_().m_269333_(this), (float) (this.m_21133_(Attributes.f_22281_) * damage + ((LivingEntity) entity).m_21233_() * hpdamage));
					if (flag) {
						((LivingEntity) entity).m_20256_(((LivingEntity) entity).m_20184_().m_82520_(0.0D, airborne + 0.5D, 0.0D));
					}
				}
			}
		}
	}
	
	/**
	 * Casts straight to Player, so every caller checks instanceof Player first. It puts the
	 * m_21211_() item on a cooldown of disabledTicks through m_36335_(), applies m_41622_ with 4
	 * or 5 and a callback through m_21190_ of m_7655_(), calls m_5810_, and broadcasts entity
	 * event byte 30.
	 */
	public static void disableShield(LivingEntity livingEntity, int disabledTicks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), disabledTicks);
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, user -> {
			user.m_21190_(livingEntity.m_7655_());
		});
		livingEntity.m_5810_();
		livingEntity.m_9236_().m_7605_(livingEntity, (byte) 30);
	}		
}
