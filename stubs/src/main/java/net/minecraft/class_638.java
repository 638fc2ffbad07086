// Stand-in for the game's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
	public Iterable<class_1297> method_18112() { return entities; }
}
