/*
 * Declares the FullBright render module, enabled by default with GLFW_KEY_Y as its key, and
 * publishes 16.0 as its gamma constant.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class FullBrightModule extends Module {

    public static final double FULLBRIGHT_GAMMA = 16.0;

    public FullBrightModule() {
        super("fullbright", "FullBright", "Maximum world brightness — see in dark caves without torches.", Category.RENDER, GLFW.GLFW_KEY_Y, true, true);
    }
}
