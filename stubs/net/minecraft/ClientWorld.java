package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the client's world: block states by position, air elsewhere.
public class ClientWorld {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();

	/**
	 * Out-of-height positions also read as plain air here, where the game gives void air.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	public void set(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}
}
