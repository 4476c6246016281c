package net.minecraft;

/** Stand-in for the game's movement input, set each tick from the held movement keys. */
public class class_744 {
  public float field_3905;
  public float field_3907;
}
