package net.minecraft;

/** Stand-in for the game's hand (main or off hand); the mod only passes it on. */
public enum class_1268 {
}
