/*
 * Holds per-connection state for the notification module: the blink flag and its last toggle time,
 * which the renderer reads and writes each frame, plus one world helper. The enable flags and
 * thresholds are never cached. Each getter asks the client config manager for the effective value
 * on every call, so config changes take effect on the next frame. The reported size is a fixed 200
 * by 42 whatever the screen scale.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class NotificationSession extends BetterPVPModuleSession<NotificationSession> {
	
	/**
	 * When true, the renderer draws the icons grey instead of white.
	 */
	private boolean blink;
	/**
	 * Milliseconds timestamp of the last blink toggle; it starts at 0.
	 */
	private long lastBlink;
	private final NotificationWorldHelper worldHelper;
	
	public NotificationSession(HudMod modMain, HudModule<NotificationSession> module, class_634 connection) {
		super(modMain, module);
		this.worldHelper = new NotificationWorldHelper();
	}
	
	@Override
	public int getWidth(double screenScale) {
		return 200;
	}

	@Override
	public int getHeight(double screenScale) {
		return 42;
	}
	
	public boolean getBlink() {
		return blink;
	}
	
	public void setBlink(boolean blink) {
		this.blink = blink;
	}
	
	public long getLastBlink() {
		return lastBlink;
	}
	
	public void setLastBlink(long lastBlink) {
		this.lastBlink = lastBlink;
	}

	/**
	 * There is nothing to release.
	 */
	@Override
	public void close() {
	}
	
	/**
	 * Values are in the config's own units; the renderer doubles this one before comparing.
	 */
	public int getLowHunger() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.HUNGER_LOW);
	}
	
	public boolean getNotificationHunger() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER);
	}
	
	public int getLowHealth() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.HEALTH_LOW);
	}
	
	public boolean getNotificationHP() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH);
	}
	
	/**
	 * The TNT flag reads the explosion option.
	 */
	public boolean getNotificationTNT() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION);
	}
	
	/**
	 * The arrow flag reads the being-shot option.
	 */
	public boolean getNotificationArrow() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT);
	}
	
	/**
	 * The renderer multiplies this value by 30 before comparing.
	 */
	public int getLowAir() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.AIR_LOW);
	}
	
	public boolean getNotificationAir() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR);
	}

	public NotificationWorldHelper getWorldHelper() {
		return worldHelper;
	}

}
