package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModItems;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Thrown projectile. On hitting an entity it deals damage picked by the target's type, and on any
 * hit it explodes and removes itself.
 */
public class EntityPipeb extends ProjectileItemEntity {
	/**
	 * Public, so it can be changed before impact. It is read only in func_70227_a.
	 */
	public int explosionPower = 2;

	public EntityPipeb(EntityType<? extends EntityPipeb> p_i50159_1_, World p_i50159_2_) {
		super(p_i50159_1_, p_i50159_2_);
	}

	public EntityPipeb(World p_i1774_1_, LivingEntity p_i1774_2_) {
		super(EntityInit.PIPEB.get(), p_i1774_2_, p_i1774_1_);
	}

	public EntityPipeb(World p_i1775_1_, double p_i1775_2_, double p_i1775_4_, double p_i1775_6_) {
		super(EntityInit.PIPEB.get(), p_i1775_2_, p_i1775_4_, p_i1775_6_, p_i1775_1_);
	}
	

	protected Item func_213885_i() {
		return ModItems.PIPEB.get();
	}

	/**
	 * Gets the particle parameters for this projectile, used in
	 * {@link #func_70103_a} to spawn particles when the projectile bursts.
	 */
	@OnlyIn(Dist.CLIENT)
	private IParticleData getParticle() {
		ItemStack itemstack = this.func_213882_k();
		// An empty stack falls back to a fixed particle; otherwise the stack's own item particle
		// is used.
		return (IParticleData) (itemstack.func_190926_b() ? ParticleTypes.field_239813_am_
				: new ItemParticleData(ParticleTypes.field_197591_B, itemstack));
	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte p_70103_1_) {
		// 3 is the byte the server sends in func_70227_a. Each receipt spawns eight particles at
		// the current position.
		if (p_70103_1_ == 3) {
			IParticleData iparticledata = this.getParticle();

			for (int i = 0; i < 8; ++i) {
				this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(),
						this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
		}

	}

	/**
	 * Called when the projectile hits an entity
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult p_213868_1_) {
		super.func_213868_a(p_213868_1_);
		Entity entity = p_213868_1_.func_216348_a();
		// Default damage is 21. The first instanceof match wins, so EntityMuHeisen takes 40 and
		// EntityMoreau3 takes 45.
		int damage = 21;
		if (entity instanceof WitherEntity) {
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
		
		entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damage);
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	@Override
	protected void func_70227_a(RayTraceResult p_70227_1_) {
		super.func_70227_a(p_70227_1_);
		// Runs only when field_72995_K is false. Byte 3 is broadcast before func_70106_y, so the
		// burst particles are sent while the entity still exists.
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72960_a(this, (byte) 3);
			// The blast uses explosionPower, no fire, and Mode DESTROY.
			this.field_70170_p.func_217398_a((Entity) null, this.func_226277_ct_(), this.func_226278_cu_(),
					this.func_226281_cx_(), explosionPower, false, Explosion.Mode.DESTROY);
			this.func_70106_y();
		}

	}
	
	   public IPacket<?> func_213297_N() {
		      PacketBuffer pack = new PacketBuffer(Unpooled.buffer());
		      pack.writeDouble(this.func_226277_ct_());
		      pack.writeDouble(this.func_226278_cu_());
		      pack.writeDouble(this.func_226281_cx_());
		      pack.writeInt(this.func_145782_y());
		      pack.func_179252_a(this.func_110124_au());
		      return NetworkHooks.getEntitySpawningPacket(this);
		   }
	   
	/**
	 * Same packet source as func_213297_N.
	 */
	public IPacket<?> getEntitySpawningPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
