// Stand-in for the game's PacketByteBuf (class_2540): a growing byte array read from the front, not netty's ByteBuf.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
	private byte[] bytes = new byte[32];
	private int writerIndex, readerIndex;

	public class_2540 writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }
	public boolean readBoolean() { return readByte() != 0; }

	// writeVarInt: seven bits a byte, low bits first, the top bit set while more follow
	public class_2540 method_10804(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7)
			writeByte(value & 0x7F | 0x80);
		return writeByte(value);
	}

	// readVarInt
	public int method_10816() {
		int value = 0;
		for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7)
			value |= ((b = readByte()) & 0x7F) << shift;
		return value;
	}

	// writeString: UTF-8 bytes after their count
	public class_2540 method_10814(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		method_10804(utf.length);
		for (byte b : utf)
			writeByte(b);
		return this;
	}

	// readString
	public String method_19772() {
		int length = method_10816();
		if (length > readableBytes())
			throw new IndexOutOfBoundsException("String of " + length + " bytes with " + readableBytes() + " left");
		readerIndex += length;
		return new String(bytes, readerIndex - length, length, StandardCharsets.UTF_8);
	}

	public int readableBytes() { return writerIndex - readerIndex; }

	private class_2540 writeByte(int value) {
		if (writerIndex == bytes.length)
			bytes = Arrays.copyOf(bytes, bytes.length * 2);
		bytes[writerIndex++] = (byte) value;
		return this;
	}

	private byte readByte() {
		if (readerIndex == writerIndex)
			throw new IndexOutOfBoundsException("No bytes left to read");
		return bytes[readerIndex++];
	}
}
