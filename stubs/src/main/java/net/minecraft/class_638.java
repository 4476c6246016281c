package net.minecraft;

/** Stand-in for the game's client world; its particles are printed as they come. */
public class class_638 extends class_1937 {
  void tick() {
    timeOfDay++;
  }

  public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) {
    System.out.printf("particle %s %.2f %.2f %.2f %.2f %.2f %.2f%n", type, x, y, z, vx, vy, vz);
  }
}
