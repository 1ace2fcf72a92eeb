package net.minecraft;

// Stand-in for the game's hands: main, off.
public enum class_1268 {
	field_5808, field_5810
}
