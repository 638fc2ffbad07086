// Stand-in for the game's TextureManager (class_1060).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
	final Map<class_2960, class_1044> textures = new HashMap<>();

	public class_1044 method_4619(class_2960 id) {
		// Empty texture; the game loads the file.
		return textures.computeIfAbsent(id, i -> new class_1044(i) {});
	}
}
