package net.minecraft;

/** Stand-in for the game's lightmap: prints the gamma it is built with. */
public class class_765 {
  public void update(float delta) {
    double gamma = class_310.method_1551().field_1690.field_1840;
    System.out.printf("gamma %.2f%n", gamma);
  }
}
