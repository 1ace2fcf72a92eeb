/*
 * Reports whether a loaded world is hosted elsewhere; gameplayAllowed is just its negation.
 */
package com.evsavel.util;

import net.minecraft.class_310;

public final class MultiplayerGuard {
	private MultiplayerGuard() {
	}

	// A world that the client is not running itself is a server's.
	public static boolean inMultiplayerWorld() {
		class_310 client = class_310.method_1551();
		// No client or no world counts as not multiplayer, so menus allow gameplay.
		return client != null && client.field_1687 != null && !client.method_1542();
	}

	public static boolean gameplayAllowed() {
		return !inMultiplayerWorld();
	}
}
