package net.minecraft;

/** Stand-in for the game's block view, the world as the camera sees it. */
public interface class_1922 {
}
