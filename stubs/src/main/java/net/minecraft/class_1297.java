package net.minecraft;

/** Stand-in for the game's entity: position, yaw and pitch, and the mouse turning it. */
public class class_1297 {
  public float field_6031;
  public float field_5965;
  protected double x = 0.5;
  protected double y = 64;
  protected double z = 0.5;

  public double method_23317() {
    return x;
  }

  public double method_23318() {
    return y;
  }

  public double method_23321() {
    return z;
  }

  /** Mouse movement: 0.15 degrees a unit, pitch kept within +-90. */
  public void changeLookDirection(double cursorDeltaX, double cursorDeltaY) {
    field_6031 += (float) cursorDeltaX * 0.15f;
    field_5965 = Math.max(-90f, Math.min(90f, field_5965 + (float) cursorDeltaY * 0.15f));
  }
}
