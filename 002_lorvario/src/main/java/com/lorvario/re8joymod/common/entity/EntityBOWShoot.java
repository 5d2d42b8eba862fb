/*
 * Projectile that, when it hits an entity, picks a bonus from the target's class, gives living
 * targets one of three mod effects at random and then deals damage. In func_70227_a, which takes
 * any RayTraceResult, it sends status byte 3 to the world and calls func_70106_y. On the client,
 * byte 3 becomes eight particles built from this projectile's item stack. The spawn packet comes
 * from Forge's NetworkHooks, so the client can create this modded entity type.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.ModEffects;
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
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityBOWShoot extends ProjectileItemEntity {
    public int explosionPower = 1;
    public int field_145783_c = 91087;
    public Entity shootingEntity;
    /**
     * Base damage added to the per-target bonus in func_213868_a; both constructors that take an
     * EntityType or a LivingEntity set it to 6.
     */
    private double damage;
    public EntityBOWShoot(EntityType<? extends EntityBOWShoot> type, World world) {
        super(type, world);
        damage = 6;
    }

    public EntityBOWShoot(World world, LivingEntity entity) {
        super(EntityInit.BOWShoot.get(), entity, world);
        damage = 6;
    }

    public EntityBOWShoot(World world, double x, double y, double z) {
        super(EntityInit.BOWShoot.get(), x, y, z, world);
    }

    /**
     * Takes the hit entity from the result and works out the bonus i. The checks run in order and
     * a later match overwrites an earlier one. EntityBei extends RavagerEntity, so it gets 8 and
     * then 10, and with damage 6 it takes 16. A target matching none of the checks keeps 6, for a
     * total of 12.
     */
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        int i = 6;
        if (entity instanceof BlazeEntity || entity instanceof RavagerEntity) {
            i = 8;
        }
        if (entity instanceof EntityBei || entity instanceof EntityHeisen || entity instanceof EntityMiranda1) {
            i = 10;
        }
        if (entity instanceof EntityUrias || entity instanceof EntityUriass || entity instanceof EntityRe8Dimi
                || entity instanceof EntityDimi2) {
            i = 12;
        }
        if (entity instanceof LivingEntity) {
            // nextInt(3) gives 0, 1 or 2 with equal chance: 2 applies DEADLY for 100 ticks, 1 BURN
            // for 50 and 0 EROSION for 60, all at amplifier 1. Entities that are not LivingEntity
            // get no effect but are still damaged below.
            int co = field_70146_Z.nextInt(3);
            if (co == 2) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance((Effect) ModEffects.DEADLY.get(), 100, 1, true, true));
            } else if (co == 1) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance((Effect) ModEffects.BURN.get(), 50, 1, true, true));
            } else {
                ((LivingEntity) entity)
                        .func_195064_c(new EffectInstance((Effect) ModEffects.EROSION.get(), 60, 1, true, true));
            }
        }
        // The damage source is built from this projectile and func_234616_v_(), and the amount is
        // the float sum of the class bonus and damage.
        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float) (i + damage));
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Runs only where field_72995_K is false; byte 3 sent here is the id that func_70103_a
        // checks before spawning particles.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData getParticle() {
        // Uses a fixed particle type when func_190926_b is true for the stack; otherwise it uses
        // an item particle showing this projectile's stack.
        ItemStack itemstack = this.func_213882_k();
        return itemstack.func_190926_b() ? ParticleTypes.field_197631_x
                : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Only status byte 3 is handled; it spawns eight particles at one point, all with zero
        // velocity.
        if (id == 3) {
            IParticleData iparticledata = this.getParticle();
            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                        0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected Item func_213885_i() {
        return (Item) ModItems.BOWSHOOT.get();
    }

    @Override
    public IPacket<?> func_213297_N() {
        PacketBuffer pack = new PacketBuffer(Unpooled.buffer());
        pack.writeDouble(this.func_226277_ct_());
        pack.writeDouble(this.func_226278_cu_());
        pack.writeDouble(this.func_226281_cx_());
        pack.writeInt(func_145782_y());
        pack.func_179252_a(this.func_110124_au());
        // The packet returned is Forge's entity spawning packet, the same one
        // getEntitySpawningPacket returns.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public IPacket<?> getEntitySpawningPacket() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
