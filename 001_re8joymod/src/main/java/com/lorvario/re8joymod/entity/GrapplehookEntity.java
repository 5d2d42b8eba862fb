/*
 * This projectile, when it hits an entity, deals damage chosen by the target's type plus a random
 * share of its own damage value, then applies status effects. On impact it acts only server-side
 * and only when not already removed. For a block hit, it finds an open spot near the impact, sets
 * a block there and moves the thrower to that spot; it then removes itself. The constructor used
 * decides the entity type and the damage value.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class GrapplehookEntity extends ThrowableItemProjectile {
    /**
     * This value scales only the random part of hit damage, not the base; each constructor sets
     * it.
     */
    public double damage;
    private int ticksInGround;
    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(GrapplehookEntity.class,
            EntityDataSerializers.f_135028_);

    public GrapplehookEntity(EntityType<?> entityIn, Level level) {
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
        damage = 6;
    }

    public GrapplehookEntity(Level world, LivingEntity entity) {
        super(EntityInit.GRAPPLE.get(), entity, world);
        damage = 6;
    }


    /**
     * This constructor uses the MOSPITTER entity type and a damage value of 3.
     */
    public GrapplehookEntity(Level world, EntityMoreau3 parentEntity,
            double x, double y, double z, float speed) {
        super(EntityInit.MOSPITTER.get(), parentEntity, world);
        this.damage = 3;
    }

    /**
     * This one uses the same type, but the speed argument becomes the damage value, so a speed of
     * 4 scales the random bonus by 4.
     */
    public GrapplehookEntity(Level world, EntityMuHeisen parentEntity,
            double x, double y, double z, float speed) {
        super(EntityInit.MOSPITTER.get(), parentEntity, world);
        this.damage = speed;
    }


    /**
     * Every instance reports the MOSPITTER item, whichever entity type it was built with.
     */
    protected Item m_7881_() {
        return ItemInit.MOSPITTER.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // The checks run in order and later matches overwrite earlier ones, so a type listed in
        // two groups gets the last value; anything unlisted keeps 6.
        int baseDamage = 6;
        if (entity instanceof IronGolem || entity instanceof Ravager) {
            baseDamage = 10;
        }
        if (entity instanceof EnderDragon || entity instanceof WitherBoss) {
            baseDamage = 11;
        }
        if (entity instanceof EntityMoreau || entity instanceof EntityHeisen || entity instanceof EntityDimi2 || entity instanceof EntityMiranda2) {
			baseDamage = 4;
		}
        // Damage is the base plus a random fraction in [0, 1) of half the damage field. A base of
        // 6 with damage 6 and a roll of 0.5 gives 6 + 0.5 * 0.5 * 6 = 7.5, always below 9.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float)(baseDamage + this.f_19796_.m_188501_() * 0.5 * this.damage));
        if (entity instanceof LivingEntity) {
            // A roll of 2 out of 0 to 2 (one chance in three) applies one effect for 100 ticks at
            // amplifier 1; otherwise two other effects are applied for 50 and 60 ticks. Non-living
            // targets take damage but get no effects.
            if (this.f_19796_.m_188503_(3) == 2) {
                ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false));
            } else {
                ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0, false, false));
                ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        Entity entity = this.m_37282_();
        // Removal at the end of this guard happens for entity hits as well as block hits.
        if (!this.f_19853_.f_46443_ && !this.m_213877_()) {
            if (result.m_6662_() == HitResult.Type.BLOCK) {
                Vec3 vec3 = result.m_82450_();
                // The hit point is truncated to block coordinates before the search for open space
                // around it.
                BlockPos hitPos = new BlockPos(vec3);
                BlockPos pos = getPos(hitPos);
                f_19853_.m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
                // Players and other owners get different move calls, and for a player a further
                // state check picks which call is made. If the owner is null, only the block is
                // set.
                if (entity instanceof ServerPlayer) {
                    ServerPlayer serverplayer = (ServerPlayer) entity;
                    if (entity.m_20159_()) {
                        serverplayer.m_142098_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    } else {
                        entity.m_6021_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    }
                } else if (entity != null) {
                    entity.m_6021_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    entity.m_183634_();
                }
            }
            this.m_146870_();
        }
    }

    // Finds a nearby spot with two free blocks stacked, falling back to the given position
    public BlockPos getPos(BlockPos pos) {
        // The loops scan the 27 positions around pos in x, then y, then z order, each starting
        // from -1. The first position whose block and the block above both match the tested block
        // wins, so lower x is favoured.
        for (int x = -1; x <= 1; x++)
            for (int y = -1; y <= 1; y++)
                for (int z = -1; z <= 1; z++) {
                    BlockPos post = new BlockPos(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
                    if (f_19853_.m_8055_(post).m_60713_(Blocks.f_50016_)
                        && f_19853_.m_8055_(post.m_7494_()).m_60713_(Blocks.f_50016_))
                        return post;
                }
        // If no position matches, pos itself is returned unchanged.
        return pos;
    }

    /**
     * The returned packet comes from Forge's NetworkHooks, which carries spawn data for modded
     * entities to clients.
     */
    public Packet<?> m_5654_() {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(this.m_20185_()); // x
        pack.writeDouble(this.m_20186_()); // y
        pack.writeDouble(this.m_20189_()); // z
        pack.writeInt(this.m_19879_()); // entity id
        pack.m_130077_(this.m_20148_()); // uuid
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    
}
