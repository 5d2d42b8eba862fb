// Stand-in for Minecraft's LargeFireball: a ghast fireball that explodes where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends Fireball {
    private int explosionPower = 1;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        super(EntityType.f_20463_, shooter, dx, dy, dz, level);
        this.explosionPower = explosionPower;
    }

    /** onHit: on the server it explodes with its power and is gone. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            // The game also sets fire with the blast when mob griefing is on; this stub passes no
            // fire flag.
            this.f_19853_.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionPower,
                    Level.ExplosionInteraction.MOB);
            this.m_146870_();
        }
    }

    /** onHitEntity: the entity hit takes 6 damage before the blast. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_) {
            Entity owner = this.m_37282_();
            result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), 6.0F);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("ExplosionPower", (byte) this.explosionPower);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("ExplosionPower")) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }
}
