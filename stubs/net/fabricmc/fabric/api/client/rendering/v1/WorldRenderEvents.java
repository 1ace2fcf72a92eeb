package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

// Stand-in for Fabric API's world-render events.
public final class WorldRenderEvents {
	public static final Event<Last> LAST = new Event<>();

	public interface Last {
		void onLast(WorldRenderContext context);
	}
}
