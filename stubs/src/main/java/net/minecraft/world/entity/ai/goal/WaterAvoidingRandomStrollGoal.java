// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: a random stroll that heads for land when the mob is in water.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    protected final float probability;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 0.001F);
    }

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier, float probability) {
        super(mob, speedModifier);
        this.probability = probability;
    }

    @Override
    @Nullable
    protected Vec3 getPosition() {
        if (this.mob.m_20069_()) {
            return this.landPosition(15, 7);
        }
        // Unlike the game, probability is never used here.
        return super.getPosition();
    }
}
