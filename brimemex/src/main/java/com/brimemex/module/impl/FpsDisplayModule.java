/*
 * Declares the FPS counter HUD module; it passes true for enabled-by-default and GLFW_KEY_UNKNOWN
 * as its key.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class FpsDisplayModule extends Module {

    public FpsDisplayModule() {
        super("fps-display", "FPS Display", "Neat FPS counter in the corner.", Category.HUD, GLFW.GLFW_KEY_UNKNOWN, true, true);
    }
}
