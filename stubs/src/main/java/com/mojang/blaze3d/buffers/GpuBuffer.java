// Stand-in for the game's GpuBuffer (com.mojang.blaze3d).
package com.mojang.blaze3d.buffers;

public abstract class GpuBuffer implements AutoCloseable {
	private final long size;
	private boolean closed;

	public GpuBuffer(long size) { this.size = size; }
	public long size() { return size; }

	public GpuBufferSlice slice(long offset, long length) {
		if (offset < 0 || length < 0 || offset + length > size)
			throw new IllegalArgumentException("Slice " + offset + "+" + length + " out of a buffer of " + size);
		return new GpuBufferSlice(this, offset, length);
	}

	public boolean isClosed() { return closed; }
	/**
	 * Only sets the flag; the game's buffers also free GPU memory.
	 */
	public void close() { closed = true; }
}
