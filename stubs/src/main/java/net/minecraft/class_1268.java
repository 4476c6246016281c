package net.minecraft;

/** Stand-in for the game's hand (main or off hand); the mod only passes it on. */
public enum class_1268 {
  field_5808, // main hand
  field_5810 // off hand
}
