/*
 * Spawns a particle at the player's position every third counted tick while movement input is
 * given. The counter advances only when both the player and the world exist. A tick that lands on
 * a multiple of three with no input is skipped and not retried on the next tick.
 */
package com.brimemex.module.impl;

import com.brimemex.module.Category;
import com.brimemex.module.Module;

import net.minecraft.class_2398;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class TrailsModule extends Module {

    private static final int SPAWN_INTERVAL = 3;

    private int tickCounter;

    public TrailsModule() {
        super("trails", "Trails", "Cosmetic particle trails behind the player.", Category.WORLD, GLFW.GLFW_KEY_UNKNOWN, false, true);
    }

    @Override
    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }
        tickCounter++;
        if (tickCounter % SPAWN_INTERVAL != 0) {
            return;
        }
        // Only spawn while the player is giving movement input
        if (client.field_1724.field_3913.field_3905 == 0f && client.field_1724.field_3913.field_3907 == 0f) {
            return;
        }

        double x = client.field_1724.method_23317();
        double y = client.field_1724.method_23318() + 0.15;
        double z = client.field_1724.method_23321();
        // The arguments are the particle type class_2398.field_11207, the position raised 0.15
        // above the y from method_23318, and motion 0, 0.02, 0.
        client.field_1687.method_8406(class_2398.field_11207, x, y, z, 0.0, 0.02, 0.0);
    }
}
