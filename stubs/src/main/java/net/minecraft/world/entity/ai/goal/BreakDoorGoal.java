// Stand-in for Minecraft's BreakDoorGoal: a walker blocked in its way keeps hitting for a set time when the difficulty allows it.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.util.GoalUtils;

public class BreakDoorGoal extends Goal {
    private static final int DEFAULT_DOOR_BREAK_TIME = 240;

    protected final Mob mob;
    private final Predicate<Difficulty> validDifficulties;
    private final int doorBreakTime;
    protected int breakTime;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
        this(mob, DEFAULT_DOOR_BREAK_TIME, validDifficulties);
    }

    public BreakDoorGoal(Mob mob, int doorBreakTime, Predicate<Difficulty> validDifficulties) {
        this.mob = mob;
        this.doorBreakTime = doorBreakTime;
        this.validDifficulties = validDifficulties;
    }

    @Override
    public boolean m_8036_() {
        return GoalUtils.m_26894_(this.mob) && this.mob.f_19862_
                && this.validDifficulties.test(this.mob.f_19853_.m_46791_());
    }

    @Override
    public boolean m_8045_() {
        return this.breakTime <= this.doorBreakTime && this.mob.f_19862_
                && this.validDifficulties.test(this.mob.f_19853_.m_46791_());
    }

    @Override
    public void m_8056_() {
        this.breakTime = 0;
    }

    @Override
    public void m_8037_() {
        // Only counts ticks; Minecraft also removes the door at the full time.
        ++this.breakTime;
    }

    /** Whether the blocked walker kept hitting for the full break time. */
    public boolean isDoorBroken() {
        return this.breakTime >= this.doorBreakTime;
    }
}
