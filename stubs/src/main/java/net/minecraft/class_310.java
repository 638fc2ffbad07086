// Stand-in for the game's MinecraftClient (class_310).
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	private final class_1041 window = new class_1041();
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public final class_329 field_1705 = new class_329(this);
	public final class_757 field_1773 = new class_757(this);
	public final class_312 field_1729 = new class_312();
	private final class_1060 textureManager = new class_1060();
	final class_11697 atlases = new class_11697(textureManager);
	private final class_898 entityRenderDispatcher = new class_898();
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public boolean field_1743;
	private class_634 networkHandler;
	private class_1132 server;
	// ticks the held item has been used for (eating takes 32)
	private int itemUseTicks;

	public static synchronized class_310 method_1551() {
		if (instance == null)
			instance = new class_310();
		return instance;
	}

	public class_1041 method_22683() { return window; }
	public class_634 method_1562() { return networkHandler; }
	public class_1132 method_1576() { return server; }
	/**
	 * Always the player, where the game returns its camera entity.
	 */
	public class_1297 method_1560() { return field_1724; }
	/**
	 * Always null, even when the game would be showing an overlay.
	 */
	public class_4071 method_18506() { return null; }
	public class_1060 method_1531() { return textureManager; }
	public class_11697 method_72703() { return atlases; }
	public class_898 method_1561() { return entityRenderDispatcher; }

	public void method_1507(class_437 screen) {
		// The old screen is not told it closes, and null is kept instead of the title or death
		// screen the game opens.
		field_1755 = screen;
		if (screen != null) {
			class_304.unpressAll();
			screen.method_25423(this, window.method_4486(), window.method_4502());
		}
	}

	// Starts an integrated server and joins its world as "Player".
	public void joinWorld() {
		server = new class_1132();
		field_1687 = new class_638();
		field_1724 = new class_746(field_1687, "Player");
		field_1687.entities.add(field_1724);
		networkHandler = new class_634();
		entityRenderDispatcher.field_4686 = new class_4184();
		server.method_3760().method_14570(new class_2535(), new class_3222(server.method_3847(class_1937.field_25179), "Player"), new class_8792());
	}

	public void leaveWorld() {
		if (server == null)
			return;
		server.method_3760().remove(server.method_3760().method_14602(field_1724.method_5667()));
		server = null;
		field_1687 = null;
		field_1724 = null;
		networkHandler = null;
		entityRenderDispatcher.field_4686 = null;
	}

	// A key or mouse button went down or up: the open screen gets presses, the key bindings get the rest.
	public void onInput(class_3675.class_306 key, boolean down) {
		if (key.method_1442() == class_3675.class_307.field_1668) {
			if (down)
				window.keysDown.add(key.method_1444());
			else
				window.keysDown.remove(key.method_1444());
		} else if (key.method_1444() == 0)
			field_1729.left = down;
		else if (key.method_1444() == 1)
			field_1729.right = down;
		if (down && field_1755 != null) {
			if (key.method_1442() == class_3675.class_307.field_1668)
				field_1755.method_25404(new class_11908(key.method_1444(), 0));
			else
				field_1755.method_25402(new class_11909(window.mouseX, window.mouseY, new class_11910(key.method_1444())), false);
			return;
		}
		if (!down && field_1755 != null && key.method_1442() == class_3675.class_307.field_1672)
			field_1755.method_25406(new class_11909(window.mouseX, window.mouseY, new class_11910(key.method_1444())));
		class_304.onKey(key, down);
	}

	// One client tick: the key bindings, then the world's entities (the player among them), then the integrated server.
	public void method_1574() {
		if (field_1724 != null && field_1755 == null)
			handleInputEvents();
		if (field_1687 != null)
			field_1687.tick();
		if (server != null)
			server.tick();
	}

	private void handleInputEvents() {
		class_1661 inventory = field_1724.method_31548();
		for (int i = 0; i < 9; i++)
			while (field_1690.field_1852[i].method_1436())
				inventory.method_61496(i);
		boolean use = field_1690.field_1904.method_1434();
		while (field_1690.field_1904.method_1436())
			use = true;
		class_1799 held = inventory.method_7391();
		class_4174 food = held.method_58694(class_9334.field_50075);
		if (!use || food == null)
			itemUseTicks = 0;
		else if (++itemUseTicks >= 32) {
			field_1724.method_7344().method_7580(field_1724.method_7344().method_7586() + food.comp_2491());
			held.method_7934(1);
			itemUseTicks = 0;
		}
		field_1724.sneaking = field_1690.field_1832.method_1434();
		field_1724.sprinting = field_1690.field_1867.method_1434() && field_1690.field_1894.method_1434();
	}
}
