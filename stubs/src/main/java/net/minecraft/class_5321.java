// Stand-in for the game's RegistryKey (class_5321).
package net.minecraft;

public final class class_5321<T> {
	private final class_2960 id;

	class_5321(class_2960 id) { this.id = id; }

	@Override
	public String toString() { return id.toString(); }
}
