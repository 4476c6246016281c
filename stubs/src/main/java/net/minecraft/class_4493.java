package net.minecraft;

/** Stand-in for the game's GL state manager: its fog modes. */
public class class_4493 {
  public enum class_1028 {
    field_5097
  }
}
