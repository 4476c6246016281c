/*
 * Declares the custom-hand render module and the fixed translation and uniform scale that
 * HeldItemRendererMixin applies to first-person items.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class CustomHandModule extends Module {

    /**
     * The mixin translates before it scales, so these offsets are in unscaled matrix units.
     */
    public static final float OFFSET_X = 0.12f;
    public static final float OFFSET_Y = -0.08f;
    public static final float OFFSET_Z = 0f;
    public static final float SCALE = 0.88f;

    public CustomHandModule() {
        super("custom-hand", "Custom Hand", "Adjust first-person hand/item position.", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
