package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's key binding: counts presses and tells whether its key is held. */
public class class_304 {
  /** Every binding, the options' own and the mods', each added as it is made. */
  private static final List<class_304> ALL = new ArrayList<>();

  private final class_3675.class_307 type;
  private final int code;
  private int timesPressed;
  private boolean pressed;

  public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
    this.type = type;
    this.code = code;
    ALL.add(this);
  }

  /** A key or button went down or up: every binding bound to it hears it. */
  static void onKey(class_3675.class_307 type, int code, boolean down) {
    for (class_304 binding : ALL) {
      if (binding.type == type && binding.code == code) {
        binding.pressed = down;
        if (down) binding.timesPressed++;
      }
    }
  }

  /** True once for each press not yet taken. */
  public boolean method_1436() {
    if (timesPressed == 0) return false;
    timesPressed--;
    return true;
  }

  public boolean method_1434() {
    return pressed;
  }
}
