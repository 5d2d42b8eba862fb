package com.lorvario.re8joymod.events;

/**
 * Turns a per-call counter into a swing curve. The item ramps in, holds at the centre, then eases
 * back with a small sine-shaped rebound.
 */
@SuppressWarnings("WeakerAccess")
public class CustomArmAnimation {
    private static final int SWING_PERIOD = 20;
    private static final float SWING_CENTER_OFFSET = 0.2F;

    private static final float SWING_CENTER_START = SWING_CENTER_OFFSET;
    /**
     * With an offset of 0.2, the ramp covers calls 1 to 4 and the hold lasts until call 16, where
     * progress reaches 0.8.
     */
    private static final float SWING_CENTER_END = 1 - SWING_CENTER_OFFSET;

    /**
     * The rebound period is 0.5 and its peak adds 0.2 to the progress.
     */
    private static final float SWING_REBOUND_PERIOD = SWING_CENTER_OFFSET * 2.5F;
    private static final float SWING_REBOUND_DISTANCE = SWING_CENTER_OFFSET * 1.0F;

    private int current = 0;
    private float swingProgress = 0;
    private float reboundProgress = -1;

    /**
     * Must be called whenever a new swing animation started
     */
    public void doSwing() {
        current = 0;
        swingProgress = 0;
        reboundProgress = -1;
    }

    /**
     * Calculate the next swing animation position
     * @param partialTick: delta partial ticks
     * @return current swing progress
     */
    public float getSwingProgress(final float partialTick) {
        // Advances one step per call, so each call counts as one frame of the 20-step swing.
        current++;
        float currentSwingProgress = (float)current / (float)SWING_PERIOD;

        // Swing animation has been complete when current >= SWING_PERIOD:
        if (current >= SWING_PERIOD) {
            // At call 20 the animation stops and returns 0, which puts the item back at its
            // resting position.
            current = 0;
            swingProgress = 0;
            reboundProgress = 0;
            return 0.0F;
        }

        // Animate swing progress:
        if (currentSwingProgress <= SWING_CENTER_START) {
            // Initial part - moving to the center position:
            swingProgress = currentSwingProgress / SWING_CENTER_START;
        } else if (currentSwingProgress < SWING_CENTER_END) {
            // Staying in the center for a while:
            swingProgress = 1.0F;
        } else {
            // Slightly rebounding up:
            float reboundLength = currentSwingProgress - SWING_CENTER_END; // How far over this center we got
            if (reboundProgress < 0) {
                // First rebound step - start from zero:
                reboundProgress = 0.0F;
            } else if (reboundProgress + partialTick > SWING_REBOUND_PERIOD) {
                // Keep the rebound from going past its period:
                reboundProgress = SWING_REBOUND_PERIOD;
            } else {
                // Advance the rebound by the current delta partial tick value:
                reboundProgress += partialTick;
            }
            float reboundProgressRad = (float)Math.PI * (reboundProgress / SWING_REBOUND_PERIOD); // Rebound progress in radians
            float rebound = (float)Math.sin(reboundProgressRad) * SWING_REBOUND_DISTANCE; // Rebound value

            // For example, at call 17 the rebound length is 0.05, so progress is 1 - 0.05/0.6 ≈
            // 0.917 plus the sine rebound.
            swingProgress = 1 - reboundLength / (SWING_CENTER_END - SWING_CENTER_START) + rebound;
        }

        return swingProgress;
    }
}
