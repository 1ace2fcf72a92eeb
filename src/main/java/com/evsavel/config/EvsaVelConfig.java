/*
 * Holds every user setting as public mutable fields with defaults, and sanitize pulls stored or
 * edited values back into range: reaches into 4.5 up to ReachMath.MAX_REACH, HUD position
 * non-negative, scale and opacity into fixed bands, and colour channels into 0 to 255.
 */
package com.evsavel.config;

import com.evsavel.util.ReachMath;

public final class EvsaVelConfig {
    public boolean extendedPlacementEnabled = true;
    public double placementReach = 16.0;
    public boolean smartAirPlacementEnabled = true;
    public boolean frontPlacementEnabled = true;

    public boolean extendedBreakingEnabled = true;
    public double breakingReach = 16.0;

    public boolean extendedCombatEnabled = true;
    public double combatReach = 6.0;

    public boolean extendedInteractionEnabled = true;
    public double interactionReach = 16.0;

    public boolean hudEnabled = true;
    public int hudX = 12;
    public int hudY = 12;
    public double hudScale = 1.0;
    /**
     * Fraction of 255 that ReachHud uses as the panel background alpha.
     */
    public double hudOpacity = 0.55;
    public boolean hudAllowedInMultiplayer = true;

    public boolean rayIndicatorEnabled = true;
    public int rayRed = 60;
    public int rayGreen = 200;
    public int rayBlue = 255;
    public int rayAlpha = 135;

    public boolean showMultiplayerWarning = true;

    /**
     * Mutates in place and checks nothing else, so values assigned directly stay as given until
     * this runs.
     */
    public void sanitize() {
        this.placementReach = clampReach(this.placementReach);
        this.breakingReach = clampReach(this.breakingReach);
        this.interactionReach = clampReach(this.interactionReach);
        this.combatReach = clampReach(this.combatReach);
        this.hudX = Math.max(0, this.hudX);
        this.hudY = Math.max(0, this.hudY);
        // Same bounds as the HUD scale slider in the config screen.
        this.hudScale = clamp(this.hudScale, 0.65, 2.25);
        this.hudOpacity = clamp(this.hudOpacity, 0.05, 1.0);
        this.rayRed = clampColor(this.rayRed);
        this.rayGreen = clampColor(this.rayGreen);
        this.rayBlue = clampColor(this.rayBlue);
        this.rayAlpha = clampColor(this.rayAlpha);
    }

    private static double clampReach(double value) {
        return clamp(value, 4.5, ReachMath.MAX_REACH);
    }

    private static double clamp(double value, double min, double max) {
        // Inner min applies the ceiling and outer max the floor, e.g. clamp(20, 4.5, 16) gives
        // min(16, 20)=16, then max(4.5, 16)=16; a NaN value passes through unchanged because
        // Math.min and Math.max both return NaN.
        return Math.max(min, Math.min(max, value));
    }

    private static int clampColor(int value) {
        // For example 300 becomes 255 and -5 becomes 0.
        return Math.max(0, Math.min(255, value));
    }
}
