// Stand-in for the game's AbstractTexture (class_1044).
package net.minecraft;

import com.mojang.blaze3d.textures.GpuTextureView;

public abstract class class_1044 {
	private final GpuTextureView view;
	private final class_12137 sampler = new class_12137() {};

	/**
	 * Id-named view; the game's constructor takes no id.
	 */
	protected class_1044(class_2960 id) {
		view = new GpuTextureView(id.toString()) {};
	}

	public GpuTextureView method_71659() { return view; }
	public class_12137 method_75484() { return sampler; }
}
