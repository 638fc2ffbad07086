// Stand-in for the game's InputUtil (class_3675).
package net.minecraft;

public class class_3675 {
	// The key's physical state, as the window has it.
	public static boolean method_15987(class_1041 window, int code) { return window.keysDown.contains(code); }

	// "key.keyboard.<code>", "key.keyboard.unknown" or "key.mouse.<button>"
	public static class_306 method_15981(String translationKey) {
		String rest = translationKey.substring(translationKey.lastIndexOf('.') + 1);
		return (translationKey.startsWith("key.mouse.") ? class_307.field_1672 : class_307.field_1668).method_1447(rest.equals("unknown") ? -1 : Integer.parseInt(rest));
	}

	public enum class_307 {
		field_1668("key.keyboard."), // KEYSYM
		field_1672("key.mouse."); // MOUSE

		private final String prefix;

		class_307(String prefix) { this.prefix = prefix; }
		public class_306 method_1447(int code) { return new class_306(this, code); }
	}

	public record class_306(class_307 type, int code) {
		public int method_1444() { return code; }
		public class_307 method_1442() { return type; }
		public String method_1441() { return type.prefix + (code == -1 ? "unknown" : code); }
	}
}
