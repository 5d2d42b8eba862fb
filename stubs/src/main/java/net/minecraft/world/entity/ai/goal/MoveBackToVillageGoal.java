// Stand-in for Minecraft's MoveBackToVillageGoal: a random stroll back toward the mob's home area, if it has one.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class MoveBackToVillageGoal extends RandomStrollGoal {
    public MoveBackToVillageGoal(PathfinderMob mob, double speedModifier, boolean checkNoActionTime) {
        // Ignores checkNoActionTime; Minecraft passes it on.
        super(mob, speedModifier, 10);
    }

    @Override
    public boolean m_8036_() {
        return !this.mob.m_21533_() && super.m_8036_();
    }

    @Override
    @Nullable
    protected Vec3 getPosition() {
        return this.landPosition(10, 7);
    }
}
