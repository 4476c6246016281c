/*
 * Builds a three-column toggle menu for the RENDER, HUD and WORLD categories: method_25426 lays
 * out one column-wide button per module from Brimemex.MANAGER.byCategory, and method_25394 draws
 * the backdrop, title, hint line and column headers before the buttons. Clicking a button toggles
 * its module through toggleAndSave and rebuilds that button's label, so the text and colour follow
 * the new state. Header centres are computed during layout and stored in headerCenterX, so layout
 * must run before the first draw.
 */
package com.brimemex.gui;

import com.brimemex.Brimemex;
import com.brimemex.module.Category;
import com.brimemex.module.Module;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

/**
 * Brimemex's click-menu. Lists modules in three category columns; each row is a
 * toggle button. Modules that are not implemented yet show a {@code (TODO)} tag
 * and a dark grey tint so they're instantly distinguishable from working modules.
 */
public class BrimemexMenuScreen extends class_437 {
  private static final int COLUMN_WIDTH = 172;
  private static final int COLUMN_GAP = 16;
  private static final int ROW_HEIGHT = 22;
  private static final int HEADER_Y = 44;
  private static final int FIRST_ROW_Y = 58;

  private static final Category[] COLUMNS = {Category.RENDER, Category.HUD, Category.WORLD};
  private final int[] headerCenterX = new int[COLUMNS.length];

  public BrimemexMenuScreen() {
    super(new class_2585("Brimemex"));
  }

  @Override
  protected void method_25426() {
    // With three columns this is 3*172 + 2*16 = 548; on an 854-wide screen startX = (854-548)/2 =
    // 153, so the columns start at 153, 341 and 529.
    int totalWidth = COLUMNS.length * COLUMN_WIDTH + (COLUMNS.length - 1) * COLUMN_GAP;
    int startX = (this.field_22789 - totalWidth) / 2;

    for (int i = 0; i < COLUMNS.length; i++) {
      int x = startX + i * (COLUMN_WIDTH + COLUMN_GAP);
      headerCenterX[i] = x + COLUMN_WIDTH / 2;

      // Rows start at 58 and step 22, which leaves 2 pixels between the 20-pixel-high buttons.
      int y = FIRST_ROW_Y;
      List<Module> modules = Brimemex.MANAGER.byCategory(COLUMNS[i]);
      for (Module module : modules) {
        class_4185 toggle = new class_4185(
            x,
            y,
            COLUMN_WIDTH,
            20,
            buildLabel(module),
            button -> {
              // The loop's module is captured, so each button toggles its own module and relabels
              // only itself.
              Brimemex.MANAGER.toggleAndSave(module);
              button.method_25355(buildLabel(module));
            });
        method_25411(toggle);
        y += ROW_HEIGHT;
      }
    }
  }

  @Override
  public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    this.method_25420(matrices);

    // A translucent overlay covers the whole screen, then a more opaque band 34 pixels high sits
    // behind the title and hint.
    method_25294(matrices, 0, 0, this.field_22789, this.field_22790, 0x99190000);
    method_25294(matrices, 0, 0, this.field_22789, 34, 0xC0240000);

    method_27534(matrices, this.field_22793,
        new class_2585("A K A R I").method_27695(class_124.field_1061, class_124.field_1067),
        this.field_22789 / 2, 8, 0xFFFF5555);
    method_27534(matrices, this.field_22793,
        new class_2585("Visual modules • Right Shift to open • Esc to close")
            .method_27692(class_124.field_1080),
        this.field_22789 / 2, 20, 0xFFAAAAAA);

    for (int i = 0; i < COLUMNS.length; i++) {
      method_27534(matrices, this.field_22793,
          new class_2585(COLUMNS[i].getLabel()).method_27692(class_124.field_1061),
          headerCenterX[i], HEADER_Y, 0xFFFF7777);
    }

    // Called last so the buttons draw on top of the backdrop and headers.
    super.method_25394(matrices, mouseX, mouseY, delta);
  }

  @Override
  public boolean method_25421() {
    return false;
  }

  private class_2561 buildLabel(Module module) {
    String key = module.hasKey() ? keyName(module.getKeyCode()) : "None";
    String todo = module.isImplemented() ? "" : " (TODO)";
    String state = module.isEnabled() ? "ON" : "OFF";
    String text = module.getName() + todo + ": " + state + "  [" + key + "]";

    class_124 color;
    // Unimplemented modules get the first colour whatever their state; otherwise enabled and
    // disabled modules get different colours.
    if (!module.isImplemented()) {
      color = class_124.field_1063;
    } else if (module.isEnabled()) {
      color = class_124.field_1060;
    } else {
      color = class_124.field_1080;
    }
    return new class_2585(text).method_27692(color);
  }

  private static String keyName(int code) {
    // A code of GLFW_KEY_UNKNOWN maps to "None" here as well, independently of the hasKey check in
    // buildLabel.
    if (code == GLFW.GLFW_KEY_UNKNOWN) return "None";
    return class_3675.class_307.field_1668.method_1447(code).method_27445().getString();
  }
}
