// Stand-in for the game's Mouse (class_312): which buttons are held.
package net.minecraft;

public class class_312 {
	boolean left, right;

	public boolean method_1608() { return left; }
	public boolean method_1609() { return right; }
}
