/*
 * Reports whether the position one step from the hit block, in the direction of the hit face,
 * satisfies method_45474 in the current world. It returns false when the guard fails,
 * smartAirPlacementEnabled is off, no world is loaded, or the hit is null.
 */
package com.evsavel.placement;

import com.evsavel.config.ConfigManager;
import com.evsavel.util.MultiplayerGuard;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3965;

public final class SmartPlacement {
	private SmartPlacement() {
	}

	/**
	 * Returns true when the block next to the hit face can be replaced, while smart air placement is enabled.
	 */
	public static boolean canPlaceAdjacent(class_3965 hit) {
		class_310 client = class_310.method_1551();
		if (!MultiplayerGuard.gameplayAllowed() || !ConfigManager.get().smartAirPlacementEnabled || client.field_1687 == null || hit == null) return false;

		class_2338 target = hit.method_17777().method_10093(hit.method_17780());
		return client.field_1687.method_8320(target).method_45474();
	}
}
