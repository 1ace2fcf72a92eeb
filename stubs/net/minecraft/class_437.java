package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's screen: it keeps its widgets, draws them, and hands a click to the widget
// under the pointer and a drag to the widget being dragged.
public class class_437 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	protected class_310 field_22787;
	private final List<Widget> children = new ArrayList<>();
	private Widget dragged;

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	final void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends Widget> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}

	public List<Widget> children() {
		return children;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (Widget child : children) child.render(context);
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
	}

	public boolean method_25402(class_11909 click, boolean doubled) {
		for (Widget child : children) {
			if (child.method_25402(click, doubled)) {
				dragged = child;
				return true;
			}
		}
		return false;
	}

	public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
		return dragged != null && dragged.method_25403(click, deltaX, deltaY);
	}

	public boolean method_25406(class_11909 click) {
		// The release is not passed on here, while the game forwards it to the focused element.
		dragged = null;
		return false;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
