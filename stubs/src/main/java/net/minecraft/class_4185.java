package net.minecraft;

/** Stand-in for the game's button: a labelled box that runs its action when clicked. */
public class class_4185 {
  private final int x, y, width, height;
  private final class_4241 onPress;
  private class_2561 message;

  public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.message = message;
    this.onPress = onPress;
  }

  public void method_25355(class_2561 message) {
    this.message = message;
  }

  void render(class_4587 matrices, class_327 renderer) {
    class_332.method_27534(matrices, renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
  }

  /**
   * The game also requires an active, visible button and plays a sound; this stub does neither.
   */
  boolean click(double mouseX, double mouseY) {
    if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
    onPress.onPress(this);
    return true;
  }

  public interface class_4241 {
    void onPress(class_4185 button);
  }
}
