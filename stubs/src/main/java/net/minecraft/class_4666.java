// Stand-in for the game's StickyKeyBinding (class_4666).
package net.minecraft;

import java.util.function.BooleanSupplier;

public class class_4666 extends class_304 {
	private final BooleanSupplier toggleGetter;

	public class_4666(String translationKey, int code, class_11900 category, BooleanSupplier toggleGetter) {
		super(translationKey, code, category);
		this.toggleGetter = toggleGetter;
	}

	// With the toggle option on, a press flips the state and a release leaves it.
	@Override
	public void method_23481(boolean pressed) {
		if (!toggleGetter.getAsBoolean())
			super.method_23481(pressed);
		else if (pressed)
			super.method_23481(!method_1434());
	}
}
