/*
 * Holds a zoom strength and a smoothed field-of-view multiplier. While the module is enabled and
 * the key is held, the multiplier eases toward 1/zoomFactor; otherwise it eases back to 1. Scroll
 * input changes the strength within fixed bounds.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class ZoomModule extends Module {

    private static final double MIN_FACTOR = 1.5;
    private static final double MAX_FACTOR = 15.0;
    private static final double SCROLL_STEP = 0.5;
    private static final double SMOOTHING = 0.4;
    private static final double SNAP_EPSILON = 0.001;

    private double zoomFactor = 4.0;
    private boolean keyHeld;
    private double currentMultiplier = 1.0;

    public ZoomModule() {
        super("zoom", "Zoom", "Smooth hold-to-zoom. Scroll the mouse wheel to change strength.", Category.RENDER, GLFW.GLFW_KEY_C, false, true);
    }

    @Override
    public boolean isHold() {
        return true;
    }

    public void setKeyHeld(boolean held) {
        this.keyHeld = held;
    }

    public boolean isZooming() {
        return isEnabled() && keyHeld;
    }

    public void adjustFactor(double scrollDelta) {
        // Each scroll unit shifts the factor by 0.5, clamped to 1.5 through 15; from the default
        // 4.0, a delta of 2 gives 5.0.
        zoomFactor += scrollDelta * SCROLL_STEP;
        if (zoomFactor < MIN_FACTOR) {
            zoomFactor = MIN_FACTOR;
        } else if (zoomFactor > MAX_FACTOR) {
            zoomFactor = MAX_FACTOR;
        }
    }

    public double getZoomFactor() {
        return zoomFactor;
    }

    public boolean isModifyingFov() {
        // Stays true after release until the easing returns to within 0.001 of 1, so the zoom-out
        // is still applied.
        return isZooming() || Math.abs(currentMultiplier - 1.0) > SNAP_EPSILON;
    }

    public double updateAndGetMultiplier() {
        double target = isZooming() ? 1.0 / zoomFactor : 1.0;
        // Each call closes 40% of the gap, so the easing speed depends on how often this is
        // called. With factor 4, the target is 0.25 and the multiplier goes 1.0, 0.7, 0.52; once
        // it is within 0.001, it snaps exactly to the target.
        currentMultiplier += (target - currentMultiplier) * SMOOTHING;
        if (Math.abs(currentMultiplier - target) < SNAP_EPSILON) {
            currentMultiplier = target;
        }
        return currentMultiplier;
    }
}
