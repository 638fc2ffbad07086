// Stand-in for the game's PlayerEntity (class_1657).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	public int field_7495;
	private final class_1661 inventory = new class_1661();
	private final class_1702 hungerManager = new class_1702();
	public boolean sneaking, sprinting;

	protected class_1657(class_1937 world, String name) {
		super(world, "player", 0.6F, 1.8F);
		this.name = name;
		// offline-mode id, the same for every copy of the player
		method_5826(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}

	public class_1661 method_31548() { return inventory; }
	public class_1702 method_7344() { return hungerManager; }

	@Override
	public class_2561 method_5477() { return class_2561.method_43470(name); }

	/**
	 * Fixed; the game lowers the eyes while sneaking.
	 */
	@Override
	protected double eyeHeight() { return 1.62; }

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return slot == class_1304.field_6173 ? inventory.method_7391() : inventory.method_5438(slot == class_1304.field_6171 ? 40 : 36 + slot.ordinal() - 2);
	}

	@Override
	public void method_5773() { super.method_5773(); }

	@Override
	public String toString() {
		return name + " health " + method_6032() + "+" + method_6067() + " armor " + method_6096() + " food " + hungerManager.method_7586() + " air " + method_5669()
				+ " xp " + field_7495 + " slot " + inventory.method_67532() + (sneaking ? " sneaking" : "") + (sprinting ? " sprinting" : "") + " effects " + method_6026();
	}
}
