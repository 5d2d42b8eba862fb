/*
 * Defines a thrown projectile that damages and applies status effects to an entity it hits, and
 * removes itself on impact. The damage field is set by each constructor according to the shooter.
 * It only scales a random bonus that is added to a fixed base chosen by target type. Removal runs
 * on the server only.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityMoSpitter extends ThrowableItemProjectile {
	
	/**
	 * Each constructor sets this: 6 by default, 3 when fired by an EntityMoreau3, or the caller's
	 * baseDamage when fired by an EntityMuHeisen.
	 */
	public double damage;
	private int ticksInGround;
	
    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR =
            SynchedEntityData.m_135353_(EntityMoSpitter.class, EntityDataSerializers.f_135028_);
	
    public EntityMoSpitter(EntityType<?> entityIn, Level level) {
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
        
        damage = 6;
    }
	
    public EntityMoSpitter(Level world, LivingEntity entity) {
        super(EntityInit.MOSPITTER.get(), entity, world);
        
        damage = 6;
        
    }
	
    public EntityMoSpitter(Level world, EntityMoreau3 parentEntity, double x, double y, double z, float baseDamage) {
        super(EntityInit.MOSPITTER.get(), parentEntity ,  world);
        
        damage = 3;
    }
	
    public EntityMoSpitter(Level world, EntityMuHeisen parentEntity, double x, double y, double z, float baseDamage) {
        super(EntityInit.MOSPITTER.get(), parentEntity ,  world);
        damage = baseDamage;
    }
    

    protected Item m_7881_() {
        return ItemInit.MOSPITTER.get();
    }

    
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // The base is chosen by target type, and a later match overrides an earlier one. An
        // EntityMoreau, which extends Ravager, first gets 10 and then ends at 4.
        int amount = 6;
        if (entity instanceof IronGolem || entity instanceof Ravager) {
        	amount = 10;
        }
		if (entity instanceof EnderDragon || entity instanceof WitherBoss) {
        	amount = 11;
        }
        if (entity instanceof EntityMoreau || entity instanceof EntityHeisen || entity instanceof EntityDimi2 || entity instanceof EntityMiranda2) {
        	amount = 4;
        }
        
        // Damage is the base plus a bonus in [0, 0.5*damage). With damage 6, a plain mob takes
        // from 6 up to just under 9, and an iron golem from 10 up to just under 13.
        entity.m_6469_(DamageSource.m_19361_(this, m_37282_()), (float) (amount +(0.5*damage*(double)this.f_19796_.m_188501_())));
        if(entity instanceof LivingEntity) {
        	// nextInt(3) returns 2 one time in three, which applies a single 100-tick effect.
        	// Otherwise two other effects of 50 and 60 ticks are applied. Non-living targets only
        	// take damage.
        	if(this.f_19796_.m_188503_(3)==2) ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false));
        	else {
        		((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0, false, false));
        		((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
        	}
        }
    }
    
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Only the server broadcasts the entity event and removes the projectile, so clients
        // follow the server.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7605_(this, (byte) 3);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
    
    /**
     * Forge's spawning packet lets clients construct this modded entity type.
     */
    @Override
    public Packet<?> m_5654_() {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(m_20185_());
        pack.writeDouble(m_20186_());
        pack.writeDouble(m_20189_());
        pack.writeInt(this.m_19879_());
        pack.m_130077_(this.m_20148_());
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
