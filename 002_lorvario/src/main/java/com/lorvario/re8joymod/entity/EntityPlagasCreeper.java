/*
 * A creeper variant with GeckoLib animations that chases and faces its target while cycling a
 * synced attack state, and explodes once its own swell counter fills. The tick override raises
 * swell and detonates through m_32315_. That method also sets f_20890_, which makes predicate
 * choose the death clip, and it spawns a cloud carrying the entity's effects. AttackGoal writes
 * STATE each tick, and the second animation controller reads it to pick one of two attack clips,
 * while the first controller picks walk, idle or death. A second synced byte holds a climbing bit,
 * which the tick refreshes on the server and m_6147_ reports.
 */
package com.lorvario.re8joymod.entity;

import java.util.Collection;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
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

public class EntityPlagasCreeper extends Creeper implements GeoEntity{

	/**
	 * One cache per instance, created when the field is initialised and handed back unchanged by
	 * getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntityPlagasCreeper(EntityType<? extends Creeper> entityType, Level level) {
		super(entityType, level);
	}
	/**
	 * Synced attacking state: AttackGoal writes 2 for the wind-up, 1 for the strike and 0 when
	 * idle or stopped, and predicate1 maps 1 and 2 to clips. Its default of 0 is defined in
	 * m_8097_.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityPlagasCreeper.class,
			EntityDataSerializers.f_135028_);

	public static AttributeSupplier.Builder prepareAttributes() {
		// Adds three attribute values, 35, 0.27 and 8, on top of Monster's base builder.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double) 35.0f)
				.m_22268_(Attributes.f_22279_, 0.27D).m_22268_(Attributes.f_22281_, (double) 8f);
	}

	@Override
	protected void m_8099_() {
		// Keeps whatever goals the superclass adds, then appends this entity's goals to the same
		// two selectors.
		super.m_8099_();
		addBehaviourGoals();
	}

	protected void addBehaviourGoals() {
		// AttackGoal at priority 1 runs whenever a target exists and drives pathing, facing and
		// STATE, while the melee goal at priority 2 sits behind it in the same selector.
		this.f_21345_.m_25352_(1, new AttackGoal(this));
		this.f_21345_.m_25352_(2, new LycanAttackGoal(this, 1.0D, false));
		this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Selector f_21346_ takes the target-choosing goals: retaliation first, with
		// ZombifiedPiglin.class passed to m_26044_, then players, then villagers and iron golems
		// at equal priority.
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	/**
	 * These are private to this class, so they are separate from any superclass fields of the same
	 * names. A swell of 30 triggers the explosion, and the radius of 3 is scaled by 2 or 4 at
	 * detonation.
	 */
	private int explosionRadius = 3;
	   private int oldSwell = 0;
	   private int swell;
	   private int maxSwell = 30;

	/**
	 * Plain melee goal that only keeps a typed reference to the entity.
	 */
	static class LycanAttackGoal extends MeleeAttackGoal {

		private final EntityPlagasCreeper zombie;

