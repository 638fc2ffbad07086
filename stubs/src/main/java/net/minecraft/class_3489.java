// Stand-in for the game's ItemTags (class_3489).
package net.minecraft;

import java.util.Set;

public final class class_3489 {
	public static final class_6862<class_1792> field_18317 = new class_6862<>(Set.of("arrow", "spectral_arrow", "tipped_arrow"));
}
