// Stand-in for the game's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private static int nextId;
	private final int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	protected final class_1937 world;
	public final String type;
	private final float width, height;
	public double x, y, z, vx, vy, vz;
	public double field_6038, field_5971, field_5989;
	private float yaw, pitch;
	private int air = 300;
	// under water: air runs out instead of coming back
	public boolean submerged;

	protected class_1297(class_1937 world, String type, float width, float height) {
		this.world = world;
		this.type = type;
		this.width = width;
		this.height = height;
		class_1074.name("entity.minecraft." + type, type);
	}

	public class_1937 method_73183() { return world; }
	public class_243 method_73189() { return new class_243(x, y, z); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_17681() { return width; }
	public float method_17682() { return height; }
	public float method_36454() { return yaw; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public int method_5628() { return id; }
	public UUID method_5667() { return uuid; }
	public void method_5826(UUID uuid) { this.uuid = uuid; }
	public class_2561 method_5477() { return class_2561.method_43471("entity.minecraft." + type); }
	public class_2561 method_5476() { return method_5477(); }

	public class_238 method_5829() {
		return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public int method_5669() { return air; }
	public void method_5855(int air) { this.air = air; }

	// No blocks in the stand-in's worlds: a raycast always misses, at the end of its reach.
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_243 start = method_5836(tickDelta), look = method_5828(tickDelta);
		return new class_239(start.method_1031(look.field_1352 * maxDistance, look.field_1351 * maxDistance, look.field_1350 * maxDistance)) {};
	}

	/**
	 * The tick delta is ignored; the game interpolates between last and current rotation.
	 */
	public class_243 method_5828(float tickDelta) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	/**
	 * Current position only; the game interpolates by the tick delta.
	 */
	public class_243 method_5836(float tickDelta) { return new class_243(x, y + eyeHeight(), z); }
	protected double eyeHeight() { return height * 0.85F; }
	public class_1297 method_5854() { return null; }
	/**
	 * Always false here; the game's base entity is alive until removed.
	 */
	public boolean method_5863() { return false; }
	public float method_5871() { return 0.0F; }
	public boolean method_5756(class_1657 player) { return false; }

	public void method_5773() {
		field_6038 = x;
		field_5971 = y;
		field_5989 = z;
		x += vx;
		y += vy;
		z += vz;
		// The game turns -20 air back to 0 with drowning damage; here it stays at -20.
		air = submerged ? Math.max(air - 1, -20) : Math.min(air + 4, 300);
	}

	@Override
	public String toString() { return type + " #" + id + " at " + method_73189(); }
}
