/*
 * Declares the client-side weather module's id, labels and WORLD category, disabled by default,
 * with GLFW_KEY_UNKNOWN as its key and no logic.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import org.lwjgl.glfw.GLFW;

public class WeatherChangerModule extends Module {

    public WeatherChangerModule() {
        super("weather-changer", "Weather Changer", "Client-side weather — clear rain/snow locally.", Category.WORLD, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }
}
