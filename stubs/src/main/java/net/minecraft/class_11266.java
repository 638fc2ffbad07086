// Stand-in for the game's GpuBufferManager (class_11266).
package net.minecraft;

import java.util.Set;
import org.lwjgl.opengl.GLCapabilities;

public abstract class class_11266 {
	public static class_11266 method_71019(GLCapabilities capabilities, Set<String> usedCapabilities) {
		if (capabilities.GL_ARB_buffer_storage)
			usedCapabilities.add("GL_ARB_buffer_storage");
		// Empty manager; the game picks a buffer strategy.
		return new class_11266() {};
	}
}
