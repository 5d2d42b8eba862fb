// Stand-in for Minecraft's Goal: one behaviour of a mob that a GoalSelector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    /** canUse: whether the goal may start now. */
    public abstract boolean m_8036_();

    /** canContinueToUse: whether a running goal keeps running; by default the start condition. */
    public boolean m_8045_() {
        return this.m_8036_();
    }

    /** isInterruptable: whether a goal of better priority may take this goal's flags. */
    public boolean m_6767_() {
        return true;
    }

    /** start */
    public void m_8056_() {
    }

    /** stop */
    public void m_8041_() {
    }

    /** tick */
    public void m_8037_() {
    }

    /** setFlags: the controls (move, look, jump, target) this goal takes while it runs. */
    public void m_7021_(EnumSet<Goal.Flag> newFlags) {
        this.flags.clear();
        this.flags.addAll(newFlags);
    }

    public EnumSet<Goal.Flag> getFlags() {
        return this.flags;
    }

    /**
     * reducedTickDelay: the stand-in selector ticks every goal every game tick, so a delay in
     * ticks stays as given (never below zero).
     */
    protected static int m_186073_(int ticks) {
        // Minecraft halves the delay, rounding up.
        return Math.max(0, ticks);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
