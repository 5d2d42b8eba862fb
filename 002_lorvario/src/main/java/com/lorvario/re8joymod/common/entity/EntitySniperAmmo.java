package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModItems;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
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

public class EntitySniperAmmo extends ProjectileItemEntity {

    public int explosionPower = 1;

    /**
     * Neither this field nor explosionPower is read anywhere in this class.
     */
    public int field_145783_c = 91084;

    public Entity shootingEntity;
    private double damage;

    /**
     * Both the registry constructor and the thrower constructor set the random damage spread to
     * 24.
     */
    public EntitySniperAmmo(EntityType<? extends EntitySniperAmmo> type, World world) {
        super(type, world);
        damage = 24.0;
    }

    public EntitySniperAmmo(World worldIn, LivingEntity throwerIn) {
        super((EntityType)EntityInit.SNIPERAMMO.get(), throwerIn, worldIn);
        damage = 24.0;
    }

    public EntitySniperAmmo(World worldIn, double x, double y, double z) {
        super((EntityType)EntityInit.SNIPERAMMO.get(), x, y, z, worldIn);
    }

    /**
     * The target's type picks a base damage, then a random bonus is added. The bonus is the spread
     * times up to 0.5, so with a spread of 24 it is 0 to 12. A skeleton therefore takes 45 to 57.
     */
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        // base damage depends on the kind of target hit
        int i = 24;
        if (entity instanceof BlazeEntity || entity instanceof RavagerEntity) {
            i = 28;
        }
        if (entity instanceof EntityBei || entity instanceof EntityHeisen) {
            i = 35;
        }
        if (entity instanceof EntityUrias|| entity instanceof EntityUriass) {
            i = 25;
        }
        if (entity instanceof EntityLycana || entity instanceof AbstractSkeletonEntity) {
            i = 45;
        }
        // The source names this projectile as the direct cause and the value of func_234616_v_ as
        // the responsible entity.
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float) (i + this.field_70146_Z.nextFloat() * 0.5D * damage));
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server sends status byte 3 and removes the projectile. Clients wait for that
        // byte to show the impact, so removing it on both sides would skip the particles.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData getParticle() {
        // With an empty stack this falls back to a generic particle type. Otherwise the burst uses
        // the stack's own item texture.
        ItemStack itemstack = this.func_213882_k();
        return (IParticleData)(itemstack.func_190926_b() ? ParticleTypes.field_197631_x : new ItemParticleData(ParticleTypes.field_197591_B, itemstack));
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // This must match the byte sent at 77, or no particles appear.
        if (id == 3) {
            IParticleData iparticledata = this.getParticle();

            // Eight particles spawn at the projectile's current position with zero velocity.
            for(int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    protected Item func_213885_i() {
        return ModItems.SNIPERAMMO.get();
    }

    @Override
    public IPacket<?> func_213297_N() {
        // The buffer filled here is not passed on; the returned packet comes from NetworkHooks
        // only.
        PacketBuffer pack = new PacketBuffer(Unpooled.buffer());
        pack.writeDouble(this.func_226277_ct_());
        pack.writeDouble(this.func_226278_cu_());
        pack.writeDouble(this.func_226281_cx_());
        pack.writeInt(this.func_145782_y());
        pack.func_179252_a(this.func_110124_au());
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public IPacket<?> getEntitySpawningPacket() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
