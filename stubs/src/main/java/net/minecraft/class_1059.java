// Stand-in for the game's SpriteAtlasTexture (class_1059): sprites get 32x32 grid cells in request order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1059 extends class_1044 {
	private static final int CELLS = 32;
	final class_2960 textureId;
	private final Map<class_2960, class_1058> sprites = new LinkedHashMap<>();

	class_1059(class_2960 atlasId) {
		super(textureOf(atlasId));
		textureId = textureOf(atlasId);
	}

	private static class_2960 textureOf(class_2960 atlasId) {
		return class_2960.method_60655(atlasId.namespace(), "textures/atlas/" + atlasId.path() + ".png");
	}

	public class_1058 method_4608(class_2960 id) {
		// An unknown id gets a new cell here; the game gives its missing sprite.
		return sprites.computeIfAbsent(id, i -> {
			int n = sprites.size();
			float u = n % CELLS / (float) CELLS, v = n / CELLS / (float) CELLS;
			return new class_1058(i, textureId, u, u + 1.0F / CELLS, v, v + 1.0F / CELLS);
		});
	}

	class_1058 spriteAt(float u, float v) {
		for (class_1058 sprite : sprites.values())
			if (sprite.u0 == u && sprite.v0 == v)
				return sprite;
		return null;
	}
}
