/*
 * Computes the reach distances used for interaction. Each method takes a base distance and returns
 * it unchanged when MultiplayerGuard.gameplayAllowed() is false or the matching config toggle is
 * off; otherwise it passes the configured distance through ReachMath.clampReach together with that
 * base. Config is read through ConfigManager.get() on every call, so toggle changes apply on the
 * next call. The displayed* methods feed fixed bases of 3.0 and 4.5 into the same logic.
 */
package com.evsavel.interaction;

import com.evsavel.config.ConfigManager;
import com.evsavel.config.EvsaVelConfig;
import com.evsavel.util.MultiplayerGuard;
import com.evsavel.util.ReachMath;

import net.minecraft.class_310;

public final class ReachController {
	private ReachController() {
	}

	// Picks placement or breaking reach depending on which mouse action is held; placement otherwise.
	public static double blockReach(double vanilla) {
		// The guard comes first, so neither the client nor the config is consulted while it is
		// false.
		if (!MultiplayerGuard.gameplayAllowed()) return vanilla;
		class_310 client = class_310.method_1551();
		// With no client or options object, control falls through to placement reach.
		if (client != null && client.field_1690 != null) {
			// Placement wins when both keys are held because field_1904 is checked before
			// field_1886.
			if (client.field_1690.field_1904.method_1434()) return placementReach(vanilla);
			if (client.field_1690.field_1886.method_1434()) return breakingReach(vanilla);
		}
		return placementReach(vanilla);
	}

	public static double placementReach(double vanilla) {
		if (!MultiplayerGuard.gameplayAllowed()) return vanilla;
		EvsaVelConfig config = ConfigManager.get();
		return config.extendedPlacementEnabled ? ReachMath.clampReach(config.placementReach, vanilla) : vanilla;
	}

	public static double breakingReach(double vanilla) {
		if (!MultiplayerGuard.gameplayAllowed()) return vanilla;
		EvsaVelConfig config = ConfigManager.get();
		return config.extendedBreakingEnabled ? ReachMath.clampReach(config.breakingReach, vanilla) : vanilla;
	}

	public static double entityReach(double vanilla) {
		if (!MultiplayerGuard.gameplayAllowed()) return vanilla;
		EvsaVelConfig config = ConfigManager.get();
		double value = vanilla;
		// Either toggle can raise the value, and the larger wins. For example, vanilla 3.0,
		// interaction 5.0 and combat 6.0 give 6.0 before clamping. With both toggles off,
		// clampReach receives vanilla twice.
		if (config.extendedInteractionEnabled) value = Math.max(value, config.interactionReach);
		if (config.extendedCombatEnabled) value = Math.max(value, config.combatReach);
		return ReachMath.clampReach(value, vanilla);
	}

	public static double displayedInteractionReach() {
		EvsaVelConfig config = ConfigManager.get();
		return config.extendedInteractionEnabled && MultiplayerGuard.gameplayAllowed() ? ReachMath.clampReach(config.interactionReach, 3.0) : 3.0;
	}


	public static double displayedBlockReach() {
		EvsaVelConfig config = ConfigManager.get();
		double base = 4.5;
		if (!MultiplayerGuard.gameplayAllowed()) return base;
		// placementReach repeats the guard and toggle checks, so the only effect here is
		// substituting the base 4.5.
		return config.extendedPlacementEnabled ? placementReach(base) : base;
	}

	public static double displayedBreakingReach() {
		EvsaVelConfig config = ConfigManager.get();
		double base = 4.5;
		if (!MultiplayerGuard.gameplayAllowed()) return base;
		return config.extendedBreakingEnabled ? breakingReach(base) : base;
	}

}
