// Stand-in for Fabric API's KeyBindingHelper (fabric-key-binding-api-v1); not the real Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	// the game stand-in's class_304 joins its registry of all key bindings when made, so the game's input reaches it
	public static class_304 registerKeyBinding(class_304 keyBinding) { return keyBinding; }
}
