// Stand-in for the game's GpuBufferSlice (com.mojang.blaze3d).
package com.mojang.blaze3d.buffers;

public record GpuBufferSlice(GpuBuffer buffer, long offset, long length) {
}
