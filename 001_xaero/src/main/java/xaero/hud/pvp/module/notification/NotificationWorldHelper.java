/*
 * Scans the entities of the player's client world for threats inside a cube reaching less than 5
 * blocks from the player on each axis. tntIsAround returns true for any entity of one type, and
 * for a second type only when either of two state checks holds. arrowIsAround matches entities of
 * a third type that have moved and are not owned by the player. After a match it keeps returning
 * true for 5 seconds without scanning.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1548;
import net.minecraft.class_1667;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class NotificationWorldHelper {
	
	/**
	 * Static, so the 5-second hold is shared by every helper instance. A value of 0 means nothing
	 * has been detected yet.
	 */
	public static long arrowDetectionTime = 0L;
	
	public boolean tntIsAround(class_746 player) {
		for (class_1297 e : ((class_638)player.method_73183()).method_18112()) {
			if (e instanceof class_1541 || (e instanceof class_1548 creeper && (creeper.method_7000()||creeper.method_7007() > 0))) {
				double distX = Math.abs(e.method_23317() - player.method_23317());
				double distY = Math.abs(e.method_23318() - player.method_23318());
				double distZ = Math.abs(e.method_23321() - player.method_23321());
				// The range test is per axis, so it forms a cube rather than a sphere. A point 4
				// blocks away on every axis still counts.
				if (distX < 5 && distY < 5 && distZ < 5)
					return true;
			}
		}
		return false;
	}
	
	public boolean arrowIsAround(class_746 player) {
		// Within 5000 ms of the last detection, it answers true without scanning.
		if(System.currentTimeMillis() - arrowDetectionTime < 5000L)
			return true;
		
		for (class_1297 e : ((class_638)player.method_73183()).method_18112()) {
			if (e instanceof class_1667) {
				// Only an entity whose stored coordinates differ from its current position counts,
				// so stationary ones are skipped.
				if(e.field_6038 != e.method_23317() || e.field_5971 != e.method_23318() || e.field_5989 != e.method_23321()) {
					// Skips entities whose owner is the player.
					if (player != ((class_1667)e).method_24921()) {
						double distX = Math.abs(e.method_23317() - player.method_23317());
						double distY = Math.abs(e.method_23318() - player.method_23318());
						double distZ = Math.abs(e.method_23321() - player.method_23321());
						if (distX < 5 && distY < 5 && distZ < 5) {
							// Records the time so the next 5 seconds report true.
							arrowDetectionTime = System.currentTimeMillis();
							return true;
						}
					}
				}
			}
		}
		return false;
	}

}
