/*
 * Vectors here compare by reference, unlike the game's vector, which overrides equals and hashCode
 * to compare coordinates.
 */
package net.minecraft;

// Stand-in for the game's vector.
public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public static class_243 method_24953(class_2338 pos) {
		return new class_243(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
	}

	public class_243 method_1019(class_243 other) {
		return method_1031(other.field_1352, other.field_1351, other.field_1350);
	}

	public class_243 method_1021(double factor) {
		return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
	}

	public class_243 method_1031(double dx, double dy, double dz) {
		return new class_243(field_1352 + dx, field_1351 + dy, field_1350 + dz);
	}

	public double method_1022(class_243 other) {
		return Math.hypot(Math.hypot(field_1352 - other.field_1352, field_1351 - other.field_1351), field_1350 - other.field_1350);
	}
}
