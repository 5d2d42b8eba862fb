/*
 * Implements a thrown sniper round. When it hits an entity, it deals a fixed base damage chosen by
 * the target's class plus a random bonus scaled by the damage field. On any hit, the server side
 * sends event byte 3 and removes the projectile. The client answers that byte by spawning eight
 * particles at its position. The spawn packet comes from NetworkHooks.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ravager;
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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class EntitySniperAmmo extends ThrowableItemProjectile {

    public int explosionPower = 1;

    public int f_19848_ = 91084;

    public Entity shootingEntity;
    /**
     * Scales the random bonus. The first two constructors set 24.0, but the coordinate constructor
     * leaves it at 0.0, so rounds made that way add no bonus.
     */
    private double damage;

    public EntitySniperAmmo(EntityType<? extends EntitySniperAmmo> type, Level world) {
        super(type, world);
        damage = 24.0;
    }

    public EntitySniperAmmo(Level worldIn, LivingEntity throwerIn) {
        super((EntityType)EntityInit.SNIPERAMMO.get(), throwerIn, worldIn);
        damage = 24.0;
    }

    public EntitySniperAmmo(Level worldIn, double x, double y, double z) {
        super((EntityType)EntityInit.SNIPERAMMO.get(), x, y, z, worldIn);
    }

    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // base damage depends on the kind of target hit
        int i = 24;
        if (entity instanceof Blaze || entity instanceof Ravager) {
            i = 28;
        }
        if (entity instanceof EntityBei || entity instanceof EntityHeisen) {
            i = 35;
        }
        if (entity instanceof EntityUrias|| entity instanceof EntityUriass) {
            i = 25;
        }
        // Each check is a separate if, so when a target matches more than one, the last matching
        // check sets the base.
        if (entity instanceof EntityLycana || entity instanceof AbstractSkeleton) {
            i = 45;
        }
        // The source names this projectile as the direct cause and the value of m_37282_ as
        // the responsible entity.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float) (i + this.f_19796_.m_188501_() * 0.5D * damage));
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Only runs while f_46443_ is false. Byte 3 is the id that m_7822_ reacts to, so the
        // broadcast and the particle code must keep the same value.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private ParticleOptions getParticle() {
        ItemStack itemstack = this.m_37454_();
        // An empty stack falls back to f_123744_; otherwise the particle shows the carried item
        // stack.
        return (ParticleOptions)(itemstack.m_41619_() ? ParticleTypes.f_123744_ : new ItemParticleOption(ParticleTypes.f_123752_, itemstack));
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        if (id == 3) {
            ParticleOptions iparticledata = this.getParticle();

            // Spawns eight particles at the current position with zero velocity.
            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(iparticledata, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    protected Item m_7881_() {
        return ItemInit.SNIPERAMMO.get();
    }

    @Override
    public Packet<?> m_5654_() {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(this.m_20185_());
        pack.writeDouble(this.m_20186_());
        pack.writeDouble(this.m_20189_());
        pack.writeInt(this.m_19879_());
        pack.m_130077_(this.m_20148_());
        // The packet returned comes from NetworkHooks.getEntitySpawningPacket, the same call that
        // getEntitySpawningPacket below makes.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public Packet<?> getEntitySpawningPacket() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
