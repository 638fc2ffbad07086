/*
 * Picks the entity that mc.method_1560() is aimed at within reach and returns it wrapped in
 * class_3966, or null when there is none. A ray cast first caps the search distance; candidates
 * then come from a box swept along the look vector, and the nearest one whose grown box holds the
 * eye point or is crossed by the look segment wins.
 */
package xaero.hud.pvp.module.entityinfo;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class EntityInfoDetector {
	public class_3966 getMouseOver(class_310 mc, class_1937 world, double reach,
			float partialTicks) {
		class_1297 entity = mc.method_1560();
		if (entity == null || entity.method_5829() == null || world == null) {
			return null;
		}

		class_239 objectMouseOver = entity.method_5745(reach, partialTicks, false);

		class_243 playerEyes = entity.method_5836(partialTicks);

		double maxDistance = reach;

		if (objectMouseOver != null) {
			// Caps the search at the ray hit: with reach 6 and a hit 2.5 away, entities beyond 2.5
			// are ignored.
			maxDistance = objectMouseOver.method_17784().method_1022(playerEyes);
		}

		class_243 lookVector = entity.method_5828(partialTicks);
		class_243 farthestPoint = playerEyes.method_1031(lookVector.field_1352 * maxDistance,
				lookVector.field_1351 * maxDistance, lookVector.field_1350 * maxDistance);
		class_1297 pointedEntity = null;
		double resultHitDistance = maxDistance;

		List<class_1297> entities;
		try {
			entities = world.method_8335(entity, entity.method_5829().method_1012(
					lookVector.field_1352 * maxDistance, lookVector.field_1351 * maxDistance,
					lookVector.field_1350 * maxDistance).method_1009(1.0D, 1.0D, 1.0D));
		} catch (IndexOutOfBoundsException ioobe) {
			// An IndexOutOfBoundsException from the entity query yields null rather than a partial
			// result.
			return null;
		}
		for (int i = 0; i < entities.size(); i++) {
			class_1297 other = entities.get(i);
			if ((other.method_5863())
					&& (other.method_5628() != entity.method_5628()
							&& (!other.method_5756(mc.field_1724))
							&& other != entity.method_5854())) {
				float pickRadius = other.method_5871();
				class_238 boundingBox = other.method_5829().method_1009(pickRadius, pickRadius,
						pickRadius);

				// When the eye point lies inside the grown box, the distance is taken between
				// method_73189 positions rather than from the eyes.
				if (boundingBox.method_1006(playerEyes)) {
					double distance = entity.method_73189().method_1022(other.method_73189());

					if (distance < resultHitDistance) {
						pointedEntity = other;
						resultHitDistance = distance;
					}
				} else {
					Optional<class_243> clipPosition = boundingBox.method_992(playerEyes,
							farthestPoint);
					if (!clipPosition.isEmpty()) {
						double hitDistance = playerEyes.method_1022(clipPosition.get());
						if (!(hitDistance >= resultHitDistance)) {
							pointedEntity = other;
							resultHitDistance = hitDistance;
						}
					}
				}
			}
		}
		return pointedEntity != null ? new class_3966(pointedEntity) : null;
	}

}
