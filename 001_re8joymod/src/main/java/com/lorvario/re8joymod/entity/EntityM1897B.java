/*
 * Defines a throwable projectile that, on striking an entity, deals a base amount chosen by target
 * class plus a random share of its damage field. Any impact then broadcasts event byte 3 and
 * removes the projectile, where f_46443_ is false. Clients learn of it through Forge's
 * NetworkHooks spawning packet.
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

public class EntityM1897B extends ThrowableItemProjectile {
	/**
	 * 7.5 holds only for the type-only constructor; the shooter constructor sets 8.5. At 8.5, the
	 * random term adds 4.25 when m_188501_() returns 1.
	 */
	public double damage = 7.5;
	private int ticksInGround;
	private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityM1897B.class,
			EntityDataSerializers.f_135028_);

	/**
	 * The cast is unchecked, so callers must pass a type whose entity class extends
	 * ThrowableItemProjectile.
	 */
	public EntityM1897B(EntityType<?> entityIn, Level level) {
		super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
	}

	/**
	 * Uses EntityInit.M1897B and the given LivingEntity. Its damage of 8.5, versus the 7.5
	 * default, makes fired shots hit harder than ones built from the type alone.
	 */
	public EntityM1897B(Level world, LivingEntity entity) {
		super(EntityInit.M1897B.get(), entity, world);
		this.damage = 8.5;
	}

	protected Item m_7881_() {
		return null;
	}
	
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// The base is 8, overridden by later matches: 6 for Blaze or Ravager, 12 for EntityEthan
		// or EntityFrank5, 13 for EntitySamca or EntityFrank4. The last matching test decides.
		int i = 8;
		if (entity instanceof Blaze || entity instanceof Ravager)
			i = 6;
		if (entity instanceof EntityEthan || entity instanceof EntityFrank5)
			i = 12;
		if (entity instanceof EntitySamca || entity instanceof EntityFrank4)
			i = 13;
		// Example: a fired shot hitting an EntitySamca with m_188501_() at 0.5 gives 13 + 0.5 *
		// 0.5 * 8.5 = 15.125.
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float) (i + f_19796_.m_188501_() * .5 * damage));
	}
	
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Runs after the parent's impact handling. The m_7605_ broadcast of byte 3 comes before
		// removal with reason KILLED.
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
	    // Only the NetworkHooks packet is returned to the caller.
	    return NetworkHooks.getEntitySpawningPacket(this);
	   }
}
