// Stand-in for Minecraft's ProjectileUtil: finds what a moving thing would hit first.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    /**
     * getHitResult: what the projectile meets on this tick's path: the nearest entity that passes
     * the filter before the first block, else that block (a miss when there is neither).
     */
    public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.f_19853_;
        Vec3 start = projectile.m_20182_();
        Vec3 motion = projectile.m_20184_();
        HitResult blockHit = level.m_45547_(new ClipContext(start, start.m_82549_(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        Vec3 end = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : start.m_82549_(motion);
        EntityHitResult entityHit = m_37304_(level, projectile, start, end, projectile.m_20191_().m_82369_(motion).m_82400_(1.0D), filter);
        return entityHit != null ? entityHit : blockHit;
    }

    /**
     * getEntityHitResult: of the entities in the search box (other than the shooter) that pass the
     * filter, the one whose box (grown by 0.3) the segment from start to end enters first, with the
     * point where it enters; null when the segment meets none.
     */
    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 start, Vec3 end, AABB searchBox, Predicate<Entity> filter) {
        Entity nearest = null;
        double nearestT = Double.MAX_VALUE;
        for (Entity candidate : level.m_6443_(Entity.class, searchBox, e -> e != shooter && filter.test(e))) {
            double t = entryFraction(candidate.m_20191_().m_82400_(0.3D), start, end);
            if (t >= 0.0D && t < nearestT) {
                nearestT = t;
                nearest = candidate;
            }
        }
        if (nearest == null) {
            return null;
        }
        Vec3 point = start.m_82549_(end.m_82546_(start).m_82490_(nearestT));
        return new EntityHitResult(nearest, point);
    }

    /** Where along start..end (0 to 1) the segment enters the box; 0 if it starts inside, -1 if it misses. */
    private static double entryFraction(AABB box, Vec3 start, Vec3 end) {
        double[] from = {start.f_82479_, start.f_82480_, start.f_82481_};
        double[] delta = {end.f_82479_ - start.f_82479_, end.f_82480_ - start.f_82480_, end.f_82481_ - start.f_82481_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_};
        double[] max = {box.f_82291_, box.f_82292_, box.f_82293_};
        double enter = 0.0D;
        double exit = 1.0D;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-12D) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return -1.0D;
                }
            } else {
                double t1 = (min[axis] - from[axis]) / delta[axis];
                double t2 = (max[axis] - from[axis]) / delta[axis];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
                if (enter > exit) {
                    return -1.0D;
                }
            }
        }
        return enter;
    }
}
