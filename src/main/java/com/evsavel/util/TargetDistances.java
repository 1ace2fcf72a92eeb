/*
 * Measures how far the crosshair's current hit lies from the player's eyes, split by hit kind, for
 * display.
 */
package com.evsavel.util;

import net.minecraft.class_239;
import net.minecraft.class_310;

public final class TargetDistances {
	private TargetDistances() {
	}

	public static double blockDistance() {
		return distanceTo(class_239.class_240.field_1332);
	}

	public static double entityDistance() {
		return distanceTo(class_239.class_240.field_1331);
	}

	/**
	 * Distance from the player's eyes to the crosshair target's hit point, or -1 when the target is
	 * not of the given type or there is no player.
	 */
	private static double distanceTo(class_239.class_240 type) {
		class_310 client = class_310.method_1551();
		// -1 marks that there is no reading, so callers must test for it rather than for zero. A
		// hit of the other kind also gives -1.
		if (client.field_1724 == null || client.field_1765 == null || client.field_1765.method_17783() != type) return -1.0;
		return client.field_1724.method_5836(1.0F).method_1022(client.field_1765.method_17784());
	}
}
