// Stand-in for Minecraft's GoalSelector: a mob's prioritized goals, started, ticked and stopped each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {
    }

    /** addGoal: a lower priority number wins over a higher one. */
    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    /** removeGoal: stops the goal if it runs and drops it. */
    public void m_25363_(Goal goal) {
        List<WrappedGoal> removed = new ArrayList<>();
        for (WrappedGoal wrapped : this.availableGoals) {
            if (wrapped.getGoal() == goal) {
                removed.add(wrapped);
            }
        }
        for (WrappedGoal wrapped : removed) {
            if (wrapped.isRunning()) {
                wrapped.m_8041_();
            }
            this.releaseFlags(wrapped);
            this.availableGoals.remove(wrapped);
        }
    }

    /** setControlFlag: a disabled flag stops and blocks every goal that uses it. */
    public void m_25360_(Goal.Flag flag, boolean enabled) {
        if (enabled) {
            this.disabledFlags.remove(flag);
        } else {
            this.disabledFlags.add(flag);
        }
    }

    /** tick: stop goals that may not go on, start goals that may start (best priority first), tick running goals. */
    public void m_25373_() {
        for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals)) {
            if (wrapped.isRunning() && (this.usesDisabledFlag(wrapped) || !wrapped.m_8045_())) {
                wrapped.m_8041_();
                this.releaseFlags(wrapped);
            }
        }
        List<WrappedGoal> byPriority = new ArrayList<>(this.availableGoals);
        // Start candidates are sorted best priority first here. Minecraft's selector walks goals
        // in the order they were added, so a better goal met later can displace one started
        // earlier in the same tick.
        byPriority.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal wrapped : byPriority) {
            if (!wrapped.isRunning() && !this.usesDisabledFlag(wrapped) && this.flagsFreeFor(wrapped)
                    && wrapped.m_8036_()) {
                for (Goal.Flag flag : wrapped.getFlags()) {
                    WrappedGoal holder = this.lockedFlags.get(flag);
                    if (holder != null && holder.isRunning()) {
                        holder.m_8041_();
                        this.releaseFlags(holder);
                    }
                    this.lockedFlags.put(flag, wrapped);
                }
                wrapped.m_8056_();
            }
        }
        for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals)) {
            if (wrapped.isRunning()) {
                wrapped.m_8037_();
            }
        }
    }

    public Set<WrappedGoal> getAvailableGoals() {
        return this.availableGoals;
    }

    public Stream<WrappedGoal> getRunningGoals() {
        return this.availableGoals.stream().filter(WrappedGoal::isRunning);
    }

    private boolean usesDisabledFlag(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.getFlags()) {
            if (this.disabledFlags.contains(flag)) {
                return true;
            }
        }
        return false;
    }

    private boolean flagsFreeFor(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.getFlags()) {
            WrappedGoal holder = this.lockedFlags.get(flag);
            if (holder != null && holder.isRunning() && !holder.canBeReplacedBy(wrapped)) {
                return false;
            }
        }
        return true;
    }

    private void releaseFlags(WrappedGoal wrapped) {
        this.lockedFlags.values().removeIf(holder -> holder == wrapped);
    }
}
