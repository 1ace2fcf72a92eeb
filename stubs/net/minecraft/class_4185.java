package net.minecraft;

// Stand-in for the game's button: it runs its action when clicked.
public class class_4185 extends Widget {
	private final PressAction action;

	private class_4185(int x, int y, int width, int height, class_2561 message, PressAction action) {
		super(x, y, width, height, message);
		this.action = action;
	}

	public static Builder method_46430(class_2561 message, PressAction action) {
		return new Builder(message, action);
	}

	@Override
	protected void onClick(double mouseX) {
		action.onPress(this);
	}

	public interface PressAction {
		void onPress(class_4185 button);
	}

	public static final class Builder {
		private final class_2561 message;
		private final PressAction action;
		/**
		 * An unset position and size stay zero here, while the game's builder starts at 150 wide
		 * and 20 high.
		 */
		private int x;
		private int y;
		private int width;
		private int height;

		private Builder(class_2561 message, PressAction action) {
			this.message = message;
			this.action = action;
		}

		public Builder method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(x, y, width, height, message, action);
		}
	}
}
