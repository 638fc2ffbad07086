/*
 * Hands out consecutive slices of one GPU buffer by advancing a position, like a bump allocator.
 * When a request does not fit, a larger buffer replaces the current one and the old buffer is kept
 * until clear() closes it, so slices already handed out stay backed. Callers allocate slices
 * during a cycle, then call clear() once to start the next cycle at offset zero.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.GpuDevice;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_11266;

import org.lwjgl.opengl.GL;

import xaero.lib.XaeroLib;

public class DynamicImmediateGpuBuffer {

    private GpuBuffer buffer;
    private final List<GpuBuffer> buffersToDelete;
    private long position;
    private final int usageFlags;
    private final boolean usesImmutableBufferStorage;

    public DynamicImmediateGpuBuffer(int initialSize, int usageFlags) {
        this.usageFlags = usageFlags;
        this.buffersToDelete = new ArrayList<>();
        if (RenderSystem.getDevice().getBackendName().equals("OpenGL")) {
            Set<String> storageTestSet = new HashSet<>();
            class_11266.method_71019(GL.getCapabilities(), storageTestSet);
            // The set filled by the call above is checked for the buffer-storage extension. Other
            // backends are treated as if they have it.
            this.usesImmutableBufferStorage = storageTestSet.contains("GL_ARB_buffer_storage");
        } else {
            this.usesImmutableBufferStorage = true;
        }
        this.ensureBufferSize(initialSize);
    }

    private void ensureBufferSize(long requiredSize) {
        if (buffer != null && buffer.size() >= requiredSize)
            return;
        // Growth at least doubles the buffer. For example, with size 1024, position 900 and a
        // request of 200, the required size is 1100 and the new size is max(1100, 2048) = 2048.
        long newSize = buffer == null ? requiredSize : Math.max(requiredSize, buffer.size() * 2L);
        GpuDevice gpuDevice = RenderSystem.getDevice();
        // The extra flags are added only when immutable buffer storage is unavailable.
        int additionalUsageFlags = usesImmutableBufferStorage ? 0 : 6;
        GpuBuffer resizedBuffer = gpuDevice.createBuffer(null, usageFlags | 8 | additionalUsageFlags, newSize);
        if (buffer != null) {
            buffersToDelete.add(buffer);
            XaeroLib.LOGGER.info("Resized a dynamic immediate buffer to {}!", newSize);
        }
        buffer = resizedBuffer;
        // Allocation restarts at offset zero in the new buffer, because slices taken earlier point
        // into the retired buffer, not this one.
        position = 0;
    }

    public GpuBufferSlice allocateSlice(long size) {
        ensureBufferSize(position + size);
        GpuBufferSlice slice = buffer.slice(position, size);
        position += size;
        return slice;
    }

    public void clear() {
        // The buffer is not shrunk, so the next cycle reuses whatever size was reached.
        position = 0L;
        for (GpuBuffer gpuBuffer : buffersToDelete)
            gpuBuffer.close();
        buffersToDelete.clear();
    }

    public GpuBuffer getGpuBuffer() {
        return buffer;
    }
}
