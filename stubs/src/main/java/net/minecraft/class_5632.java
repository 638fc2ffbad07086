// Stand-in for the game's TooltipData (class_5632).
package net.minecraft;

public interface class_5632 {
	record Bundle(java.util.List<class_1799> contents) implements class_5632 {
	}
}
