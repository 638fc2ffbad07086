// Stand-in for the game's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's Screen, this stub holds no widgets, so render only draws the title and no
 * mouse input is handled.
 */
public abstract class class_437 {
	public final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;

	protected class_437(class_2561 title) { this.field_22785 = title; }

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27534(field_22793, field_22785, field_22789 / 2, 15, -1);
	}

	public void method_25419() { field_22787.method_1507(null); }

	public boolean method_25404(class_11908 input) {
		if (input.comp_4795() != 256)
			return false;
		method_25419();
		return true;
	}

	public boolean method_25402(class_11909 click, boolean doubled) { return false; }
	public boolean method_25406(class_11909 click) { return false; }
	public boolean method_25403(class_11909 click, double deltaX, double deltaY) { return false; }

	// The item's name, then a line per enchantment.
	public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
		List<class_2561> lines = new ArrayList<>();
		lines.add(stack.method_7964());
		class_9304 enchantments = stack.method_58694(class_9334.field_49633);
		if (enchantments != null)
			enchantments.method_57539().forEach(e -> lines.add(class_1887.method_8179(e.getKey(), e.getIntValue())));
		return lines;
	}
}
