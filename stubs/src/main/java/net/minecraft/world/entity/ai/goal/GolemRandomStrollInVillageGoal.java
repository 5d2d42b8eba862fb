// Stand-in for Minecraft's GolemRandomStrollInVillageGoal: a golem's random stroll, kept near where it stands.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class GolemRandomStrollInVillageGoal extends RandomStrollGoal {
    public GolemRandomStrollInVillageGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier, 240);
    }

    @Override
    @Nullable
    protected Vec3 getPosition() {
        // No village aim, unlike Minecraft.
        return this.landPosition(10, 7);
    }
}
