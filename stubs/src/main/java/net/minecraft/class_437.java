package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen: its size, its buttons, and pausing the game while open. */
public class class_437 extends class_332 {
  public int field_22789;
  public int field_22790;
  protected class_327 field_22793;
  private final List<class_4185> buttons = new ArrayList<>();

  /** The title is only narrated in the game, which this stand-in does not do. */
  protected class_437(class_2561 title) {
  }

  /** Called as the screen opens; the screen lays itself out in method_25426. */
  void init(class_310 client, int width, int height) {
    field_22789 = width;
    field_22790 = height;
    field_22793 = client.field_1772;
    buttons.clear();
    method_25426();
  }

  protected void method_25426() {
  }

  protected <T extends class_4185> T method_25411(T button) {
    buttons.add(button);
    return button;
  }

  public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    for (class_4185 button : buttons) button.render(matrices, field_22793);
  }

  /** The dimmed world behind an in-game screen. */
  public void method_25420(class_4587 matrices) {
    method_25294(matrices, 0, 0, field_22789, field_22790, 0xC0101010);
  }

  public boolean method_25421() {
    return true;
  }

  void click(double mouseX, double mouseY) {
    for (class_4185 button : buttons) {
      if (button.click(mouseX, mouseY)) return;
    }
  }
}
