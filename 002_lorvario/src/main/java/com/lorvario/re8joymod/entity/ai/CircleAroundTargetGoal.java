/*
 * Makes a mob orbit its target on a circle of radius circleDistance. m_8036_ lets the goal run
 * while entity.m_5448_() is non-null, and m_8056_ resets the angle and captures that target. Each
 * m_8037_ call then aims the mob at a point on the circle, drives it at moveSpeed and advances the
 * angle by 3 degrees. A solid block one step toward the target turns the orbit around.
 */
package com.lorvario.re8joymod.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class CircleAroundTargetGoal extends Goal {
    private Mob entity;
    private LivingEntity target;
    private final float circleDistance;
    private final float circleRadius;
    private final float moveSpeed;
    /**
     * Orbit angle in degrees. It is never wrapped, and cos and sin accept any value.
     */
    private float wanderAngle = 0;

    public CircleAroundTargetGoal(Mob entity, float circleDistance, float circleRadius, float moveSpeed) {
        this.entity = entity;
        this.circleDistance = circleDistance;
        this.circleRadius = circleRadius;
        this.moveSpeed = moveSpeed;

    }

    @Override
    public boolean m_8036_() {
        return entity.m_5448_() != null;
    }

    @Override
    public void m_8056_() {
        this.wanderAngle = 0;
        // The target is captured here once, so m_8037_ keeps circling it even if entity.m_5448_()
        // later changes, until m_8056_ runs again.
        this.target = entity.m_5448_();
    }

    @Override
    public void m_8037_() {

        if (this.target == null) {
            return;
        }



        double dx = this.target.m_20185_() - entity.m_20185_();
        double dz = this.target.m_20189_() - entity.m_20189_();
        double distance = Mth.m_14116_((float) (dx * dx + dz * dz));

        dx /= distance;
        dz /= distance;


        // On the first call after m_8056_ the angle is 80, so the aim point sits at about (0.17,
        // 0.98) times circleDistance from the target.
        float angle = wanderAngle + 80F;


        double x = target.m_20185_() + circleDistance * Math.cos(Math.toRadians(angle));
        double z = target.m_20189_() + circleDistance * Math.sin(Math.toRadians(angle));

        double yaw = Math.toDegrees(Math.atan2(z - entity.m_20189_(), x - entity.m_20185_())) - 90;
        entity.m_146922_((float) yaw);

        this.entity.m_21566_().m_24988_(moveSpeed, 1.1F);
        entity.m_7910_(this.moveSpeed);
        this.wanderAngle = wanderAngle + 3F;


        double nextX = this.entity.m_20185_() + (dx * moveSpeed);
        double nextZ = this.entity.m_20189_() + (dz * moveSpeed);

        BlockPos nextPos = new BlockPos(Mth.m_14107_(nextX), Mth.m_14107_(this.entity.m_20186_()), Mth.m_14107_(nextZ));

        // Turn around when the block ahead of the entity at its height is solid
        if (this.entity.m_9236_().m_8055_(nextPos).m_280296_()) {
            // This runs after the +3 step, so a first call goes 0 to 3 to 183 and the next aim
            // point jumps to the far side of the target.
            this.wanderAngle = this.wanderAngle + 180;
        }

    }

}
