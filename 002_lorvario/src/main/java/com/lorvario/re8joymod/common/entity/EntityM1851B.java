/*
 * Item-backed projectile that deals type-dependent damage on an entity hit and disappears on any
 * impact. A hit adds a random bonus, scaled by the damage field, to a base that depends on the
 * target's class. The impact handler then, on the server only, broadcasts status byte 3 and
 * removes the projectile. Each client receiving that byte spawns eight particles built from the
 * projectile's item. The spawn packet comes from Forge's NetworkHooks so the entity appears on
 * clients.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModItems;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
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

public class EntityM1851B extends ProjectileItemEntity  {

    public int explosionPower = 1;
    public int field_145783_c = 91087;
    public Entity shootingEntity;
    /**
     * Scales the random bonus; the two two-argument constructors set it to 18, while the
     * coordinate constructor leaves it at 0.0, so those hits deal only the base value.
     */
    private double damage;

    public EntityM1851B(EntityType<? extends EntityM1851B> type, World worldIn) {
        super(type, worldIn);
        damage = 18.0;
    }

    public EntityM1851B(World worldIn, LivingEntity throwerIn) {
        super(EntityInit.M1851B.get(), throwerIn, worldIn);
        damage = 18.0;
    }

    public EntityM1851B(World worldIn, double x, double y, double z) {
        super(EntityInit.M1851B.get(), x, y, z, worldIn);
    }

    /**
     * Called when the projectile hits an entity
     */
    protected void func_213868_a(EntityRayTraceResult p_213868_1_) {
        super.func_213868_a(p_213868_1_);
        Entity entity = p_213868_1_.func_216348_a();
        // Base damage; the checks below run in order and the last matching one wins.
        int i = 19;
        
        if (entity instanceof BlazeEntity || entity instanceof RavagerEntity) {i = 18;}
        if (entity instanceof EntityBei || entity instanceof EntityHeisen) {i = 30;}
        if (entity instanceof EntityUrias || entity instanceof EntityUriass) {i = 33;}
        
        // Damage is base plus nextFloat()*0.5*damage, with nextFloat in [0,1): with damage 18 a
        // plain target takes 19 up to just under 28, an EntityUrias 33 up to just under 42.
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)(i + this.field_70146_Z.nextFloat() * 0.5D * this.damage));
}
    
    
    /**
     * Called when this projectile hits a block or entity.
     */
    protected void func_70227_a(RayTraceResult p_70227_1_) {
       super.func_70227_a(p_70227_1_);
       // Only the server sends the status byte and removes the entity; clients see the hit through
       // func_70103_a.
       if (!this.field_70170_p.field_72995_K) {
    	   this.field_70170_p.func_72960_a(this, (byte)3);
    	   this.func_70106_y();
       }
    }
    
    @OnlyIn(Dist.CLIENT)
    private IParticleData getParticle() {
      ItemStack itemstack = this.func_213882_k();
      // An empty item stack falls back to a fixed particle type; otherwise item particles of that
      // stack are used.
      return (IParticleData)(itemstack.func_190926_b() ? ParticleTypes.field_197631_x : new ItemParticleData(ParticleTypes.field_197591_B, itemstack));
    }
    
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
      // Byte 3 is the value the impact handler sends; all eight particles start at the same point
      // with zero velocity.
      if (id == 3) {
    	 IParticleData iparticledata = this.getParticle();
         
         for(int i = 0; i < 8; ++i) {
        	 this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
         }
         
      }
    }

	@Override
	protected Item func_213885_i() {
		return ModItems.M1851B.get();
	}
	
	@Override
	public IPacket<?> func_213297_N() {
		PacketBuffer pack = new PacketBuffer(Unpooled.buffer());
		pack.writeDouble(this.func_226277_ct_());
		pack.writeDouble(this.func_226278_cu_());
		pack.writeDouble(this.func_226281_cx_());
		pack.writeInt(this.func_145782_y());
		pack.func_179252_a(this.func_110124_au());
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public IPacket<?> getEntitySpawningPacket() {
		// Returns the same Forge spawn packet as func_213297_N.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
