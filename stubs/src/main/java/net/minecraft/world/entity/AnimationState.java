// Stand-in for Minecraft's AnimationState: whether a vanilla-style animation is playing and since which tick.
package net.minecraft.world.entity;

/**
 * Keeps no elapsed time, unlike the game's.
 */
public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    private long startTick = STOPPED;

    /** start: (re)starts the animation at that tick. */
    public void m_216982_(int tickCount) {
        startTick = tickCount;
    }

    /** startIfStopped: starts it unless it is already playing. */
    public void m_216977_(int tickCount) {
        if (!m_216984_()) {
            m_216982_(tickCount);
        }
    }

    /** stop */
    public void m_216973_() {
        startTick = STOPPED;
    }

    /** isStarted */
    public boolean m_216984_() {
        return startTick != STOPPED;
    }
}
