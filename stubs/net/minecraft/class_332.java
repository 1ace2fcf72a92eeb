package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's draw context: it keeps what was drawn, one line each, for the host to read.
public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
	}

	public void method_25303(class_327 font, String text, int x, int y, int color) {
		drawn.add(String.format("text %d,%d #%08X %s", x, y, color, text));
	}

	/**
	 * Centres by assuming 6 pixels for each character and draws no shadow, where the game measures
	 * the text with the font.
	 */
	public void method_27534(class_327 font, class_2561 text, int centreX, int y, int color) {
		method_25303(font, text.toString(), centreX - text.toString().length() * 3, y, color);
	}
}
