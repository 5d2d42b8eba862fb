/*
 * A thrown projectile that, on hitting an entity, deals damage based on the target's class. A
 * living target also gets one of three mod effects picked at random. Every hit passes through
 * m_6532_, which on the server sends status byte 3 and removes the projectile. Forge's
 * NetworkHooks supplies the spawn packet for clients.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityBOWShoot extends ThrowableItemProjectile {

    public int explosionPower = 1;
    public int f_19848_ = 91087;
    public double damage = 6;
    private int ticksInGround;

    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(EntityBOWShoot.class, EntityDataSerializers.f_135028_);

    public EntityBOWShoot(EntityType<?> entityIn, Level level) {
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
    }

    /**
     * Passes entity to the base class together with the registered BOWSHOOT type. m_37282_
     * supplies the second argument of the damage source later on.
     */
    public EntityBOWShoot(Level world, LivingEntity entity) {
        super((EntityType<? extends ThrowableItemProjectile>) EntityInit.BOWSHOOT.get(), entity ,world);
    }
    @Override
    protected Item m_7881_() {
        return ItemInit.MOSPITTER.get();
    }
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // Base damage depends on the target's class and defaults to 6. The checks run in order, so
        // a class that matches more than one list keeps the last value set.
        int i = 6;
        if(entity instanceof Blaze || entity instanceof Ravager){
            i = 5;
        }
        if(entity instanceof EntityBei || entity instanceof EntityHeisen|| entity instanceof EntityMiranda1){
            i = 4;
        }
        if(entity instanceof EntityUrias || entity instanceof EntityUriass || entity instanceof EntityRe8Dimi || entity instanceof EntityDimi2){
            i = 7;
        }

        if (entity instanceof LivingEntity) {
            // nextInt(3) gives each effect a 1 in 3 chance: 2 gives DEADLY for 100 ticks, 1 gives
            // BURN for 50 and 0 gives EROSION for 60, all at amplifier 1.
            int co = this.f_19796_.nextInt(3);

            if(co == 2) {
                ((LivingEntity) entity).m_7292_(new MobEffectInstance((MobEffect) EffectInit.DEADLY.get(), 100, 1, true, true));
            }
            else if (co == 1){
                ((LivingEntity) entity).m_7292_(new MobEffectInstance((MobEffect) EffectInit.BURN.get(), 50, 1, true, true));
            }
            else{
                ((LivingEntity) entity).m_7292_(new MobEffectInstance((MobEffect) EffectInit.EROSION.get(), 60, 1, true, true));
            }

        }
        // Damage is i plus a random fraction of half of damage, so with damage = 6 the extra lies
        // in [0, 3). For example, a Blaze hit with nextFloat 0.4 takes 5 + 0.4 * 3 = 6.2.
        // Non-living entities take this damage too; only the effect is limited to LivingEntity.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), ((float)(i + this.f_19796_.nextFloat() * (double)0.5*damage)));
    }
    protected void onHit(EntityHitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
    @Override
    protected void m_6532_(HitResult result) {
        // Runs the parent first. Then, on the server only, it sends status byte 3 and removes the
        // projectile with RemovalReason.KILLED, so it does not last past its first hit.
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_142687_(Entity.RemovalReason.KILLED);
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
        return NetworkHooks.getEntitySpawningPacket(this);
    }


}
