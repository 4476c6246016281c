package net.minecraft;

/** Stand-in for the game's matrix stack: the translation and scale applied so far. */
public class class_4587 {
  private double x, y, z;
  private float scaleX = 1f, scaleY = 1f, scaleZ = 1f;
  private final java.util.ArrayDeque<double[]> saved = new java.util.ArrayDeque<>();

  /** Push: keeps the current state for the matching pop. */
  public void method_22903() {
    saved.push(new double[] {x, y, z, scaleX, scaleY, scaleZ});
  }

  /** Pop: goes back to the state of the last push. */
  public void method_22909() {
    double[] s = saved.pop();
    x = s[0];
    y = s[1];
    z = s[2];
    scaleX = (float) s[3];
    scaleY = (float) s[4];
    scaleZ = (float) s[5];
  }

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
