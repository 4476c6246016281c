/*
 * Tracks a free-look yaw and pitch kept apart from the player's. A key press while enabled copies
 * the player's angles and marks the view active, mouse deltas then move only these stored angles,
 * and release clears the active flag. The getters expose the angles for the camera to apply.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class FreeLookModule extends Module {

    private static final float SENSITIVITY = 0.15f;

    private boolean keyHeld;
    private boolean active;
    private float yaw;
    private float pitch;

    public FreeLookModule() {
        super("freelook", "FreeLook", "Look around without changing movement direction.",
                Category.RENDER, GLFW.GLFW_KEY_L, false, true);
    }

    @Override
    public boolean isHold() {
        return true;
    }

    public void setKeyHeld(boolean held) {
        // Acts only on press and release edges, and exit runs even when disabled. If the player is
        // missing at press time, active stays false until the key is released and pressed again.
        if (held && !keyHeld) {
            if (isEnabled()) {
                enter();
            }
        } else if (!held && keyHeld) {
            exit();
        }
        keyHeld = held;
    }

    public boolean isActive() {
        return active;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void addRotation(double deltaX, double deltaY) {
        // Scaled by 0.15, so a deltaX of 100 turns yaw by 15; yaw is unbounded, while pitch is
        // clamped to plus or minus 90.
        yaw += (float) deltaX * SENSITIVITY;
        pitch += (float) deltaY * SENSITIVITY;
        if (pitch > 90f) {
            pitch = 90f;
        } else if (pitch < -90f) {
            pitch = -90f;
        }
    }

    private void enter() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }
        yaw = client.field_1724.field_6031;
        pitch = client.field_1724.field_5965;
        active = true;
    }

    private void exit() {
        active = false;
    }
}
