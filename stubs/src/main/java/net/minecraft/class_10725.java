// Stand-in for the game's Atlases (class_10725).
package net.minecraft;

public class class_10725 {
	public static final class_2960 field_56385 = class_2960.method_60654("gui");
}
