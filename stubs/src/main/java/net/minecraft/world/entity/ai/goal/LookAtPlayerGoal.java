// Stand-in for Minecraft's LookAtPlayerGoal: a mob now and then looks at the nearest entity of a class for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    protected final float probability;
    protected Entity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188501_() >= this.probability) {
            return false;
        }
        if (this.mob.m_5448_() != null) {
            this.lookAt = this.mob.m_5448_();
            return true;
        }
        // Candidates need not be in the mob's sight in this stub. Minecraft's goal also requires
        // the mob to see the entity it picks.
        List<? extends LivingEntity> candidates = this.mob.f_19853_.m_6443_(this.lookAtType,
                this.mob.m_20191_().m_82377_(this.lookDistance, 3.0D, this.lookDistance),
                candidate -> candidate != this.mob && candidate.m_6084_());
        Entity nearest = null;
        double nearestDistance = (double) (this.lookDistance * this.lookDistance);
        for (LivingEntity candidate : candidates) {
            double distance = this.mob.m_20280_(candidate);
            if (distance <= nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        this.lookAt = nearest;
        return this.lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return this.lookAt != null && this.lookAt.m_6084_() && this.lookTime > 0
                && this.mob.m_20280_(this.lookAt) <= (double) (this.lookDistance * this.lookDistance);
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + this.mob.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        this.lookAt = null;
    }

    @Override
    public void m_8037_() {
        if (this.lookAt != null && this.lookAt.m_6084_()) {
            this.mob.m_21563_().m_24950_(this.lookAt.m_20185_(), this.lookAt.m_20188_(), this.lookAt.m_20189_(),
                    10.0F, 40.0F);
            --this.lookTime;
        }
    }
}
