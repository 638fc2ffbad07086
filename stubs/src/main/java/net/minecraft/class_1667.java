// Stand-in for the game's ArrowEntity (class_1667).
package net.minecraft;

import java.util.UUID;

public class class_1667 extends class_1297 {
	public UUID owner;

	public class_1667(class_1937 world) { super(world, "arrow", 0.5F, 0.5F); }
	public class_1297 method_24921() { return owner == null ? null : world.method_66347(owner); }

	// Flies with gravity and drag; one that does not move is stuck in the ground.
	@Override
	public void method_5773() {
		super.method_5773();
		if (vx == 0 && vy == 0 && vz == 0)
			return;
		vx *= 0.99;
		vy = vy * 0.99 - 0.05;
		vz *= 0.99;
	}
}
