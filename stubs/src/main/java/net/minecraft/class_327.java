package net.minecraft;

/** Stand-in for the game's text renderer: prints each text with its place and colour. */
public class class_327 {
  public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
    System.out.printf("text %d %d %08x %s%n", (int) x, (int) y, color, text);
    return (int) x + method_1727(text);
  }

  /** Six pixels a character, the width of most of the game's glyphs. */
  public int method_1727(String text) {
    return 6 * text.length();
  }
}
