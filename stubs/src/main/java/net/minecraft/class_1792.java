// Stand-in for the game's Item (class_1792); items are made on first use of their id, their durability, armour and food
// taken from a small table of the game's values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
	private static final Map<String, class_1792> REGISTRY = new HashMap<>();
	private static final Map<String, int[]> TABLE = new HashMap<>();
	// armour pieces, feet to head, with their durability factor
	private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};
	private static final int[] PIECE_DURABILITY = {13, 15, 16, 11};

	static {
		// tool material or item: durability; food: nutrition; armour material: durability factor, points feet to head
		for (String s : ("wooden:59 stone:131 iron:250 golden:32 diamond:1561 netherite:2031 bow:384 crossbow:465 shield:336 trident:250"
				+ " elytra:432 fishing_rod:64 flint_and_steel:64 shears:238 mace:500 food/apple:4 food/bread:5 food/beef:3 food/cooked_beef:8"
				+ " food/cooked_porkchop:8 food/cooked_chicken:6 food/cooked_mutton:6 food/baked_potato:5 food/carrot:3 food/golden_carrot:6"
				+ " food/golden_apple:4 food/enchanted_golden_apple:4 food/melon_slice:2 food/cookie:2 food/pumpkin_pie:8 food/sweet_berries:2"
				+ " armor/leather:5,1,2,3,1 armor/chainmail:15,1,4,5,2 armor/iron:15,2,5,6,2 armor/golden:7,1,3,5,2 armor/diamond:33,3,6,8,3"
				+ " armor/netherite:37,3,6,8,3 armor/turtle:25,0,0,0,2").split(" ")) {
			String[] kv = s.split(":");
			String[] values = kv[1].split(",");
			int[] ints = new int[values.length];
			for (int i = 0; i < values.length; i++)
				ints[i] = Integer.parseInt(values[i]);
			TABLE.put(kv[0], ints);
		}
	}

	public final String id;
	final int maxDamage;
	final int armor;
	// 0 feet to 3 head, -1 for no armour
	final int armorSlot;
	final Map<class_9331<?>, Object> components = new HashMap<>();

	protected class_1792(String id) {
		this.id = id;
		String material = id.substring(0, Math.max(0, id.lastIndexOf('_')));
		String piece = id.substring(id.lastIndexOf('_') + 1);
		int slot = -1;
		for (int i = 0; i < PIECES.length; i++)
			if (PIECES[i].equals(piece) && TABLE.containsKey("armor/" + material))
				slot = i;
		armorSlot = slot;
		int[] armorValues = slot < 0 ? null : TABLE.get("armor/" + material);
		armor = slot < 0 ? 0 : armorValues[slot + 1];
		int[] tool = TABLE.get(piece.matches("sword|pickaxe|axe|shovel|hoe") ? material : id);
		maxDamage = slot >= 0 ? armorValues[0] * PIECE_DURABILITY[slot] : tool != null ? tool[0] : 0;
		int[] food = TABLE.get("food/" + id);
		if (food != null)
			components.put(class_9334.field_50075, new class_4174(food[0]));
		class_1074.name("item.minecraft." + id, id);
	}

	public static class_1792 byId(String id) {
		return REGISTRY.computeIfAbsent(id, i -> i.equals("bow") ? new class_1753(i) : i.endsWith("arrow") ? new class_1744(i) : new class_1792(i));
	}

	@Override
	public String toString() { return "minecraft:" + id; }
}
