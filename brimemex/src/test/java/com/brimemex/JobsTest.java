/*
 * Runs whole games through the launcher on scripted commands such as press, hold, tick, frame,
 * click, scroll and look, then checks the printed lines and the saved config file. The helpers
 * build a menu click from a column and row, pick printed lines by prefix, and read or pre-write
 * config/brimemex.json. Every play call starts a new game on a new class loader, so no module
 * state carries over between games.
 */
package com.brimemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of the mod, played through the loader stand-in as a player starts the game. */
class JobsTest {
  /**
   * JUnit makes a new directory for each test, so one test's saved config never reaches another.
   */
  @TempDir
  Path dir;

  /** Starts a game in dir, feeds it the commands and returns all it printed. */
  private String play(String... commands) throws Exception {
    // System.out is swapped for a buffer so everything the game prints is captured; the finally
    // restores the console even when the game throws, or all later output would land in this
    // test's buffer.
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      // Commands go one per line because the launcher reads them with a BufferedReader; the game
      // runs until the input ends.
      Launcher.launch(dir, new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
    } finally {
      System.setOut(console);
    }
    // Decoding as UTF-8, as the stream was written, keeps the § formatting marks intact for the
    // assertions.
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  /** Opens the menu, clicks the row'th button of the column'th column and closes the menu. */
  private static String toggle(int column, int row) {
    // Columns are 188 pixels apart and rows 22, so toggle(0, 1) clicks 292 90, the Zoom row, and
    // toggle(2, 2) clicks 668 112, the Trails row. Key presses act on the next tick, so the tick
    // opens the menu before the click; ESCAPE closes it so later frames draw without it.
    return "press RIGHT_SHIFT\ntick\nclick " + (292 + 188 * column) + " " + (68 + 22 * row) + "\npress ESCAPE";
  }

  /**
   * Keeps, in print order, the output lines that start with the prefix, such as "text ", "fov" or
   * "world".
   */
  private static List<String> lines(String out, String start) {
    return Arrays.stream(out.split("\n")).filter(line -> line.startsWith(start)).collect(Collectors.toList());
  }

  /**
   * With null the whole modules object comes back, so size() counts saved modules; otherwise one
   * module's enabled and key entry, or null if that id was not saved.
   */
  private JsonObject config(String id) throws Exception {
    String json = new String(Files.readAllBytes(dir.resolve("config/brimemex.json")), StandardCharsets.UTF_8);
    JsonObject modules = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("modules");
    return id == null ? modules : modules.getAsJsonObject(id);
  }

  private void writeConfig(String json) throws Exception {
    // Written before play so the game finds it at start; the directory comes first because
    // Files.write does not create parent directories.
    Files.createDirectories(dir.resolve("config"));
    Files.write(dir.resolve("config/brimemex.json"), json.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  void startRegistersTwelveModulesAndWritesTheDefaults() throws Exception {
    // FullBright starts on and Zoom off; the key fields are the GLFW codes of the keys the menu
    // shows as [Y] and [C], and -1 is GLFW's unknown key, shown as [None].
    assertTrue(play().contains("Brimemex initialized with 12 modules."));
    assertEquals(12, config(null).size());
    assertEquals("{\"enabled\":true,\"key\":89}", config("fullbright").toString());
    assertEquals("{\"enabled\":false,\"key\":67}", config("zoom").toString());
    assertEquals("{\"enabled\":false,\"key\":-1}", config("aspect-ratio").toString());
  }

  @Test
  void menuListsTheModulesByCategoryAndDoesNotPause() throws Exception {
    String out = play("press RIGHT_SHIFT", "tick", "tick", "frame", "press ESCAPE", "frame");
    // Index 0, the frame's first text line, is skipped; the 17 compared lines are the title, the
    // hint, three headers and twelve rows. §a marks an enabled row, §7 a disabled one and §8 the
    // unimplemented Aspect Ratio.
    assertEquals(Arrays.asList(
        "text 453 8 ffff5555 \u00a7c\u00a7lA K A R I",
        "text 327 20 ffaaaaaa \u00a77Visual modules \u2022 Right Shift to open \u2022 Esc to close",
        "text 274 44 ffff7777 \u00a7cRender",
        "text 471 44 ffff7777 \u00a7cHUD",
        "text 653 44 ffff7777 \u00a7cWorld",
        "text 235 64 ffffffff \u00a7aFullBright: ON  [Y]",
        "text 250 86 ffffffff \u00a77Zoom: OFF  [C]",
        "text 235 108 ffffffff \u00a77No Fog: OFF  [None]",
        "text 238 130 ffffffff \u00a77FreeLook: OFF  [L]",
        "text 220 152 ffffffff \u00a77Custom Hand: OFF  [None]",
        "text 196 174 ffffffff \u00a78Aspect Ratio (TODO): OFF  [None]",
        "text 411 64 ffffffff \u00a7aFPS Display: ON  [None]",
        "text 411 86 ffffffff \u00a77Coords HUD: OFF  [None]",
        "text 411 108 ffffffff \u00a77Keystrokes: OFF  [None]",
        "text 593 64 ffffffff \u00a77Time Changer: OFF  [None]",
        "text 584 86 ffffffff \u00a77Weather Changer: OFF  [None]",
        "text 611 108 ffffffff \u00a77Trails: OFF  [None]"), lines(out, "text ").subList(1, 18));
    // Both frames show time 18002, two ticks past the 18000 a game shows before its first tick, so
    // the world kept ticking with the menu open.
    assertEquals(Arrays.asList("world time 18002 rain 1.00 thunder 1.00", "world time 18002 rain 1.00 thunder 1.00"),
        lines(out, "world"));
    // Only the frame before ESCAPE drew the Render header, so the second frame had no menu.
    assertEquals(1, lines(out, "text 274 44").size());
  }

  @Test
  void clickingARowTogglesItsLabelAndSaves() throws Exception {
    // click 292 90 is the click toggle(0, 1) sends, on the Zoom row.
    String out = play("press RIGHT_SHIFT", "tick", "click 292 90", "frame");
    assertTrue(out.contains("text 253 86 ffffffff \u00a7aZoom: ON  [C]"));
    // The manager's toggleAndSave runs the save callback, so the file already holds the clicked
    // state.
    assertTrue(config("zoom").get("enabled").getAsBoolean());
  }

  @Test
  void keyTogglesFullBrightOncePerPressAndHoldKeysDoNotToggle() throws Exception {
    String out = play("frame", "press Y", "press Y", "tick", "frame", "press Y", "tick", "frame", "press C", "tick");
    // Each press toggles once: the two presses before one tick turn FullBright off and on again,
    // so the second frame still reads 16.00; the third press turns it off and the gamma falls back
    // to 0.50, the options' own value.
    assertEquals(Arrays.asList("gamma 16.00", "gamma 16.00", "gamma 0.50"), lines(out, "gamma"));
    assertFalse(config("fullbright").get("enabled").getAsBoolean());
    // C is Zoom's key, but Zoom acts while held, so its press did not enable it.
    assertFalse(config("zoom").get("enabled").getAsBoolean());
  }

  @Test
  void savedSettingsAreRestoredAndUnknownIdsDropped() throws Exception {
    // The file stores FullBright off with key 71, plus a module id the manager does not know.
    writeConfig("{\"modules\":{\"fullbright\":{\"enabled\":false,\"key\":71},\"ghost\":{\"enabled\":true,\"key\":1}}}");
    // press G turning FullBright on shows that the stored key replaced the default Y.
    String out = play("press G", "tick", "press RIGHT_SHIFT", "tick", "frame");
    assertTrue(out.contains("\u00a7aFullBright: ON  [G]"));
    // FPS Display, absent from the file, keeps its default on and is written back, while the
    // unknown ghost entry is not.
    assertTrue(out.contains("\u00a7aFPS Display: ON  [None]"));
    assertFalse(config(null).has("ghost"));
    assertTrue(config("fps-display").get("enabled").getAsBoolean());
  }

  @Test
  void anUnreadableConfigLeavesTheDefaultsAndWarns() throws Exception {
    writeConfig("{ not json");
    String out = play("frame");
    assertTrue(out.contains("[WARN] Brimemex/Config: Failed to read"));
    // The game still starts on its defaults: the FPS text appears once in the frame because FPS
    // Display stays on.
    assertEquals(1, lines(out, "text 4 4 ffff5555").size());
  }

  @Test
  void zoomEasesWhileHeldAndTheWheelSetsItsStrength() throws Exception {
    String out = play("hold C", "tick", "frame", "scroll 1", "release C", toggle(0, 1),
        "hold C", "tick", "frame", "frame", "scroll 2", "frame", "release C", "tick", "frame",
        "frame", "frame", "frame", "frame", "frame", "frame", "frame", "frame", "frame", "frame", "frame", "frame");
    List<String> fov = lines(out, "fov");
    // Holding C before Zoom is enabled leaves fov 70.00. After the toggle, 49.00 and 36.40 are 70
    // × 0.7 and 70 × 0.52, the multipliers ModuleRulesTest expects of the first two updates; the
    // wheel then changes the strength, giving 27.44 = 70 × 0.392, and the first frame after
    // release is already easing back at 44.46.
    assertEquals(Arrays.asList("fov 70.00", "fov 49.00", "fov 36.40", "fov 27.44", "fov 44.46"), fov.subList(0, 5));
    // The frames after release bring the multiplier back to 1, so the last frame shows the
    // unscaled fov.
    assertEquals("fov 70.00", fov.get(fov.size() - 1));
    // Only the scroll before Zoom was enabled reached the hotbar; the scroll while zooming was
    // consumed.
    assertEquals(Arrays.asList("hotbar 8"), lines(out, "hotbar"));
  }

  @Test
  void noFogReplacesTheGamesFog() throws Exception {
    // toggle(0, 2) enables No Fog between the two frames.
    String out = play("frame", toggle(0, 2), "frame");
    // The first line is the game's own fog, the second the values printed once No Fog is on.
    assertEquals(Arrays.asList("fog field_5097 1.00 144.00 192.00", "fog field_5097 0.00 0.00 256.00"), lines(out, "fog"));
  }

  @Test
  void freeLookTurnsTheCameraButNotThePlayer() throws Exception {
    String out = play(toggle(0, 3), "hold L", "tick", "look 100 -700", "frame", "release L", "tick", "frame", "look 100 0", "frame");
    // With L held, look 100 -700 turns only the camera: 100 × 0.15 = 15 yaw, and -700 × 0.15 =
    // -105 pitch is clamped to -90, while the player stays at 0 0. After release the camera
    // follows the player again, and the next look turns both by 15.
    assertEquals(Arrays.asList("camera 15.00 -90.00 player 0.00 0.00", "camera 0.00 0.00 player 0.00 0.00",
        "camera 15.00 0.00 player 15.00 0.00"), lines(out, "camera"));
  }

  @Test
  void customHandMovesAndShrinksTheHand() throws Exception {
    // The first frame draws both hands untransformed; toggle(0, 4) then enables Custom Hand.
    String out = play("frame", toggle(0, 4), "frame");
    // Both hands get the transform once; the off hand is not moved and shrunk a second time.
    assertEquals(Arrays.asList("hand main translate 0.00 0.00 0.00 scale 1.00 1.00 1.00",
        "hand off translate 0.00 0.00 0.00 scale 1.00 1.00 1.00", "hand main translate 0.12 -0.08 0.00 scale 0.88 0.88 0.88",
        "hand off translate 0.12 -0.08 0.00 scale 0.88 0.88 0.88"), lines(out, "hand"));
  }

  @Test
  void hudShowsFpsCoordsAndKeystrokesUntilHidden() throws Exception {
    // toggle(1, 1) and toggle(1, 2) enable Coords HUD and Keystrokes beside the default FPS
    // Display; look 600 0 turns the player 600 × 0.15 = 90 degrees of yaw, and W is held for the
    // keystroke box.
    String out = play(toggle(1, 1), toggle(1, 2), "look 600 0", "hold W", "frame", "press F1", "frame");
    // The FPS count varies between runs, so the pattern accepts any digits.
    assertTrue(out.matches("(?s).*\ntext 4 4 ffff5555 \\d+ FPS\n.*"));
    // Facing West (-X) follows from the yaw of 90 that look 600 gave.
    assertTrue(out.contains("text 4 512 ffcccccc XYZ: 0.5 / 64.0 / 0.5\ntext 4 522 ffaaaaaa Facing: West (-X)\n"));
    // The held W box gets the fill aae02534 while the idle A box keeps aa1e1e28; boxes are 22 wide
    // with 2-pixel gaps, so the bottom row starts at 858, 882, 906 and 930, and the rows are 24
    // apart.
    assertTrue(out.contains("fill 882 462 904 484 aae02534\ntext 890 469 ffffffff W\nfill 858 486 880 508 aa1e1e28\n"
        + "text 866 493 ffaaaaaa A\n"));
    // The R box, fourth in the bottom row, ends inside the 960-wide screen.
    assertTrue(out.contains("fill 930 510 952 532 aa1e1e28\ntext 938 517 ffaaaaaa R\n"));
    // F1 hides the HUD, so the last frame prints nothing after its world line.
    assertTrue(out.endsWith("thunder 1.00\n"));
  }

  @Test
  void timeAndWeatherChangersFixTheClientWorld() throws Exception {
    // Each toggle passes one tick in the menu between frames.
    String out = play("frame", toggle(2, 0), "frame", toggle(2, 1), "frame", toggle(2, 0), "frame");
    // Time Changer shows 6000 and Weather Changer zero rain and thunder; turning Time Changer off
    // gives 18003, the world's clock having run on through the three menu ticks.
    assertEquals(Arrays.asList("world time 18000 rain 1.00 thunder 1.00", "world time 6000 rain 1.00 thunder 1.00",
        "world time 6000 rain 0.00 thunder 0.00", "world time 18003 rain 0.00 thunder 0.00"), lines(out, "world"));
  }

  @Test
  void trailsSpawnEveryThirdTickOnlyWhileMoving() throws Exception {
    // Three moving ticks without Trails, the toggle's menu tick, six moving ticks with Trails on,
    // then three ticks standing still.
    String out = play("hold W", "tick 3", "release W", toggle(2, 2), "hold W", "tick 6", "release W", "tick 3");
    // Six moving ticks give two particles, one every third tick; the ticks before enabling and
    // after release give none.
    assertEquals(Arrays.asList("particle field_11207 0.50 64.15 0.50 0.00 0.02 0.00",
        "particle field_11207 0.50 64.15 0.50 0.00 0.02 0.00"), lines(out, "particle"));
  }

  @Test
  void aspectRatioIsAPlaceholderThatOnlyToggles() throws Exception {
    // toggle(0, 5) enables the placeholder, and the menu is reopened for one frame to show its
    // row.
    String out = play("frame", toggle(0, 5), "frame", "press RIGHT_SHIFT", "tick", "frame");
    assertTrue(out.contains("\u00a78Aspect Ratio (TODO): ON  [None]"));
    // The placeholder's state is saved like any other module's.
    assertTrue(config("aspect-ratio").get("enabled").getAsBoolean());
    // Apart from the tick the menu took, the frame after the toggle is the frame before it.
    List<String> frames = Arrays.asList(out.replaceAll("\\d+ FPS", "FPS").split("fov "));
    assertEquals(frames.get(1).replace("18000", "18001"), frames.get(2));
  }
}
