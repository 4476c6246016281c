/*
 * Declares the client-side time module and the constant 6000 that WorldMixin returns from
 * getTimeOfDay when the override applies.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class TimeChangerModule extends Module {

    public static final long FIXED_TIME = 6000L;

    public TimeChangerModule() {
        super("time-changer", "Time Changer", "Client-side time of day (yours only).", Category.WORLD, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
