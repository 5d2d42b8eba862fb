/*
 * An explosive projectile whose damage to the entity it hits depends on that entity's type. On any
 * impact, and only when f_46443_ is false, it sends status byte 3, creates an explosion of size
 * explosionPower that destroys blocks, and then removes itself with reason KILLED. explosionPower
 * is written to and read back from the "ExplosionPower" tag, so a saved value survives reloading.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import io.netty.buffer.Unpooled;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityGM79B extends ThrowableItemProjectile {
	public EntityGM79B(EntityType<?> entityType, Level level) {
		super((EntityType<? extends ThrowableItemProjectile>) entityType, level);
	}

	public EntityGM79B(Level world, LivingEntity entity) {
		super(EntityInit.GM79B.get(), entity, world);
	}
	
	public int explosionPower = 2;
	public int f_19848_ = 91088;
	public double damage = 30;
	private int ticksInGround;
	private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityGM79B.class, EntityDataSerializers.f_135028_);

	@Override
	protected Item m_7881_() {
		return null;
	}

	@Override
	protected void m_5790_(EntityHitResult p_37259_) {
		super.m_5790_(p_37259_);
		Entity entity = p_37259_.m_82443_();
		// Base damage depends on the kind of target hit
		int i = 25;
		// The type checks run in order and each one overwrites i, so a target matching more than
		// one check gets the value from the last match.
		if (entity instanceof Blaze || entity instanceof Ravager) {
			i = 35;
		} 
        if (entity instanceof EntityBei || entity instanceof EntityFrank5){
			i = 45;
		}
        if (entity instanceof EntityBeibaby){
			i = 80;
		}
		// Damage is i plus the random float times 0.5 times damage; with damage 30 a roll of 0.4
		// adds 6, so a Blaze takes 35 + 6 = 41.
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float)(i + (double)this.f_19796_.m_188501_() * 0.5 * damage));
	}

	@Override
	protected void m_6532_(HitResult p_37260_) {
		super.m_6532_(p_37260_);
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte)3);
			this.f_19853_.m_46518_((Entity) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)explosionPower, false, Explosion.BlockInteraction.DESTROY);
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	public Packet<?> m_5654_() {
		FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
		pack.writeDouble(this.m_20185_());
		pack.writeDouble(this.m_20186_());
		pack.writeDouble(this.m_20189_());
		pack.writeInt(this.m_19879_());
		pack.m_130077_(this.m_20148_());
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	public void m_7380_(CompoundTag p_33895_) {
		super.m_7380_(p_33895_);
		// Stored as a byte, so values above 127 wrap around when saved.
		p_33895_.m_128344_("ExplosionPower", (byte)this.explosionPower);
	}
	
	@Override
	public void m_7378_(CompoundTag p_37234_) {
		super.m_7378_(p_37234_);
		// When the key is absent, explosionPower keeps its field default of 2.
		if (p_37234_.m_128425_("ExplosionPower", 99)) {
			this.explosionPower = p_37234_.m_128445_("ExplosionPower");
		}

	}
	
	
}
