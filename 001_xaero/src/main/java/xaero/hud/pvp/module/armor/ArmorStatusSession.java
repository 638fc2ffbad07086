/*
 * Gives a HUD module session its layout size and option reads, and briefly swaps out one inventory
 * value during rendering. onOffhandItemRender saves what method_6079 returns and writes
 * class_1799.field_8037 into index 40 via method_5447; onPostGameOverlay writes the saved value
 * back and clears the field. Between those two calls, index 40 holds field_8037. Each getter reads
 * its profiled option afresh on every call.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ArmorStatusSession extends BetterPVPModuleSession<ArmorStatusSession> {

	/**
	 * Non-null only between a swap and its restore; holds the value taken out of index 40.
	 */
	public class_1799 playerOffhandBackup;

	public ArmorStatusSession(HudMod modMain, HudModule<ArmorStatusSession> module, class_634 connection) {
		super(modMain, module);
	}

	/**
	 * Size is fixed per layout and ignores screenScale: 400 by 41 when centered, 150 by 136
	 * otherwise.
	 */
	@Override
	public int getWidth(double screenScale) {
		return isCentered() ? 400 : 150;
	}

	@Override
	public int getHeight(double screenScale) {
		return isCentered() ? 41 : 136;
	}

	@Override
	public void close() {
	}

	@Override
	public void onPostGameOverlay() {
		// Restores at most once per backup; clearing the field lets the next onOffhandItemRender
		// save again.
		if (playerOffhandBackup != null) {
			class_310.method_1551().field_1724.method_31548().method_5447(40, playerOffhandBackup);
			playerOffhandBackup = null;
		}
	}

	/**
	 * Saves only if no backup is pending and the current value is not empty by method_7960, so a
	 * repeat call cannot overwrite the saved value.
	 */
	void onOffhandItemRender() {
		if (playerOffhandBackup == null
				&& !class_310.method_1551().field_1724.method_6079().method_7960()) {
			playerOffhandBackup = class_310.method_1551().field_1724.method_6079();
			class_310.method_1551().field_1724.method_31548().method_5447(40,
					class_1799.field_8037);
		}
	}

	public boolean getArchery() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS);
	}

	public boolean getDisplayOffHand() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_OFF_HAND);
	}

	public boolean getDisplayMainHand() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_MAIN_HAND);
	}

	public boolean getShowFullCount() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_FULL_QUANTITY);
	}

	public boolean getShowEnchants() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS);
	}

	public int getDurabilityType() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_DURABILITY);
	}

	public int getEnchantsColor() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.ENCHANTMENT_COLOR);
	}

	public int getHeldItemsCenteredPosition() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager()
				.getEffective(
						BetterPVPProfiledConfigOptions.HELD_ITEMS_CENTERED_POSITION);
	}

}
