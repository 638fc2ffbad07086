// Stand-in for the game's PlayerInventory (class_1661): slots 0-8 hotbar, 9-35 main, 36-39 armour feet to head, 40 offhand.
package net.minecraft;

public class class_1661 {
	private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
	private final class_2371<class_1799> equipment = class_2371.method_10213(5, class_1799.field_8037);
	private int selectedSlot;

	public class_1799 method_7391() { return main.get(selectedSlot); }
	/**
	 * No range check; the game rejects slots outside 0-8.
	 */
	public void method_61496(int slot) { selectedSlot = slot; }
	public int method_67532() { return selectedSlot; }
	public class_2371<class_1799> method_67533() { return main; }
	public class_1799 method_5438(int slot) { return slot < 36 ? main.get(slot) : equipment.get(slot - 36); }
	public int method_5439() { return 41; }

	public void method_5447(int slot, class_1799 stack) {
		if (slot < 36)
			main.set(slot, stack);
		else
			equipment.set(slot - 36, stack);
	}
}
