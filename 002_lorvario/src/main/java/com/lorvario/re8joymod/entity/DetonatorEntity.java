/*
 * A thrown projectile that, when it strikes an entity, calls the world's m_46511_ at its own
 * position with strength 4 and Explosion.BlockInteraction.BREAK, then sends status byte 4 and
 * removes itself. Those three steps run only when f_46443_ is false, which is the server side. A
 * client copy keeps the behaviour of the ThrowableItemProjectile base class.
 */
package com.lorvario.re8joymod.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class DetonatorEntity extends ThrowableItemProjectile {

    private double damage = 8;
    public DetonatorEntity(EntityType<?> entityIn, Level worldIn) {
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, worldIn);
    }
    /**
     * Hands the fixed vanilla item Items.f_41996_ to the ThrowableItemProjectile base class.
     */
    protected Item m_7881_()
    {
        return Items.f_41996_;
    }

    public Packet<?> m_5654_()
    {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(this.m_20185_());
        pack.writeDouble(this.m_20186_());
        pack.writeDouble(this.m_20189_());

        pack.writeInt(this.m_142049_());
        pack.m_130077_(this.m_142081_());
        // Forge's NetworkHooks builds the spawn packet straight from this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // The parent's hit handling runs before the blast. Removal with RemovalReason.KILLED comes
        // last, after status byte 4 has gone out.
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_ ) {
            this.f_19853_.m_46511_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, Explosion.BlockInteraction.BREAK);
            this.f_19853_.m_7605_(this, (byte)4);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    protected void onHit(EntityHitResult result)
    {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_ ) {
            this.f_19853_.m_46511_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, Explosion.BlockInteraction.BREAK);
            this.f_19853_.m_7605_(this, (byte)4);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
}
