// Stand-in for Minecraft's SmallFireball: a blaze fireball that burns what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.EntityHitResult;

public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.f_20527_, shooter, dx, dy, dz, level);
    }

    public SmallFireball(Level level, double x, double y, double z, double dx, double dy, double dz) {
        super(EntityType.f_20527_, x, y, z, dx, dy, dz, level);
    }

    /** onHitEntity: sets the entity on fire for 5 seconds and deals 5 damage. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_) {
            Entity target = result.m_82443_();
            Entity owner = this.m_37282_();
            // Unlike Minecraft, fire-immune targets are burned and hurt here too, and the fire
            // stays even if the hit fails.
            target.m_20254_(5);
            target.m_6469_(this.m_269291_().m_269390_(this, owner == null ? this : owner), 5.0F);
        }
    }

    /** onHit: any hit uses the fireball up. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }
}
