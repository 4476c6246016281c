package net.minecraft;

/** Stand-in for the game's mouse: the wheel moves the hotbar slot. */
public class class_312 {
  public void onMouseScroll(long window, double horizontal, double vertical) {
    class_746 player = class_310.method_1551().field_1724;
    player.selectedSlot = Math.floorMod(player.selectedSlot - (int) Math.signum(vertical), 9);
    System.out.println("hotbar " + player.selectedSlot);
  }
}
