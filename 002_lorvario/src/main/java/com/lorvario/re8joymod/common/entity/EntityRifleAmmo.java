/*
 * Defines a ProjectileItemEntity whose entity hits deal damage scaled by the type of the target.
 * On the server it removes itself after any impact, first broadcasting status byte 3. On the
 * client that byte spawns eight particles built from the projectile's item stack, or a fallback
 * particle when the stack is empty. The item shown is ModItems.RIFLEAMMO.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModItems;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.RavagerEntity;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityRifleAmmo extends ProjectileItemEntity
{
	
	public int explosionPower = 1;
 public int field_145783_c = 91083;
	public Entity shootingEntity;
	/**
	 * Multiplier for the random bonus in func_213868_a; the first two constructors set it to 6.
	 */
	private double damage;

	public EntityRifleAmmo(EntityType<? extends EntityRifleAmmo> type, World world) 
	{
		super(type, world);
		this.damage = 6;
	}

	public EntityRifleAmmo(World world, LivingEntity entity) 
	{
		super(EntityInit.RIFLEAMMO.get(), entity, world);
		this.damage = 6;
	}

	public EntityRifleAmmo(World world, double x, double y, double z) 
	{
		super(EntityInit.RIFLEAMMO.get(), x, y, z, world);
	}

	/**
	 * The base value i starts at 6 and is raised by the target's type, and later checks override
	 * earlier ones: 7 for blazes and ravagers, 8 for EntityBei, EntityHeisen and creepers, 9 for
	 * both Urias types, and 10 for EntityLycana and skeletons. The bonus is a random float below 1
	 * times 0.5 times damage, so with damage 6 it stays under 3, and a creeper takes from 8 up to
	 * just under 11.
	 */
	@Override
	protected void func_213868_a(EntityRayTraceResult result) 
	{
		super.func_213868_a(result);
		Entity entity = result.func_216348_a();
		int i = 6;
		if(entity instanceof BlazeEntity || entity instanceof RavagerEntity) i = 7;
		if(entity instanceof EntityBei || entity instanceof EntityHeisen || entity instanceof CreeperEntity) i = 8;
		if(entity instanceof EntityUrias || entity instanceof EntityUriass) i = 9;
		if(entity instanceof EntityLycana || entity instanceof AbstractSkeletonEntity) i = 10;
		entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)(i + this.field_70146_Z.nextFloat() * 0.5 * damage));
	}

	/**
	 * The work is skipped when field_72995_K is true. Otherwise byte 3 is sent before
	 * func_70106_y, so clients get the particle signal for every impact, whether it hit an entity
	 * or not.
	 */
	@Override
	protected void func_70227_a(RayTraceResult p_70227_1_) 
	{
		super.func_70227_a(p_70227_1_);
		if (!this.field_70170_p.field_72995_K) 
		{
			this.field_70170_p.func_72960_a(this, (byte) 3);
			this.func_70106_y();
		}
	}

	/**
	 * Uses an item particle of the current stack so the burst matches the shown item, or the plain
	 * particle type when the stack is empty.
	 */
	@OnlyIn(Dist.CLIENT)
	private IParticleData getParticle() 
	{
		ItemStack stack = this.func_213882_k();
		return stack.func_190926_b() ? ParticleTypes.field_197631_x : new ItemParticleData(ParticleTypes.field_197591_B, stack);
	}

	/**
	 * Reacts only to status byte 3, the one func_70227_a sends; the eight particles all spawn at
	 * the current position with zero velocity.
	 */
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) 
	{
		if (id == 3) 
		{
			IParticleData particleData = this.getParticle();
			for (int i = 0; i < 8; ++i)
				this.field_70170_p.func_195594_a(particleData, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	protected Item func_213885_i() 
	{
		return ModItems.RIFLEAMMO.get();
	}

	@Override
	public IPacket<?> func_213297_N() 
	{
		PacketBuffer pack = new PacketBuffer(Unpooled.buffer());
		pack.writeDouble(this.func_226277_ct_());
		pack.writeDouble(this.func_226278_cu_());
		pack.writeDouble(this.func_226281_cx_());
		pack.writeInt(this.func_145782_y());
		pack.func_179252_a(this.func_110124_au());
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	public IPacket<?> getEntitySpawningPacket() 
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
