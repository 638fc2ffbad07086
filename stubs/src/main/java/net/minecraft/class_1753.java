// Stand-in for the game's BowItem (class_1753).
package net.minecraft;

public class class_1753 extends class_1792 {
	class_1753(String id) { super(id); }
}
