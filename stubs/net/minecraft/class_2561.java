package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's text: a literal, or a translation key shown from the loaded language entries.
public final class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private class_2561(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	@Override
	public String toString() {
		// The game's text gives its shown string through getString(), and its toString() gives a
		// debug form instead.
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
