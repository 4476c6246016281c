package com.brimemex.hud;

import com.brimemex.Brimemex;
import com.brimemex.mixin.MinecraftClientAccessor;
import com.brimemex.module.Module;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/**
 * Draws in-game HUD elements for the enabled HUD-category modules. Registered
 * as a Fabric {@code HudRenderCallback} listener by {@code BrimemexClient}.
 */
public final class BrimemexHud {
  private BrimemexHud() {}

  /** Entry point registered as the {@code HudRenderCallback.EVENT} listener. */
  public static void render(class_4587 matrices, float tickDelta) {
    class_310 client = class_310.method_1551();
    // Coordinates and facing read the player, so nothing is drawn without one.
    if (client.field_1724 == null) return;
    if (client.field_1690.field_1866) return;

    class_327 text = client.field_1772;
    int sw = client.method_22683().method_4486();
    int sh = client.method_22683().method_4502();

    // Looked up by id string, which must match the module's getId. It is null when absent.
    Module fpsMod = Brimemex.MANAGER.get("fps-display");
    if (fpsMod != null && fpsMod.isEnabled()) {
      int fps = ((MinecraftClientAccessor) client).brimemex$getCurrentFps();
      text.method_1720(matrices, fps + " FPS", 4, 4, 0xFFFF5555);
    }

    Module coordsMod = Brimemex.MANAGER.get("coords-hud");
    if (coordsMod != null && coordsMod.isEnabled()) {
      double x = client.field_1724.method_23317();
      double y = client.field_1724.method_23318();
      double z = client.field_1724.method_23321();
      String coordsLine = String.format("XYZ: %.1f / %.1f / %.1f", x, y, z);
      String facingLine = "Facing: " + facingLabel(client.field_1724.field_6031);
      // The two lines sit 28 and 18 pixels above the bottom edge, 10 apart.
      text.method_1720(matrices, coordsLine, 4, sh - 28, 0xFFCCCCCC);
      text.method_1720(matrices, facingLine, 4, sh - 18, 0xFFAAAAAA);
    }

    Module ksMod = Brimemex.MANAGER.get("keystrokes");
    if (ksMod != null && ksMod.isEnabled()) {
      renderKeystrokes(client, matrices, text, sw, sh);
    }
  }

  // Keystrokes — draws a 3-row grid in the bottom-right corner.

  private static void renderKeystrokes(class_310 client, class_4587 matrices,
       class_327 text, int sw, int sh) {
    final int box = 22;
    final int gap = 2;
    // With box 22 and gap 2: sw - 88 - 6 - 8 = sw - 102, i.e. four boxes, three gaps and an 8-pixel
    // margin, as the bottom row (space, L, R) is four boxes wide.
    final int originX = sw - box * 4 - gap * 3 - 8;
    final int originY = sh - box * 3 - gap * 2 - 8;

    boolean w = client.field_1690.field_1894.method_1434();
    boolean a = client.field_1690.field_1913.method_1434();
    boolean s = client.field_1690.field_1881.method_1434();
    boolean d = client.field_1690.field_1849.method_1434();
    boolean space = client.field_1690.field_1903.method_1434();
    boolean lmb = client.field_1690.field_1886.method_1434();
    boolean rmb = client.field_1690.field_1904.method_1434();

    drawKey(matrices, text, "W", originX + box + gap, originY,                  box, w);
    drawKey(matrices, text, "A", originX,             originY + box + gap,      box, a);
    drawKey(matrices, text, "S", originX + box + gap, originY + box + gap,      box, s);
    drawKey(matrices, text, "D", originX + (box + gap) * 2, originY + box + gap, box, d);
    // The space key spans two boxes plus the gap (46 pixels) under A and S.
    drawKey(matrices, text, "_", originX,             originY + (box + gap) * 2, box * 2 + gap, space);
    drawKey(matrices, text, "L", originX + (box + gap) * 2, originY + (box + gap) * 2, box, lmb);
    drawKey(matrices, text, "R", originX + (box + gap) * 3, originY + (box + gap) * 2, box, rmb);
  }

  private static void drawKey(class_4587 matrices, class_327 text, String label,
      int x, int y, int w, boolean pressed) {
    final int bg = pressed ? 0xAAE02534 : 0xAA1E1E28;
    // Height is always 22 regardless of w. The label is drawn 7 pixels down.
    fill(matrices, x, y, x + w, y + 22, bg);
    int tw = text.method_1727(label);
    // Centred horizontally: for w 22 and a 6-pixel label, x + 8.
    text.method_1720(matrices, label, x + (w - tw) / 2, y + 7, pressed ? 0xFFFFFFFF : 0xFFAAAAAA);
  }

  // Helpers.

  private static void fill(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
    class_332.method_25294(matrices, x1, y1, x2, y2, color);
  }

  private static String facingLabel(float yaw) {
    // Yaw normalized to [0, 360): 0 = south (+Z), 90 = west (-X), 180 = north (-Z), 270 = east (+X).
    yaw = ((yaw % 360) + 360) % 360;
    // South wraps around 0, so it needs both bounds.
    if (yaw >= 315 || yaw < 45) return "South (+Z)";
    if (yaw < 135) return "West (-X)";
    if (yaw < 225) return "North (-Z)";
    return "East (+X)";
  }
}
