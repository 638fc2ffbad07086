// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public abstract class MinecraftServer {
	private final class_3218 overworld = new class_3218(this);
	private final class_3324 playerManager = new class_3324() {};

	public class_3218 method_3847(class_5321<class_1937> key) {
		return key == class_1937.field_25179 ? overworld : null;
	}

	public class_3324 method_3760() { return playerManager; }

	// One server tick: every world ticks its entities, the players included.
	public void tick() { overworld.tick(); }
}
