// Stand-in for the game's Formatting (class_124).
package net.minecraft;

public enum class_124 {
	field_1054(0xFFFF55), // YELLOW
	field_1061(0xFF5555), // RED
	field_1065(0xFFAA00), // GOLD
	field_1076(0xFF55FF); // LIGHT_PURPLE

	final int rgb;

	class_124(int rgb) { this.rgb = rgb; }
}
