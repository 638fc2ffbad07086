// Stand-in for the game's Sprite (class_1058).
package net.minecraft;

public class class_1058 {
	final class_2960 id;
	private final class_2960 atlas;
	final float u0, u1, v0, v1;

	/**
	 * UVs are given directly; the game derives them from the sprite's atlas placement.
	 */
	class_1058(class_2960 id, class_2960 atlas, float u0, float u1, float v0, float v1) {
		this.id = id;
		this.atlas = atlas;
		this.u0 = u0;
		this.u1 = u1;
		this.v0 = v0;
		this.v1 = v1;
	}

	public float method_4594() { return u0; }
	public float method_4577() { return u1; }
	public float method_4593() { return v0; }
	public float method_4575() { return v1; }
	public class_2960 method_45852() { return atlas; }
}
