// Stand-in for the game's Text (class_2561).
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
	static class_5250 method_43470(String text) { return new class_5250(text, null); }
	static class_5250 method_43471(String key) { return new class_5250(null, key); }
	static class_5250 method_43473() { return new class_5250("", null); }

	List<class_2561> method_10855();

	class_5250 method_27661();

	// The colour of its style as 0xRRGGBB, or null.
	Integer color();

	default class_5481 method_30937() { return () -> this; }
}
