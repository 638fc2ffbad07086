// Stand-in for the game's TntEntity (class_1541).
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;

	public class_1541(class_1937 world) { super(world, "tnt", 0.98F, 0.98F); }

	@Override
	public boolean method_5863() { return true; }

	@Override
	public void method_5773() {
		super.method_5773();
		// Removed without exploding, unlike the game.
		if (--fuse <= 0)
			world.entities.remove(this);
	}
}
