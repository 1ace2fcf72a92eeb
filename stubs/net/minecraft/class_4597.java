package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's buffer source: one vertex sink for each render layer.
public class class_4597 {
	private final Map<class_1921, class_4588> buffers = new HashMap<>();

	public class_4588 method_73477(class_1921 layer) {
		return buffers.computeIfAbsent(layer, l -> new class_4588());
	}
}
