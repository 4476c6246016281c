package net.minecraft;

/** Stand-in for the game's text formatting; prints as its section-sign code. */
public enum class_124 {
  field_1060('a'), field_1061('c'), field_1063('8'), field_1067('l'), field_1080('7');

  private final char code;

  class_124(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
