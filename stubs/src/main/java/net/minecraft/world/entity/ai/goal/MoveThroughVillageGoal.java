// Stand-in for Minecraft's MoveThroughVillageGoal: now and then (only at night if asked) the mob walks to a spot within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.PathfinderMob;

public class MoveThroughVillageGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean onlyAtNight;
    private final int distanceToPoi;
    private final BooleanSupplier canDealWithDoors;

    public MoveThroughVillageGoal(PathfinderMob mob, double speedModifier, boolean onlyAtNight, int distanceToPoi,
            BooleanSupplier canDealWithDoors) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.onlyAtNight = onlyAtNight;
        this.distanceToPoi = distanceToPoi;
        this.canDealWithDoors = canDealWithDoors;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.onlyAtNight && this.mob.f_19853_.m_46461_()) {
            return false;
        }
        return this.mob.m_217043_().m_188503_(120) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        int range = Math.max(1, this.distanceToPoi) * 4;
        // Any random spot is chosen here. Minecraft's goal walks only to a village point of
        // interest, and only while the mob is in a village.
        double dx = this.mob.m_217043_().m_188503_(2 * range + 1) - range;
        double dz = this.mob.m_217043_().m_188503_(2 * range + 1) - range;
        this.mob.m_21573_().m_26519_(this.mob.m_20185_() + dx, this.mob.m_20186_(), this.mob.m_20189_() + dz,
                this.speedModifier);
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    /** Whether the mob may open or break doors on its way. */
    public boolean canDealWithDoors() {
        return this.canDealWithDoors.getAsBoolean();
    }
}
