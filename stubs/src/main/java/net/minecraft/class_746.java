package net.minecraft;

/** Stand-in for the game's client player: its movement input and hotbar slot. */
public class class_746 extends class_1297 {
  public final class_744 field_3913 = new class_744();
  public int selectedSlot;
}
