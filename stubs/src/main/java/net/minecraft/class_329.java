// Stand-in for the game's InGameHud (class_329): the hotbar and the effect icons.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_329 {
	private final class_310 client;

	class_329(class_310 client) { this.client = client; }

	public static class_2960 method_71644(class_6880<class_1291> effect) {
		return class_2960.method_60654("mob_effect/" + effect.comp_349().id);
	}

	public void method_1753(class_332 context, class_9779 tickCounter) {
		int width = client.method_22683().method_4486(), height = client.method_22683().method_4502();
		class_1661 inventory = client.field_1724.method_31548();
		context.method_52706(class_10799.field_56883, class_2960.method_60654("hud/hotbar"), width / 2 - 91, height - 22, 182, 22);
		context.method_52706(class_10799.field_56883, class_2960.method_60654("hud/hotbar_selection"), width / 2 - 91 - 1 + inventory.method_67532() * 20, height - 22 - 1, 24, 23);
		for (int i = 0; i < 9; i++) {
			class_1799 stack = inventory.method_5438(i);
			context.method_51427(stack, width / 2 - 90 + i * 20 + 2, height - 16 - 3);
			context.method_51432(client.field_1772, stack, width / 2 - 90 + i * 20 + 2, height - 16 - 3, null);
		}
		method_1769(context, tickCounter);
	}

	// One icon per effect in the top right corner, in the effects' order.
	public void method_1769(class_332 context, class_9779 tickCounter) {
		List<class_1293> effects = new ArrayList<>(client.field_1724.method_6026());
		Collections.sort(effects);
		int x = client.method_22683().method_4486();
		// The game puts harmful effects in a second row, skips hidden icons and shows ambient or
		// ending effects differently; here all share one row.
		for (class_1293 effect : effects) {
			x -= 25;
			context.method_52706(class_10799.field_56883, class_2960.method_60654("hud/effect_background"), x, 1, 24, 24);
			context.method_52706(class_10799.field_56883, method_71644(effect.method_5579()), x + 3, 4, 18, 18);
		}
	}
}
