/*
 * IronGolem subclass with its own attribute values, goal lists and sounds. Each m_8024_ call first
 * checks m_21223_: in the 10–20 range it calls m_5634_ five times and spawns one particle, and
 * only then runs the parent's version. m_8099_ fills f_21345_ and f_21346_ without calling super,
 * so only the goals listed there are registered. The ambient and hurt sounds each pick one of two
 * SoundInit entries at random, while the death sound is fixed.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.DefendVillageTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class EntityEthan extends IronGolem {

	public EntityEthan(final EntityType<? extends IronGolem> type, final Level worldIn) {
		super(type, worldIn);
		// Set after super, so 100 replaces the IronGolem value.
		this.f_21364_ = 100;
	}
	
	/**
	 * Unlike the other builders in this document, f_22278_ is also set here, to 0.7.
	 */
	public static AttributeSupplier.Builder prepareAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 50D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22278_, 0.7D)
				.m_22268_(Attributes.f_22281_, 12D);
	}

	@Override
	protected void m_8024_() {
		// While the value is 10–20, five calls of 3.0 add 15 in total; for example, 12 becomes 27,
		// still under the 50 in prepareAttributes. One particle is then spawned. All of this runs
		// before super.
		if (this.m_21223_() >= 10 && this.m_21223_() <= 20) {
			for (int i = 0; i < 5; ++i) {
				this.m_5634_(3.0F);
			}
			// The x and z offsets are (random − 0.5) times m_20205_, so they stay within half of
			// it on either side. The y is 0.1 above m_20186_. The x and z velocities are
			// m_20182_'s coordinates times −0.2; for example, an x of 10 gives −2.0.
			this.f_19853_.m_7106_(ParticleTypes.f_123783_,
					this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(),
					this.m_20186_() + 0.1D,
					this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(),
					this.m_20182_().f_82479_ * -0.2D, 0.1D, this.m_20182_().f_82481_ * -0.2D);

		}
		super.m_8024_();
	}
	
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
		// This goal and MoveBackToVillageGoal share priority 2.
		this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
		this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
		this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// Target goals go into f_21346_, which is separate from the movement goals in f_21345_.
		this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
		// The empty Class array passes no extra classes to the goal.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// A search is tried on about one tick in ten and needs sight of the player. The predicate
		// defers to this entity's m_21674_ through IAngerable.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
				(entity) -> {
					return ((NeutralMob) this).m_21674_(entity);
				}));
		// Shares priority 3 with the player goal. An interval of 5 tries more often than the
		// player goal's 10, and false means sight is not required. The predicate accepts any Enemy
		// except a Creeper.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false,
				(entity) -> {
					return entity instanceof Enemy && !(entity instanceof Creeper);
				}));
		this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
	}
	
	@Override
	protected SoundEvent m_7515_() {
		final Random ran = new Random();
		// nextInt(2) yields 0 or 1, giving an even pick between the two sounds; the same pick is
		// used in m_7975_.
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_ETHAN_AMBIENT1.get();
		}
		return SoundInit.ENTITY_ETHAN_AMBIENT2.get();
	}
	
	@Override
	protected SoundEvent m_7975_(final DamageSource source) {
		// Each call makes its own Random, so this pick is independent of the ambient pick.
		final Random ran = new Random();
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_ETHAN_HURT1.get();
		}
		return SoundInit.ENTITY_ETHAN_HURT2.get();
	}
	
	@Override
	protected SoundEvent m_5592_() {
		 // Unlike the ambient and hurt sounds, this always returns the same entry.
		 return SoundInit.ENTITY_ETHAN_DEATH.get();
	}

}
