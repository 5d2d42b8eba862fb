/*
 * Defines a wall-climbing melee mob built on EntityLycan, with GeckoLib animations driven by
 * movement and the synced STATE value. At spawn it may raise one of two attributes. On a
 * successful hit it may disable a player's shield item through disableShield, or else stun the
 * target for a time scaled by m_19056_ at the mob's block.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.SoldiVariant;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ToolActions;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntitySoldi extends EntityLycan {

	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntitySoldi(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		f_21364_ = 30;
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Monster.m_33035_()
				.m_22268_(Attributes.f_22276_, 25.0D)
				.m_22268_(Attributes.f_22279_, 0.262D)
				.m_22268_(Attributes.f_22281_, 6.0D);
	}

	@Override
	protected PathNavigation m_6037_(Level level) {
		return new WallClimberNavigation(this, level);
	}
	
	private <E extends GeoAnimatable> PlayState predicate(AnimationState event) {
		if (event.isMoving())
        {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.frank3.walk"));
            return PlayState.CONTINUE;
        }
		event.setAndContinue(RawAnimation.begin().thenPlay("animation.frank3.idle"));
		return PlayState.CONTINUE;
	}

	/**
	 * STATE 1 plays attack and STATE 2 plays attack2, both only while f_20890_ is false,
	 * m_21223_() is at least 0.01 and m_21224_() is false. Anything else returns STOP and halts
	 * this controller, leaving the walk/idle controller alone.
	 */
	private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
		if ((this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_
				&& !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.frank3.attack"));
            return PlayState.CONTINUE;
		}
		else if ((this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_
				&& !(this.m_21223_() < 0.01) && !this.m_21224_()) {
			event.setAndContinue(RawAnimation.begin().thenPlay("animation.frank3.attack2"));
			return PlayState.CONTINUE;
		}

		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
       data.add(new AnimationController<GeoAnimatable>(this, "controller", 0, this::predicate));
       data.add(new AnimationController<GeoAnimatable>(this, "controller1", 0, this::predicate1));
	}

	/**
	 * Keeps only the low 8 bits of getTypeVariant() before the lookup; 0x102 masks to 2 and yields
	 * SoldiVariant.byId(2).
	 */
	public SoldiVariant getVariant1() {
		return SoldiVariant.byId(this.getTypeVariant() & 0xFF);
	}

	
	@Override
	public boolean m_7327_(Entity entityIn) {
		// The extra effects apply only when the inherited attack reports success.
		if (!super.m_7327_(entityIn)) {
			return false;
		} else {
			// A 25% roll against a living target. The STUN time is 100 ticks per whole unit of
			// m_19056_(), cut down by the int cast, so 2.7 gives 200 ticks and anything below 1
			// gives 0.
			if (entityIn instanceof LivingEntity && this.f_19796_.m_188500_() < 0.25) {
	             float f = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();

	             // A player whose m_21211_() item can SHIELD_BLOCK gets disableShield for 20 ticks
	             // in place of the stun; every other living target, players included, is stunned.
	             if (entityIn instanceof Player && ((Player)entityIn).m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK)) {
	                 disableShield((LivingEntity) entityIn, 20);
	             }
	         	else {
	              ((LivingEntity)entityIn).m_7292_(new MobEffectInstance((MobEffect)EffectInit.STUN.get(), 100 * (int)f, 0, true, true));
	         	}
	         }
			return true;
		}
	}
	
	@Override
	protected void m_8024_() {
		super.m_8024_();
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return factory;
	}
	
	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag)
	{
		// Using nextInt(3), 1 passes 3.0 to m_22100_ on f_22284_ and 2 passes 8.0 on f_22281_. 0
		// keeps the prepareAttributes values, and the inherited spawn setup runs afterwards in
		// every case.
		int co = this.f_19796_.m_188503_(3);

		if (co == 1) {
			this.m_21051_(Attributes.f_22284_).m_22100_(3.0D);
		}
 		else if (co == 2) {
			this.m_21051_(Attributes.f_22281_).m_22100_(8.0D);
 		}

		return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
	}
	
	@Override
	@Nullable
	protected SoundEvent m_7515_() {
		// Chooses with equal chance between two mod sounds and one vanilla sound.
		Random ran = new Random();

		int co = ran.nextInt(3);

		if (co == 0) {
			return SoundInit.ENTITY_SOLDI_AMBIENT1.get();
		} else if (co == 1) {
			return SoundInit.ENTITY_SOLDI_AMBIENT2.get();
		} else {
			return SoundEvents.f_12356_;
		}
	}
	
	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_12386_;
	}
	
	/**
	 * Needs a Player, since the first line casts without a check. Hands the m_21211_() item and
	 * the tick count to m_36335_(), then applies 4 or 5 (4 plus nextInt(2)) through m_41622_ with
	 * a callback passing m_7655_() to m_21190_. It then calls m_5810_ and sends entity event byte
	 * 30 to the level.
	 */
	public static void disableShield(LivingEntity livingEntity, int ticks) {
		((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
		livingEntity.m_21211_().m_41622_(4 + livingEntity.m_217043_().m_188503_(2), livingEntity, (breaker) -> {
			breaker.m_21190_(livingEntity.m_7655_());
		});
		livingEntity.m_5810_();
		livingEntity.m_9236_().m_7605_(livingEntity, (byte) 30);
	}
}
