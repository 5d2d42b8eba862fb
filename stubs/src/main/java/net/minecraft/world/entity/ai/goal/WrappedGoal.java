// Stand-in for Minecraft's WrappedGoal: a goal in a GoalSelector with its priority and running state.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal getGoal() {
        return this.goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isRunning() {
        return this.running;
    }

    /** Whether the other goal may take over this one's flags. */
    public boolean canBeReplacedBy(WrappedGoal other) {
        return this.m_6767_() && other.getPriority() < this.getPriority();
    }

    @Override
    public boolean m_8036_() {
        return this.goal.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return this.goal.m_8045_();
    }

    @Override
    public boolean m_6767_() {
        return this.goal.m_6767_();
    }

    @Override
    public void m_8056_() {
        if (!this.running) {
            this.running = true;
            this.goal.m_8056_();
        }
    }

    @Override
    public void m_8041_() {
        if (this.running) {
            this.running = false;
            this.goal.m_8041_();
        }
    }

    @Override
    public void m_8037_() {
        this.goal.m_8037_();
    }

    @Override
    public void m_7021_(EnumSet<Goal.Flag> newFlags) {
        this.goal.m_7021_(newFlags);
    }

    @Override
    public EnumSet<Goal.Flag> getFlags() {
        return this.goal.getFlags();
    }
}
