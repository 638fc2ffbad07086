/*
 * Holds the blink phase and its last toggle time that StatusEffectRenderer reads and writes each
 * frame, gives fixed sizes for the two layouts, and reads two profiled options from the mod's
 * client config.
 */
package xaero.hud.pvp.module.effect;

import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class StatusEffectSession extends BetterPVPModuleSession<StatusEffectSession> {

	/**
	 * lastBlink holds the System.currentTimeMillis() time of the last flip and starts at 0.
	 */
	private boolean blink;
	private long lastBlink;

	public StatusEffectSession(HudMod modMain, HudModule<StatusEffectSession> module,
			class_634 connection) {
		super(modMain, module);
	}

	/**
	 * Fixed sizes that ignore screenScale: 182 by 36 centered, 120 by 165 otherwise.
	 */
	@Override
	public int getWidth(double screenScale) {
		return isCentered() ? 182 : 120;
	}

	@Override
	public int getHeight(double screenScale) {
		return isCentered() ? 36 : 165;
	}

	@Override
	public void close() {
	}

	public boolean isBlinkEnabled() {
		return this.betterPVP.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.EFFECT_BLINKING);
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

	public boolean shouldShowNames() {
		return this.betterPVP.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_EFFECT_NAMES);
	}
}
