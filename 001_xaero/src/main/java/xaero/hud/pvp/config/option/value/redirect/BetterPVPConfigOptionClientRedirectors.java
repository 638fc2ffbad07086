/*
 * Registers fifteen Better PVP profiled options with the client option-value redirector manager.
 * Each option is linked to one "disabled" flag read from the legacy BPVPModSettings object. Every
 * entry has the same shape: a supplier that always yields false, a function that ignores its
 * channel argument and reads the flag, a screen function that yields null, a null fourth argument,
 * and a supplier of the shared legacy-plugin tooltip taken from the minimap redirectors. The flag
 * is read each time the lambda runs rather than captured at registration, so later changes to the
 * settings object are seen. registerAll itself keeps no state.
 */
package xaero.hud.pvp.config.option.value.redirect;

import xaero.common.HudMod;
import xaero.hud.minimap.config.option.value.redirect.MinimapConfigOptionClientRedirectors;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.pvp.settings.BPVPModSettings;

public class BetterPVPConfigOptionClientRedirectors {
    /**
     * The cast to BPVPModSettings sits inside each lambda, so nothing is checked at registration.
     * If HudMod.INSTANCE's settings object is not a BPVPModSettings, the ClassCastException
     * appears only when the manager first invokes that lambda.
     */
    public static void registerAll(ClientOptionValueRedirectorManager manager) {
        // Each line pairs one option with one getter, here STATUS_EFFECTS with
        // potionStatusDisabled. A new option needs one more register call naming its own flag
        // getter.
        manager.register(BetterPVPProfiledConfigOptions.STATUS_EFFECTS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).potionStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.ARMOR_STATUS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).armourStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.XP_DROPS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).xpDropsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATIONS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.ENTITY_INFO, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).entityInfoDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.BETTER_SPRINT, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).betterSprintDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        // Several getter names differ from their option names: TOGGLED_SNEAK reads
        // toggleSneakDisabled and, on the next line, QUICK_USE reads quickItemsDisabled.
        manager.register(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).toggleSneakDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.QUICK_USE, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).quickItemsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        // DISPLAY_ARROWS reads archeryStatusDisabled, and the next line pairs DISPLAY_ENCHANTMENTS
        // with armourStatusShowEnchantsDisabled.
        manager.register(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).archeryStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).armourStatusShowEnchantsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationHungerDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationHPDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        // NOTIFICATION_EXPLOSION reads notificationTNTDisabled, and NOTIFICATION_BEING_SHOT below
        // reads notificationArrowDisabled.
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationTNTDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationAirDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
        manager.register(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationArrowDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
    }
}
