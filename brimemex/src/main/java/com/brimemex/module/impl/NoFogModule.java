/*
 * Declares the No Fog render module's id, labels and category, disabled by default with
 * GLFW_KEY_UNKNOWN as its key, and no logic.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class NoFogModule extends Module {

    public NoFogModule() {
        super("nofog", "No Fog", "Removes distance fog for a cleaner view.", Category.RENDER, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
