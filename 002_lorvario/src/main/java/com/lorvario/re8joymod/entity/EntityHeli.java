/*
 * Implements a rideable flying mount. Interacting boards an empty helicopter. Each tick, gravity
 * is switched off only while it carries a passenger. The travel override turns a player rider's
 * look and input into yaw, half the pitch, horizontal thrust and vertical lift. No AI goals are
 * registered, so with no rider it only falls and stands idle. shoot spawns an EntityRifleAmmo in
 * the given server level and plays the firing sound at the given helicopter. One GeckoLib
 * controller picks the fly or idle loop from whether anyone is aboard.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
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

/**
 * A helicopter the player rides. Right-click boards it; while ridden it has no gravity, turns with
 * the rider and climbs or dives with the rider's pitch. The fire key makes it shoot where the
 * rider looks (packet/FirePacket calls shoot).
 */
public class EntityHeli extends PathfinderMob implements GeoEntity {
	/**
	 * GeckoLib animation cache for this instance, returned as-is by getAnimatableInstanceCache.
	 */
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

	public EntityHeli(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder prepareAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 100.0D)
				.m_22268_(Attributes.f_22279_, 0.3D);
	}

	/**
	 * Left empty on purpose of the code's shape: with no goals, the helicopter moves only from
	 * rider input or gravity.
	 */
	@Override
	protected void m_8099_() {
	}

	@Override
	public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
		// Boarding is only offered when nobody is aboard; a click on an occupied helicopter falls
		// through to the inherited handling.
		if (!this.m_20160_()) {
			// Only the server copies the helicopter's yaw and pitch onto the player and mounts
			// them, so the rider starts out facing the nose; the client does nothing here.
			if (!this.f_19853_.f_46443_) {
				pPlayer.m_146922_(this.m_146908_());
				pPlayer.m_146926_(this.m_146909_());
				pPlayer.m_20329_(this);
			}
			// m_19078_ is given whether this is the client, so each side returns its own success
			// result for the same click.
			return InteractionResult.m_19078_(this.f_19853_.f_46443_);
		}
		return super.m_6071_(pPlayer, pHand);
	}

	@Override
	public Entity m_6688_() {
		// The first passenger is treated as the controller; m_7023_ only steers when it is a
		// Player.
		return this.m_146895_();
	}

	@Override
	public void m_8119_() {
		// Hovers only while someone is aboard; an empty helicopter settles on the ground.
		this.m_20242_(this.m_20160_());
		super.m_8119_();
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		if (this.m_6084_()) {
			Entity entity = this.m_6688_();
			if (this.m_20160_() && entity instanceof Player) {
				LivingEntity livingentity = (LivingEntity) entity;
				this.m_146922_(livingentity.m_146908_());
				this.f_19859_ = this.m_146908_();
				// The body tilts half as far as the rider looks, e.g. a rider pitched 40° down
				// tilts the helicopter 20°.
				this.m_146926_(livingentity.m_146909_() * 0.5F);
				this.m_19915_(this.m_146908_(), this.m_146909_());
				this.f_20883_ = this.m_146908_();
				this.f_20885_ = this.f_20883_;
				// Strafe input is halved and backward input cut to a quarter.
				float f = livingentity.f_20900_ * 0.5F;
				float f1 = livingentity.f_20902_;
				// Zero stays zero; backward input of -1 becomes -0.25.
				if (f1 <= 0.0F) {
					f1 *= 0.25F;
				}
				// Looking down while moving forward dives, looking up climbs.
				double lift = -Math.sin(Math.toRadians(livingentity.m_146909_())) * f1 * 0.5D;
				// Worked case: rider pitched 30° down with forward input 1 gives lift =
				// -sin(30°)·1·0.5 = -0.25. The vertical motion is replaced by that value while the
				// current horizontal components are kept. With no forward input lift is 0, and
				// since gravity is off while ridden it holds height.
				Vec3 motion = this.m_20184_();
				this.m_20334_(motion.f_82479_, lift, motion.f_82481_);
				// Speed comes from the Attributes.f_22279_ value, 0.3 from prepareAttributes,
				// before the inherited travel applies the input.
				this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
				// The inherited travel gets the halved strafe, the original vertical component and
				// the scaled forward input.
				super.m_7023_(new Vec3(f, travelVector.f_82480_, f1));
			} else {
				// A non-player passenger or an empty helicopter gets the ordinary travel with
				// untouched input.
				super.m_7023_(travelVector);
			}
		}
	}

	@Override
	public boolean m_142535_(float distance, float damageMultiplier, DamageSource source) {
		return false;
	}

	/**
	 * Fires one rifle round from the rider along the rider's view.
	 */
	public void shoot(ServerPlayer player, EntityHeli heli, ServerLevel world) {
		// The bullet is created in the server level with the player as its owner.
		EntityRifleAmmo bullet = new EntityRifleAmmo(world, player);
		// Aimed from the player's pitch and yaw, not the helicopter's.
		bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.75F);
		// The sound is played at the heli argument's position.
		heli.m_5496_(SoundInit.REFILEFIRE.get(), 1.0F, 1.0F);
		// Added to the world only after its motion is set, so it appears already moving.
		world.m_7967_(bullet);
	}

	private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
		// Rechecked on every animation pass, so the clip switches as soon as a rider mounts or
		// leaves.
		if (this.m_20160_()) {
			event.setAndContinue(RawAnimation.begin().thenLoop("animation.helicopter.fly"));
			return PlayState.CONTINUE;
		}
		event.setAndContinue(RawAnimation.begin().thenLoop("animation.helicopter.idle"));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.factory;
	}
}
