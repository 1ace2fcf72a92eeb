package net.minecraft;

// Stand-in for the game's block state, named; only air can be replaced.
public record class_2680(String name) {
	public static final class_2680 AIR = new class_2680("air");

	public boolean method_26215() {
		return equals(AIR);
	}

	public boolean method_45474() {
		return method_26215();
	}
}
