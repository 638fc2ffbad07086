// Stand-in for the game's GpuTextureView (com.mojang.blaze3d).
package com.mojang.blaze3d.textures;

public abstract class GpuTextureView {
	private final String label;

	protected GpuTextureView(String label) { this.label = label; }

	@Override
	public String toString() { return label; }
}
