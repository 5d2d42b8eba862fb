/*
 * Runs a thrown grenade whose entity-hit damage depends on gtype, which the three-argument
 * constructor sets. On an entity hit, gtype 2 damages and pushes every entity passing m_6084_
 * within 6 of the box, while other types use 3. gtype 1 adds a 100-tick STUN and extra damage to
 * the plagas types, and any other type adds a hit of half the base damage. m_6532_, when f_46443_
 * is false, calls m_255391_ with explosionPower and BLOCK interaction, then removes the projectile
 * as KILLED. explosionPower round-trips through NBT as a byte.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntityHighEx extends ThrowableItemProjectile {

	public int explosionPower = 2;
	public int id = 91088;
	/**
	 * Base value for the hit formulas: gtype 2 uses three quarters of it in its blast formula, and
	 * other types use half in theirs.
	 */
	public double damage = 15.0;
	/**
	 * 0 from the level-only constructor; 1 selects the stun branch and 2 the wide branch.
	 */
	private int gtype;
    private int explodeTick; 
    private boolean hit;
	
    public EntityHighEx(final EntityType<?> entityIn, final Level world) {
		super((EntityType<? extends ThrowableItemProjectile>) entityIn, world);
		this.gtype = 0;
		this.explodeTick = 0;
		this.hit = false;
	}

	public EntityHighEx(final Level worldIn, final LivingEntity throwerIn, final int type) {
		super((EntityType<? extends ThrowableItemProjectile>) EntityInit.HIGHEX.get(), throwerIn, worldIn);
		this.gtype = type;
		this.explodeTick = 0;
		this.hit = false;
	}

	@Override
	protected Item m_7881_() {
		return (Item) ItemInit.HIGHEX.get();
	}
	
	
	private static final Predicate<Entity> GRENADA_AREA = (entity) -> {
		return entity.m_6084_();
	};

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity hit = result.m_82443_();
		this.hit = true;
		final int basedam = 20;
		// With r from m_188501_, each entity in the 6-box takes 20*r + 15*0.75, so r 0.5 gives 10
		// + 11.25 = 21.25.
		if(gtype == 2) {
			 for(LivingEntity living : hit.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6), GRENADA_AREA)) {
	                double d0 = (living.m_20185_() - hit.m_20185_());
	                double d1 = (living.m_20189_() - hit.m_20189_());
	                // d2 is the squared horizontal distance from the hit entity, floored at 0.001,
	                // so the push shrinks with distance: 2 blocks east gives d2 4 and x push 2/4*2
	                // = 1.0.
	                double d2 = Math.max(d0 * d0 + d1 * d1, 0.001);
	                living.m_6469_(living.m_269291_().m_269390_(this, this.m_19749_()), (float) ((float)basedam*this.f_19796_.m_188501_() + this.damage*0.75f));
	                living.m_5997_(d0/d2 *2, 0.2,  d1/d2*2);
	            }
			 
		}
		else {
		 for(LivingEntity living : hit.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(3), GRENADA_AREA)) {
            double d0 = (living.m_20185_() - hit.m_20185_());
            double d1 = (living.m_20189_() - hit.m_20189_());
            double d2 = Math.max(d0 * d0 + d1 * d1, 0.001);
            // Smaller blast: 20*r + 15*0.5, so r 0.5 gives 17.5.
            living.m_6469_(living.m_269291_().m_269390_(this, this.m_19749_()), (float) ((float)basedam*this.f_19796_.m_188501_() + this.damage*0.5f));
            living.m_5997_(d0/d2 *2, 0.2,  d1/d2*2);
            if(gtype == 1) {
            	 final MobEffectInstance effect = new MobEffectInstance((MobEffect)EffectInit.STUN.get(), 100, 0);
                 living.m_7292_(effect);
                 // Plagas types take a further hit of 80% of their m_21233_ on top of the stun.
                 if(living instanceof EntityPlagasZombie || living instanceof EntityPlagasVillager || living instanceof EntityPlagasEnderman) {
                 	living.m_6469_(living.m_269291_().m_269390_(this, this.m_19749_()), (float) (living.m_21233_()*0.8));    
                 }
                
            }
            else 
            	living.m_6469_(living.m_269291_().m_269390_(this, this.m_19749_()), (float) (0.5f*this.damage));
        }
			// The directly hit entity then takes 20 + r*0.5*damage: r 0.5 gives 23.75.
			hit.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), (float) (basedam + this.f_19796_.m_188501_() *0.5f* this.damage));
		}
		
	}

	@Override
	protected void m_6532_ (HitResult target) {
		super.m_6532_(target);
	    this.hit = true;
		if (!this.m_9236_().f_46443_) {
			this.m_9236_().m_7605_(this, (byte)3);
			this.m_9236_().m_255391_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionPower, false, Level.ExplosionInteraction.BLOCK);
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
		pack.writeDouble(this.m_20185_());
		pack.writeDouble(this.m_20186_());
		pack.writeDouble(this.m_20189_());
		pack.writeInt(this.m_19879_());
		pack.m_130077_(this.m_20148_());
		return NetworkHooks.getEntitySpawningPacket((Entity) this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128344_("ExplosionPower", (byte) this.explosionPower);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Tag type 99 accepts any numeric tag, so a missing or non-numeric entry keeps the default
		// 2.
		if (compound.m_128425_("ExplosionPower", 99)) {
			this.explosionPower = compound.m_128445_("ExplosionPower");
		}
	}
}
