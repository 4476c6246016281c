package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedReader;
import java.io.IOException;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft 1.16.5's client: holds the player, world, options and screen that mods
 * read, and runs the game from typed commands, one a line (the README lists them).
 */
public class class_310 {
  private static class_310 instance;

  public final class_315 field_1690 = new class_315();
  public final class_327 field_1772 = new class_327();
  /**
   * The game leaves the player and world null until a world is joined; here they always exist.
   */
  public final class_746 field_1724 = new class_746();
  public final class_638 field_1687 = new class_638();
  private final class_1041 window = new class_1041();
  private final class_312 mouse = new class_312();
  private final class_757 gameRenderer = new class_757();
  private final class_765 lightmap = new class_765();
  private final class_4184 camera = new class_4184();
  private final class_759 heldItemRenderer = new class_759();
  private class_437 screen;
  private int currentFps;
  private int frames;
  private long fpsSecondStart = System.currentTimeMillis();

  public class_310() {
    instance = this;
  }

  public static class_310 method_1551() {
    return instance;
  }

  public class_1041 method_22683() {
    return window;
  }

  /** Opens a screen, or closes the open one with null. */
  public void method_1507(class_437 screen) {
    // The game also unpresses held bindings here. This stub does not, and key() sends releases to
    // the open screen, so a key held as a screen opens stays held.
    this.screen = screen;
    if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
  }

  public void run(BufferedReader commands) throws IOException {
    for (String line; (line = commands.readLine()) != null; ) {
      String[] word = line.trim().split("\\s+");
      switch (word[0]) {
        case "press": key(word[1], true); key(word[1], false); break;
        case "hold": key(word[1], true); break;
        case "release": key(word[1], false); break;
        case "tick": for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) tick(); break;
        case "look": field_1724.changeLookDirection(Double.parseDouble(word[1]), Double.parseDouble(word[2])); break;
        case "scroll": mouse.onMouseScroll(0L, 0.0, Double.parseDouble(word[1])); break;
        case "click": if (screen != null) screen.click(Double.parseDouble(word[1]), Double.parseDouble(word[2])); break;
        case "frame": render(); break;
        case "": break;
        default: System.out.println("unknown command: " + line);
      }
    }
  }

  private void key(String name, boolean down) {
    boolean button = name.startsWith("MOUSE_");
    Integer code = button ? (Integer) (name.equals("MOUSE_LEFT") ? GLFW.GLFW_MOUSE_BUTTON_LEFT : GLFW.GLFW_MOUSE_BUTTON_RIGHT) : class_3675.KEYS.get(name);
    if (code == null) {
      System.out.println("unknown key: " + name);
    } else if (screen != null) {
      // An open screen takes the keys; Escape closes it.
      if (down && !button && code == GLFW.GLFW_KEY_ESCAPE) method_1507(null);
    } else {
      if (down && !button && code == GLFW.GLFW_KEY_F1) field_1690.field_1866 = !field_1690.field_1866;
      class_304.onKey(button ? class_3675.class_307.MOUSE : class_3675.class_307.field_1668, code, down);
    }
  }

  private void tick() {
    field_1724.field_3913.field_3905 = axis(field_1690.field_1894, field_1690.field_1881);
    field_1724.field_3913.field_3907 = axis(field_1690.field_1913, field_1690.field_1849);
    // A pause screen stops the world, as in single player.
    if (screen == null || !screen.method_25421()) field_1687.tick();
    for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
  }

  private static float axis(class_304 positive, class_304 negative) {
    return (positive.method_1434() ? 1 : 0) - (negative.method_1434() ? 1 : 0);
  }

  private void render() {
    frames++;
    for (long now = System.currentTimeMillis(); now - fpsSecondStart >= 1000; fpsSecondStart += 1000) {
      currentFps = frames;
      frames = 0;
    }
    // In the game the partial tick runs from 0 to 1 between ticks; here it is always 1.
    float tickDelta = 1f;
    System.out.printf("fov %.2f%n", gameRenderer.getFov(camera, tickDelta, true));
    lightmap.update(tickDelta);
    camera.update(field_1687, field_1724, false, false, tickDelta);
    System.out.printf("camera %.2f %.2f player %.2f %.2f%n", camera.getYaw(), camera.getPitch(), field_1724.field_6031, field_1724.field_5965);
    class_758.applyFog(camera, null, field_1690.viewDistance * 16, false, tickDelta);
    System.out.println(RenderSystem.describeFog());
    class_4587 handMatrices = new class_4587();
    for (class_1268 hand : class_1268.values()) {
      heldItemRenderer.renderFirstPersonItem(field_1724, tickDelta, 0f, hand, 0f, null, 0f, handMatrices, null, 0);
    }
    System.out.printf("world time %d rain %.2f thunder %.2f%n", field_1687.getTimeOfDay(), field_1687.getRainGradient(tickDelta), field_1687.getThunderGradient(tickDelta));
    // In the game these callbacks are skipped while F1 hides the HUD and no screen is open; here
    // they run every frame.
    for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) listener.onHudRender(new class_4587(), tickDelta);
    if (screen != null) screen.method_25394(new class_4587(), 0, 0, tickDelta);
  }
}
