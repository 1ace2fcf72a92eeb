package net.minecraft;

// Stand-in for the game's slider: a click or drag sets its value, 0 to 1, from the pointer's place
// along it, then applies the value and updates the label.
public abstract class class_357 extends Widget {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		field_22753 = value;
	}

	protected abstract void method_25346();

	protected abstract void method_25344();

	@Override
	protected void onClick(double mouseX) {
		// Unlike the game, there is no 4-pixel margin at each end, and an unchanged value is still
		// applied.
		field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - x) / width));
		method_25344();
		method_25346();
	}

	@Override
	protected void onDrag(double mouseX) {
		onClick(mouseX);
	}
}
