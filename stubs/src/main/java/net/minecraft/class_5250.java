// Stand-in for the game's MutableText (class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's MutableText, this stub has no style beyond a colour, so formatted keeps only
 * the formatting's colour.
 */
public class class_5250 implements class_2561 {
	private final String literal;
	private final String key;
	private final List<class_2561> siblings = new ArrayList<>();
	private Integer color;

	class_5250(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	public class_5250 method_27692(class_124 formatting) {
		color = formatting.rgb;
		return this;
	}

	public class_5250 method_54663(int rgb) {
		color = rgb & 0xFFFFFF;
		return this;
	}

	@Override
	public List<class_2561> method_10855() { return siblings; }

	@Override
	public class_5250 method_27661() {
		class_5250 copy = new class_5250(literal, key);
		copy.siblings.addAll(siblings);
		copy.color = color;
		return copy;
	}

	@Override
	public Integer color() { return color; }

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(key == null ? literal : class_1074.method_4662(key));
		for (class_2561 sibling : siblings)
			b.append(sibling.getString());
		return b.toString();
	}
}
