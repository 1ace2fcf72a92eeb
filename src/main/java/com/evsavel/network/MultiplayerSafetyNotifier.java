/*
 * On every play-connection join, it queues a task with client.execute that sends the player a
 * translatable chat message. The message is sent only if a world is present, method_1542 is false,
 * showMultiplayerWarning is on, and field_1724 exists.
 */
package com.evsavel.network;

import com.evsavel.config.ConfigManager;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2561;

public final class MultiplayerSafetyNotifier {
	private MultiplayerSafetyNotifier() {
	}

	public static void register() {
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> client.execute(() -> {
			// These checks run inside the queued task, at the time it executes rather than at join
			// time.
			if (client.field_1687 != null && !client.method_1542() && ConfigManager.get().showMultiplayerWarning && client.field_1724 != null) {
				client.field_1724.method_7353(class_2561.method_43471("text.evsavel.multiplayer_disabled"), false);
			}
		}));
	}
}
