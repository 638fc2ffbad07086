// Stand-in for the game's ArrowItem (class_1744).
package net.minecraft;

public class class_1744 extends class_1792 {
	class_1744(String id) { super(id); }
}
