package net.minecraft;

// Stand-in for the game's item stack: an item, or nothing.
public record class_1799(Object item) {
	public static final class_1799 EMPTY = new class_1799(null);

	/**
	 * The game's stack is also empty at a count of zero or when it holds air.
	 */
	public boolean method_7960() {
		return item == null;
	}

	public Object method_7909() {
		return item;
	}
}
