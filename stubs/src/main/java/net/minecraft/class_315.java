package net.minecraft;

import org.lwjgl.glfw.GLFW;

/** Stand-in for the game's options: gamma, FOV, view distance, HUD hidden and the movement keys. */
public class class_315 {
  /**
   * These are fixed defaults here; the game loads its options from its options file.
   */
  public double field_1840 = 0.5;
  public double fov = 70;
  public int viewDistance = 12;
  public boolean field_1866;

  public final class_304 field_1894 = key("key.forward", GLFW.GLFW_KEY_W);
  public final class_304 field_1913 = key("key.left", GLFW.GLFW_KEY_A);
  public final class_304 field_1881 = key("key.back", GLFW.GLFW_KEY_S);
  public final class_304 field_1849 = key("key.right", GLFW.GLFW_KEY_D);
  public final class_304 field_1903 = key("key.jump", GLFW.GLFW_KEY_SPACE);
  public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay");
  public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");

  private static class_304 key(String id, int code) {
    return new class_304(id, class_3675.class_307.field_1668, code, "key.categories.movement");
  }
}
