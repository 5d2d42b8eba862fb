/*
 * A projectile launched by a living shooter that, on hitting an entity, deals a base damage chosen
 * by the kind of entity hit plus a random bonus. On any impact, the side where f_46443_ is false
 * sends entity event 3 and removes the projectile as KILLED.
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
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityRifleAmmo extends ThrowableItemProjectile
{
	public int explosionPower = 1;
	public int f_19848_ = 91082;
	/**
	 * Scales only the random bonus in m_5790_: the random float is multiplied by 0.5 times this
	 * value, so at 6.0 the bonus is three times that float.
	 */
	public double damage = 6.0D;
	private int ticksInGround;
	private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityRifleAmmo.class, EntityDataSerializers.f_135028_);
	
	public EntityRifleAmmo(EntityType<?> entityIn, Level level)
	{
		super((EntityType<? extends ThrowableItemProjectile>)entityIn, level);
	}
	  
	public EntityRifleAmmo(Level world, LivingEntity entity)
    {
       // Uses the RIFLEAMMO registry type and passes entity as the shooter to the superclass.
       super((EntityType<? extends ThrowableItemProjectile>)EntityInit.RIFLEAMMO.get(), (LivingEntity) entity, world);
    }
	
	@Override
	protected Item m_7881_()
	{
		return null;
	}
   
	// Base damage depends on the kind of entity hit
	@Override
	protected void m_5790_(EntityHitResult result)
	{
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		// The checks run in order, and a later match overwrites i. Unlisted entities keep 6, Blaze
		// and Ravager get 7, EntityBei, EntityHeisen and Creeper get 8, the two Urias types get 9,
		// and EntityLycana and skeletons get 10.
		int i = 6;
		if(entity instanceof Blaze || entity instanceof Ravager) {
			i = 7;
		}
		if(entity instanceof EntityBei || entity instanceof EntityHeisen || entity instanceof Creeper) {
			i = 8;
		}
		if(entity instanceof EntityUrias || entity instanceof EntityUriass) {
			i = 9;
		}
		if(entity instanceof EntityLycana || entity instanceof AbstractSkeleton) {
			i = 10;
		}
       // The source pairs this projectile with m_37282_(). For example, a Creeper takes 8 plus
       // three times the random float.
       entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float)(i + f_19796_.m_188501_() * 0.5 * damage));
    }
	
	protected void m_6532_(HitResult result)
	{
		super.m_6532_(result);
		if (!this.f_19853_.f_46443_)
		{
			this.f_19853_.m_7605_(this, (byte)3);
			this.m_142687_(RemovalReason.KILLED);
		}
	}
   
	public Packet<?> m_5654_()
	{
		FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
		pack.writeDouble(this.m_20185_());
		pack.writeDouble(this.m_20186_());
		pack.writeDouble(this.m_20189_());
		pack.writeInt(this.m_19879_());
		pack.m_130077_(this.m_20148_());
		// Returns the spawn packet built by Forge's NetworkHooks for mod entities.
		return NetworkHooks.getEntitySpawningPacket(this);
    }
}
