// Stand-in for the game's CreeperEntity (class_1548).
package net.minecraft;

public class class_1548 extends class_1309 {
	private boolean ignited;
	private int fuseSpeed = -1, fuseTime;

	public class_1548(class_1937 world) { super(world, "creeper", 0.6F, 1.7F); }
	public boolean method_7000() { return ignited; }
	public int method_7007() { return fuseSpeed; }
	public void method_7004() { ignited = true; }

	// Once ignited it swells for 30 ticks and explodes.
	@Override
	public void method_5773() {
		super.method_5773();
		if (ignited)
			fuseSpeed = 1;
		fuseTime = Math.max(0, fuseTime + fuseSpeed);
		if (fuseTime >= 30)
			world.entities.remove(this);
	}
}
