package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

/** Stand-in for Fabric API's HUD callback: run every frame after the world is drawn. */
public interface HudRenderCallback {
  Event<HudRenderCallback> EVENT = new Event<>();

  void onHudRender(class_4587 matrices, float tickDelta);
}
