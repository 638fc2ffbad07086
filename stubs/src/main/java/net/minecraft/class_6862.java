// Stand-in for the game's TagKey (class_6862): holds its members' ids.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
	final Set<String> members;

	class_6862(Set<String> members) { this.members = members; }
}
