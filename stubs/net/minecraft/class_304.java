package net.minecraft;

// Stand-in for the game's key binding: whether it is held, and the presses not yet taken.
public class class_304 {
	public final String key;
	private boolean held;
	private int presses;

	/**
	 * The type, code and category are ignored here, unlike the game, which files the binding under
	 * them.
	 */
	public class_304(String key, class_3675.class_307 type, int code, class_11900 category) {
		this.key = key;
	}

	public boolean method_1434() {
		return held;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public void setHeld(boolean held) {
		if (held && !this.held) presses++;
		this.held = held;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
