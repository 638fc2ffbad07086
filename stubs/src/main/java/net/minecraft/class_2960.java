// Stand-in for the game's Identifier (class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
	/**
	 * Skips the game's character checks, which throw.
	 */
	public static class_2960 method_60654(String id) {
		int i = id.indexOf(':');
		return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
	}

	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
