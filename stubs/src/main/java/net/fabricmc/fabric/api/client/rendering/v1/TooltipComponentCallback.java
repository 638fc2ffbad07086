// Stand-in for Fabric API's TooltipComponentCallback (fabric-rendering-v1); not the real Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

@FunctionalInterface
public interface TooltipComponentCallback {
	// no mod here registers a listener, so no one handles the data
	Event<TooltipComponentCallback> EVENT = new Event<>(data -> null);

	class_5684 getComponent(class_5632 data);
}
