// Stand-in for the game's AtlasManager (class_11697).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11697 {
	private final class_1060 textureManager;
	final Map<class_2960, class_1059> atlases = new HashMap<>();

	class_11697(class_1060 textureManager) { this.textureManager = textureManager; }

	public class_1059 method_73025(class_2960 id) {
		// Made empty on request; the game stitches atlases from resources.
		return atlases.computeIfAbsent(id, i -> {
			class_1059 atlas = new class_1059(i);
			textureManager.textures.put(atlas.textureId, atlas);
			return atlas;
		});
	}
}
