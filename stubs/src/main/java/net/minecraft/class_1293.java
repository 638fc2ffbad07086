// Stand-in for the game's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 implements Comparable<class_1293> {
	private final class_6880<class_1291> type;
	private int duration;
	private final int amplifier;

	public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int method_5578() { return amplifier; }
	public class_6880<class_1291> method_5579() { return type; }
	public int method_5584() { return duration; }
	public boolean method_48559() { return duration == -1; }

	// Counts one tick down; false once it has run out.
	boolean tick() {
		if (!method_48559())
			duration--;
		return method_48559() || duration > 0;
	}

	@Override
	public int compareTo(class_1293 o) {
		int c = Boolean.compare(method_48559(), o.method_48559());
		if (c == 0)
			c = Integer.compare(duration, o.duration);
		// Ties break on id; the game also compares ambience and colour.
		return c != 0 ? c : type.comp_349().id.compareTo(o.type.comp_349().id);
	}

	@Override
	public String toString() {
		return type.comp_349().id + " " + amplifier + " " + (method_48559() ? "inf" : duration);
	}
}
