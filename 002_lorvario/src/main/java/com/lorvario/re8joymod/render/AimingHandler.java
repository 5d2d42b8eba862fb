/*
 * Lazily creates one shared instance on the first get() call and exposes its aim-down-sights
 * progress.
 */
package com.lorvario.re8joymod.render;

public class AimingHandler {

    private static AimingHandler instance;

    public static AimingHandler get() {
        if(instance == null) {
            instance = new AimingHandler();
        }
        return instance;
    }

    private boolean aiming = false;
    /**
     * As an unset double field it reads 0.0 until assigned.
     */
    private double normalisedAdsProgress;

    private AimingHandler() {}

    public double getNormalisedAdsProgress() {
        return normalisedAdsProgress;
    }

}
