package net.minecraft;

// Stand-in for the game's clickable widget: a labelled box that takes left clicks and drags inside it.
public abstract class Widget {
	public final int x;
	public final int y;
	public final int width;
	public final int height;
	private class_2561 message;

	protected Widget(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public class_2561 getMessage() {
		return message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void render(class_332 context) {
		context.method_25303(class_310.method_1551().field_1772, message.toString(), x, y, 0xFFFFFFFF);
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		double mx = click.comp_4798();
		double my = click.comp_4799();
		// Unlike the game's widget, this ignores whether the widget is active or visible, and
		// plays no click sound.
		if (click.method_74245() != 0 || mx < x || mx >= x + width || my < y || my >= y + height) return false;
		onClick(mx);
		return true;
	}

	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		onDrag(click.comp_4798());
		return true;
	}

	protected abstract void onClick(double mouseX);

	protected void onDrag(double mouseX) {
	}
}
