package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's vertex sink: it keeps each vertex, moved by its matrix entry, with its colour.
public class class_4588 {
	public final List<String> vertices = new ArrayList<>();

	public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
		vertices.add(String.format("%.2f %.2f %.2f", x + entry.x(), y + entry.y(), z + entry.z()));
		return this;
	}

	public class_4588 method_1336(int red, int green, int blue, int alpha) {
		int last = vertices.size() - 1;
		vertices.set(last, vertices.get(last) + String.format(" rgba %d,%d,%d,%d", red, green, blue, alpha));
		return this;
	}

	/**
	 * The normal is dropped here, while the game's sink records it with the vertex.
	 */
	public class_4588 method_60831(class_4587.class_4665 entry, float nx, float ny, float nz) {
		return this;
	}
}
