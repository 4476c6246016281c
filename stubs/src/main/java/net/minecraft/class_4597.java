package net.minecraft;

/** Stand-in for the game's vertex consumer provider; the mod only passes it on. */
public interface class_4597 {
}
