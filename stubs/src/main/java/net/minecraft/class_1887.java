// Stand-in for the game's Enchantment (class_1887); enchantments are made on first use of their id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class class_1887 {
	private static final Set<String> SINGLE_LEVEL = Set.of("mending", "infinity", "silk_touch", "flame", "aqua_affinity", "channeling", "multishot", "binding_curse", "vanishing_curse");
	private static final Map<String, class_6880<class_1887>> REGISTRY = new HashMap<>();
	private final String id;

	private class_1887(String id) { this.id = id; }

	public static class_6880<class_1887> byId(String id) {
		return REGISTRY.computeIfAbsent(id, i -> {
			class_1074.name("enchantment.minecraft." + i, i);
			return new class_6880.class_6881<>(new class_1887(i));
		});
	}

	// Its name, with the level in roman numerals unless it is level 1 of a single-level enchantment.
	public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
		String id = enchantment.comp_349().id;
		class_5250 text = class_2561.method_43471("enchantment.minecraft." + id);
		if (level != 1 || !SINGLE_LEVEL.contains(id)) {
			text.method_10855().add(class_2561.method_43470(" "));
			text.method_10855().add(class_2561.method_43471("enchantment.level." + level));
		}
		return text;
	}
}
