// Stand-in for the game's KeyBinding (class_304).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	// Every key binding made, in order; the game's own and the mods'.
	static final List<class_304> ALL = new ArrayList<>();
	private final String translationKey;
	private class_3675.class_306 boundKey;
	private boolean pressed;
	private int timesPressed;

	public class_304(String translationKey, int code, class_11900 category) {
		this(translationKey, class_3675.class_307.field_1668, code, category);
	}

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.translationKey = translationKey;
		this.boundKey = type.method_1447(code);
		ALL.add(this);
	}

	// A key or button went down or up: the bindings on it are pressed (counting a click) or let go.
	static void onKey(class_3675.class_306 key, boolean down) {
		for (class_304 binding : ALL)
			if (binding.boundKey.equals(key)) {
				binding.method_23481(down);
				if (down)
					binding.timesPressed++;
			}
	}

	static void unpressAll() {
		for (class_304 binding : ALL) {
			binding.timesPressed = 0;
			binding.method_23481(false);
		}
	}

	public boolean method_1434() { return pressed; }

	public boolean method_1436() {
		if (timesPressed == 0)
			return false;
		timesPressed--;
		return true;
	}

	public void method_23481(boolean pressed) { this.pressed = pressed; }
	public String method_1428() { return boundKey.method_1441(); }
	public void method_1422(class_3675.class_306 key) { boundKey = key; }

	// by its translation key
	public static class_304 method_65807(String id) {
		return ALL.stream().filter(binding -> binding.translationKey.equals(id)).findFirst().orElse(null);
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
