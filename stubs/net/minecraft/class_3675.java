package net.minecraft;

// Stand-in for the game's input types; field_1668 is the keyboard.
public final class class_3675 {
	public enum class_307 {
		field_1668
	}
}
