/*
 * Clamping and rounding helpers for reach values.
 */
package com.evsavel.util;

public final class ReachMath {
	// The top of every reach setting.
	public static final double MAX_REACH = 64.0;

	private ReachMath() {
	}

	public static double clampReach(double value, double minimum) {
		// With minimum 3, 100 gives 64 and 1 gives 3.
		return Math.max(minimum, Math.min(MAX_REACH, value));
	}

	public static double roundOne(double value) {
		// 16.26 gives 16.3.
		return Math.round(value * 10.0) / 10.0;
	}
}
