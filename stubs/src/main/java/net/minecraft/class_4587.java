package net.minecraft;

/** Stand-in for the game's matrix stack: the translation and scale applied so far. */
public class class_4587 {
  private double x, y, z;
  private float scaleX = 1f, scaleY = 1f, scaleZ = 1f;

  public void method_22904(double dx, double dy, double dz) {
    x += dx * scaleX;
    y += dy * scaleY;
    z += dz * scaleZ;
  }

  public void method_22905(float sx, float sy, float sz) {
    scaleX *= sx;
    scaleY *= sy;
    scaleZ *= sz;
  }

  @Override
  public String toString() {
    return String.format("translate %.2f %.2f %.2f scale %.2f %.2f %.2f", x, y, z, scaleX, scaleY, scaleZ);
  }
}
