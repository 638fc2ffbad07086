// Stand-in for the game's GameRenderer (class_757).
package net.minecraft;

public class class_757 {
	private class_310 field_4015;
	// The draws of the last frame.
	public class_332 frame;

	class_757(class_310 client) { field_4015 = client; }

	// One frame: the HUD while in a world, then the open screen.
	public void method_3192(class_9779 tickCounter, boolean tick) {
		class_332 context = new class_332(field_4015);
		if (field_4015.field_1687 != null && field_4015.field_1724 != null)
			field_4015.field_1705.method_1753(context, tickCounter);
		if (field_4015.field_1755 != null) {
			class_1041 window = field_4015.method_22683();
			field_4015.field_1755.method_25394(context, (int) window.mouseX, (int) window.mouseY, tickCounter.method_60637(false));
		}
		frame = context;
	}
}
