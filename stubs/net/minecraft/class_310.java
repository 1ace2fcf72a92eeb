package net.minecraft;

// Stand-in for the game client: one instance holding the options, world, player, open screen,
// interaction manager and crosshair target.
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public final Options field_1690 = new Options();
	public ClientWorld field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public final InteractionManager field_1761 = new InteractionManager();
	public class_239 field_1765;
	public boolean integratedServerRunning;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public boolean method_1542() {
		return integratedServerRunning;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// Screens always get 854 by 480 here; the game uses the window's scaled size.
		if (screen != null) screen.init(this, 854, 480);
	}

	public void execute(Runnable task) {
		task.run();
	}

	public static final class Options {
		public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1668, 1, null);
		public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1668, 0, null);
	}
}
