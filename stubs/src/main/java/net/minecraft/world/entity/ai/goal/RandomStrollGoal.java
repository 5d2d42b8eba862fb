// Stand-in for Minecraft's RandomStrollGoal: an idle mob now and then walks to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected int interval;
    private boolean forceTrigger;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_20160_()) {
            return false;
        }
        // The game also refuses after 100 ticks without action; this stub skips that check.
        if (!this.forceTrigger && this.mob.m_217043_().m_188503_(Math.max(1, this.interval)) != 0) {
            return false;
        }
        Vec3 position = this.getPosition();
        if (position == null) {
            return false;
        }
        this.wantedX = position.f_82479_;
        this.wantedY = position.f_82480_;
        this.wantedZ = position.f_82481_;
        this.forceTrigger = false;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_() && !this.mob.m_20160_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    /** trigger: the next check starts a stroll without waiting for the random interval. */
    public void m_25751_() {
        this.forceTrigger = true;
    }

    /** A random spot on standable ground up to 10 blocks away horizontally and 7 vertically. */
    @Nullable
    protected Vec3 getPosition() {
        return landPosition(10, 7);
    }

    /**
     * A random spot on standable ground, as the game's land positions are found: of ten tries, the
     * first drawn spot over a solid-faced block, moved up out of solid blocks and not in a fluid;
     * its bottom centre, else none.
     */
    @Nullable
    protected Vec3 landPosition(int horizontal, int vertical) {
        Level level = this.mob.f_19853_;
        for (int tries = 0; tries < 10; tries++) {
            BlockPos pos = new BlockPos(this.randomOffset(horizontal, vertical));
            if (!level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)) {
                continue;
            }
            while (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
                pos = pos.m_7494_();
            }
            if (!level.m_8055_(pos).m_60767_().m_76332_()) {
                return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
            }
        }
        return null;
    }

    protected Vec3 randomOffset(int horizontal, int vertical) {
        double dx = this.mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
        double dy = this.mob.m_217043_().m_188503_(2 * vertical + 1) - vertical;
        double dz = this.mob.m_217043_().m_188503_(2 * horizontal + 1) - horizontal;
        return new Vec3(this.mob.m_20185_() + dx, this.mob.m_20186_() + dy, this.mob.m_20189_() + dz);
    }
}
