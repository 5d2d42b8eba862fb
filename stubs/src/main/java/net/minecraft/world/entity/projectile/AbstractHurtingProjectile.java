// Stand-in for Minecraft's AbstractHurtingProjectile: a fireball-like projectile pushed on by its own steady power, without gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts at (x, y, z); its power is a tenth of a block per tick along (dx, dy, dz). */
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
            double dx, double dy, double dz, Level level) {
        this(type, level);
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length != 0.0D) {
            this.f_36813_ = dx / length * 0.1D;
            this.f_36814_ = dy / length * 0.1D;
            this.f_36815_ = dz / length * 0.1D;
        }
    }

    /** Starts at the shooter, owned by it, flying along (dx, dy, dz). */
    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter,
            double dx, double dy, double dz, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
        this.m_5602_(shooter);
        this.m_19915_(shooter.m_146908_(), shooter.m_146909_());
    }

    /**
     * tick: hits what it meets on this tick's path (the nearest entity before the first block, or
     * that block), then moves by its motion; the motion is kept at 95% and gains the power again.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 start = this.m_20182_();
        Vec3 motion = this.m_20184_();
        Vec3 end = start.m_82549_(motion);
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hit);
        }
        if (this.m_213877_()) {
            return;
        }
        this.m_6034_(end.f_82479_, end.f_82480_, end.f_82481_);
        // The game keeps only 80% of the motion in water; here 95% applies everywhere.
        this.m_20256_(motion.m_82520_(this.f_36813_, this.f_36814_, this.f_36815_).m_82490_(this.m_6884_()));
    }

    /** getInertia: the share of its motion kept each tick. */
    protected float m_6884_() {
        return 0.95F;
    }
}
