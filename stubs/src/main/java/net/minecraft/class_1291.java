// Stand-in for the game's StatusEffect (class_1291); effects are made on first use of their id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1291 {
	private static final Map<String, class_6880<class_1291>> REGISTRY = new HashMap<>();
	final String id;

	private class_1291(String id) { this.id = id; }

	public static class_6880<class_1291> byId(String id) {
		return REGISTRY.computeIfAbsent(id, i -> {
			class_1074.name("effect.minecraft." + i, i);
			return new class_6880.class_6881<>(new class_1291(i));
		});
	}

	public String method_5567() { return "effect.minecraft." + id; }
}
