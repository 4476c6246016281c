/*
 * Declares the coordinates HUD module's id, labels and HUD category, with GLFW_KEY_UNKNOWN as its
 * key and no behavior of its own.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class CoordsHudModule extends Module {

    public CoordsHudModule() {
        super("coords-hud", "Coords HUD", "Show coordinates and facing direction.", Category.HUD, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
