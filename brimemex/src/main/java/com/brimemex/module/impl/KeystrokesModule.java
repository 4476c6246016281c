/*
 * Declares the keystrokes HUD module's id, labels and category, disabled by default with
 * GLFW_KEY_UNKNOWN as its key, and no logic.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class KeystrokesModule extends Module {

    public KeystrokesModule() {
        super("keystrokes", "Keystrokes", "Overlay of WASD and mouse presses.", Category.HUD, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
