/*
 * Produces a swing curve over a cycle of 20 calls to getSwingProgress. The curve rises from 0 to
 * 1, holds at 1, then falls with a small sine bounce, and it returns to 0 on the 20th call.
 * doSwing restarts the cycle.
 */
package com.lorvario.re8joymod.event;

public class CustomArmAnimation {

    private static final int SWING_PERIOD = 20;
    private static final float SWING_CENTER_START = 0.2F;
    private static final float SWING_CENTER_END = 0.8F;
    private static final float SWING_REBOUND_PERIOD = 0.5F;
    private static final float SWING_REBOUND_DISTANCE = 0.2F;

    private int current;
    private float swingProgress;
    private float reboundProgress;

    public CustomArmAnimation() {
        this.current = 0;
        this.swingProgress = 0F;
        this.reboundProgress = -1F;
    }

    public void doSwing() {
        this.current = 0;
        this.swingProgress = 0F;
        this.reboundProgress = -1F;
    }

    public float getSwingProgress(float partialTicks) {

        this.current++;
        // Time advances one step per call, so the call rate sets the speed; current 4 gives
        // exactly 0.2, the end of the rise, at progress 1.
        float currentSwingProgress = (float) this.current / (float) SWING_PERIOD;

        if (this.current >= SWING_PERIOD) {
            this.current = 0;
            this.swingProgress = 0F;
            // The wrap sets rebound to 0, not -1, so only doSwing makes the next rebound phase
            // start from zero.
            this.reboundProgress = 0F;
            return 0F;
        }
        if (currentSwingProgress <= SWING_CENTER_START) {
            this.swingProgress = currentSwingProgress / SWING_CENTER_START;
        } else if (currentSwingProgress < SWING_CENTER_END) {
            this.swingProgress = 1F;
        } else {
            float reboundLength = currentSwingProgress - SWING_CENTER_END;
            if (this.reboundProgress < 0F) {
                this.reboundProgress = 0F;
            } else if (this.reboundProgress + partialTicks > SWING_REBOUND_PERIOD) {
                this.reboundProgress = SWING_REBOUND_PERIOD;
            } else {
                this.reboundProgress += partialTicks;
            }
            // Rebound is clamped at 0.5, where sin(pi) ends the bounce; for example, current 17
            // with rebound 0.3 gives 1 - 0.05/0.6 + 0.19 ≈ 1.11.
            float reboundProgressRad = (float) Math.PI * (this.reboundProgress / SWING_REBOUND_PERIOD);
            float rebound = (float) Math.sin(reboundProgressRad) * SWING_REBOUND_DISTANCE;
            this.swingProgress = 1F - (reboundLength / (SWING_CENTER_END - SWING_CENTER_START)) + rebound;
        }
        return this.swingProgress;
    }
}
