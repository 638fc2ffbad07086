// Stand-in for Fabric API's Event (fabric-api-base); not the real Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	// the invoker sees the live listener list
	public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }
	public T invoker() { return invoker; }
	public void register(T listener) { listeners.add(listener); }
}
