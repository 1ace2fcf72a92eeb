package net.minecraft;

// Stand-in for the game's text renderer; the draw context does the drawing.
public class class_327 {
}
