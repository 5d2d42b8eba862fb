/*
 * Runs a melee fighter built on EntityEthan that cycles between two attack moves against its
 * current target, with GeckoLib animations. The per-tick method m_8119_ advances attackTimer every
 * tick. When the counter reaches 2, the method picks a move, stores it in the synced STATE value
 * and starts the matching static AnimationState, which the "Attack" controller reads to choose a
 * clip. Move 1 fires EntityBOWShoot projectiles, move 2 damages nearby living entities each tick,
 * and counter value 35 ends the cycle. The m_6469_ override scales incoming damage before handing
 * it to the superclass.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.DefendVillageTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityHank extends EntityEthan implements GeoEntity {

	/**
	 * Per-entity GeckoLib cache, handed out by getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Synced move number: 0 none, 1 projectile burst, 2 close-range damage; registered with
	 * default 0 in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityHank.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Cycle counter; it is set negative after a cycle, so the next move choice at 2 comes some
	 * ticks later.
	 */
	private int attackTimer;
        
	public EntityHank(EntityType<? extends IronGolem> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 100;
		this.attackTimer = 0;
	}

	/**
	 * Both states are static, so every EntityHank shares them, and starting or stopping one in any
	 * instance changes what every "Attack" controller reads.
	 */
	public static final AnimationState attackAnimationState = new AnimationState();
	public static final AnimationState attackAnimationState2 = new AnimationState();

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 100.0D)
				.m_22268_(Attributes.f_22279_, 0.24D).m_22268_(Attributes.f_22278_, 0.9D)
				.m_22268_(Attributes.f_22281_, 10.0D);
	}

	/**
	 * Lower numbers win in each selector, and goals with equal numbers (2 here, 4 in the target
	 * selector) can share a priority.
	 */
	@Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, 10, true, false,
        		(target) -> this.m_21674_(target)));
        // Targets any Mob that implements Enemy, at priority 3, while the Creeper check keeps
        // creepers out.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, 5, false, false, (enemy) -> {
            return enemy instanceof Enemy && !(enemy instanceof Creeper);
         }));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, true));
     }
	
	/**
	 * m_8119_ compares this against 1 and 2 to decide which move runs in the current tick.
	 */
	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Adds STATE after super's entries so getAttckingState has a value to read from the first
		// tick.
		this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11899_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		Random ran = new Random();
		// Two equally likely hurt sounds: a roll of 0 gives ENTITY_ETHAN_HURT1, a roll of 1 gives
		// ENTITY_CHRIS_HURT.
		int roll = ran.nextInt(2);
		if (roll == 0) {
			return (SoundEvent) SoundInit.ENTITY_ETHAN_HURT1.get();
		} else
			return (SoundEvent) SoundInit.ENTITY_CHRIS_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return (SoundEvent) SoundInit.ENTITY_CHRIS_DEATH.get();
	}

	// Animation
	private <E extends GeoAnimatable> PlayState predicate(
			software.bernie.geckolib.core.animation.AnimationState<E> event) {
		// The walk clip plays while moving and the idle clip otherwise; both return CONTINUE, so
		// this controller never stops.
		if (event.isMoving()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.hank.walk"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.hank.idle"));
		return PlayState.CONTINUE;
	}

	/**
	 * The first static state selects "attack" and the second "attack2", each only while the
	 * f_20890_, m_21224_ and m_21223_-below-0.01 checks all pass.
	 */
	public static <T extends EntityHank & GeoAnimatable> AnimationController<T> genericAttackAnimation(T animatable,
			RawAnimation attackAnimation) {
		return new AnimationController<>(animatable, "Attack", 0, event -> {
			if (attackAnimationState.m_216984_() && (!animatable.f_20890_) && !((double) animatable.m_21223_() < 0.01D)
					&& !animatable.m_21224_()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.hank." + "attack"));
				return PlayState.CONTINUE;
			} else if (attackAnimationState2.m_216984_() && (!animatable.f_20890_)
					&& !((double) animatable.m_21223_() < 0.01D) && !animatable.m_21224_()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.hank." + "attack2"));
				return PlayState.CONTINUE;
			}
			// The reset runs only while no attack state is running, so the next attack clip starts
			// from its beginning.
			event.getController().forceAnimationReset();
			return PlayState.CONTINUE;

		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
		controllers.add(genericAttackAnimation(this, DefaultAnimations.ATTACK_STRIKE));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}

	/**
	 * canhurt starts true only for amounts above 1 from sources other than the first two compared
	 * ones. A hit above 22% of m_21233_ drops to 1: with m_21233_ at 100, a 30 hit becomes 1. If
	 * the source's entity is a player holding a SwordItem or AxeItem in the main hand, the 30 is
	 * restored.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!this.m_9236_().m_5776_()) {
			boolean canhurt = false;
			if (source != this.m_269291_().m_269341_() && source != this.m_269291_().m_269549_()
					&& amount > 1) {
				canhurt = true;
			}
			// Heavy hits are cut to 1 unless dealt with a sword or an axe
			float predam = amount;
			if (amount > m_21233_() * 0.22) {
				amount = 1;
			}
			Entity attacker = ((DamageSource) source).m_7639_();

			if ((attacker instanceof Player player)) {
				final ItemStack stack = player.m_6844_(EquipmentSlot.MAINHAND);
				if (stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem) {
					amount = predam;
				}

			}
			// These two sources switch canhurt off whatever the amount, even after the weapon
			// check above.
			if (source == this.m_269291_().m_269251_()) {
				canhurt = false;
			}
			if (source == this.m_269291_().m_269036_(this, m_21188_())) {
				canhurt = false;
			}
			if (canhurt) {
				// Projectile hits run after the weapon restore: 19.5 or more becomes 1, and
				// anything less is divided by 3, so 12 becomes 4.
				if(source.m_7640_() instanceof Projectile) {
					if(amount>=19.5) {
						amount = (float) 1;
					}
					else {
						amount/=3;
					}
				}
				return super.m_6469_(source, amount);
			}

		}
		// Reached when m_5776_ is true or canhurt ended false; no damage is passed on in either
		// case.
		return false;
	}
	

	/**
	 * Filter for move 2: keeps entities passing m_6084_ and skips every IronGolem.
	 */
	private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
		return entity.m_6084_() && !(entity instanceof IronGolem);
	};

	@Override
	public void m_8119_() {
		super.m_8119_();
		LivingEntity orbitCenter = this.m_5448_();
		// The cycle below runs only while a target exists and m_142582_ passes for it; the counter
		// after the block advances either way.
		boolean isAttackingEntity = orbitCenter != null && this.m_142582_(orbitCenter);
		if (isAttackingEntity) {

			this.m_21561_(true);
			Random ran = new Random();
			Vec3 vec = this.m_20252_(1);
			double range = 2;
			double minY = Math.min(orbitCenter.m_20186_(), orbitCenter.m_20186_());
			double maxY = Math.max(orbitCenter.m_20186_(), orbitCenter.m_20186_()) + 1;
			double deltaX = orbitCenter.m_20185_() - (this.m_20185_() + vec.f_82479_ * range);
			double deltaY = orbitCenter.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));
			double deltaZ = orbitCenter.m_20189_() - (this.m_20189_() + vec.f_82481_ * range);
			float rotationYaw = (float) Mth.m_14136_(orbitCenter.m_20189_() - this.m_20189_(),
					orbitCenter.m_20185_() - this.m_20185_());
			// At counter 2, a draw above 0.3 (about 70%) picks move 1, otherwise move 2, and the
			// matching state is started with f_19797_.
			if (this.attackTimer == 2) {
				if(this.f_19796_.m_188500_() > 0.3) {
				this.setAttackingState(1); 
				attackAnimationState.m_216977_(this.f_19797_);
				}
				else {
				this.setAttackingState(2); 
				attackAnimationState2.m_216977_(this.f_19797_);
				}
			}
			// The state was set earlier in this same tick, so move 1 fires at once: even counter
			// values 2 through 20 give ten projectiles, each with damage raised by 1.2 times.
			if (this.getAttckingState() == 1 && this.attackTimer % 2 == 0 && this.attackTimer <= 20) {
				EntityBOWShoot proj =new EntityBOWShoot(m_9236_(),this);
				proj.m_37251_(this, this.m_146909_(), this.m_146908_(), 0, 15.5F, 0.75F);
				m_9236_().m_7106_(ParticleTypes.f_123744_, proj.m_20185_(), proj.m_20186_(), proj.m_20189_(), proj.m_20182_().f_82479_, proj.m_20182_().f_82480_, proj.m_20182_().f_82481_);
				proj.m_5496_((SoundEvent) SoundInit.REFILEFIRE.get(), 1.5F, 1.5F);
				proj.damage *= 1.2;
				m_9236_().m_7967_(proj);
			}
			// While STATE is 2, from counter 2 until the reset at 35, each tick damages every
			// entity the filter passes in the m_20191_ box grown by 3. The amount is 10% of the
			// entity's m_21233_ plus its m_21230_.
			if(this.getAttckingState() == 2) {

				for(LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(3), PIGEON_AREA)) {
				double d0 = (living.m_20185_() - this.m_20185_());
				double d1 = (living.m_20189_() - this.m_20189_());
				double d2 = Math.max(d0 * d0 + d1 * d1, 0.001);
				 living.m_6469_(living.m_269291_().m_269333_(this), living.m_21233_()*0.1f + living.m_21230_()  );
					}
			}
			// At 35 both moves end, one more projectile fires whichever move ran, and -5 puts the
			// next choice seven ticks away.
			if (this.attackTimer == 35) {
				this.setAttackingState(0);
				attackAnimationState.m_216973_();
				attackAnimationState2.m_216973_();
				EntityBOWShoot proj =new EntityBOWShoot(m_9236_(),this);
				proj.m_37251_(this, this.m_146909_(), this.m_146908_(), 0, 15.5F, 0.75F);
				m_9236_().m_7106_(ParticleTypes.f_123744_, proj.m_20185_(), proj.m_20186_(), proj.m_20189_(), proj.m_20182_().f_82479_, proj.m_20182_().f_82480_, proj.m_20182_().f_82481_);
				proj.m_5496_((SoundEvent) SoundInit.REFILEFIRE.get(), 1.5F, 1.5F);
				proj.damage *= 1.2;
				m_9236_().m_7967_(proj);
				this.attackTimer = -5;
			}
			this.m_21391_(orbitCenter, 30.0F, 30.0F);

		}
		// Without a target the counter keeps rising; at 50 it clears STATE and both animation
		// states and drops to -10, ending any cycle cut short.
		this.attackTimer++;
		if (this.attackTimer >= 50) {
			this.setAttackingState(0);
			this.attackTimer = -10;
			attackAnimationState.m_216973_();
			attackAnimationState2.m_216973_();
		}

	}
}
