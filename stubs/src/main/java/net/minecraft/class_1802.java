// Stand-in for the game's Items (class_1802).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = class_1792.byId("air");
}
