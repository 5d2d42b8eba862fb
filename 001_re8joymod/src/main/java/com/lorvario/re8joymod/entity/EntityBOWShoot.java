/*
 * Projectile that, on striking an entity, deals damage from a base value set by the target's type
 * plus a random bonus. For living targets it also adds one of three custom effects chosen from a
 * random roll. m_6532_ runs the parent's handling, then, where f_46443_ is false, sends event byte
 * 3 and removes the projectile as KILLED. Its item form is MOSPITTER, and its spawn packet comes
 * from Forge's NetworkHooks.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityBOWShoot extends ThrowableItemProjectile{
	public int explosionPower = 1;
	public int f_19848_ = 91087;
	/**
	 * Scales the random bonus in m_5790_: at 6.0 the bonus is m_188501_() times 3.
	 */
	public double damage = 6.0D;
	private int ticksInGround;
	private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData
			.m_135353_(EntityBOWShoot.class, EntityDataSerializers.f_135028_);

	public EntityBOWShoot(EntityType<?> entityIn ,Level level) {
		super((EntityType) entityIn,level);

	}

	/**
	 * Shooter constructor: takes its type from EntityInit.BOWSHOOT and passes the shooter on to
	 * the parent.
	 */
	public EntityBOWShoot(Level world, LivingEntity entity) {

		super(EntityInit.BOWSHOOT.get(), entity, world);
	}

	@Override
	protected Item m_7881_() {
		return ItemInit.MOSPITTER.get();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// Base damage is 6 by default. Later checks overwrite earlier ones, so their order
		// matters: EntityBei is a Ravager, so it first gets 5 and then 4, and EntityAxeman, being
		// an EntityUrias, gets 7.
		int i = 6;
		if (entity instanceof Blaze || entity instanceof Ravager) {
			i = 5;
		}
		if( entity instanceof EntityBei || entity instanceof EntityHeisen || entity instanceof EntityMiranda1){
			i = 4;
		}
		if (entity instanceof EntityUrias||entity instanceof EntityUriass||entity instanceof EntityRe8Dimi||entity instanceof EntityDimi2) {
			i = 7;
		}

		// Effects go only to living targets. A co of 2 gives DEADLY for 100 ticks, 1 gives BURN
		// for 50, and any other value gives EROSION for 60, all at amplifier 1.
		if (entity instanceof LivingEntity) {
			final int co = this.f_19796_.m_188503_(3);
			if(co == 2) {
				((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectInit.DEADLY.get(), 100, 1, true, true));
			}
			else if(co == 1) {
				((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 50, 1, true, true));
			}
			else {
				((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 60, 1, true, true));
			}

		}

		// Damage is i plus m_188501_() × 0.5 × damage. For example, a roll of 0.5 against an
		// EntityUrias gives 7 + 1.5 = 8.5. Non-living entities get this damage too.
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()),(float) (i + f_19796_.m_188501_() * 0.5 * this.damage));

	}

	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte) 3);
			this.m_142687_(RemovalReason.KILLED);
		}
	}

	@Override
	public Packet<?> m_5654_() {
		FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
		pack.writeDouble(this.m_20185_());
		pack.writeDouble(this.m_20186_());
		pack.writeDouble(this.m_20189_());
		pack.writeInt(this.m_19879_());
		pack.m_130077_(this.m_20148_());
		// The returned packet comes from Forge's NetworkHooks, which modded entity types need in
		// order to appear on clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
