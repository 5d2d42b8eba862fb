/*
 * Defines a thrown projectile that explodes where it lands. Both hit callbacks call their super
 * method first. Then, on the server side only, they make a block-breaking explosion of power 2.0
 * at the projectile's position, broadcast entity event 4 and remove the projectile with reason
 * KILLED. Entity hits reach m_5790_ and block hits reach m_6532_.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class DetonatorEntity extends ThrowableItemProjectile
{
    /**
     * Set to 8 only by the type-and-level constructor; the other two constructors leave it at the
     * default 0.0.
     */
    private double damage;

    public DetonatorEntity(EntityType<?> entity, Level world) {
        // The cast is unchecked, since generic type arguments are erased at runtime.
        super((EntityType<? extends ThrowableItemProjectile>) entity, world);
        damage = 8;
    }

    public DetonatorEntity(Level world, LivingEntity livingEntity) {
        super(EntityInit.DETONATOR_ENTITY.get(), livingEntity, world);
    }

    public DetonatorEntity(Level world, double x, double y, double z) {
        super(EntityInit.DETONATOR_ENTITY.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        // Ties the projectile to the DETONATOR item registered in ItemInit.
        return ItemInit.DETONATOR.get();
    }

    @Override
    public Packet<?> m_5654_() {
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        data.writeDouble(this.m_20185_());
        data.writeDouble(this.m_20186_());
        data.writeDouble(this.m_20189_());
        data.writeInt(this.m_19879_());
        data.m_130077_(this.m_20148_());
        // The returned spawn packet is built by Forge's NetworkHooks from the entity itself.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_5790_(EntityHitResult target) {
        super.m_5790_(target);
        // The level flag keeps the blast, event and removal on the server side, so a client copy
        // does none of it.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_46511_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0f, Explosion.BlockInteraction.BREAK);
            this.f_19853_.m_7605_(this, (byte) 4);
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Matching only BLOCK results leaves entity hits to m_5790_, so one impact does not
        // explode twice.
        if (result.m_6662_() == HitResult.Type.BLOCK && !this.f_19853_.f_46443_) {
            this.f_19853_.m_46511_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0f, Explosion.BlockInteraction.BREAK);
            this.f_19853_.m_7605_(this, (byte) 4);
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }
}
