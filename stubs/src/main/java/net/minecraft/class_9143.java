// Stand-in for the game's ValueFirstEncoder (class_9143): an encoder that takes the value first.
package net.minecraft;

@FunctionalInterface
public interface class_9143<O, T> {
	void encode(T value, O buf);
}
