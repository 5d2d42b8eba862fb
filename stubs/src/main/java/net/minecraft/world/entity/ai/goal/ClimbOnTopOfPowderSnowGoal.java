// Stand-in for Minecraft's ClimbOnTopOfPowderSnowGoal: a mob sunk in powder snow climbs up out of it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ClimbOnTopOfPowderSnowGoal extends Goal {
    private final Mob mob;
    private final Level level;

    public ClimbOnTopOfPowderSnowGoal(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.f_146808_ && this.mob.f_19853_ == this.level;
    }

    @Override
    public void m_8037_() {
        // Pushes velocity up; Minecraft calls the jump control.
        this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
    }
}
