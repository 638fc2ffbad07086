// Stand-in for the game's ItemEnchantmentsComponent (class_9304).
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;

public class class_9304 {
	private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments;

	public class_9304(Object2IntMap<class_6880<class_1887>> enchantments) {
		// Levels go unchecked; the game throws for one outside 0-255.
		this.enchantments = new Object2IntLinkedOpenHashMap<>(enchantments);
	}

	public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return enchantments.object2IntEntrySet(); }
	public int method_57541() { return enchantments.size(); }
}
