// Stand-in for the game's RenderSystem (com.mojang.blaze3d).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;

public class RenderSystem {
	// A plain device without a GL context; its buffers only keep their size and closed state.
	private static final GpuDevice DEVICE = new GpuDevice() {
		public String getBackendName() { return "Stand-in"; }

		public GpuBuffer createBuffer(java.util.function.Supplier<String> label, int usage, long size) {
			return new GpuBuffer(size) {};
		}
	};

	public static GpuDevice getDevice() { return DEVICE; }
}
