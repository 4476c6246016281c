package net.minecraft;

/** Stand-in for the game's drawing helper: prints each fill and centred text. */
public class class_332 {
  public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
    System.out.printf("fill %d %d %d %d %08x%n", x1, y1, x2, y2, color);
  }

  public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
    renderer.method_1720(matrices, text.toString(), centerX - renderer.method_1727(text.getString()) / 2, y, color);
  }
}
