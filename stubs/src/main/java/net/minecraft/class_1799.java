package net.minecraft;

/** Stand-in for the game's item stack; the mod only passes it on. */
public class class_1799 {
}
