package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

/**
 * Stand-in for Fabric API's key binding helper. A binding already hears its key once made; what
 * the helper adds in the game, a row in the controls screen, does not exist here.
 */
public final class KeyBindingHelper {
  private KeyBindingHelper() {}

  public static class_304 registerKeyBinding(class_304 binding) {
    return binding;
  }
}
