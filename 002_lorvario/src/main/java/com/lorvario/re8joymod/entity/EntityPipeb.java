package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown projectile. On hitting an entity it deals damage picked by the target's type, and on any
 * hit it explodes and removes itself.
 */
public class EntityPipeb extends ThrowableItemProjectile {
	/**
	 * Public, so it can be changed before impact. It is read only in m_6532_.
	 */
	public int explosionPower = 2;

	public EntityPipeb(EntityType<? extends EntityPipeb> p_i50159_1_, Level p_i50159_2_) {
		super(p_i50159_1_, p_i50159_2_);
	}

	public EntityPipeb(Level p_i1774_1_, LivingEntity p_i1774_2_) {
		super(EntityInit.PIPEB.get(), p_i1774_2_, p_i1774_1_);
	}

	public EntityPipeb(Level p_i1775_1_, double p_i1775_2_, double p_i1775_4_, double p_i1775_6_) {
		super(EntityInit.PIPEB.get(), p_i1775_2_, p_i1775_4_, p_i1775_6_, p_i1775_1_);
	}
	

	protected Item m_7881_() {
		return ItemInit.PIPEBOMB.get();
	}

	/**
	 * Gets the particle parameters for this projectile, used in
	 * {@link #m_7822_} to spawn particles when the projectile bursts.
	 */
	@OnlyIn(Dist.CLIENT)
	private ParticleOptions getParticle() {
		ItemStack itemstack = this.m_37454_();
		// An empty stack falls back to a fixed particle; otherwise the stack's own item particle
		// is used.
		return (ParticleOptions) (itemstack.m_41619_() ? ParticleTypes.f_123783_
				: new ItemParticleOption(ParticleTypes.f_123752_, itemstack));
	}

	@OnlyIn(Dist.CLIENT)
	public void m_7822_(byte p_70103_1_) {
		// 3 is the byte the server sends in m_6532_. Each receipt spawns eight particles at
		// the current position.
		if (p_70103_1_ == 3) {
			ParticleOptions iparticledata = this.getParticle();

			for (int i = 0; i < 8; ++i) {
				this.f_19853_.m_7106_(iparticledata, this.m_20185_(), this.m_20186_(),
						this.m_20189_(), 0.0D, 0.0D, 0.0D);
			}
		}

	}

	/**
	 * Called when the projectile hits an entity
	 */
	@Override
	protected void m_5790_(EntityHitResult p_213868_1_) {
		super.m_5790_(p_213868_1_);
		Entity entity = p_213868_1_.m_82443_();
		// Default damage is 21. The first instanceof match wins, so EntityMuHeisen takes 40 and
		// EntityMoreau3 takes 45.
		int damage = 21;
		if (entity instanceof WitherBoss) {
			damage = 25;
		} else if (entity instanceof EntityBeibaby) {
			damage = 65;
		} else if (entity instanceof EntityMuHeisen) {
			damage = 40;
		} else if (entity instanceof EntityMiranda1 || entity instanceof EntityMiranda2) {
			damage = 35;
		} else if (entity instanceof EntityBei || entity instanceof EntityRe8Dimi) {
			damage = 30;
		} else if (entity instanceof EntityMoreau3) {
			damage = 45;
		}
		
		entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), damage);
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void m_6532_(HitResult p_70227_1_) {
		super.m_6532_(p_70227_1_);
		// Runs only when f_46443_ is false. Byte 3 is broadcast before m_146870_, so the
		// burst particles are sent while the entity still exists.
		if (!this.f_19853_.f_46443_) {
			this.f_19853_.m_7605_(this, (byte) 3);
			// The blast uses explosionPower, no fire, and Mode DESTROY.
			this.f_19853_.m_46518_((Entity) null, this.m_20185_(), this.m_20186_(),
					this.m_20189_(), explosionPower, false, Explosion.BlockInteraction.DESTROY);
			this.m_146870_();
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
	   
	/**
	 * Same packet source as m_5654_.
	 */
	public Packet<?> getEntitySpawningPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
