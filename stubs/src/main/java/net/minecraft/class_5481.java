// Stand-in for the game's OrderedText (class_5481).
package net.minecraft;

// Here it only carries the text it was made from.
public interface class_5481 {
	class_2561 text();
}
