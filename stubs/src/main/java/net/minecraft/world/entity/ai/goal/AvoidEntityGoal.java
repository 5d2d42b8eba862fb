// Stand-in for Minecraft's AvoidEntityGoal: a mob runs away from the nearest seen entity of a class, faster when it is close.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private static final double FLEE_DISTANCE = 8.0D;
    private static final double SPRINT_DISTANCE_SQR = 49.0D;

    protected final PathfinderMob mob;
    protected final Class<T> avoidClass;
    protected final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    protected T toAvoid;
    private Vec3 fleeTo;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier,
            double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        List<T> candidates = this.mob.f_19853_.m_6443_(this.avoidClass,
                this.mob.m_20191_().m_82377_(this.maxDist, 3.0D, this.maxDist),
                candidate -> candidate != this.mob && candidate.m_6084_() && this.mob.m_142582_(candidate));
        T nearest = null;
        double nearestDistance = (double) (this.maxDist * this.maxDist);
        for (T candidate : candidates) {
            double distance = this.mob.m_20280_(candidate);
            if (distance <= nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        if (nearest == null) {
            return false;
        }
        Vec3 away = this.mob.m_20182_().m_82546_(nearest.m_20182_());
        Vec3 direction = away.m_82556_() < 1.0E-7D ? new Vec3(1.0D, 0.0D, 0.0D) : away.m_82541_();
        this.toAvoid = nearest;
        // The flee spot here is always a point 8 blocks straight away from the threat, with no
        // path check. Minecraft's goal instead picks a random spot away from it, and canUse fails
        // when no spot is found, when that spot is nearer the threat than the mob is, or when no
        // path to it exists.
        this.fleeTo = this.mob.m_20182_().m_82549_(direction.m_82490_(FLEE_DISTANCE));
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.fleeTo.f_82479_, this.fleeTo.f_82480_, this.fleeTo.f_82481_,
                this.walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        this.toAvoid = null;
    }

    @Override
    public void m_8037_() {
        if (this.toAvoid == null) {
            return;
        }
        boolean close = this.mob.m_20280_(this.toAvoid) < SPRINT_DISTANCE_SQR;
        this.mob.m_21573_().m_26517_(close ? this.sprintSpeedModifier : this.walkSpeedModifier);
    }
}
