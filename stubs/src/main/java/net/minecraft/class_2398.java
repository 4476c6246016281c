package net.minecraft;

/** Stand-in for the game's particle types; a type prints as its field name. */
public final class class_2398 {
  public static final class_2398 field_11207 = new class_2398("field_11207");

  private final String name;

  private class_2398(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
