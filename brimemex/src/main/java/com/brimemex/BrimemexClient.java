/*
 * Wires the client side together at startup: registerModules fills the manager and the Brimemex
 * statics, the manager is published, the config loads saved state and is hooked to save on
 * changes, and then one class_304 is registered for the menu and one for each module. Each
 * end-of-tick callback first drains the menu binding, then routes every module binding either to a
 * held-state setter or to toggleAndSave, and finally ticks the manager. Key bindings are
 * registered after config load, so the key codes that load applies become the bindings' defaults.
 */
package com.brimemex;

import com.brimemex.config.BrimemexConfig;
import com.brimemex.gui.BrimemexMenuScreen;
import com.brimemex.hud.BrimemexHud;
import com.brimemex.module.Category;
import com.brimemex.module.Module;
import com.brimemex.module.ModuleManager;
import com.brimemex.module.impl.CoordsHudModule;
import com.brimemex.module.impl.CustomHandModule;
import com.brimemex.module.impl.FpsDisplayModule;
import com.brimemex.module.impl.FreeLookModule;
import com.brimemex.module.impl.FullBrightModule;
import com.brimemex.module.impl.KeystrokesModule;
import com.brimemex.module.impl.NoFogModule;
import com.brimemex.module.impl.StubModule;
import com.brimemex.module.impl.TimeChangerModule;
import com.brimemex.module.impl.TrailsModule;
import com.brimemex.module.impl.WeatherChangerModule;
import com.brimemex.module.impl.ZoomModule;

import java.util.IdentityHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

/**
 * Client-side entry point. Builds the {@link ModuleManager}, loads the config,
 * binds keys, and handles key input and module ticking every client tick.
 */
public class BrimemexClient implements ClientModInitializer {
  private static final Logger LOGGER = LogManager.getLogger("Brimemex");
  private static final String KEY_CATEGORY = "key.categories.brimemex";

  /**
   * Owned by this initializer and published as Brimemex.MANAGER, so the menu, HUD and this class
   * all work on the same instance.
   */
  private final ModuleManager manager = new ModuleManager();

  /** Per-module keybinds, keyed by module identity. */
  private final Map<Module, class_304> binds = new IdentityHashMap<>();
  /**
   * Assigned in registerKeyBindings, which runs before the tick callback that reads it is
   * registered.
   */
  private class_304 menuKey;

  @Override
  public void onInitializeClient() {
    // Modules must be in the manager before the config loads, because load only applies entries to
    // modules it finds in getModules.
    registerModules();
    Brimemex.MANAGER = manager;

    BrimemexConfig config = new BrimemexConfig(manager);
    config.load();
    // Installed only after load, so nothing load does can reach save through this hook.
    manager.setOnChange(config::save);

    registerKeyBindings();

    HudRenderCallback.EVENT.register(BrimemexHud::render);

    ClientTickEvents.END_CLIENT_TICK.register(client -> {
      // The while loop drains every pending method_1436 result, opening a new BrimemexMenuScreen
      // for each one drained in this tick.
      while (menuKey.method_1436()) {
        client.method_1507(new BrimemexMenuScreen());
      }
      for (Map.Entry<Module, class_304> entry : binds.entrySet()) {
        Module module = entry.getKey();
        class_304 binding = entry.getValue();
        // Hold modules receive the binding's method_1434 state on every tick; a hold module that
        // is neither ZoomModule nor FreeLookModule is skipped, so a new hold module needs its own
        // branch here.
        if (module.isHold()) {
          if (module instanceof ZoomModule) {
            ((ZoomModule) module).setKeyHeld(binding.method_1434());
          } else if (module instanceof FreeLookModule) {
            ((FreeLookModule) module).setKeyHeld(binding.method_1434());
          }
        } else {
          // One toggle per drained method_1436 result, so two presses caught in the same tick
          // toggle twice and leave the module as it was.
          while (binding.method_1436()) {
            manager.toggleAndSave(module);
          }
        }
      }
      // Runs after key handling, so modules tick with this tick's held states and toggles already
      // applied.
      manager.tick();
    });

    // With the registrations in registerModules this logs 12, since the stub module is counted
    // too.
    LOGGER.info("Brimemex initialized with {} modules.", manager.getModules().size());
  }

  /**
   * Keeps local references to the modules that other code reads through the Brimemex statics;
   * those statics are assigned only after every register call.
   */
  private void registerModules() {
    // Functional render modules.
    FullBrightModule fullBright = new FullBrightModule();
    ZoomModule zoom = new ZoomModule();
    NoFogModule noFog = new NoFogModule();
    FreeLookModule freeLook = new FreeLookModule();
    CustomHandModule customHand = new CustomHandModule();

    manager.register(fullBright);
    manager.register(zoom);
    manager.register(noFog);
    manager.register(freeLook);
    manager.register(customHand);

    // Placeholder module without a key bind.
    manager.register(new StubModule(
        "aspect-ratio",
        "Aspect Ratio",
        "Change the render aspect ratio on the fly.",
        Category.RENDER,
        GLFW.GLFW_KEY_UNKNOWN,
        false,
        false));

    // HUD modules — render via BrimemexHud's HudRenderCallback.
    manager.register(new FpsDisplayModule());
    manager.register(new CoordsHudModule());
    manager.register(new KeystrokesModule());

    // Time + weather.
    TimeChangerModule timeChanger = new TimeChangerModule();
    WeatherChangerModule weatherChanger = new WeatherChangerModule();
    manager.register(timeChanger);
    manager.register(weatherChanger);

    manager.register(new TrailsModule());

    // Brimemex.MANAGER is still null here; onInitializeClient sets it just after this method
    // returns.
    Brimemex.FULLBRIGHT = fullBright;
    Brimemex.ZOOM = zoom;
    Brimemex.NO_FOG = noFog;
    Brimemex.FREELOOK = freeLook;
    Brimemex.CUSTOM_HAND = customHand;
    Brimemex.TIME_CHANGER = timeChanger;
    Brimemex.WEATHER_CHANGER = weatherChanger;
  }

  /**
   * Must run after config.load so that getKeyCode returns the saved key as each binding's default.
   */
  private void registerKeyBindings() {
    // The menu binding defaults to right shift and sits in the same KEY_CATEGORY as the module
    // bindings.
    menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
        "key.brimemex.menu",
        class_3675.class_307.field_1668,
        GLFW.GLFW_KEY_RIGHT_SHIFT,
        KEY_CATEGORY));

    // Even modules registered with key -1 (GLFW_KEY_UNKNOWN), such as the stub, get a binding,
    // named "key.brimemex." plus the module id.
    for (Module module : manager.getModules()) {
      // The translation key is "key.brimemex." plus the module id, and the default key is the
      // module's current key code.
      class_304 binding = KeyBindingHelper.registerKeyBinding(new class_304(
          "key.brimemex." + module.getId(),
          class_3675.class_307.field_1668,
          module.getKeyCode(),
          KEY_CATEGORY));
      // Keyed by identity, so each registered instance keeps its own binding even if two modules
      // compare equal.
      binds.put(module, binding);
    }
  }
}
