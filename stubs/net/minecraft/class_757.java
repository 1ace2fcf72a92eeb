package net.minecraft;

// Stand-in for the game's renderer, here only a mixin target.
public class class_757 {
}
