// Stand-in for Minecraft's ThrowableProjectile: a thrown projectile that flies on its motion, slows, falls and hits the first entity or block in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    /** Starts just below the shooter's eyes, owned by the shooter. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    /**
     * tick: looks for an entity along this tick's path, up to the first block on it, and hits the
     * nearest one, or else that block; if the projectile is still there it moves by its motion,
     * which then loses 1% and falls by the gravity.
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
        // Minecraft slows by 0.8 in water; this stub always keeps 99%.
        Vec3 slowed = motion.m_82490_(0.99D);
        if (!this.m_20068_()) {
            slowed = slowed.m_82520_(0.0D, -this.m_7139_(), 0.0D);
        }
        this.m_20256_(slowed);
    }

    /** getGravity: how much the downward motion grows each tick. */
    protected float m_7139_() {
        return 0.03F;
    }
}
