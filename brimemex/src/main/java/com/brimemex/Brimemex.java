package com.brimemex;

import com.brimemex.module.ModuleManager;
import com.brimemex.module.impl.CustomHandModule;
import com.brimemex.module.impl.FreeLookModule;
import com.brimemex.module.impl.FullBrightModule;
import com.brimemex.module.impl.NoFogModule;
import com.brimemex.module.impl.TimeChangerModule;
import com.brimemex.module.impl.WeatherChangerModule;
import com.brimemex.module.impl.ZoomModule;

/**
 * Global handles to Brimemex's {@link ModuleManager} and to the modules that other
 * code needs to query directly. Filled in by {@link BrimemexClient}.
 */
public final class Brimemex {
  private Brimemex() {}

  public static final String MOD_ID = "brimemex";

  // Set once at client-init time by BrimemexClient.
  public static ModuleManager MANAGER;

  // Visual modules.
  public static FullBrightModule FULLBRIGHT;
  /**
   * These stay null until BrimemexClient's registerModules assigns them, and MANAGER until just after
   * it returns; code that runs before client init must not read them.
   */
  public static ZoomModule ZOOM;
  public static NoFogModule NO_FOG;
  public static FreeLookModule FREELOOK;
  public static CustomHandModule CUSTOM_HAND;

  // Time + weather modules.
  public static TimeChangerModule TIME_CHANGER;
  public static WeatherChangerModule WEATHER_CHANGER;
}
