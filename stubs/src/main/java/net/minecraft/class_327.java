// Stand-in for the game's TextRenderer (class_327): every glyph 6 px wide, 9 px high.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++)
			if (text.charAt(i) == '\u00a7')
				i++;
			else
				width += 6;
		return width;
	}

	public int method_27525(class_5348 text) { return method_1727(text.getString()); }
}
