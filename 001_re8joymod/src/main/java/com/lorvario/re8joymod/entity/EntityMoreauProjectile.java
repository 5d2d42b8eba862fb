package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The crystal shard thrown by the crystal hammer. It hurts what it hits (8 plus a random share of
 * up to half of damage) and breaks on any hit.
 */
public class EntityMoreauProjectile extends ThrowableItemProjectile {
	/**
	 * Only the random part of the damage scales with this field; the base of 8 is fixed. With the
	 * default 8.0 a hit deals 8 + r * 4, so from 8 up to just under 12.
	 */
	public double damage = 8.0D;

	public EntityMoreauProjectile(EntityType<?> entityIn, Level level) {
		super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
	}

	/**
	 * The thrower is passed on as owner, and m_37282_ later supplies it to the damage source.
	 */
	public EntityMoreauProjectile(Level world, LivingEntity entity) {
		super((EntityType<? extends ThrowableItemProjectile>) EntityInit.MOPROJECTILE.get(), entity, world);
	}

	@Override
	protected Item m_7881_() {
		return ItemInit.MOPRO.get();
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float) (8 + this.f_19796_.m_188501_() * 0.5 * this.damage));
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Only the server removes it; event 3 goes out first so clients still hold the entity.
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte) 3);
			this.m_146870_();
		}
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
