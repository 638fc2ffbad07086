// Stand-in for the game's TooltipComponent (class_5684).
package net.minecraft;

public interface class_5684 {
	static class_5684 method_32662(class_5481 text) { return new Line(text.text()); }

	// The game's own data (a bundle's contents) has a component; other data is unknown.
	static class_5684 method_32663(class_5632 data) {
		if (data instanceof class_5632.Bundle bundle)
			return new Line(class_2561.method_43470("bundle of " + bundle.contents().size()));
		throw new IllegalArgumentException("Unknown TooltipComponent");
	}

	int method_32661(class_327 textRenderer);

	int method_32664(class_327 textRenderer);

	record Line(class_2561 text) implements class_5684 {
		public int method_32661(class_327 textRenderer) { return 10; }
		public int method_32664(class_327 textRenderer) { return textRenderer.method_27525(text); }

		@Override
		public String toString() { return text.getString(); }
	}
}
