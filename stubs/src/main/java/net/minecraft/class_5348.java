// Stand-in for the game's StringVisitable (class_5348).
package net.minecraft;

public interface class_5348 {
	String getString();
}
