/*
 * Holds per-connection state for the tooltip module. It keeps the last seen selected stack and
 * when it changed, which the renderer reads and updates each frame. It also owns the screen
 * instance that places the tooltip and the tooltip helper obtained from the main mod at
 * construction. The minimum line count and display time come live from the config on every call.
 * The size is a fixed 150 by 50.
 */
package xaero.hud.pvp.module.tooltip;

import net.minecraft.class_1799;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ItemTooltipSession extends BetterPVPModuleSession<ItemTooltipSession> {
	
	private final TooltipScreenInstance screenInstance;
	/**
	 * Null until the first frame.
	 */
	private class_1799 previousStack;
	/**
	 * Milliseconds timestamp; it starts at 0.
	 */
	private long itemSwitchTime;
	private final IItemTooltipHelper tooltipHelper;
	
	public ItemTooltipSession(HudMod modMain, HudModule<ItemTooltipSession> module, class_634 connection) {
		super(modMain, module);
		this.screenInstance = new TooltipScreenInstance();
		// Created once and reused for every frame.
		this.tooltipHelper = betterPVP.createItemTooltipHelper();
	}
	
	@Override
	public int getWidth(double screenScale) {
		return 150;
	}

	@Override
	public int getHeight(double screenScale) {
		return 50;
	}
	
	@Override
	public void close() {
	}

	public long getItemSwitchTime() {
		return itemSwitchTime;
	}

	public void setItemSwitchTime(long itemSwitchTime) {
		this.itemSwitchTime = itemSwitchTime;
	}

	public class_1799 getPreviousStack() {
		return previousStack;
	}

	public void setPreviousStack(class_1799 previousStack) {
		this.previousStack = previousStack;
	}

	public TooltipScreenInstance getScreenInstance() {
		return screenInstance;
	}

	public IItemTooltipHelper getTooltipHelper() {
		return tooltipHelper;
	}
	
	public int getItemTooltipMinLines() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_MIN_LINES);
	}
	
	/**
	 * In seconds; the renderer multiplies it by 1000.
	 */
	public double getItemTooltipTime() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_TIME);
	}

}
