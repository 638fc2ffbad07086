// Stand-in for the game's Window (class_1041), with the keys held down and the mouse position.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1041 {
	public int width = 854, height = 480;
	public double scale = 2.0;
	// GLFW codes of the keys held down
	public final Set<Integer> keysDown = new HashSet<>();
	// in scaled (GUI) pixels
	public double mouseX, mouseY;

	public int method_4486() { return (int) Math.ceil(width / scale); }
	public int method_4502() { return (int) Math.ceil(height / scale); }
	public double method_4495() { return scale; }
}
