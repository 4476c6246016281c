package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** Stand-in for the game's background renderer: linear fog ending at the view distance. */
public class class_758 {
  public static void applyFog(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
    RenderSystem.fogMode(class_4493.class_1028.field_5097);
    RenderSystem.fogStart(viewDistance * 0.75f);
    RenderSystem.fogEnd(viewDistance);
  }

  public enum class_4596 {
  }
}
