// Stand-in for the game's DrawContext (class_332): records every draw call instead of drawing.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.textures.GpuTextureView;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Quaternionf;
import org.joml.Vector2f;
import org.joml.Vector2ic;
import org.joml.Vector3f;

public class class_332 {
	private final class_310 client;
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
	// One line per draw call, in order, with positions and sizes after the pose matrix.
	public final List<String> draws = new ArrayList<>();

	public class_332(class_310 client) { this.client = client; }
	public Matrix3x2fStack method_51448() { return matrices; }

	public void method_25291(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
		add("texture " + texture + " uv " + num(u) + "," + num(v), x, y, width, height, color);
	}

	public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
		method_52707(pipeline, sprite, x, y, width, height, -1);
	}

	public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
		add("sprite " + sprite, x, y, width, height, color);
	}

	private void method_70847(RenderPipeline pipeline, GpuTextureView texture, class_12137 sampler, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1, int color) {
		String what = texture + " uv " + num(u0) + "," + num(v0) + "-" + num(u1) + "," + num(v1);
		for (class_1059 atlas : client.atlases.atlases.values())
			if (atlas.method_71659() == texture && atlas.spriteAt(Math.min(u0, u1), v0) != null)
				what = atlas.spriteAt(Math.min(u0, u1), v0).id + (u0 > u1 ? " flipped" : "");
		add("blit " + what, x0, y0, x1 - x0, y1 - y0, color);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		add("fill", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color);
	}

	public void method_49601(int x, int y, int width, int height, int color) {
		add("border", x, y, width, height, color);
	}

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		add("text \"" + text + "\"", x, y, 0, 0, color);
	}

	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		add("text \"" + text.getString() + "\"", x, y, 0, 0, text.color() == null ? color : color & 0xFF000000 | text.color());
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960())
			add("item " + stack.method_7909(), x, y, 16, 16, null);
	}

	/**
	 * Records only the count; the game's call also draws a damaged item's durability bar and its
	 * cooldown shading.
	 */
	public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countText) {
		if (stack.method_7960())
			return;
		if (stack.method_7947() != 1 || countText != null) {
			String count = countText == null ? String.valueOf(stack.method_7947()) : countText;
			add("count \"" + count + "\"", x + 19 - 2 - textRenderer.method_1727(count), y + 6 + 3, 0, 0, -1);
		}
	}

	/**
	 * The background and frame given by the texture are not recorded, though the game draws them
	 * behind the lines.
	 */
	public void method_51435(class_327 textRenderer, List<class_5684> components, int x, int y, class_8000 positioner, class_2960 texture) {
		int width = 0, height = components.size() == 1 ? -2 : 0;
		for (class_5684 component : components) {
			width = Math.max(width, component.method_32664(textRenderer));
			height += component.method_32661(textRenderer);
		}
		class_1041 window = client.method_22683();
		Vector2ic pos = positioner.method_47944(window.method_4486(), window.method_4502(), x, y, width, height);
		int lineY = pos.y();
		for (int i = 0; i < components.size(); i++) {
			add("tooltip \"" + components.get(i) + "\"", pos.x(), lineY, 0, 0, null);
			lineY += components.get(i).method_32661(textRenderer) + (i == 0 ? 2 : 0);
		}
	}

	/**
	 * Translation and both rotations are ignored, unlike the game, which renders the entity with
	 * them.
	 */
	public void method_70856(class_10017 state, float scale, Vector3f translation, Quaternionf rotation, Quaternionf overrideCameraAngle, int x1, int y1, int x2, int y2) {
		add("entity " + state.type + " scale " + num(scale), x1, y1, x2 - x1, y2 - y1, null);
	}

	private void add(String what, int x, int y, int width, int height, Integer color) {
		Vector2f a = matrices.transformPosition(x, y, new Vector2f());
		Vector2f b = matrices.transformPosition(x + width, y + height, new Vector2f());
		String size = width == 0 && height == 0 ? "" : " " + Math.round(b.x - a.x) + "x" + Math.round(b.y - a.y);
		draws.add(what + " " + Math.round(a.x) + "," + Math.round(a.y) + size + (color == null ? "" : String.format(" #%08x", color)));
	}

	private static String num(float f) { return f == (int) f ? String.valueOf((int) f) : String.valueOf(f); }

	@Override
	public String toString() { return String.join("\n", draws); }
}
