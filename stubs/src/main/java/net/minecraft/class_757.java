package net.minecraft;

/** Stand-in for the game's renderer: the field of view from the options. */
public class class_757 {
  public double getFov(class_4184 camera, float tickDelta, boolean changingFov) {
    return class_310.method_1551().field_1690.fov;
  }
}
