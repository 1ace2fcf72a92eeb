package net.minecraft;

// Stand-in for the game's render layers; only the lines layer is asked for.
public final class class_1921 {
	private static final class_1921 LINES = new class_1921();

	public static class_1921 method_23594() {
		return LINES;
	}
}
