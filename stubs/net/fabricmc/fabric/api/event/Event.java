/*
 * Keeps a plain listener list that the host calls one by one; Fabric API's Event offers an invoker
 * instead and no listener list.
 */
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Fabric API's event: it keeps its listeners for the host to call.
public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) {
		listeners.add(listener);
	}

	public List<T> listeners() {
		return listeners;
	}
}
