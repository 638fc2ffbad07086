// Stand-in for the game's GpuDevice (com.mojang.blaze3d).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import java.util.function.Supplier;

public interface GpuDevice {
	String getBackendName();

	GpuBuffer createBuffer(Supplier<String> label, int usage, long size);
}
