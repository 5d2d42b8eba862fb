/*
 * Thrown projectile used as a player's grappling hook and as a spit shot fired by the mod's
 * monsters. An entity hit deals a base damage picked by the target's type, plus a random bonus
 * scaled by the damage field, and then applies one of two random sets of effects. A block hit on
 * the server looks for an open spot near the hit, sets Blocks.f_50033_ there and moves the thrower
 * to it. After any hit on the server the projectile removes itself, so each throw acts once.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class GrapplehookEntity extends ThrowableItemProjectile {
    /**
     * Scales only the random bonus on entity hits; each constructor sets it to 6, 3 or the given
     * power.
     */
    public double damage;
    private int ticksInGround;

    private static final EntityDataAccessor<Integer> ID_EFFECT_COLOR = SynchedEntityData.m_135353_(GrapplehookEntity.class, EntityDataSerializers.f_135028_);

    public GrapplehookEntity(EntityType<?> entityIn, Level level) {
        super((EntityType<? extends ThrowableItemProjectile>) entityIn, level);
        this.damage = 6;
    }

    public GrapplehookEntity(Level world, LivingEntity entity) {
        super(EntityInit.GRAPPLE.get(), entity, world);
        this.damage = 6;
    }

    /**
     * Shot for EntityMoreau3, using the MOSPITTER entity type and a bonus scale of 3.
     */
    public GrapplehookEntity(Level world, EntityMoreau3 parentEntity, double x, double y, double z, float power) {
        super(EntityInit.MOSPITTER.get(), parentEntity, world);
        this.damage = 3;
    }

    /**
     * Shot for EntityMuHeisen; the bonus scale comes from power.
     */
    public GrapplehookEntity(Level world, EntityMuHeisen parentEntity, double x, double y, double z, float power) {
        super(EntityInit.MOSPITTER.get(), parentEntity, world);
        this.damage = power;
    }

    protected Item m_7881_() {
        return ItemInit.MOSPITTER.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // This local shadows the field; the base damage comes only from the target checks below.
        int damage = 6;
        if (entity instanceof IronGolem || entity instanceof Ravager) {
            damage = 10;
        }

        if (entity instanceof EnderDragon || entity instanceof WitherBoss) {
            damage = 11;
        }

        // The checks run in order, so a later match overrides an earlier one; these mod entities
        // always get a base of 4.
        if (entity instanceof EntityMoreau || entity instanceof EntityHeisen || entity instanceof  EntityDimi2 || entity instanceof EntityMiranda2) {
            damage = 4;
        }

        // Total = base + r * 0.5 * field, with r in [0, 1). A base of 6, a field of 6 and r = 0.5
        // give 7.5.
        entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), (float)((float)damage + this.f_19796_.m_188501_() * 0.5 * this.damage));
        if (entity instanceof LivingEntity)
        {
            // nextInt(3) == 2 is a 1-in-3 chance of the 100-tick, level-1 effect; otherwise two
            // shorter effects are applied together.
            if (this.f_19796_.m_188503_(3) == 2)
            {
                ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false));
            }
            else
            {
                ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0, false, false));
                ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        Entity entity = this.m_19749_();

        // Runs only on the server side (f_46443_ false) and only while the projectile has not
        // already been removed.
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            if (result.m_6662_() == HitResult.Type.BLOCK) {
                result.m_82450_();
                BlockPos pos1 = ((BlockHitResult) result).m_82425_();
                // Moves the hit to a nearby spot where the block and the block above it are both
                // open.
                BlockPos pos = getPos(pos1);

                {
                    // Flag 3 updates neighbours and sends the change to clients.
                    this.m_9236_().m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
                    // The thrower is moved to integer block coordinates, which is the corner of
                    // the spot and not its centre; players take a different call when m_20159_ is
                    // true.
                    if (entity instanceof ServerPlayer serverplayer) {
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
            }

            // Reached after both block and entity hits, so the projectile never acts twice.
            this.m_146870_();
        }
    }

    /**
     * Scans the 27 cells of the 3x3x3 cube around pos, running z fastest, then y, then x, from the
     * -1 corner, and returns the first cell where that block and the one above are both
     * Blocks.f_50016_. It falls back to pos. For a hit at (10, 64, 10) the first cell checked is
     * (9, 63, 9).
     */
    public net.minecraft.core.BlockPos getPos(net.minecraft.core.BlockPos pos) {
        for (int x = -1; x <= 1; ++x) {
            for (int y = -1; y <= 1; ++y) {
                for (int z = -1; z <= 1; ++z) {
                    net.minecraft.core.BlockPos pos1 = new net.minecraft.core.BlockPos(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
                    if (this.m_9236_().m_8055_(pos1).m_60713_(Blocks.f_50016_) && this.m_9236_().m_8055_(pos1.m_7494_()).m_60713_(Blocks.f_50016_)) {
                        return pos1;
                    }
                }
            }
        }

        return pos;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        FriendlyByteBuf pack = new FriendlyByteBuf(Unpooled.buffer());
        pack.writeDouble(this.m_20185_());
        pack.writeDouble(this.m_20186_());
        pack.writeDouble(this.m_20189_());
        pack.writeInt(this.m_19879_());
        pack.m_130077_(this.m_20148_());
        // Forge's spawning packet lets the client create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
