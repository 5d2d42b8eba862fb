/*
 * Defines a thrown projectile that, on hitting an entity, deals base damage chosen by the victim's
 * type plus a random bonus. On any hit the server first broadcasts an entity event, then explodes
 * the projectile at its own position and removes it. The explosion power is written to and read
 * from entity NBT, so a reloaded projectile keeps it.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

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
    public int explosionPower = 2;
    public int f_19848_ = 91088;
    /**
     * Scales the random bonus, which adds up to half of this value: 0 to just under 15 at the
     * default 30.
     */
    public double damage = 30D;
    private int ticksInGround;
    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityGM79B.class, EntityDataSerializers.f_135028_);

    /**
     * Constructor for spawning in the world
     */
    public EntityGM79B(EntityType<?> entityIn, Level level) {
        // The incoming type is cast unchecked, so it must be a throwable-item projectile type.
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
    }

    public EntityGM79B(Level world, LivingEntity entity) {
        // Uses the registered GM79B type, with the given living entity as thrower.
        super(EntityInit.GM79B.get(), entity, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.GM79B.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // The checks run in order and a later match overwrites an earlier one, so a type matching
        // several of them gets the last value.
        int baseDamage = 25;
        if (entity instanceof Blaze || entity instanceof Ravager) {
            baseDamage = 35;
        }
        if (entity instanceof EntityBei || entity instanceof EntityFrank5) {
            baseDamage = 45;
        }
        if (entity instanceof EntityBeibaby) {
            baseDamage = 80;
        }
        // Example: a Blaze (base 35) with nextFloat 0.4 takes 35 + 0.4 × 0.5 × 30 = 41, credited
        // to this projectile and its owner.
        entity.m_6469_(DamageSource.m_19361_(this, m_37282_()), (float) (baseDamage + f_19796_.nextFloat() * 0.5 * damage));
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // Only the server side explodes and removes the entity; entity event 3 is broadcast before
        // removal so clients can still react to it.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte)3);
            // No source entity and no fire are passed, and blocks in range are destroyed.
            this.f_19853_.m_46518_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionPower, false, Explosion.BlockInteraction.DESTROY);
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    @Override
    public Packet<?> m_5654_() {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(this.m_20185_());
        pack.writeDouble(this.m_20186_());
        pack.writeDouble(this.m_20189_());
        pack.writeInt(this.m_142049_());
        pack.m_130077_(this.m_142081_());
        // Forge builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saved as a byte, so the power must stay within -128 to 127 to survive saving.
        tag.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // If the check fails, the field keeps its default of 2.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }
}
