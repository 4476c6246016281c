package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Stand-in for Fabric Loader's launcher: reads every fabric.mod.json on the class path, applies
 * their mixin configs through the real Mixin, loads the game and the mods through a class loader
 * that passes each class through Mixin, calls the client entrypoints, and runs the game on the
 * commands it is given.
 */
public final class Launcher {
  /** The game directory of the running game; FabricLoader.getConfigDir is its config/. */
  public static Path gameDir;

  private static List<JsonObject> mods;

  private Launcher() {}

  /** Arguments: [--gameDir DIR]; commands come from standard input. */
  public static void main(String[] args) throws Exception {
    launch(Paths.get(args.length > 1 && args[0].equals("--gameDir") ? args[1] : ""), System.in);
  }

  /** Starts a new game in DIR and runs it until the commands end; each game gets fresh classes. */
  public static synchronized void launch(Path dir, InputStream commands) throws Exception {
    if (mods == null) bootstrap();
    gameDir = dir.toAbsolutePath();
    ClassLoader loader = new GameLoader();
    Object game = loader.loadClass("net.minecraft.class_310").getConstructor().newInstance();
    for (JsonObject mod : mods) {
      for (JsonElement entrypoint : list(mod.getAsJsonObject("entrypoints"), "client")) {
        Object initializer = loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance();
        initializer.getClass().getMethod("onInitializeClient").invoke(initializer);
      }
    }
    game.getClass().getMethod("run", BufferedReader.class)
        .invoke(game, new BufferedReader(new InputStreamReader(commands, StandardCharsets.UTF_8)));
  }

  /** Once a JVM: Mixin starts with this loader's service and takes every mod's mixin configs. */
  private static void bootstrap() throws Exception {
    List<JsonObject> found = new ArrayList<>();
    for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
      try (InputStream in = url.openStream()) {
        found.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
      }
    }
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    for (JsonObject mod : found) {
      for (JsonElement config : list(mod, "mixins")) Mixins.addConfiguration(config.getAsString());
    }
    // gotoPhase is private; the real loader moves the environment the same way once mods are known.
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    mods = found;
  }

  private static Iterable<JsonElement> list(JsonObject object, String member) {
    return object != null && object.has(member) ? object.getAsJsonArray(member) : Collections.<JsonElement>emptyList();
  }

  static byte[] readClass(String name) throws ClassNotFoundException {
    try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
      return bytes.toByteArray();
    } catch (IOException ex) {
      throw new ClassNotFoundException(name, ex);
    }
  }

  /**
   * Defines the game, the loader's and the API's stand-ins and the mods itself, each class as
   * Mixin transforms it; the JDK and the libraries come from the parent.
   */
  private static final class GameLoader extends ClassLoader {
    GameLoader() {
      super(Launcher.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
      if (!name.startsWith("net.minecraft.") && !name.startsWith("com.mojang.") && !name.startsWith("com.brimemex.")
          && (!name.startsWith("net.fabricmc.") || name.startsWith(Launcher.class.getPackage().getName()))) {
        return super.loadClass(name, resolve);
      }
      synchronized (getClassLoadingLock(name)) {
        Class<?> loaded = findLoadedClass(name);
        if (loaded == null) {
          byte[] bytes = MixinService.transformer.transformClassBytes(name, name, readClass(name));
          loaded = defineClass(name, bytes, 0, bytes.length);
        }
        return loaded;
      }
    }
  }
}