		public LycanAttackGoal(EntityPlagasCreeper entity, double speed, boolean followTargetEvenIfNotSeen) {
			super(entity, speed, followTargetEvenIfNotSeen);

			this.zombie = entity;
		}
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		// The death clip plays whenever f_20890_ is set (the explosion in m_32315_ sets it),
		// health from m_21223_ is under 0.01, or m_21224_ holds. Otherwise it plays walk while
		// moving and idle at rest.
		if (!this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			if (event.isMoving()) {
				event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.walk"));
				return PlayState.CONTINUE;
			}
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.idle"));
			return PlayState.CONTINUE;
		} else {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.death"));
			return PlayState.CONTINUE;
		}
	}

	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		// Reads STATE on every evaluation. With state 0, or when any death condition holds, this
		// controller gets no new clip and simply returns CONTINUE.
		if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack"));
			return PlayState.CONTINUE;
		} else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01)
				&& !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack2"));
			return PlayState.CONTINUE;
		}

		return PlayState.CONTINUE;
	}

	/**
	 * Runs while the entity has a target. On each tick that the target is in view, it paths toward
	 * the target at 1.5, faces it and cycles STATE on a timer.
	 */
	static class AttackGoal extends Goal {
		private final EntityPlagasCreeper parentEntity;
		protected int attackTimer = 0;

		public AttackGoal(EntityPlagasCreeper mob) {
			this.parentEntity = mob;
		}

		public boolean m_8036_() {
			return this.parentEntity.m_5448_() != null;
		}

		public void m_8056_() {
			super.m_8056_();
			this.parentEntity.m_21561_(true);
		}

		/**
		 * Clears the flag that m_8056_ set and puts STATE back to 0, so predicate1 stops choosing
		 * a clip. The timer becomes -1, so the next visible tick brings it to 0.
		 */
		public void m_8041_() {
			super.m_8041_();
			this.parentEntity.m_21561_(false);
			this.parentEntity.setAttackingState(0);
			this.attackTimer = -1;

		}

		public void m_8037_() {
			LivingEntity livingentity = this.parentEntity.m_5448_();
			// The timer advances only while m_142582_ reports the target in view. Otherwise a
			// positive timer counts down by one per tick, and a timer at or below zero stays where
			// it is.
			if (livingentity != null && this.parentEntity.m_142582_(livingentity)) {
				Level world = this.parentEntity.m_9236_();

				++this.attackTimer;

				Random random = new Random();

				Vec3 vector3d = this.parentEntity.m_20252_(1.0F);
				double d0 = Math.min(livingentity.m_20186_(), livingentity.m_20186_());
				double d1 = Math.max(livingentity.m_20186_(), livingentity.m_20186_()) + 1.0D;
				double d2 = livingentity.m_20185_() - (this.parentEntity.m_20185_() + vector3d.f_82479_ * 2.0D);
				double d3 = (livingentity.m_20227_(0.5D)) - (0.5D + this.parentEntity.m_20227_(0.5D));
				double d4 = livingentity.m_20189_() - (this.parentEntity.m_20189_() + vector3d.f_82481_ * 2.0D);
				float f = (float) (Mth.m_14136_(livingentity.m_20189_() - this.parentEntity.m_20189_(),
						livingentity.m_20185_() - this.parentEntity.m_20185_()));

				this.parentEntity.m_21573_().m_5624_(livingentity, 1.5F);
				// first half of the cycle plays the wind-up animation, second half the strike
				if (this.attackTimer < 15) {
					this.parentEntity.setAttackingState(2);
				} else {
					this.parentEntity.setAttackingState(1);
				}

				// Trace: starting from 0, the timer gives state 2 on ticks 1 to 14 and state 1 on
				// ticks 15 to 29. At 30, state 1 is set and then replaced by 0. The reset to -5
				// means the next wind-up covers -4 to 14, which is nineteen ticks.
				if (this.attackTimer == 30) {
					this.parentEntity.setAttackingState(0);
					this.attackTimer = -5;

				}

				this.parentEntity.m_21391_(livingentity, 30.0F, 30.0F);
			} else if (this.attackTimer > 0) {
				--this.attackTimer;
			}
		}
	}



	@Override
	public void m_8119_() {
		// Swell changes only while m_6084_ holds. When m_32311_ is true, 1 is passed to m_32283_
		// before i is read back from m_32310_.
		if (this.m_6084_()) {
			this.oldSwell = this.swell;
			if (this.m_32311_()) {
				this.m_32283_(1);
			}

			int i = this.m_32310_();
			// The sound and game event fire only on the tick when swell starts rising from 0.
			if (i > 0 && this.swell == 0) {
				this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
				this.m_146850_(GameEvent.f_157776_);
			}

			this.swell += i;
			// Swell is kept within 0 to maxSwell. For example, with i = 1 each tick, swell runs 1,
			// 2 and so on up to 30, and the thirtieth tick detonates.
			if (this.swell < 0) {
				this.swell = 0;
			}

			if (this.swell >= this.maxSwell) {
				this.swell = this.maxSwell;
				this.m_32315_();
			}
		}

		// The climbing bit mirrors f_19862_ every tick. It is written only on the server, and the
		// synced byte carries it to clients.
		if (!this.m_9236_().f_46443_) {
			this.setClimbing(this.f_19862_);
		}

		// The superclass tick runs after this, with its own separate swell fields.
		super.m_8119_();
	}

	private void m_32315_() {
		// Server only. Power is the radius of 3 times 4 when m_7090_() holds and times 2
		// otherwise, so 12 or 6. f_20890_ is set first so the death clip plays, and the cloud is
		// spawned after m_146870_ at this entity's position.
		if (!this.m_9236_().f_46443_) {
			float f = this.m_7090_() ? 4.0F : 2.0F;
			this.f_20890_ = true;
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					(float) this.explosionRadius * f, Level.ExplosionInteraction.TNT);
			this.m_146870_();
			this.m_32316_();
		}

	}

	private void m_32316_() {
		// No cloud is spawned when the entity carries no effects.
		Collection<MobEffectInstance> collection = this.m_21220_();
		if (!collection.isEmpty()) {
			AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(),
					this.m_20189_());
			areaeffectcloud.m_19712_(2.5F);
			areaeffectcloud.m_19732_(-0.5F);
			areaeffectcloud.m_19740_(10);
			// The duration is halved before the last rate is computed, so that rate is minus
			// m_19743_ divided by the halved m_19748_.
			areaeffectcloud.m_19734_(areaeffectcloud.m_19748_() / 2);
			areaeffectcloud.m_19738_(-areaeffectcloud.m_19743_() / (float) areaeffectcloud.m_19748_());

			for (MobEffectInstance mobeffectinstance : collection) {
				// Each effect is copied through the copy constructor, so the cloud holds its own
				// instances.
				areaeffectcloud.m_19716_(new MobEffectInstance(mobeffectinstance));
			}

			this.m_9236_().m_7967_(areaeffectcloud);
		}

	}

	public int getAttckingState() {
		return this.f_19804_.m_135370_(STATE);
	}

	public void setAttackingState(int time) {
		this.f_19804_.m_135381_(STATE, time);
	}

	/**
	 * Two controllers with zero transition ticks run side by side: one for movement and death, one
	 * for the STATE-driven attack clips.
	 */
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "controller", 0, this::predicate));
		data.add(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}


	/**
	 * Bit 0 of this byte is the climbing flag, and its default of 0 is defined in m_8097_.
	 */
	private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(EntityPlagasCreeper.class,
			EntityDataSerializers.f_135027_);

	@Override
	protected void m_8097_() {
		// Both defaults must be defined here, after the super call, before anything gets or sets
		// STATE or DATA_FLAGS_ID.
		super.m_8097_();
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);

	}

	@Override
	public void m_7378_(CompoundTag tag) {
		// Only superclass data is saved and loaded. STATE and the climbing bit start from their
		// defaults after a reload, and the tick rewrites the climbing bit anyway.
		super.m_7378_(tag);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	public boolean m_6147_() {
		return this.isClimbing();
	}

	public boolean isClimbing() {
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	}

	public void setClimbing(boolean climbing) {
		byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
		if (climbing) {
			b0 = (byte) (b0 | 1);
		} else {
			// -2 has every bit set except bit 0, so this clears the climbing flag and keeps the
			// other bits.
			b0 = (byte) (b0 & -2);
		}

		this.f_19804_.m_135381_(DATA_FLAGS_ID, b0);
	}
}
