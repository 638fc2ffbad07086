// Stand-in for Fabric API's Event (fabric-api-base); not the real Fabric API.
package net.fabricmc.fabric.api.event;

public final class Event<T> {
	private final T invoker;

	public Event(T invoker) { this.invoker = invoker; }
	public T invoker() { return invoker; }
}
