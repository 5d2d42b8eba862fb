/*
 * Defines a throwable projectile whose entity hits deal a base damage chosen by target class plus
 * a random share of its damage field. Every impact then broadcasts event byte 3 and removes the
 * projectile, on the side where f_46443_ is false. Clients receive it through Forge's NetworkHooks
 * spawning packet.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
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

public class EntityM1851B extends ThrowableItemProjectile {
	public int explosionPower = 1;
	public int f_19848_ = 91087;
	/**
	 * Scales the random part of each hit: 0.5 * 18 adds 9 when m_188501_() returns 1.
	 */
	public double damage = 18;
	private int ticksInGround;
	private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityM1851B.class,
			EntityDataSerializers.f_135028_);

	/**
	 * The cast is unchecked, so callers must pass a type whose entity class extends
	 * ThrowableItemProjectile.
	 */
	public EntityM1851B(EntityType<?> entityIn, Level level) {
		super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
	}

	/**
	 * Uses the type registered as EntityInit.M1851B and passes the given LivingEntity to the
	 * parent constructor.
	 */
	public EntityM1851B(Level world, LivingEntity entity) {
		super(EntityInit.M1851B.get(), entity, world);
	}

	protected Item m_7881_() {
		return null;
	}
	
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// The base is 19, replaced by later matches: 18 for Blaze or Ravager, 30 for EntityBei or
		// EntityBeibaby, 33 for EntityUrias or EntityUriass. These are separate ifs, so the last
		// match wins.
		int i = 19;
		if (entity instanceof Blaze || entity instanceof Ravager)
			i = 18;
		if (entity instanceof EntityBei || entity instanceof EntityBeibaby)
			i = 30;
		if (entity instanceof EntityUrias || entity instanceof EntityUriass)
			i = 33;
		// Example: against an EntityBei with m_188501_() at 0.5, 30 + 0.5 * 0.5 * 18 = 34.5. The
		// source is built from this projectile and m_37282_().
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float) (i + f_19796_.m_188501_() * .5 * damage));
	}
	
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Runs after the parent's impact handling, for entity and other hits alike. Event byte 3
		// goes out through m_7605_ before removal with reason KILLED.
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte) 3);
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}
	
	public Packet<?> m_5654_() {
	    var pack = new FriendlyByteBuf(Unpooled.buffer());
	    pack.writeDouble(this.m_20185_());
	    pack.writeDouble(this.m_20186_());
	    pack.writeDouble(this.m_20189_());
	    pack.writeInt(this.m_19879_());
	    pack.m_130077_(this.m_20148_());
	    // Only Forge's spawning packet is returned; clients create the entity for this
	    // mod-registered type from it.
	    return NetworkHooks.getEntitySpawningPacket(this);
	   }
}
