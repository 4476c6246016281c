package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.loader.launch.Launcher;

/** Stand-in for Fabric Loader's API: where the game keeps its config files. */
public final class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();

  public static FabricLoader getInstance() {
    return INSTANCE;
  }

  public Path getConfigDir() {
    return Launcher.gameDir.resolve("config");
  }
}
