package net.minecraft;

// Stand-in for the game's block position, equal by value.
public record class_2338(int x, int y, int z) {
	public class_2338 method_10074() {
		return method_10093(class_2350.DOWN);
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
	}
}
