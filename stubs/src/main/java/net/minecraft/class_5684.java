// Stand-in for the game's TooltipComponent (class_5684).
package net.minecraft;

public interface class_5684 {
	static class_5684 method_32662(class_5481 text) { return new Line(text.text()); }

	// The stand-in's items give no tooltip data, so no data has a component here.
	static class_5684 method_32663(class_5632 data) { throw new IllegalArgumentException("Unknown TooltipComponent"); }

	int method_32661(class_327 textRenderer);

	int method_32664(class_327 textRenderer);

	record Line(class_2561 text) implements class_5684 {
		public int method_32661(class_327 textRenderer) { return 10; }
		public int method_32664(class_327 textRenderer) { return textRenderer.method_27525(text); }

		@Override
		public String toString() { return text.getString(); }
	}
}
