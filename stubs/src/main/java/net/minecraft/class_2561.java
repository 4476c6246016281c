package net.minecraft;

/** Stand-in for the game's text: plain words plus formatting codes. */
public class class_2561 {
  private final String text;
  protected String codes = "";

  protected class_2561(String text) {
    this.text = text;
  }

  public String getString() {
    return text;
  }

  /** The text with its formatting codes in front, as it is printed. */
  @Override
  public String toString() {
    return codes + text;
  }
}
