/*
 * Places a held block in front of the block under the player when the field_1904 key is newly
 * pressed and the current hit result is of type field_1333. An end-of-tick listener first drains
 * presses of the openConfig binding into config screens. It then compares the key state with the
 * previous tick's state in useWasDown, so only the press edge calls tryFrontPlacement. The main
 * hand is tried first and the off hand only if that fails. Each attempt builds a synthetic hit on
 * the support block's face and hands it to method_2896.
 */
package com.evsavel.placement;

import com.evsavel.client.EvsaVelKeyBindings;
import com.evsavel.config.ConfigManager;
import com.evsavel.gui.EvsaVelConfigScreen;
import com.evsavel.util.MultiplayerGuard;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;

public final class FrontPlacementHandler {
	/**
	 * Key state from the previous tick. It is shared across ticks and written only by onEndTick.
	 */
	private static boolean useWasDown;

	private FrontPlacementHandler() {
	}

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(FrontPlacementHandler::onEndTick);
	}

	private static void onEndTick(class_310 client) {
		if (EvsaVelKeyBindings.openConfig != null) {
			// Each queued press opens a new screen whose parent is whatever screen was current.
			while (EvsaVelKeyBindings.openConfig.method_1436()) {
				client.method_1507(new EvsaVelConfigScreen(client.field_1755));
			}
		}
		boolean useDown = client.field_1690 != null && client.field_1690.field_1904.method_1434();
		if (useDown && !useWasDown) {
			tryFrontPlacement(client);
		}
		// This is stored every tick, even when placement was skipped, so holding the key triggers
		// at most once until it is released.
		useWasDown = useDown;
	}

	private static void tryFrontPlacement(class_310 client) {
		// Every condition must hold; any open screen, missing world or player, or hit type other
		// than field_1333 aborts without trying either hand.
		if (!ConfigManager.get().frontPlacementEnabled || !ConfigManager.get().extendedPlacementEnabled
			|| !MultiplayerGuard.gameplayAllowed() || client.field_1755 != null || client.field_1724 == null || client.field_1687 == null
			|| client.field_1761 == null || client.field_1765 == null
			|| client.field_1765.method_17783() != class_239.class_240.field_1333) return;
		if (placeWithHand(client, class_1268.field_5808)) return;
		placeWithHand(client, class_1268.field_5810);
	}

	private static boolean placeWithHand(class_310 client, class_1268 hand) {
		class_746 player = client.field_1724;
		class_1799 stack = player.method_5998(hand);
		// Only non-empty stacks whose item is a class_1747 are attempted; otherwise false lets the
		// caller try the other hand.
		if (stack.method_7960() || !(stack.method_7909() instanceof class_1747)) return false;

		class_2350 facing = player.method_5735();
		// support is one step down from the player's block position, and target is one step from
		// support toward facing.
		class_2338 support = player.method_24515().method_10074();
		class_2338 target = support.method_10093(facing);
		class_2680 supportState = client.field_1687.method_8320(support);
		class_2680 targetState = client.field_1687.method_8320(target);

		// Place against the front face of the block below the player when the space ahead of it is empty.
		if (supportState.method_26215() || !targetState.method_26215()) return false;

		// Only the facing axis moves, by half a block: facing offsets (1,0,0) add (0.5, 0, 0) to
		// the position built from support.
		class_243 hitPos = class_243.method_24953(support).method_1031(facing.method_10148() * 0.5, facing.method_10164() * 0.5, facing.method_10165() * 0.5);
		class_3965 fakeHit = new class_3965(hitPos, facing, support, false);

		class_1269 result = client.field_1761.method_2896(player, hand, fakeHit);
		// Success calls method_6104 for this hand and returns true, so the off hand is skipped.
		if (result.method_23665()) {
			player.method_6104(hand);
			return true;
		}
		return false;
	}
}
