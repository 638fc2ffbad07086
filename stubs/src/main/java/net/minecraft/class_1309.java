// Stand-in for the game's LivingEntity (class_1309).
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	public float field_6241, field_6283;
	private float health = 20.0F, absorption;
	public int baseArmor;
	public final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	protected class_1309(class_1937 world, String type, float width, float height) {
		super(world, type, width, height);
	}

	public float method_6032() { return health; }

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, (float) method_45325(class_5134.field_23716)));
	}

	public float method_6067() { return absorption; }
	public void method_6073(float absorption) { this.absorption = Math.max(0.0F, absorption); }

	// The base armour plus the points of the armour worn.
	public int method_6096() {
		// The game reads the armour attribute instead of summing worn pieces.
		int armor = baseArmor;
		for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
			class_1799 stack = method_6118(slot);
			if (stack.method_7909().armorSlot == slot.ordinal() - 2)
				armor += stack.method_7909().armor;
		}
		return armor;
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return attributes.getOrDefault(attribute, attribute.comp_349().fallback);
	}

	public float method_55693() { return 1.0F; }
	public Collection<class_1293> method_6026() { return effects.values(); }

	/**
	 * Replaces any instance of the same effect and always succeeds; the game keeps the stronger or
	 * longer one.
	 */
	public boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

	/**
	 * Ignores removal, which the game also checks.
	 */
	@Override
	public boolean method_5863() { return health > 0.0F; }

	@Override
	public boolean method_5756(class_1657 player) { return effects.containsKey(class_1291.byId("invisibility")); }

	@Override
	public void method_5773() {
		super.method_5773();
		effects.values().removeIf(effect -> !effect.tick());
	}
}
