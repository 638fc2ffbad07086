/*
 * Draws a row of warning icons for low hunger, low health, a nearby explosive, an incoming arrow
 * and low air, and makes them blink. Each frame it toggles the session's blink flag at most every
 * half second. It then counts which warnings are both enabled in the session's config and
 * currently true. It spaces that many 32-pixel-tall icons evenly and centres them in the module's
 * box, always in the same fixed order. The world helper supplies the explosive and arrow checks.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.class_10799;
import net.minecraft.class_310;
import net.minecraft.class_332;

import xaero.hud.render.TextureLocations;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class NotificationRenderer implements IModuleRenderer<NotificationSession> {

	@Override
	public void render(NotificationSession session, ModuleRenderContext c, class_332 guiGraphics, float partialTicks) {
		// The blink flag flips only after more than 500 ms, so the colour alternates about once
		// per half second. Because lastBlink starts at 0, the very first frame flips it.
		if (System.currentTimeMillis() - session.getLastBlink() > 500) {
			session.setLastBlink(System.currentTimeMillis());
			session.setBlink(!session.getBlink());
		}
		class_310 mc = class_310.method_1551();
		int total = 0;
		// Config thresholds are scaled before comparing: hunger and health by 2, air by 30. For
		// example, a low-health setting of 3 triggers at 6 or less.
		boolean lowHunger = session.getNotificationHunger()
				&& mc.field_1724.method_7344().method_7586() <= 2.0F * session.getLowHunger();
		boolean lowHealth = session.getNotificationHP() && mc.field_1724.method_6032() <= 2.0F * session.getLowHealth();
		boolean tnt = session.getNotificationTNT() && session.getWorldHelper().tntIsAround(mc.field_1724);
		boolean arrow = session.getNotificationArrow() && session.getWorldHelper().arrowIsAround(mc.field_1724);
		boolean air = session.getNotificationAir() && mc.field_1724.method_5669() <= 30 * session.getLowAir();
		if (lowHunger)
			total++;
		if (lowHealth)
			total++;
		if (tnt)
			total++;
		if (arrow)
			total++;
		if (air)
			total++;

		if(total == 0)
			return;
		
		// The gap between icons shrinks as more are shown. With 1 icon the gap is 28, the unit is
		// 60 and the row is 60 wide. With 2 icons the gap is 24, the unit is 56 and the row is 112
		// wide.
		int between = 32 - 4 * total;
		int unitLength = 32 + between;
		int totalLength = total * unitLength;
		
		int drawY= c.y+(c.h-32)/2;
		// Subtracting half the row and adding half a gap splits the gaps evenly at both ends. With
		// 2 icons this gives x + w/2 - 56 + 12.
		int drawX= c.x+c.w/2-totalLength/2+between/2;
		// Icons are opaque white normally and grey while blink is set.
		int color = 0xFFFFFFFF;
		if (session.getBlink())
			color = 0xFF999999;
		if (lowHunger) {
			renderNotification(Notification.LOW_HUNGER, drawX, drawY, guiGraphics, color);
			drawX += unitLength;
		}
		if (lowHealth) {
			renderNotification(Notification.LOW_HEALTH, drawX, drawY, guiGraphics, color);
			drawX += unitLength;
		}
		if (tnt) {
			renderNotification(Notification.TNT, drawX, drawY, guiGraphics, color);
			drawX += unitLength;
		}
		if (arrow) {
			renderNotification(Notification.ARROW, drawX, drawY, guiGraphics, color);
			drawX += unitLength;
		}
		if (air) {
			renderNotification(Notification.AIR, drawX, drawY, guiGraphics, color);
			drawX += unitLength;
		}
	}
	
	private void renderNotification(Notification notification, int drawX, int drawY, class_332 guiGraphics, int color) {
		// Takes a 32-pixel-tall cell from a 256x256 atlas. The source u is fixed at 17, v is the
		// texture index times 32, and the width comes from the notification. The cell is tinted by
		// the given colour.
		guiGraphics.method_25291(class_10799.field_56883, TextureLocations.GUI_TEXTURES, drawX, drawY, 17.0F, notification.getTextureIndex() * 32, notification.getTextureW(), 32, 256, 256, color);
	}

}
