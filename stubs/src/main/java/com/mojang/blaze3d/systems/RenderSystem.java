package com.mojang.blaze3d.systems;

import net.minecraft.class_4493;

/** Stand-in for the game's render system: keeps the fog settings that each frame prints. */
public final class RenderSystem {
  private static class_4493.class_1028 fogMode;
  private static float fogDensity = 1f;
  private static float fogStart;
  private static float fogEnd;

  private RenderSystem() {}

  public static void fogMode(class_4493.class_1028 mode) {
    fogMode = mode;
  }

  public static void fogDensity(float density) {
    fogDensity = density;
  }

  public static void fogStart(float start) {
    fogStart = start;
  }

  public static void fogEnd(float end) {
    fogEnd = end;
  }

  /** The fog as the frame prints it: mode, density, start, end. */
  public static String describeFog() {
    return String.format("fog %s %.2f %.2f %.2f", fogMode, fogDensity, fogStart, fogEnd);
  }
}
