// Stand-in for the game's ItemStack (class_1799).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count;
	private int damage;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
		this.components = new HashMap<>(item.components);
	}

	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = Math.max(0, Math.min(damage, method_7936())); }
	public int method_7936() { return item.maxDamage; }

	public boolean method_7942() {
		class_9304 enchantments = method_58694(class_9334.field_49633);
		return enchantments != null && enchantments.method_57541() > 0;
	}

	/**
	 * Always the translated item name; the game's call would show a custom name component set on
	 * the stack instead.
	 */
	public class_2561 method_7964() { return class_2561.method_43471("item.minecraft." + item.id); }
	public boolean method_31573(class_6862<class_1792> tag) { return tag.members.contains(item.id); }

	// Only a bundle has tooltip data: its contents (the stand-in's bundles are empty).
	public Optional<class_5632> method_32347() { return item.id.equals("bundle") ? Optional.of(new class_5632.Bundle(java.util.List.of())) : Optional.empty(); }
	public boolean method_57826(class_9331<?> type) { return !method_7960() && components.containsKey(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) { return method_7960() ? null : (T) components.get(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
}
