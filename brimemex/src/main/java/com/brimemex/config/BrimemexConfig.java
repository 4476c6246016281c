/*
 * Saves and restores each registered module's enabled flag and key code as a JSON object keyed by
 * module id, in brimemex.json under the Fabric config directory. On load, only ids present in both
 * the file and the manager are applied; save rewrites the whole file from current module state. A
 * missing file is created at once by saving the defaults.
 */
package com.brimemex.config;

import com.brimemex.module.Module;
import com.brimemex.module.ModuleManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Persists {@link ModuleManager} state (enabled flag + key code) to a single
 * JSON file in the game's config directory.
 */
public class BrimemexConfig {
  private static final Logger LOGGER = LogManager.getLogger("Brimemex/Config");
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  private final ModuleManager manager;
  private final Path path;

  public BrimemexConfig(ModuleManager manager) {
    this.manager = manager;
    this.path = FabricLoader.getInstance().getConfigDir().resolve("brimemex.json");
  }

  public void load() {
    if (!Files.exists(path)) {
      save();
      return;
    }
    try {
      String json = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
      Root root = GSON.fromJson(json, Root.class);
      // An empty file, JSON null, or an object without a modules field leaves every module at its
      // defaults and does not rewrite the file.
      if (root == null || root.modules == null) return;
      for (Module module : manager.getModules()) {
        Entry entry = root.modules.get(module.getId());
        if (entry == null) continue;
        module.setKeyCode(entry.key);
        module.setEnabledSilently(entry.enabled);
      }
    } catch (Exception ex) {
      // Any read or parse failure keeps the defaults and leaves the file unchanged until the next
      // save overwrites it.
      LOGGER.warn("Failed to read {} — using defaults.", path, ex);
    }
  }

  public void save() {
    Root root = new Root();
    for (Module module : manager.getModules()) {
      Entry entry = new Entry();
      entry.enabled = module.isEnabled();
      entry.key = module.getKeyCode();
      root.modules.put(module.getId(), entry);
    }
    try {
      // Creates the config directory first so that the first write can succeed.
      Files.createDirectories(path.getParent());
      Files.write(path, GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
    } catch (IOException ex) {
      LOGGER.warn("Failed to write {}.", path, ex);
    }
  }

  private static final class Root {
    Map<String, Entry> modules = new HashMap<>();
  }

  private static final class Entry {
    /**
     * A JSON entry missing either field loads as false or 0, because Gson leaves the field at its
     * Java default.
     */
    boolean enabled;
    int key;
  }
}
