// Stand-in for the game's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60654("overworld"));
	public final List<class_1297> entities = new ArrayList<>();
	private final class_8921 tickManager = new class_8921();

	/**
	 * Always the overworld here, whatever world this is; the game returns each world's own key.
	 */
	public class_5321<class_1937> method_27983() { return field_25179; }
	public class_8921 method_54719() { return tickManager; }

	public class_1297 method_66347(UUID uuid) {
		for (class_1297 entity : entities)
			if (entity.method_5667().equals(uuid))
				return entity;
		return null;
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		List<class_1297> found = new ArrayList<>();
		for (class_1297 entity : entities)
			if (entity != except && entity.method_5829().method_994(box))
				found.add(entity);
		return found;
	}

	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities))
			entity.method_5773();
	}
}
