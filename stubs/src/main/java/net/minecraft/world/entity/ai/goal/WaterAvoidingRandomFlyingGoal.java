// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal: a flyer's random stroll, which may also climb or sink.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    @Nullable
    protected Vec3 getPosition() {
        if (this.mob.m_20069_()) {
            return super.getPosition();
        }
        return this.randomOffset(8, 7);
    }
}
