// Stand-in for the game's GameOptions (class_315).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
	private final class_7172<Boolean> sneakToggled = new class_7172<>(false);
	private final class_7172<Boolean> sprintToggled = new class_7172<>(false);
	private final class_7172<class_1306> mainArm = new class_7172<>(class_1306.field_6183);
	private static final class_304.class_11900 MOVEMENT = class_304.class_11900.method_74698(class_2960.method_60654("movement"));
	private static final class_304.class_11900 GAMEPLAY = class_304.class_11900.method_74698(class_2960.method_60654("gameplay"));
	public final class_304 field_1894 = new class_304("key.forward", GLFW.GLFW_KEY_W, MOVEMENT);
	public final class_304 field_1832 = new class_4666("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, MOVEMENT, sneakToggled::method_41753);
	public final class_304 field_1867 = new class_4666("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL, MOVEMENT, sprintToggled::method_41753);
	public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GAMEPLAY);
	public final class_304[] field_1852 = new class_304[9];

	/**
	 * Loads no options file, so every option and binding keeps its default.
	 */
	class_315() {
		for (int i = 0; i < 9; i++)
			field_1852[i] = new class_304("key.hotbar." + (i + 1), GLFW.GLFW_KEY_1 + i, GAMEPLAY);
	}

	public class_7172<Boolean> method_42449() { return sneakToggled; }
	public class_7172<Boolean> method_42450() { return sprintToggled; }
	public class_7172<class_1306> method_42552() { return mainArm; }
}
