/*
 * A Vex subclass animated with GeckoLib. It keeps Vex's goals and adds a charge attack plus its
 * own target list. ChargeAttackGoal starts a dash toward the target by setting a move target and
 * calling m_34042_(true), and clears that with m_34042_(false) on contact or when it stops. The
 * animation predicate reads m_34028_() to choose between the attack and fly loops.
 */
package com.lorvario.re8joymod.entity;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntitySamca extends Vex implements IAnimatable {

	/**
	 * Handed to GeckoLib through getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	public EntitySamca(EntityType<? extends Vex> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 20;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22281_, 8.5).m_22268_(Attributes.f_22279_, 0.28).m_22268_(Attributes.f_22278_, 0.15);
	}

	@Override
	protected void m_8099_() {
		// super runs first, so Vex's own goals stay and these are added alongside them.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(4, new EntitySamca.ChargeAttackGoal());
		this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		// EntityEthan and IronGolem sit at priority 2, ahead of Player at 3.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
	}

	/**
	 * The MOVE flag keeps it from running together with other goals that hold MOVE.
	 */
	class ChargeAttackGoal extends Goal {
		public ChargeAttackGoal() {
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		public boolean m_8036_() {
			// Starts only with a target, m_21566_().m_24995_() false, a 1-in-7 roll per check, and
			// m_20280_ to the target above 4.0.
			if (EntitySamca.this.m_5448_() != null && !EntitySamca.this.m_21566_().m_24995_() && EntitySamca.this.f_19796_.m_188503_(7) == 0) {
				return EntitySamca.this.m_20280_(EntitySamca.this.m_5448_()) > 4.0D;
			} else {
				return false;
			}
		}

		/**
		 * Continues while m_24995_() holds, m_34028_() is true, and the target exists and passes
		 * m_6084_().
		 */
		public boolean m_8045_() {
			return EntitySamca.this.m_21566_().m_24995_() && EntitySamca.this.m_34028_() && EntitySamca.this.m_5448_() != null && EntitySamca.this.m_5448_().m_6084_();
		}

		@Override
		public void m_8056_() {
			// The target's m_20299_(1.0F) point becomes the move destination at speed 1.0.
			LivingEntity livingentity = EntitySamca.this.m_5448_();
			Vec3 vec3 = livingentity.m_20299_(1.0F);
			EntitySamca.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
			EntitySamca.this.m_34042_(true);
			EntitySamca.this.m_5496_(SoundEvents.f_12500_, 1.0F, 1.0F);
		}

		@Override
		public void m_8041_() {
			EntitySamca.this.m_34042_(false);
		}

		public void m_8037_() {
			LivingEntity livingentity = EntitySamca.this.m_5448_();
			// On overlap of the two m_20191_ boxes it attacks and clears the flag. Otherwise,
			// under 9.0 it retargets the target's current point; farther away it keeps the earlier
			// destination.
			if (EntitySamca.this.m_20191_().m_82381_(livingentity.m_20191_())) {
				EntitySamca.this.m_7327_(livingentity);
				EntitySamca.this.m_34042_(false);
			} else {
				double d0 = EntitySamca.this.m_20280_(livingentity);
				if (d0 < 9.0D) {
					Vec3 vec3 = livingentity.m_20299_(1.0F);
					EntitySamca.this.f_21342_.m_6849_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1.0D);
				}
			}
		}
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// While charging, the attack clip loops and f_20921_ is forced to 1f each time; otherwise
		// the fly clip loops.
		if (m_34028_()) {
			event.getController()
					.setAnimation(new AnimationBuilder().addAnimation("animation.samca.attack", true));
			f_20921_ = 1f;
			return PlayState.CONTINUE;
		}
		event.getController()
				.setAnimation(new AnimationBuilder().addAnimation("animation.samca.fly", true));
		return PlayState.CONTINUE;
	}

	public void registerControllers(AnimationData data) {
		// A single controller with a transition of 0 drives all of this mob's clips.
		data.addAnimationController(new AnimationController(this, "controller",
				0, this::predicate));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}
}
