/*
 * Boss-style Ravager mob that rolls 0 to 99 on each m_8024_ pass. Depending on the roll, it
 * summons a doll or EntityAngie near itself, applies a short effect, emits particles, or passes a
 * nearby point to m_21573_(). The counter f gates summoning, and every branch advances it modulo
 * 30. The result is written to the synced STATE (1 after a summon, otherwise 0), which the second
 * animation controller turns into the summon or attack clip. bossInfo's bar is updated each pass,
 * and m_6457_ and m_6452_ pass players to it.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityBei extends Ravager implements IAnimatable {

	private AnimationFactory factory = new AnimationFactory(this);
	private final ServerBossEvent bossInfo = (ServerBossEvent) new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
			BossEvent.BossBarOverlay.PROGRESS).m_7003_(true);
	private static final EntityDataAccessor<Integer> DATA_ID_INV = SynchedEntityData
			.m_135353_(EntityBei.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityBei.class,
			EntityDataSerializers.f_135028_);

	/**
	 * Cycle counter kept in 0 to 29. m_8024_ adds 1 or 2 modulo 30 and allows a summon only when f
	 * is exactly 1; for example, 29 + 2 = 31, and 31 % 30 = 1.
	 */
	private int f = 0;
	/**
	 * 1 only on the pass where a summon happened; copied into STATE at the end of m_8024_.
	 */
	private int canSummon = 0;

	public EntityBei(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.f_21364_ = 250;
		this.isNonBoss();
		this.m_21441_(BlockPathTypes.LAVA, 8.0F);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// STATE starts at 0, which predicate1 plays as attack until a summon writes 1.
		this.f_19804_.m_135372_(STATE, 0);
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 150.0D)
				.m_22268_(Attributes.f_22279_, 0.43D)
				.m_22268_(Attributes.f_22277_, 48D)
				.m_22268_(Attributes.f_22284_, 10D)
				.m_22268_(Attributes.f_22285_, 17D)
				.m_22268_(Attributes.f_22278_, 0.45D)
				.m_22268_(Attributes.f_22281_, 7D);
	}

	@Override
	public void m_8107_() {
		// One roll in four (co == 1) emits ten f_123745_ particles before super.m_8107_() runs.
		Random ran = new Random();
		final int co = ran.nextInt(4);
		if (co == 1) {
			for (int i = 0; i < 10; ++i) {
				final float deltaOmega = 1f * i;
				final Vec3 vec = new Vec3(m_20182_().f_82479_ + 0.8 * Math.sin(0.0f + deltaOmega),
						m_20182_().f_82480_ + 0.1f * this.f_19796_.m_188501_(),
						m_20182_().f_82481_ + 0.8 * Math.cos(0.0f + deltaOmega));

				f_19853_.m_7106_(ParticleTypes.f_123745_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
						m_20182_().f_82479_, m_20182_().f_82480_, m_20182_().f_82481_);
			}
		}

		super.m_8107_();
	}

	public boolean isNonBoss() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Paired with m_6452_: the player given here goes to bossInfo.m_6543_, and the one given
		// there goes to m_6539_.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	protected void m_8024_() {
		super.m_8024_();
		final Random ran = new Random();
		// co in 0 to 99 picks one branch, and the bounds leave gaps: co 20, co 40 to 95, and co 96
		// to 99 outside the two bands all fall to the final else.
		final int co = ran.nextInt(100);
		EntityDoll1 b;
		EntityDoll2 b2;
		EntityDoll3 b3;
		EntityAngie Angie;
		// The summon branch needs co below 20 and f exactly 1. Even co under 15 gives EntityDoll1,
		// odd co under 15 gives EntityDoll2, co 16 gives EntityAngie, and 15, 17, 18 and 19 give
		// EntityDoll3.
		if (co < 20 && this.f == 1) {
			canSummon = 1;
			if (co < 15 && co % 2 == 0) {
				b = new EntityDoll1(EntityInit.DOLL1.get(), this.f_19853_);
				// nextFloat is in [0, 1), so spawn offsets are 0 to 5 on x and z and 0 to 0.3 on
				// y, always on the positive side of the boss.
				b.m_6034_(this.m_20182_().f_82479_ + 5.0f * ran.nextFloat(), this.m_20182_().f_82480_ + 0.3 * ran.nextFloat(),
						this.m_20182_().f_82481_ + 5.0f * ran.nextFloat());
				this.f_19853_.m_7967_(b);
			}
			else if (co < 15 && co % 2 == 1) {
				b2 = new EntityDoll2(EntityInit.DOLL2.get(), this.f_19853_);
				b2.m_6034_(this.m_20182_().f_82479_ + 5.0f * ran.nextFloat(), this.m_20182_().f_82480_ + 0.3 * ran.nextFloat(),
						this.m_20182_().f_82481_ + 5.0f * ran.nextFloat());
				this.f_19853_.m_7967_(b2);
			}
			else if (co == 16 || this.f == 19) {
				Angie = new EntityAngie(EntityInit.ANGIE.get(), this.f_19853_);
				Angie.m_6034_(this.m_20182_().f_82479_ + 5.0f * ran.nextFloat(), this.m_20182_().f_82480_ + 0.3 * ran.nextFloat(),
						this.m_20182_().f_82481_ + 5.0f * ran.nextFloat());
				this.f_19853_.m_7967_(Angie);
				this.m_21573_().m_26519_(this.m_20185_() - 4.0 - 6.0 * this.f_19796_.m_188500_(), this.m_20186_(),
						this.m_20189_() + 4.0 + 5.0 * this.f_19796_.m_188500_(), 5.0);
			}
			else {
				b3 = new EntityDoll3(EntityInit.DOLL3.get(), this.f_19853_);
				b3.m_6034_(this.m_20182_().f_82479_ + 5.0f * ran.nextFloat(), this.m_20182_().f_82480_ + 0.3 * ran.nextFloat(),
						this.m_20182_().f_82481_ + 5.0f * ran.nextFloat());
				this.f_19853_.m_7967_(b3);
			}
			// From f = 1 this gives 3, so another summon must wait until f wraps back round to
			// exactly 1.
			this.f = (this.f + 2) % 30;
		}
		else if (co > 20 && co < 40) {
			canSummon = 0;
			if (co % 5 == 0) {
				this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 1, true, true));

			} else {
				f_19853_.m_7106_(ParticleTypes.f_123810_,
						m_20185_() + (this.f_19796_.m_188500_() - 0.5) * m_20205_(),
						m_20186_() + 0.1,
						m_20189_() +  (this.f_19796_.m_188500_() - 0.5) * m_20205_(),
						m_20182_().f_82479_ * -0.2, 0.1, m_20182_().f_82481_ * -0.2);
				this.f = (this.f + 2) % 30;
			}

		}
		else if (co > 95 && ((this.m_21223_() >= 10.0f && this.m_21223_() <= 30.0f)
				|| (this.m_21223_() >= 60.0f && this.m_21223_() <= 75.0f))) {
			canSummon = 0;
			this.f = (this.f + 1) % 30;
			this.m_21573_().m_26519_(this.m_20185_() + 6.0 + 5.0 * this.f_19796_.m_188500_(), this.m_20186_(),
					this.m_20189_() - 6.0 - 5.0 * this.f_19796_.m_188500_(), 5.0);
		}
		else {
			// Default branch: emits f_123746_ particles and advances f by 1, with canSummon left
			// at 0.
			canSummon = 0;
			f_19853_.m_7106_(ParticleTypes.f_123746_,
					m_20185_() + (this.f_19796_.m_188500_() - 0.5) * m_20205_(),
					m_20186_() + 0.1,
					m_20189_() + (this.f_19796_.m_188500_() - 0.5) * m_20205_(),
					m_20182_().f_82479_ * -0.2, 0.1, m_20182_().f_82481_ * -0.2);
			this.f = (this.f + 1) % 30;
		}
		// Written on every pass, so STATE drops back to 0 on the pass after a summon.
		this.f_19804_.m_135381_(STATE, canSummon);
		// Bar progress is the ratio m_21223_() / m_21233_(); for example, 75 over 150 gives 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

	}

	@Override
	protected SoundEvent m_7515_() {
		// Each call draws from a fresh Random, picking either ambient sound with equal chance;
		// m_5592_ does the same for the two death sounds.
		final Random ran = new Random();
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_BEI_AMBIENT1.get();
		}
		return SoundInit.ENTITY_BEI_AMBIENT2.get();
	}

	@Override
	protected SoundEvent m_7975_(final DamageSource source) {
		return SoundInit.ENTITY_BEI_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		final Random ran = new Random();
		final int co = ran.nextInt(2);
		if (co == 0) {
			return SoundInit.ENTITY_BEI_DEATH1.get();
		}
		return SoundInit.ENTITY_BEI_DEATH2.get();
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if(event.isMoving()) {
			event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.bei.walk", true));
			return PlayState.CONTINUE;
		}

		event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.bei.idle", true));
		return PlayState.CONTINUE;
	}

	/**
	 * Within this class STATE is only set to 0 or 1. So, while the guards pass, the attack clip
	 * plays whenever the latest m_8024_ pass did not summon; any other case returns STOP.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if (this.f_19804_.m_135370_(STATE) == 1 && !f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.bei.summon", false));
			return PlayState.CONTINUE;
		} else {
			if (this.f_19804_.m_135370_(STATE) == 0 && !f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
				event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.bei.attack", false));
				return PlayState.CONTINUE;
			}
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController<IAnimatable>(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
